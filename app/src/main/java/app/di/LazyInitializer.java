package app.di;

import com.dalrera.android.services.alerting.ui.AlertHandlerUi;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Dispatchers;

import system.SystemPropertyReader;

/**
 * Makes the value of a lazy holder; the index picks the object: 1 the event log's dispatcher (the
 * IO pool), any other the device's system-property reader (2; 3, whose holder ServiceModule
 * drops); 15 the alert handler's image fetcher.
 */
public final class LazyInitializer implements Function0 {
    public final int index;

    public LazyInitializer(int index) {
        this.index = index;
    }

    @Override
    public Object invoke() {
        // Index 1 returns the shared IO dispatcher rather than a new object. Every index other
        // than 1 and 15 builds a fresh SystemPropertyReader for its holder.
        return switch (this.index) {
            case 1 -> Dispatchers.getIO();
            case 15 -> AlertHandlerUi.createBitmapContentFetcher();
            default -> new SystemPropertyReader();
        };
    }
}

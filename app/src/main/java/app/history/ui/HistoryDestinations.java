package app.history.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.util.ServiceUtils;

import com.sfr.androidtv.toolbox.R;

import kotlin.jvm.functions.Function4;

import res.StringResources;

import lambdas.ComposableLambdaImpl;

import ui.EmptyModifier;

/**
 * The navigation destinations' contents (Compose's singletons): {@code WELCOME}, the app's
 * name; {@code HISTORY}, the history screen with its view model for the destination.
 */
public final class HistoryDestinations {
    /**
     * The welcome screen shows only the app name, as a section title.
     */
    public static final ComposableLambdaImpl WELCOME = new ComposableLambdaImpl(-1292671546, false,
            (Function4) (scope, entry, composer, changed) -> {
        runtime.Composer c = (runtime.Composer) composer;
        ServiceUtils.SectionTitle(StringResources.stringResource(R.string.app_name, c), EmptyModifier.INSTANCE, c, 0);
        return kotlin.Unit.INSTANCE;
    });

    public static final ComposableLambdaImpl HISTORY = new ComposableLambdaImpl(-1719538107, false,
            (Function4) (scope, entry, composer, changed) -> {
        runtime.Composer c = (runtime.Composer) composer;
        // The application context must implement HistoryViewModelFactory.Owner, or this cast
        // throws.
        Context context = (Context) c.real.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        HistoryViewModelFactory factory = ((HistoryViewModelFactory.Owner) context.getApplicationContext())
                .historyViewModelFactory();
        // With the back-stack entry as the store owner, the view model lives as long as this
        // destination's entry.
        HistoryViewModel viewModel = new ViewModelProvider((ViewModelStoreOwner) entry, factory).get(HistoryViewModel.class);
        HistoryScreen.show(viewModel, c, 0);
        return kotlin.Unit.INSTANCE;
    });

    private HistoryDestinations() {
    }
}

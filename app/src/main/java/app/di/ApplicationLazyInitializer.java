package app.di;

import android.content.Context;

import app.serial.DeviceServices;
import app.serial.SerialNumberProvider;
import com.sfr.androidtv.toolbox.ToolboxApplication;

import kotlin.jvm.functions.Function0;

import kotlin.LazyKt;

import token.AuthComponent;

/**
 * Makes the value of a lazy holder from the Application; the index picks the object: 2 the device
 * services, 3 their serial-number provider (over ServiceModule's system-property reader), any
 * other (4) the auth component over the app's generic preferences.
 */
public final class ApplicationLazyInitializer implements Function0 {
    public final ToolboxApplication application;
    public final int index;

    public ApplicationLazyInitializer(ToolboxApplication application, int index) {
        this.application = application;
        this.index = index;
    }

    @Override
    public Object invoke() {
        return switch (this.index) {
            // Case 2 wraps a new index-3 initializer in its own lazy holder, so this case does not
            // build the serial-number provider itself. That holder builds it on first resolution.
            case 2 -> new DeviceServices(LazyKt.lazy(new ApplicationLazyInitializer(this.application, 3)));
            case 3 -> new SerialNumberProvider(this.application.serviceModule.propertyReaderProvider);
            // Every index other than 2 and 3 reaches this branch, so a new object kind needs its
            // own case above the default.
            default -> new AuthComponent(this.application.getSharedPreferences(AuthComponent.PREFERENCES, Context.MODE_PRIVATE));
        };
    }
}

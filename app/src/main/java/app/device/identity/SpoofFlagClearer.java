/*
 * Runs as a coroutine body under Kotlin's SuspendLambda protocol. It consumes the "spoofed" entry
 * that DeviceIdentifiers writes when the Android ID changes. invoke makes a new instance through
 * create and runs invokeSuspend, which reads and removes the entry in one pass without suspending.
 */
package app.device.identity;

import android.content.Context;

import settings.SecurePrefsProvider;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import storage.PreferencesStore;

/** Returns the stored "spoofed" value, if any, and removes it from the preferences. */
public final class SpoofFlagClearer extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The Context captured at construction; create passes it to each new instance.
     */
    public final Context $appContext;

    public SpoofFlagClearer(Context context, Continuation continuation) {
        super(2, continuation);
        this.$appContext = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SpoofFlagClearer(this.$appContext, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SpoofFlagClearer) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure; otherwise $result is not used.
        ResultKt.throwOnFailure($result);
        Context context = this.$appContext;
        PreferencesStore prefsStore = SecurePrefsProvider.get(context);
        String str = "spoofed";
        String string = ((SecurePrefs) prefsStore).getString("services.common", str);
        if (string != null) {
            PreferencesStore prefsStore2 = SecurePrefsProvider.get(context);
            String[] keys = {str};
            SecurePrefs securePrefs = (SecurePrefs) prefsStore2;
            String strPrefsName = SecurePrefs.prefsName("services.common", true);
            // removeKeys encrypts the name the same way as on write, so the stored entry is the
            // one removed, while the value already read is still returned.
            SecurePrefs.removeKeys(securePrefs.appContext, strPrefsName, keys);
        } else {
            string = null;
        }
        return string;
    }
}

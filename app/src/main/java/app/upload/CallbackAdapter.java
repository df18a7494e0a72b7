/*
 * Function1 whose behaviour is chosen by kind: kind 0 forwards to the wrapped Function1 as an
 * authentication error, kind 1 posts an account's display name or null into a MutableLiveData, and
 * any other kind logs an Event when a Regex matches its type or key. Every kind returns Unit.
 */
package app.upload;

import android.util.Log;

import com.dalrera.android.services.common.api.data.Event;

import app.account.AccountInfo;
import app.api.ErrorType;
import kotlin.Unit;
import kotlin.text.Regex;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackAdapter<T, R> implements Function1<T, R> {
    public final Object target;
    public final int kind;

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final R invoke(T value) {
        R result;

        switch (kind) {
            case 0: {
                // The incoming error is only checked for null; the target always receives
                // AUTHENTICATION_ERROR, whatever the actual value.
                Intrinsics.checkNotNullParameter((ErrorType) value, "error");
                ((Function1) target).invoke(ErrorType.AUTHENTICATION_ERROR);
                result = (R) Unit.INSTANCE;
                break;
            }
            case 1: {
                AccountInfo accountInfo = (AccountInfo) value;
                // A null account puts null into the live data rather than throwing.
                String username = accountInfo != null ? accountInfo.displayName : null;
                ((MutableLiveData<String>) target).setValue(username);
                result = (R) Unit.INSTANCE;
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter((Regex) value, "debugPropertyRegexp");
                Event event = (Event) target;
                // Regex.matches needs the whole type or key string to match, so a partial match
                // logs nothing.
                if (
                        ((Regex) value).matches(event.getType()) ||
                                ((Regex) value).matches(event.getKey())
                ) {
                    Log.d("REPORT-debug", "Event type:{" + event.getType() + "} key:{" + event.getKey() + "} value:{" + event.getValue() + "} kv:{" + event.getKvStore() + "}");
                }
                result = (R) Unit.INSTANCE;
                break;
            }
        }
        return result;
    }
}

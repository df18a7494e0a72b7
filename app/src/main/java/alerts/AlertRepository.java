package alerts;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.dalrera.android.services.common.api.data.GroupLockStatus;
import com.dalrera.android.services.common.api.data.MasterLockStatus;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.services.core.ServicesInjector;

/**
 * The alerts' repository (component 8 of the services' container), whose app-lock state the
 * activity tracking resets.
 */
public final class AlertRepository {
    public final Context context;
    public final ServicesInjector injector;
    /** The app lock's state, its groups' states and the live data observed for each group. */
    public MasterLockStatus masterStatus = new MasterLockStatus();
    /**
     * Concurrent maps let groups be read and updated from several threads. They reject null keys
     * and values.
     */
    public final Map<Integer, GroupLockStatus> groupStatuses = new ConcurrentHashMap<>();
    public final Map<Integer, MutableLiveData> groupLiveData = new ConcurrentHashMap<>();

    public AlertRepository(Context context, ServicesInjector injector) {
        this.context = context;
        this.injector = injector;
    }
}

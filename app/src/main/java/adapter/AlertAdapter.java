package adapter;

import android.content.Context;

import com.dalrera.android.services.alerting.adapter.DalreraServicesAdapter;
import com.dalrera.android.services.alerting.api.AlertHandler;
import com.dalrera.android.services.common.ui.api.HttpAuthorizedHostProvider;

import handlers.AdapterCallbacks;

/** The adapter of an alerting library that runs its alert service (see {@code AlertingServices.createAdapter}). */
public final class AlertAdapter extends DalreraServicesAdapter {
    /**
     * Adds no behaviour: every argument, the null-able ones included, goes unchanged to the
     * library adapter's constructor.
     */
    public AlertAdapter(Context context, AlertHandler alertHandler, HttpAuthorizedHostProvider hostProvider,
                        AdapterCallbacks callbacks, EventSinkProvider getEventRepository) {
        super(context, alertHandler, hostProvider, callbacks, getEventRepository);
    }
}

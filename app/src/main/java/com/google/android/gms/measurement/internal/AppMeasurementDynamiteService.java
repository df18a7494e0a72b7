package com.google.android.gms.measurement.internal;

import app.measurement.MeasurementRuntime;

/**
 * Google measurement's dynamite service (play-services-measurement-sdk is not served here):
 * {@code a} is the measurement runtime it serves, null until the service has been initialized.
 */
public class AppMeasurementDynamiteService {
    /**
     * Assigned from outside this class; nothing here sets it.
     */
    public MeasurementRuntime a;
}

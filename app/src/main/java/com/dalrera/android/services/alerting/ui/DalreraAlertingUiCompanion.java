package com.dalrera.android.services.alerting.ui;

/**
 * Holds no state or members; it is only the holder behind DalreraAlertingUi.Companion.
 */
public final class DalreraAlertingUiCompanion {
}

package com.google.android.gms.common.api;

/**
 * GoogleApi.Settings constants under the name the tree uses; {@code c} is DEFAULT_SETTINGS.
 */
public final class k_2 {
    public static final GoogleApi.Settings c = GoogleApi.Settings.DEFAULT_SETTINGS;

    private k_2() {
    }
}

/*
 * Keeps one process-wide DalreraAlertingUi in a static field that stays null until Builder.build
 * completes. build first asks AlertingManager for its component and then calls
 * AlticeServices.ensureInitialized. If either step throws IllegalStateException, a new
 * IllegalStateException is thrown and the field keeps its previous value. The two static accessors
 * return the stored instance and the logger.
 */
package com.dalrera.android.services.alerting.ui;

import kotlin.jvm.internal.Intrinsics;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import androidx.annotation.Keep;

import com.dalrera.android.services.common.ui.api.HttpAuthorizedHostProvider;


import app.alerting.AlertingManager;

import core.ServiceComponent;

import services.AlticeServices;

@Keep
public final class DalreraAlertingUi {
    public static final DalreraAlertingUiCompanion Companion;
    private static final Logger LOGGER;
    /**
     * Each completed build replaces the previous value, and nothing in this class clears it.
     */
    private static DalreraAlertingUi dalreraAlertingUiInstance;

    static {
        Companion = new DalreraAlertingUiCompanion();
        LOGGER = LoggerFactory.getLogger(DalreraAlertingUi.class);
    }

    /**
     * Returns null until build has completed at least once.
     */
    public static final DalreraAlertingUi access$getDalreraAlertingUiInstance$cp() {
        return dalreraAlertingUiInstance;
    }

    public static final Logger access$getLOGGER$cp() {
        return LOGGER;
    }

    @Keep
    public static final class Builder {
        @Keep
        public final Builder hostProvider(HttpAuthorizedHostProvider provider) {
            return this;
        }

        @Keep
        public final Builder urlInterceptor(String scheme, String host) {
            // Both arguments must be non-null. The builder itself is returned so that calls can be
            // chained.
            Intrinsics.checkNotNullParameter(scheme, "scheme");
            Intrinsics.checkNotNullParameter(host, "host");
            return this;
        }

        @Keep
        public final void build() {
            // The field read and the call below may throw IllegalStateException.
            try {
                // getComponent runs first, so if it throws, ensureInitialized is never reached.
                ServiceComponent component = AlertingManager.getComponent();
                AlticeServices.ensureInitialized();
            }
            catch(IllegalStateException exception) {
                throw new IllegalStateException("");
            }

            // Reached only when both calls above returned normally.
            DalreraAlertingUi.dalreraAlertingUiInstance = new DalreraAlertingUi();
        }
    }

}

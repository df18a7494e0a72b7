/*
 * Collects setup values through a chained Builder: application settings, a list of extra database
 * file paths, a password per database name, and a debug-inspector flag. A caller gets a fresh
 * builder from newBuilder(), sets values in any order, then calls build(). build() insists that
 * settings are present and then passes the whole builder to init on the single INSTANCE. The
 * builder's fields are the only state, and getters expose them directly.
 */
package com.dalrera.android.services.tools;

import androidx.annotation.Keep;


import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import settings.ApplicationSettings;

@Keep
public final class DalreraTools {
    /**
     * The constructor is private, so this is the only instance and build() always reaches init
     * through it.
     */
    public static final DalreraTools INSTANCE = new DalreraTools();

    private DalreraTools() {

    }

    // Only checks the builder's values; nothing is kept from them.
    private final void init(Builder builder) {
        // Kotlin's checkNotNull throws a NullPointerException on null; when reached through
        // build() the settings were already checked, so this passes.
        Intrinsics.checkNotNull(builder.getDalreraApplicationSettings());
        builder.isDebugInspectorsEnabled();
        HashMap keyMap = builder.getKeyMap();
        builder.getAdditionalDatabaseLocation();
        // keyMap is a final field created with the builder, so it is never null here.
        Intrinsics.checkNotNullParameter(keyMap, "keyMap");
    }

    /**
     * Each call returns an independent builder with an empty keyMap, null settings, a null path
     * list and inspectors off.
     */
    public static final Builder newBuilder() {
        return new Builder();
    }


    @Keep
    public static final class Builder {
        /**
         * Stays null until addDatabaseFile or setAdditionalDatabaseLocation is called; both
         * replace the whole list rather than adding to it.
         */
        private List<String> additionalDatabaseLocation;
        /**
         * Keyed by database name, so a second password for the same name replaces the first. The
         * char arrays are stored by reference, so later edits by the caller show up here.
         */
        private final HashMap<String, char[]> keyMap = new HashMap();
        private ApplicationSettings dalreraApplicationSettings;
        private boolean isDebugInspectorsEnabled;

        /**
         * Despite the name, this replaces any list set before: calling it with [a] and then with
         * [b] leaves only [b].
         */
        @Keep
        public final Builder addDatabaseFile(List<String> additionalDatabaseLocation) {
            this.additionalDatabaseLocation = additionalDatabaseLocation;
            return this;
        }

        /**
         * Both arguments are checked before the map changes, so a null name or password leaves
         * keyMap untouched.
         */
        @Keep
        public final Builder addSQLCipherPassword(String databaseName, char[] password) {
            Intrinsics.checkNotNullParameter(databaseName, "databaseName");
            Intrinsics.checkNotNullParameter(password, "password");
            this.keyMap.put(databaseName, password);
            return this;
        }

        /**
         * Rejects null at once with an exception, so the error shows at the call site instead of
         * at build().
         */
        public final Builder dalreraApplicationSettings(ApplicationSettings dalreraApplicationSettings) {
            Intrinsics.checkNotNullParameter(dalreraApplicationSettings, "dalreraApplicationSettings");
            this.dalreraApplicationSettings = dalreraApplicationSettings;
            return this;
        }

        /**
         * Throws IllegalStateException when the settings were never set or were set to null, so
         * settings must be supplied before this call.
         */
        @Keep
        public final void build() {
            if (this.dalreraApplicationSettings == null) {
                throw new IllegalStateException("DalreraApplicationSettings should be set".toString());
            }
            DalreraTools.INSTANCE.init(this);
        }

        /**
         * Can only turn the flag on; setDebugInspectorsEnabled(false) is the only way to turn it
         * off again.
         */
        @Keep
        public final Builder enableDebugInspectors() {
            this.isDebugInspectorsEnabled = true;
            return this;
        }

        public final List<String> getAdditionalDatabaseLocation() {
            return this.additionalDatabaseLocation;
        }

        public final ApplicationSettings getDalreraApplicationSettings() {
            return this.dalreraApplicationSettings;
        }

        /**
         * Returns the live map, so changes made through it alter the builder's passwords.
         */
        public final HashMap<String, char[]> getKeyMap() {
            return this.keyMap;
        }

        public final boolean isDebugInspectorsEnabled() {
            return this.isDebugInspectorsEnabled;
        }

        /**
         * Same effect as addDatabaseFile without chaining, and null is accepted.
         */
        public final void setAdditionalDatabaseLocation(List<String> additionalDatabaseLocation) {
            this.additionalDatabaseLocation = additionalDatabaseLocation;
        }

        /**
         * Unlike dalreraApplicationSettings(), this accepts null, which makes a later build throw.
         */
        public final void setDalreraApplicationSettings(ApplicationSettings dalreraApplicationSettings) {
            this.dalreraApplicationSettings = dalreraApplicationSettings;
        }

        public final void setDebugInspectorsEnabled(boolean isDebugInspectorsEnabled) {
            this.isDebugInspectorsEnabled = isDebugInspectorsEnabled;
        }
    }
}

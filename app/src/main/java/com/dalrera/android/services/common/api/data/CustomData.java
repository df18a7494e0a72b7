/*
 * Collects up to ten numeric and ten text values under the fixed keys customNumber0–9 and
 * customString0–9, built through a mutable Builder and read back as two maps. Every slot setter
 * goes through setDoubleValue or setStringValue, which create their map on first use and then add
 * or drop one key. build hands the Builder's maps to CustomData by reference, so a map that
 * existed at build time stays shared with that Builder. The Companion and the static newBuilder
 * methods are the entry points and return either an empty Builder or a copy of another one.
 */
package com.dalrera.android.services.common.api.data;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.HashMap;

public final class CustomData {
    public static final class Builder {
        /**
         * Stays null until a number setter or setCustomDouble$dalrera_services_common_release
         * runs. Removing keys can empty the map, but it never sets it back to null.
         */
        private HashMap<String, Double> customDouble;
        /**
         * Same lifecycle as customDouble, but for text values.
         */
        private HashMap<String, String> customString;

        public Builder() {
        }

        /**
         * Each non-null map of the source is copied into a new HashMap, so later setter calls on
         * either builder do not touch the other's maps. A null map in the source stays null here.
         * Keys are Strings and values are Strings or Doubles, none of which can change after
         * creation.
         */
        public Builder(Builder builder) {
            Intrinsics.checkNotNullParameter(builder, "builder");
            if(builder.customString != null) {
                HashMap<String, String> stringCopy = new HashMap<>();
                stringCopy.putAll(builder.customString);
                this.customString = stringCopy;
            }

            if(builder.customDouble != null) {
                HashMap<String, Double> doubleCopy = new HashMap<>();
                doubleCopy.putAll(builder.customDouble);
                this.customDouble = doubleCopy;
            }
        }

        /**
         * The new CustomData keeps the very maps this Builder holds. Example: set customNumber0 to
         * 1.5, build, then set customNumber1 to 2.0; the built object's getCustomDouble now also
         * shows customNumber1. If no number was set before build, the built object holds null, and
         * later setters create a map it never sees.
         */
        public final CustomData build() {
            return new CustomData(this, null);
        }

        public final HashMap<String, Double> getCustomDouble$dalrera_services_common_release() {
            return this.customDouble;
        }

        public final HashMap<String, String> getCustomString$dalrera_services_common_release() {
            return this.customString;
        }

        // A null value removes the key.
        private final void setDoubleValue(String key, Double value) {
            // The map is created lazily, so it stays null when no number is ever set, and build
            // passes that null through.
            HashMap<String, Double> values = this.customDouble;
            if(values == null) {
                values = new HashMap<>();
                this.customDouble = values;
            }

            // Example: setCustomDouble0(1.5) followed by setCustomDouble0(null) leaves an empty
            // map, not null.
            if(value != null) {
                values.put(key, value);
            }
            else {
                values.remove(key);
            }
        }

        /**
         * Replaces the whole map, null included. If null is stored, the next slot setter creates a
         * fresh map.
         */
        public final void setCustomDouble$dalrera_services_common_release(HashMap<String, Double> customDouble) {
            this.customDouble = customDouble;
        }

        /**
         * Each numbered slot writes one fixed key, so a later call for the same slot overwrites
         * the earlier value.
         */
        public final void setCustomDouble0(Double value) {
            this.setDoubleValue("customNumber0", value);
        }

        public final void setCustomDouble1(Double value) {
            this.setDoubleValue("customNumber1", value);
        }

        public final void setCustomDouble2(Double value) {
            this.setDoubleValue("customNumber2", value);
        }

        public final void setCustomDouble3(Double value) {
            this.setDoubleValue("customNumber3", value);
        }

        public final void setCustomDouble4(Double value) {
            this.setDoubleValue("customNumber4", value);
        }

        public final void setCustomDouble5(Double value) {
            this.setDoubleValue("customNumber5", value);
        }

        public final void setCustomDouble6(Double value) {
            this.setDoubleValue("customNumber6", value);
        }

        public final void setCustomDouble7(Double value) {
            this.setDoubleValue("customNumber7", value);
        }

        public final void setCustomDouble8(Double value) {
            this.setDoubleValue("customNumber8", value);
        }

        public final void setCustomDouble9(Double value) {
            this.setDoubleValue("customNumber9", value);
        }

        public final void setCustomString$dalrera_services_common_release(HashMap<String, String> customString) {
            this.customString = customString;
        }

        // A null value removes the key.
        private final void setStringValue(String key, String value) {
            // Follows the same steps as setDoubleValue, applied to the text map.
            HashMap<String, String> values = this.customString;
            if(values == null) {
                values = new HashMap<>();
                this.customString = values;
            }

            if(value != null) {
                values.put(key, value);
            }
            else {
                values.remove(key);
            }
        }

        /**
         * The ten text slots behave like the number slots: one fixed key per slot, with the last
         * call winning.
         */
        public final void setCustomString0(String value) {
            this.setStringValue("customString0", value);
        }

        public final void setCustomString1(String value) {
            this.setStringValue("customString1", value);
        }

        public final void setCustomString2(String value) {
            this.setStringValue("customString2", value);
        }

        public final void setCustomString3(String value) {
            this.setStringValue("customString3", value);
        }

        public final void setCustomString4(String value) {
            this.setStringValue("customString4", value);
        }

        public final void setCustomString5(String value) {
            this.setStringValue("customString5", value);
        }

        public final void setCustomString6(String value) {
            this.setStringValue("customString6", value);
        }

        public final void setCustomString7(String value) {
            this.setStringValue("customString7", value);
        }

        public final void setCustomString8(String value) {
            this.setStringValue("customString8", value);
        }

        public final void setCustomString9(String value) {
            this.setStringValue("customString9", value);
        }
    }

    public static final class Companion {
        private Companion() {
            super();
        }

        /**
         * The marker argument is ignored. It only gives this public constructor a signature
         * distinct from the private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Each call returns a new Builder with both maps null.
         */
        public final Builder newBuilder() {
            return new Builder();
        }

        /**
         * Rejects a null source, then copies its maps through the Builder copy constructor.
         */
        public final Builder newBuilder(Builder builder) {
            Intrinsics.checkNotNullParameter(builder, "builder");
            return new Builder(builder);
        }
    }

    /**
     * These are the same literals the Builder setters pass to setDoubleValue and setStringValue.
     */
    private static final String CUSTOM_NUMBER_0 = "customNumber0";
    private static final String CUSTOM_NUMBER_1 = "customNumber1";
    private static final String CUSTOM_NUMBER_2 = "customNumber2";
    private static final String CUSTOM_NUMBER_3 = "customNumber3";
    private static final String CUSTOM_NUMBER_4 = "customNumber4";
    private static final String CUSTOM_NUMBER_5 = "customNumber5";
    private static final String CUSTOM_NUMBER_6 = "customNumber6";
    private static final String CUSTOM_NUMBER_7 = "customNumber7";
    private static final String CUSTOM_NUMBER_8 = "customNumber8";
    private static final String CUSTOM_NUMBER_9 = "customNumber9";
    private static final String CUSTOM_STRING_0 = "customString0";
    private static final String CUSTOM_STRING_1 = "customString1";
    private static final String CUSTOM_STRING_2 = "customString2";
    private static final String CUSTOM_STRING_3 = "customString3";
    private static final String CUSTOM_STRING_4 = "customString4";
    private static final String CUSTOM_STRING_5 = "customString5";
    private static final String CUSTOM_STRING_6 = "customString6";
    private static final String CUSTOM_STRING_7 = "customString7";
    private static final String CUSTOM_STRING_8 = "customString8";
    private static final String CUSTOM_STRING_9 = "customString9";
    public static final Companion Companion;
    private final HashMap<String, Double> customDouble;
    private final HashMap<String, String> customString;

    static {
        // Created once in the static initializer, with a null marker.
        Companion = new Companion(null);
    }

    private CustomData(Builder builder) {
        super();
        // Either field may be null when the Builder never created the matching map.
        this.customDouble = builder.getCustomDouble$dalrera_services_common_release();
        this.customString = builder.getCustomString$dalrera_services_common_release();
    }

    public CustomData(Builder builder, DefaultConstructorMarker marker) {
        this(builder);
    }

    /**
     * Delegates to the Companion, so both paths give identical fresh Builders.
     */
    public static final Builder newBuilder() {
        return CustomData.Companion.newBuilder();
    }

    public static final Builder newBuilder(Builder builder) {
        return CustomData.Companion.newBuilder(builder);
    }

    /**
     * Returns the stored map itself, or null if no number was ever set on the Builder before
     * build.
     */
    public final HashMap<String, Double> getCustomDouble() {
        return this.customDouble;
    }

    public final HashMap<String, String> getCustomString() {
        return this.customString;
    }

    @Override
    public String toString() {
        return "";
    }
}

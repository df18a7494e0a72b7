/*
 * Holds four optional string fields (identity, order, idAsc, line) plus a map of custom string
 * pairs, and converts them to and from JSON. Values reach a Builder in one of three ways: one by
 * one, merged from another KvData through addOrOverrideData, or read from a JSONObject through
 * fromJson. build then copies them into a KvData that owns its own copy of the custom map.
 * createJsonObject writes the same keys that fromJson reads, with the custom pairs nested under
 * custom_map.
 */
package com.dalrera.android.services.common.api.data;

import kotlin.jvm.internal.Intrinsics;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class KvData implements Serializable {
    public static final class Builder {
        /**
         * These four fields start null and stay null unless a setter, a merge or a JSON value
         * fills them.
         */
        private String idAsc;
        private String identity;
        private String line;
        private String order;
        private HashMap<String, String> kvMap;

        public Builder() {
            super();
            // Starts as an empty map, so build always has a map to copy.
            this.kvMap = new HashMap<>();
        }

        // Non-null values of kvData replace the current ones.
        public final Builder addOrOverrideData(KvData kvData) {
            Intrinsics.checkNotNullParameter(kvData, "kvData");
            String value = kvData.getIdentity();
            if(value != null) {
                this.identityKeyValue(value);
            }

            // Example: if this Builder has order "a" and kvData has order null and line "b", order
            // stays "a" and line becomes "b".
            value = kvData.getOrder();
            if(value != null) {
                this.orderKeyValue(value);
            }

            value = kvData.getIdAsc();
            if(value != null) {
                this.idAscKeyValue(value);
            }

            value = kvData.getLine();
            if(value != null) {
                this.lineKeyValue(value);
            }

            // Custom pairs are merged key by key. Shared keys take kvData's value, keys found only
            // in this Builder stay, and null values are skipped.
            HashMap<String, String> customKvMap = kvData.getCustomKvMap();
            if(customKvMap != null) {
                Iterator<String> keys = customKvMap.keySet().iterator();
                while(keys.hasNext()) {
                    String key = keys.next();
                    String customValue = customKvMap.get(key);
                    if(customValue == null) {
                        continue;
                    }

                    this.customKeyValue(key, customValue);
                }
            }

            return this;
        }

        public final KvData build() {
            return new KvData(this, null);
        }

        /**
         * Both key and value must be non-null, and an existing key is overwritten.
         */
        public final Builder customKeyValue(String customKey, String customValue) {
            Intrinsics.checkNotNullParameter(customKey, "customKey");
            Intrinsics.checkNotNullParameter(customValue, "customValue");
            this.kvMap.put(customKey, customValue);
            return this;
        }

        // Empty values are skipped.
        public final Builder fromJson(JSONObject jsonObject) throws JSONException {
            Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
            // Using optString with an empty fallback turns a missing key into "", which the length
            // checks below then skip. As a result, JSON never clears a field that is already set.
            String identityValue = jsonObject.optString("identity", "");
            String orderValue = jsonObject.optString("order", "");
            String idAscValue = jsonObject.optString("idAsc", "");
            String lineValue = jsonObject.optString("line", "");
            Intrinsics.checkNotNull(identityValue);
            if(identityValue.length() > 0) {
                this.identityKeyValue(identityValue);
            }

            Intrinsics.checkNotNull(orderValue);
            if(orderValue.length() > 0) {
                this.orderKeyValue(orderValue);
            }

            Intrinsics.checkNotNull(idAscValue);
            if(idAscValue.length() > 0) {
                this.idAscKeyValue(idAscValue);
            }

            Intrinsics.checkNotNull(lineValue);
            if(lineValue.length() > 0) {
                this.lineKeyValue(lineValue);
            }

            // getJSONObject throws JSONException when custom_map is missing or is not an object.
            // By that point, the four fields above have already been applied to this Builder.
            JSONObject customMap = jsonObject.getJSONObject("custom_map");
            Iterator<String> keys = customMap.keys();
            while(keys.hasNext()) {
                String key = keys.next();
                // optString returns a non-string value in its string form, and empty values are
                // skipped.
                String customValue = customMap.optString(key, "");
                Intrinsics.checkNotNull(customValue);
                if(customValue.length() > 0) {
                    Intrinsics.checkNotNull(key);
                    this.customKeyValue(key, customValue);
                }
            }

            return this;
        }

        public final String getIdAsc$dalrera_services_common_release() {
            return this.idAsc;
        }

        public final String getIdentity$dalrera_services_common_release() {
            return this.identity;
        }

        public final HashMap<String, String> getKvMap$dalrera_services_common_release() {
            return this.kvMap;
        }

        public final String getLine$dalrera_services_common_release() {
            return this.line;
        }

        public final String getOrder$dalrera_services_common_release() {
            return this.order;
        }

        public final Builder idAscKeyValue(String idAscValue) {
            Intrinsics.checkNotNullParameter(idAscValue, "idAscValue");
            this.idAsc = idAscValue;
            return this;
        }

        public final Builder identityKeyValue(String identityValue) {
            Intrinsics.checkNotNullParameter(identityValue, "identityValue");
            this.identity = identityValue;
            return this;
        }

        public final Builder lineKeyValue(String lineValue) {
            Intrinsics.checkNotNullParameter(lineValue, "lineValue");
            this.line = lineValue;
            return this;
        }

        public final Builder orderKeyValue(String orderValue) {
            Intrinsics.checkNotNullParameter(orderValue, "orderValue");
            this.order = orderValue;
            return this;
        }

        /**
         * Unlike the KeyValue setters, these setters accept null, which clears the field.
         */
        public final void setIdAsc$dalrera_services_common_release(String idAsc) {
            this.idAsc = idAsc;
        }

        public final void setIdentity$dalrera_services_common_release(String identity) {
            this.identity = identity;
        }

        /**
         * A null map would make build fail, because the KvData constructor passes this map to new
         * HashMap.
         */
        public final void setKvMap$dalrera_services_common_release(HashMap<String, String> kvMap) {
            Intrinsics.checkNotNullParameter(kvMap, "<set-?>");
            this.kvMap = kvMap;
        }

        public final void setLine$dalrera_services_common_release(String line) {
            this.line = line;
        }

        public final void setOrder$dalrera_services_common_release(String order) {
            this.order = order;
        }
    }

    public static final class Companion {
        private Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Builder newBuilder() {
            return new Builder();
        }
    }

    private static final String JSON_IDENTITY_KEY = "identity";
    private static final String JSON_ID_ASC_KEY = "idAsc";
    private static final String JSON_LINE_KEY = "line";
    private static final String JSON_MAP_KEY = "custom_map";
    private static final String JSON_ORDER_KEY = "order";
    public static final Companion Companion;
    private static final Logger LOGGER;
    private final HashMap<String, String> customKvMap;
    private final String idAsc;
    private final String identity;
    private final String line;
    private final String order;

    static {
        Companion = new Companion(null);
        LOGGER = LoggerFactory.getLogger(KvData.class);
    }

    /**
     * The four strings are taken as they are, but the custom map is copied, so later Builder
     * changes do not reach this object.
     */
    private KvData(Builder builder) {
        super();
        this.identity = builder.getIdentity$dalrera_services_common_release();
        this.order = builder.getOrder$dalrera_services_common_release();
        this.idAsc = builder.getIdAsc$dalrera_services_common_release();
        this.line = builder.getLine$dalrera_services_common_release();
        this.customKvMap = new HashMap<>(builder.getKvMap$dalrera_services_common_release());
    }

    public KvData(Builder builder, DefaultConstructorMarker marker) {
        this(builder);
    }

    public static final Logger access$getLOGGER$cp() {
        return KvData.LOGGER;
    }

    public static final Builder newBuilder() {
        return KvData.Companion.newBuilder();
    }

    /**
     * Only non-null fields are written, so an unset field is absent from the JSON rather than
     * stored as null.
     */
    public final JSONObject createJsonObject() {
        JSONObject json = new JSONObject();
        try {
            String value = this.identity;
            if(value != null) {
                json.put("identity", value);
            }

            value = this.order;
            if(value != null) {
                json.put("order", value);
            }

            value = this.idAsc;
            if(value != null) {
                json.put("idAsc", value);
            }

            value = this.line;
            if(value != null) {
                json.put("line", value);
            }

            // customKvMap is never null, so custom_map is always written, even as an empty object,
            // which fromJson requires. Example: a KvData with only line "x" gives
            // {"line":"x","custom_map":{}}.
            HashMap<String, String> map = this.customKvMap;
            if(map != null) {
                JSONObject customJson = new JSONObject();
                Iterator<String> keys = map.keySet().iterator();
                while(keys.hasNext()) {
                    String key = keys.next();
                    String customValue = map.get(key);
                    if(customValue == null) {
                        continue;
                    }

                    customJson.put(key, customValue);
                }

                json.put("custom_map", customJson);
            }
        }
        catch(JSONException e) {
            // Whatever was written before the failure is returned.
        }

        return json;
    }

    /**
     * Returns the instance's own map, so changes made by a caller show up in later
     * createJsonObject output.
     */
    public final HashMap<String, String> getCustomKvMap() {
        return this.customKvMap;
    }

    public final String getIdAsc() {
        return this.idAsc;
    }

    public final String getIdentity() {
        return this.identity;
    }

    public final String getLine() {
        return this.line;
    }

    public final String getOrder() {
        return this.order;
    }

    @Override
    public String toString() {
        return "";
    }
}

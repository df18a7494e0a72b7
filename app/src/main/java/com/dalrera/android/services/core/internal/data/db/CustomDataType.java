package com.dalrera.android.services.core.internal.data.db;

/**
 * Define type of stored data
 */
public enum CustomDataType {

    /**
     * Data are stored as string
     */
    CUSTOM_DATA_STRING,

    /**
     * Data are stored as double value
     */
    CUSTOM_DATA_DOUBLE,

    /**
     * Data type is unknown.
     */
    CUSTOM_DATA_UNKNOWN,
}

package com.dalrera.android.services.core.internal.data;

/**
 * Results are identified by getValue(), not by ordinal.
 */
public enum WsResultId {

    /**
     * Init app API
     */
    INIT_APP(0),

    /**
     * Update app API
     */
    UPDATE_APP(1),

    /**
     * Get app API
     */
    GET_APP(3),

    /**
     * Real time report usage API
     */
    REALTIME_REPORT_USAGE(4);

    /**
     * the int value
     */
    private final int value;

    /**
     * Constructor
     *
     * @param value the int value
     */
    WsResultId(int value) {
        this.value = value;
    }

    /**
     * Get the int value
     *
     * @return the int value
     */
    public final int getValue() {
        // Returns the explicit code. For example, REALTIME_REPORT_USAGE gives 4 even though its
        // ordinal is 3.
        return value;
    }
}

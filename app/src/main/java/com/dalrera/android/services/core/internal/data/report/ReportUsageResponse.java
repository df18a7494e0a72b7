package com.dalrera.android.services.core.internal.data.report;

/**
 * Body of the backend's answer to a realtime report-usage call. Its caller only checks that an
 * answer came back and reads none of its fields, so none is declared.
 */
public class ReportUsageResponse {

    /**
     * Returns an empty string, so logging a response prints nothing.
     */
    @Override
    public String toString() {
        return "";
    }
}

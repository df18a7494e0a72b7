/*
 * Provides the SQL text for one of many fixed delete and update statements, picked by the kind
 * given at construction. The text returned by createQuery depends only on kind, so one instance
 * always yields the same statement, and callers bind any ? placeholders in the order they appear.
 */
package app.data.queries;

import roomsupport.SharedStatement;
import androidx.room.RoomDatabase;

public final class MultiTableDeleteStatement extends SharedStatement {
    // selects which statement this instance runs
    public final int kind;

    /**
     * kind is not range-checked; any value outside 0 to 28, negative ones included, reaches the
     * default branch.
     */
    public MultiTableDeleteStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM CustomData";
            case 1:
                return "DELETE FROM CustomData WHERE type=?";
            case 2:
                return "DELETE FROM init_app_response";
            case 3:
                return "DELETE FROM init_app_status";
            case 4:
                return "DELETE FROM configurationentry";
            case 5:
                return "DELETE FROM GAdId";
            case 6:
                // Keeps only the rows with the smallest dbId values, as many as the bound limit:
                // with dbIds 1 to 150 and a limit of 100, rows 1 to 100 stay and the other 50 are
                // deleted.
                return "DELETE FROM realtimetag where dbId NOT IN (SELECT DISTINCT dbId  FROM realtimetag order by dbId asc limit ?)";
            case 7:
                // Placeholder 1 is the new count and placeholder 2 the session_id.
                return "UPDATE session SET session_rt_tags_count = ? WHERE session_id == ?";
            case 8:
                return "DELETE FROM session";
            case 9:
                return "DELETE FROM realtimetag";
            case 10:
                return "DELETE FROM identity where category=?";
            case 11:
                return "DELETE FROM DbPushConfiguration";
            case 12:
                // Binding the same value to both placeholders touches only rows whose flag differs
                // from it.
                return "UPDATE DbPushConfiguration SET push_configuration_system_enabled=? WHERE push_configuration_system_enabled != ?";
            case 13:
                return "UPDATE DbPushConfiguration SET upload_timestamp=? where push_configuration_connector=?";
            case 14:
                return "DELETE FROM dalrera_core_sfr_application";
            case 15:
                return "DELETE FROM dalrera_core_sfr_cdn_ws_result WHERE service = ?";
            case 16:
                return "DELETE FROM dalrera_core_sfr_cdn_ws_result";
            case 17:
                return "DELETE FROM dalrera_core_sfr_more_info";
            case 18:
                return "DELETE FROM dalrera_core_sfr_splash_settings";
            case 19:
                // Takes no parameters and adds one to splash_run in every row.
                return "UPDATE dalrera_core_sfr_splash_settings SET splash_run=splash_run+1";
            case 20:
                // Keeps pictures at or above the bound version: with 5 bound, versions 3 and 4 are
                // deleted and 5 and 6 stay.
                return "DELETE FROM dalrera_core_sfr_splash_pictures WHERE version < ?";
            case 21:
                return "DELETE FROM dalrera_core_sfr_tutorial";
            case 22:
                return "UPDATE dalrera_core_sfr_tutorial SET image=?, downloaded=? WHERE tutorial_id=?";
            case 23:
                return "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?";
            case 24:
                return "DELETE FROM SystemIdInfo where work_spec_id=?";
            case 25:
                return "DELETE from WorkProgress where work_spec_id=?";
            case 26:
                return "DELETE FROM WorkProgress";
            case 27:
                return "UPDATE workspec SET run_attempt_count=0 WHERE id=?";
            case 28:
                return "UPDATE workspec SET next_schedule_time_override=? WHERE id=?";
            default:
                // The constant equals Long.MAX_VALUE; placeholder 1 is the id and placeholder 2
                // the generation, and both must match for a row to change.
                return "UPDATE workspec SET next_schedule_time_override=9223372036854775807 WHERE (id=? AND next_schedule_time_override_generation=?)";
        }
    }
}

package dao;

import app.data.queries.Migration;

/** The database steps of {@link Migration} under the name the database classes use. */
public class SunDatabaseMigration extends Migration {
    public SunDatabaseMigration(int from, int to, int toVersion) {
        super(from, to, toVersion);
    }
}

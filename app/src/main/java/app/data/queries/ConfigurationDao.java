package app.data.queries;

import androidx.room.RoomDatabase;

import com.dalrera.android.services.core.database.SunDatabase;

import common.ArrayListFactory;

public final class ConfigurationDao implements InitAppStatusDao {
    public final MultiTableInsertAdapter sessionInsertAdapter;
    public final InitAppResponseInsertAdapter initAppResponseAdapter;
    public final ConfigurationEntryInsertAdapter configurationEntryAdapter;
    public final MultiTableDeleteStatement clearStatement;
    public final MultiTableDeleteStatement updateStatement;
    public final MultiTableDeleteStatement deleteStatement;
    public final ArrayListFactory lock = new ArrayListFactory(23);
    public final RoomDatabase database;

    /**
     * Every adapter and statement is tied to the same database, so they all share its
     * transactions. lock is built independently of the database.
     */
    public ConfigurationDao(SunDatabase database) {
        this.database = database;

        this.initAppResponseAdapter = new InitAppResponseInsertAdapter(database, 1);

        this.sessionInsertAdapter = new MultiTableInsertAdapter(this, database, 2);

        this.configurationEntryAdapter = new ConfigurationEntryInsertAdapter(database);

        new ConfigurationCallback(database);

        this.clearStatement = new MultiTableDeleteStatement(database, 2);

        this.updateStatement = new MultiTableDeleteStatement(database, 3);

        this.deleteStatement = new MultiTableDeleteStatement(database, 4);

        new MultiTableDeleteStatement(database, 5);
    }
}

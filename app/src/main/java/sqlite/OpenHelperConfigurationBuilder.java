package sqlite;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * androidx.sqlite's {@link SupportSQLiteOpenHelper.Configuration.Builder}, filled through fields.
 */
public final class OpenHelperConfigurationBuilder {
    public final Context context;
    public String name;
    public SupportSQLiteOpenHelper.Callback callback;

    public OpenHelperConfigurationBuilder(Context context) {
        this.context = context;
    }

    /**
     * The callback must be set first, because the androidx builder rejects a null callback. A null
     * name gives an in-memory database.
     */
    public SupportSQLiteOpenHelper.Configuration build() {
        return SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(callback).build();
    }
}

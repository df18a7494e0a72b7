package Q1;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * sqlite-framework's FrameworkSQLiteOpenHelper as the tree names it: {@code a} context, {@code b}
 * name, {@code c} callback, {@code d} useNoBackupDirectory, {@code e} allowDataLossOnRecovery and
 * {@code q} writeAheadLoggingEnabled; its helper is made by {@code TaggedLambda} kind 15.
 */
public class g_2 {
    public final Context a;
    public final String b;
    public final SupportSQLiteOpenHelper.Callback c;
    public final boolean d;
    public final boolean e;
    public boolean q;

    public g_2(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.a = context;
        this.b = name;
        this.c = callback;
        this.d = useNoBackupDirectory;
        this.e = allowDataLossOnRecovery;
    }
}

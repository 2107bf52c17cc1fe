package schema;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * One step of AppDB's version history; kind numbers the step. Each step brings in the tables that the
 * newer version has and the older one lacked.
 */
public final class MigrationVersion extends Migration {
    public final int kind;

    public MigrationVersion(int startVersion, int endVersion, int kind) {
        super(startVersion, endVersion);
        this.kind = kind;
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // Every step runs the same CREATE IF NOT EXISTS list. Tables that already exist are left
        // as they are, columns included, and missing tables are added.
        for (String sql : SchemaCallback.CREATE) {
            database.execSQL(sql);
        }
    }
}

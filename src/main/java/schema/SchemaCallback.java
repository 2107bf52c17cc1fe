/*
 * Room's open helper drives this delegate. It calls createAllTables on a new database,
 * dropAllTables on a destructive migration, onOpen on every open, and onValidateSchema after a
 * create or a migration. MigrationVersion runs the same CREATE statements, so upgraded and new
 * databases get identical tables. COLUMNS holds one row per table, the table name followed by its
 * columns, and onValidateSchema checks the opened file against those rows.
 */
package schema;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.developer.aiartgenerator.db.AppDB_Impl;

import java.util.List;

/**
 * The schema of AppDB (version 5): creates, drops and checks its three tables.
 */
public final class SchemaCallback extends RoomOpenHelper.Delegate {
    /**
     * IF NOT EXISTS lets a migration run all three statements over a database that already has
     * some of these tables without failing.
     */
    public static final String[] CREATE = {
        "CREATE TABLE IF NOT EXISTS `AiImageData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `prompt` TEXT NOT NULL, `negative` TEXT NOT NULL, `type` TEXT NOT NULL, `url` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `localPath` TEXT NOT NULL, `isFav` INTEGER NOT NULL, `currentTimeMillis` INTEGER NOT NULL, `aspectRatio` TEXT NOT NULL, `cfgScale` INTEGER NOT NULL, `step` INTEGER NOT NULL, `seed` INTEGER NOT NULL, `style` TEXT NOT NULL, `ratioModel` TEXT NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `AiITemplate` (`prompt` TEXT NOT NULL, `style` TEXT NOT NULL, `imageLink` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `FreeCredit` (`id` INTEGER NOT NULL, `credit` INTEGER NOT NULL, `day` TEXT NOT NULL, PRIMARY KEY(`id`))",
    };
    /**
     * The names must match the CREATE statements character for character, or validation rejects a
     * database whose schema is correct.
     */
    private static final String[][] COLUMNS = {
        {"AiImageData", "id", "prompt", "negative", "type", "url", "width", "height", "localPath", "isFav", "currentTimeMillis", "aspectRatio", "cfgScale", "step", "seed", "style", "ratioModel"},
        {"AiITemplate", "prompt", "style", "imageLink", "id"},
        {"FreeCredit", "id", "credit", "day"},
    };

    public final AppDB_Impl database;

    public SchemaCallback(AppDB_Impl database) {
        super(5);
        this.database = database;
    }

    @Override
    protected void createAllTables(SupportSQLiteDatabase db) {
        for (String sql : CREATE) {
            db.execSQL(sql);
        }
    }

    @Override
    protected void dropAllTables(SupportSQLiteDatabase db) {
        // No table refers to another, so the drop order does not matter.
        db.execSQL("DROP TABLE IF EXISTS `AiImageData`");
        db.execSQL("DROP TABLE IF EXISTS `AiITemplate`");
        db.execSQL("DROP TABLE IF EXISTS `FreeCredit`");
    }

    @Override
    protected void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    protected void onOpen(SupportSQLiteDatabase db) {
        this.database.startTracking(db);
    }

    /** Each table must be there with each of its columns. */
    @Override
    protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        for (String[] table : COLUMNS) {
            // TableInfo.read gives an empty column map for a missing table, so a database without
            // FreeCredit fails with "FreeCredit lacks column id".
            TableInfo info = TableInfo.read(db, table[0]);
            for (int i = 1; i < table.length; i++) {
                // Only the presence of a column is checked: its type, nullability and key are not
                // compared, and extra columns pass.
                if (!info.columns.containsKey(table[i])) {
                    // The first missing column ends the check; Room treats a false result as a
                    // failed create or migration and throws with this text.
                    return new RoomOpenHelper.ValidationResult(false, table[0] + " lacks column " + table[i]);
                }
            }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}

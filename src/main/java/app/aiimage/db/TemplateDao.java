/*
 * Reads every row of the AiITemplate table into AiTemplate objects, and holds the insert adapter
 * that TaskCallable uses to store lists of templates. getTemplates acquires a query with no
 * arguments, checks that it is off the main thread, and reads the prompt, style, imageLink and id
 * columns by name. It closes the cursor and releases the query before returning.
 */
package app.aiimage.db;

import android.database.Cursor;

import com.developer.aiartgenerator.db.AppDB_Impl;

import java.util.ArrayList;

import androidx.room.util.CursorUtil;
import app.model.AiTemplate;
import androidx.room.RoomSQLiteQuery;
import app.statements.SharedSqlStatement;
import app.statements.TemplateInsertAdapter;

public final class TemplateDao {
    public final AppDB_Impl database;
    public final TemplateInsertAdapter templateInsert;

    public TemplateDao(AppDB_Impl appDB_Impl) {
        this.database = appDB_Impl;
        this.templateInsert = new TemplateInsertAdapter(appDB_Impl, 7);
        new SharedSqlStatement(appDB_Impl, 15);
    }

    public final ArrayList getTemplates() {
        int imageLinkColumn;
        int styleColumn;
        int promptColumn;
        RoomSQLiteQuery roomSqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM AiITemplate", 0);
        // Room's assertNotMainThread throws on the main thread unless the database allows
        // main-thread queries, so callers must run getTemplates on a worker thread.
        this.database.assertNotMainThread();
        Cursor cursor = this.database.query(roomSqlQuery, null);
        try {
            promptColumn = CursorUtil.getColumnIndexOrThrow(cursor, "prompt");
            styleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "style");
            imageLinkColumn = CursorUtil.getColumnIndexOrThrow(cursor, "imageLink");
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            ArrayList<AiTemplate> templates = new ArrayList<AiTemplate>(cursor.getCount());
            while (cursor.moveToNext()) {
                // An empty table gives an empty list. The id is set after construction because the
                // constructor takes only the three text columns.
                AiTemplate aiTemplate = new AiTemplate(cursor.getString(promptColumn), cursor.getString(styleColumn), cursor.getString(imageLinkColumn));
                aiTemplate.id = cursor.getLong(idColumn);
                templates.add(aiTemplate);
            }
            return templates;
        }
        finally {
            // Each call acquires its own query and returns it to Room here, after the cursor is
            // closed, even when reading a row throws.
            cursor.close();
            roomSqlQuery.release();
        }
    }
}

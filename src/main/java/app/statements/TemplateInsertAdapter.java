/*
 * Supplies Room with the insert statement for template rows and binds one template's fields to its
 * four placeholders, in the same order as the column list.
 */
package app.statements;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.AiTemplate;

/**
 * Writes template rows; a template that is already stored under the same id is replaced.
 */
public final class TemplateInsertAdapter extends EntityInsertionAdapter {
    public final int kind;

    public TemplateInsertAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // nullif writes an id of 0 as NULL, while any other id is written as is. OR REPLACE drops
        // a stored row that conflicts with the new one.
        return "INSERT OR REPLACE INTO `AiITemplate` (`prompt`,`style`,`imageLink`,`id`) VALUES (?,?,?,nullif(?, 0))";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object item) {
        AiTemplate template = (AiTemplate) item;
        statement.bindString(1, template.prompt);
        statement.bindString(2, template.style);
        statement.bindString(3, template.imageLink);
        statement.bindLong(4, template.id);
    }
}

package app.statements;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The DAOs' single-statement writes, by kind: 11 keeps the local path of a saved picture, 12 deletes the
 * row of a deleted picture file, 13 deletes every picture row, 14 deletes one picture row by id, 15 deletes
 * every template.
 */
public final class SharedSqlStatement extends SharedSQLiteStatement {
    public final int kind;

    public SharedSqlStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // Kind 15 and any unlisted kind fall to default and delete every template row.
        switch (this.kind) {
            case 11:
                // Placeholders bind in order: 1 is the new local path and 2 is the url.
                return "UPDATE AiImageData SET localPath = ? WHERE url = ?";
            case 12:
                return "DELETE FROM AiImageData WHERE localPath = ?";
            case 13:
                return "DELETE FROM AiImageData";
            case 14:
                return "DELETE FROM AiImageData WHERE id = ?";
            default:
                return "DELETE FROM AiITemplate";
        }
    }
}

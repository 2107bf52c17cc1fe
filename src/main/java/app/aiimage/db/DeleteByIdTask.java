/*
 * Runs one prepared write as a Callable. With an ImageDao as target, it binds the stored long to
 * the first parameter of the DAO's updateFavStatement and executes it inside a database
 * transaction, returning Unit. Every kind value takes this same path, because the switch has only
 * a default branch.
 */
package app.aiimage.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Deletes one picture row; value is its id (kind 0).
 */
public final class DeleteByIdTask
implements Callable {
    public final int kind;
    public final Object target;
    public final long value;

    public DeleteByIdTask(int n, long l, Object object) {
        this.kind = n;
        this.target = object;
        this.value = l;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            default: {
                ImageDao imageDao = (ImageDao)this.target;
                SharedSQLiteStatement statementPool = imageDao.updateFavStatement;
                RoomDatabase roomDatabase = imageDao.database;
                // The statement is acquired before the transaction opens and released in the outer
                // finally, so it goes back to the shared statement even when the update or the
                // commit throws.
                SupportSQLiteStatement sqliteStatement = statementPool.acquire();
                sqliteStatement.bindLong(1, this.value);
                try {
                    roomDatabase.beginTransaction();
                    try {
                        sqliteStatement.executeUpdateDelete();
                        // Success is marked only after the statement ran. An exception skips this
                        // mark, and endTransaction then rolls the change back.
                        roomDatabase.setTransactionSuccessful();
                    }
                    finally {
                        roomDatabase.endTransaction();
                    }
                }
                finally {
                    statementPool.release(sqliteStatement);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

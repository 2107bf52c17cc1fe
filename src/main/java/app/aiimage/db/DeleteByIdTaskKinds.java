/*
 * Chooses between two jobs by kind. Kind 0 runs the ImageDao's updateFavStatement with the stored
 * long bound as its single parameter inside a transaction. Every other kind records a Bundle
 * through the target CrashEventRecorder's analyticsRecorder. The target is cast only inside the
 * chosen branch, so a target of the wrong class fails with ClassCastException when call runs, not
 * at construction.
 */
package app.aiimage.db;

import android.os.Bundle;

import app.crash.CrashEventRecorder;

import java.util.concurrent.Callable;

import app.room.RoomDatabase;
import app.room.StatementPool;
import app.sqlite.SqliteStatement;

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
            case 0: {
                ImageDao imageDao = (ImageDao)this.target;
                StatementPool statementPool = imageDao.updateFavStatement;
                RoomDatabase roomDatabase = imageDao.database;
                SqliteStatement sqliteStatement = statementPool.acquire();
                // This statement type takes the value first and the parameter index second, the
                // reverse of the order used with SupportSQLiteStatement.
                sqliteStatement.bindLong(this.value, 1);
                try {
                    roomDatabase.beginTransaction();
                    try {
                        sqliteStatement.executeUpdateDelete();
                        roomDatabase.setTransactionSuccessful();
                    }
                    finally {
                        roomDatabase.endTransaction();
                    }
                }
                finally {
                    // Releasing in finally hands the statement back to its pool even when the
                    // transaction throws.
                    statementPool.release(sqliteStatement);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // The Bundle carries fatal set to 1 and the stored long under timestamp. This
                // branch returns null rather than Unit, so callers cannot rely on a non-null
                // result.
                Bundle bundle = new Bundle();
                bundle.putInt("fatal", 1);
                bundle.putLong("timestamp", this.value);
                ((CrashEventRecorder)this.target).analyticsRecorder.record(bundle);
                return null;
            }
        }
    }
}

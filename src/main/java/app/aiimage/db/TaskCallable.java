/*
 * Wraps one database write as a Callable. Kind 0 binds the String argument as the only parameter
 * of the ImageDao's deleteAllStatement and runs it inside a transaction. Every other kind, not
 * only 1, takes the template branch, which inserts each element of an ArrayList through the
 * TemplateDao's insert adapter in a single transaction. Both branches return Unit.
 */
package app.aiimage.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.statements.TemplateInsertAdapter;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * The DAOs' write Callables, by kind: 0 deletes the picture row of a file path, 1 stores a list of
 * templates; target and argument are cast per kind, so a mismatched
 * pair fails with ClassCastException at call time, not at construction.
 */
public final class TaskCallable
implements Callable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskCallable(Object object, int n, Object object2) {
        this.kind = n;
        this.target = object;
        this.argument = object2;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                ImageDao imageDao = (ImageDao)this.target;
                SharedSQLiteStatement statementPool = imageDao.deleteAllStatement;
                RoomDatabase roomDatabase = imageDao.database;
                // The shared statement is acquired outside the transaction and released in the
                // outer finally, so it is handed back even when begin or commit fails.
                SupportSQLiteStatement sqliteStatement = statementPool.acquire();
                sqliteStatement.bindString(1, (String)this.argument);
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
                    statementPool.release(sqliteStatement);
                }
                return Unit.INSTANCE;
            }
            default: {
                TemplateDao templateDao = (TemplateDao)this.target;
                RoomDatabase roomDatabase = templateDao.database;
                roomDatabase.beginTransaction();
                try {
                    TemplateInsertAdapter templateInsertAdapter = templateDao.templateInsert;
                    ArrayList list = (ArrayList)this.argument;
                    // One statement is acquired for the whole list and bound again for each item,
                    // so every template goes through the same prepared insert.
                    SupportSQLiteStatement sqliteStatement = templateInsertAdapter.acquire();
                    try {
                        for (Object item : list) {
                            templateInsertAdapter.bind(sqliteStatement, item);
                            sqliteStatement.executeInsert();
                        }
                    }
                    finally {
                        templateInsertAdapter.release(sqliteStatement);
                    }
                    // The mark comes after the loop, so one failing insert rolls back every row of
                    // the batch. An empty list commits a transaction that changed nothing.
                    roomDatabase.setTransactionSuccessful();
                }
                finally {
                    roomDatabase.endTransaction();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Saves one AiImageRequest through ImageDao. Kind 0 inserts it with the insert adapter and returns
 * the new row id as a Long. Every other kind updates the existing row with the update adapter and
 * returns Unit. Both paths open a transaction, then acquire, bind, execute and release the
 * adapter's statement, and commit only after the statement has run.
 */
package app.aiimage.db;

import java.util.concurrent.Callable;

import app.model.AiImageRequest;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ImageWriteTask
implements Callable {
    public final int kind;
    public final ImageDao dao;
    public final AiImageRequest request;

    public ImageWriteTask(ImageDao imageDao, AiImageRequest aiImageRequest, int n) {
        this.kind = n;
        this.dao = imageDao;
        this.request = aiImageRequest;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                ImageDao imageDao = this.dao;
                RoomDatabase roomDatabase = imageDao.database;
                roomDatabase.beginTransaction();
                Long insertedId;
                try {
                    ImageInsertAdapter imageInsertAdapter = imageDao.insertAdapter;
                    AiImageRequest aiImageRequest = this.request;
                    SupportSQLiteStatement sqliteStatement = imageInsertAdapter.acquire();
                    long rowId;
                    try {
                        imageInsertAdapter.bind(sqliteStatement, aiImageRequest);
                        // executeInsert returns the new row id. The platform reports -1 when no
                        // row was inserted, as when OR IGNORE skips a conflicting row.
                        rowId = sqliteStatement.executeInsert();
                    }
                    finally {
                        // Releasing in finally returns the statement to the adapter for reuse even
                        // when binding or executing throws.
                        imageInsertAdapter.release(sqliteStatement);
                    }
                    insertedId = rowId;
                    // If anything above throws, this mark is skipped, endTransaction rolls the
                    // insert back, and the exception propagates instead of a return value.
                    roomDatabase.setTransactionSuccessful();
                }
                finally {
                    roomDatabase.endTransaction();
                }
                return insertedId;
            }
            default: {
                ImageDao imageDao = this.dao;
                RoomDatabase roomDatabase = imageDao.database;
                roomDatabase.beginTransaction();
                try {
                    ImageUpdateAdapter imageUpdateAdapter = imageDao.updateAdapter;
                    AiImageRequest aiImageRequest = this.request;
                    SupportSQLiteStatement sqliteStatement = imageUpdateAdapter.acquire();
                    try {
                        imageUpdateAdapter.bind(sqliteStatement, aiImageRequest);
                        // The count of changed rows is not read, so an update that matched no row
                        // still returns Unit.
                        sqliteStatement.executeUpdateDelete();
                    }
                    finally {
                        imageUpdateAdapter.release(sqliteStatement);
                    }
                    roomDatabase.setTransactionSuccessful();
                }
                finally {
                    roomDatabase.endTransaction();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

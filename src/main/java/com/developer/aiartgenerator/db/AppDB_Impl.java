/*
 * Implements the Room database: it builds the SQLite open helper and the invalidation tracker,
 * empties all tables on request, and creates each DAO lazily. Each DAO receives this database in
 * its constructor and is cached in a volatile field. Double-checked locking on this object makes
 * sure every caller of a getter shares one instance. The tracker watches the same three tables
 * that clearAllTables empties, so observers see those deletions.
 */
package com.developer.aiartgenerator.db;

import jvm.Intrinsics;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.FreeCreditDao;
import app.aiimage.db.ImageDao;
import app.aiimage.db.TemplateDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import schema.SchemaCallback;

public final class AppDB_Impl extends AppDB {
    /**
     * The fields are volatile so that a DAO built under the lock is fully visible to threads that
     * take the unlocked fast path.
     */
    public volatile ImageDao aiImageDataDao;
    public volatile TemplateDao aiTemplateDao;
    public volatile FreeCreditDao freeCreditDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean there are no shadow tables and no views, so only the three named
        // tables are watched.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "AiImageData", "AiITemplate", "FreeCredit");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfig) {
        // Creating and opening the database are handed to a SchemaCallback bound to this instance,
        // together with two fixed strings that are passed as given.
        RoomOpenHelper openDelegate = new RoomOpenHelper(databaseConfig, new SchemaCallback(this), "120da30b525d57b517b8e7a0941ba973", "883d31a44390bcf78c6b1b02b6bf3d14");
        Context context = databaseConfig.context;
        // A null context throws here, before any helper configuration is built.
        Intrinsics.checkNotNullParameter("context", context);
        // The file name comes from the configuration, and the factory it carries chooses the
        // SQLite implementation.
        return databaseConfig.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(databaseConfig.name).callback(openDelegate).build());
    }

    /** The database is open, and its changes are watched from now on. */
    public final void startTracking(SupportSQLiteDatabase db) {
        // The database is stored first, so the tracker set up on the next line works on the handle
        // just opened.
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    /** Empties the three tables in one transaction. */
    @Override
    public final void clearAllTables() {
        // This fails at once on the main thread, because the deletes and the VACUUM block.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // All three DELETEs commit together or not at all; an exception rolls back through
            // endTransaction in the finally block.
            super.beginTransaction();
            db.execSQL("DELETE FROM `AiImageData`");
            db.execSQL("DELETE FROM `AiITemplate`");
            db.execSQL("DELETE FROM `FreeCredit`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint writes the log back into the main
            // file. VACUUM then runs only when no outer transaction is open, since SQLite rejects
            // VACUUM inside one. This reclaims the pages freed by the deletes.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No automatic migrations exist, so a new empty list is returned on each call.
        return new ArrayList();
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO maps to an empty list, meaning none of them needs a type converter.
        HashMap hashMap = new HashMap();
        hashMap.put(ImageDao.class, Collections.emptyList());
        hashMap.put(TemplateDao.class, Collections.emptyList());
        hashMap.put(FreeCreditDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override // com.developer.aiartgenerator.db.AppDB
    public final ImageDao getAiImageDataDao() {
        ImageDao imageDao;
        // Fast path: once the DAO exists, it is returned without locking.
        if (this.aiImageDataDao != null) {
            return this.aiImageDataDao;
        }
        // The null check is repeated under the lock, so two threads racing past the fast path
        // still create only one ImageDao. The catch only rethrows, so a constructor failure leaves
        // the field null and the next call tries again.
        synchronized (this) {
            try {
                if (this.aiImageDataDao == null) {
                    this.aiImageDataDao = new ImageDao(this);
                }
                imageDao = this.aiImageDataDao;
            } catch (Throwable th) {
                throw th;
            }
        }
        return imageDao;
    }

    @Override // com.developer.aiartgenerator.db.AppDB
    public final TemplateDao getAiTemplateDao() {
        TemplateDao templateDao;
        if (this.aiTemplateDao != null) {
            return this.aiTemplateDao;
        }
        synchronized (this) {
            try {
                if (this.aiTemplateDao == null) {
                    this.aiTemplateDao = new TemplateDao(this);
                }
                templateDao = this.aiTemplateDao;
            } catch (Throwable th) {
                throw th;
            }
        }
        return templateDao;
    }

    @Override // com.developer.aiartgenerator.db.AppDB
    public final FreeCreditDao getFreeCreditDao() {
        FreeCreditDao freeCreditDao;
        if (this.freeCreditDao != null) {
            return this.freeCreditDao;
        }
        synchronized (this) {
            try {
                if (this.freeCreditDao == null) {
                    this.freeCreditDao = new FreeCreditDao(this);
                }
                freeCreditDao = this.freeCreditDao;
            } catch (Throwable th) {
                throw th;
            }
        }
        return freeCreditDao;
    }
}

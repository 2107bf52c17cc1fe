/*
 * Declares the Room database type, which exposes three DAO getters, plus four MigrationVersion
 * constants whose first two arguments step through consecutive pairs from 1,2 up to 4,5.
 */
package com.developer.aiartgenerator.db;

import dao.FreeCreditDao;
import app.aiimage.db.ImageDao;
import app.aiimage.db.TemplateDao;

import androidx.room.RoomDatabase;

import schema.MigrationVersion;

public abstract class AppDB extends RoomDatabase {
    /**
     * The third argument of each constant is passed through unexplained here, so keep it unchanged
     * when adding a later pair.
     */
    public static final MigrationVersion MIGRATION_1_2 = new MigrationVersion(1, 2, 7);
    public static final MigrationVersion MIGRATION_2_3 = new MigrationVersion(2, 3, 8);
    public static final MigrationVersion MIGRATION_3_4 = new MigrationVersion(3, 4, 9);
    public static final MigrationVersion MIGRATION_4_5 = new MigrationVersion(4, 5, 10);

    public abstract ImageDao getAiImageDataDao();

    public abstract TemplateDao getAiTemplateDao();

    public abstract FreeCreditDao getFreeCreditDao();
}

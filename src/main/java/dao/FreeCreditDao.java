package dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.developer.aiartgenerator.db.AppDB_Impl;

import config.AdConfig;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The free credits: one FreeCredit row holds what is left of the day's credits, and a new day starts again
 * from the daily number. Blocking calls; they must not run on the main thread.
 */
public final class FreeCreditDao {
    public final AppDB_Impl database;

    public FreeCreditDao(AppDB_Impl database) {
        this.database = database;
    }

    /**
     * Locale.US keeps the day string's digits ASCII whatever default locale the app language sets.
     */
    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    /** The credits left today. */
    public final long getCredits() {
        this.database.assertNotMainThread();
        String day = today();
        // Only row 1 stamped with today matches, so on a new day the read falls through to the
        // reset below.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT credit FROM FreeCredit WHERE id = 1 AND day = ?", 1);
        query.bindString(1, day);
        Cursor cursor = this.database.query(query, null);
        try {
            if (cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        } finally {
            cursor.close();
            query.release();
        }
        // Stores and returns dailyFreeCredits, for example 3 at a day's first read.
        return write(AdConfig.dailyFreeCredits, day);
    }

    /** Spends one credit if any is left, and returns the credits left after it. */
    public final long consumeCredit() {
        long left = getCredits();
        // At zero nothing is written and 0 is returned; otherwise 3 becomes 2.
        return left > 0 ? write(left - 1, today()) : 0;
    }

    private long write(long credit, String day) {
        // Replacing on id 1 keeps one row, so yesterday's count is overwritten.
        SupportSQLiteStatement statement = this.database.compileStatement("INSERT OR REPLACE INTO FreeCredit (id, credit, day) VALUES (1, ?, ?)");
        statement.bindLong(1, credit);
        statement.bindString(2, day);
        this.database.beginTransaction();
        try {
            statement.executeInsert();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return credit;
    }
}

package app.aiimage.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.cache.ResultCache;
import androidx.room.util.CursorUtil;
import app.model.AiImageRequest;
import app.ratio.RatioConverter;
import androidx.room.RoomSQLiteQuery;

/**
 * Both kinds read the same sixteen columns into AiImageRequest; only the query passed in differs.
 */
public final class QueryImagesTask
implements Callable {
    public final int kind;
    public final ImageDao dao;
    public final RoomSQLiteQuery query;

    public QueryImagesTask(ImageDao imageDao, RoomSQLiteQuery roomSqlQuery, int n) {
        this.kind = n;
        this.dao = imageDao;
        this.query = roomSqlQuery;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                Cursor cursor = this.dao.database.query(this.query, null);
                ArrayList list;
                try {
                    // Column indexes are looked up by name once per cursor, so the order of
                    // columns in the select does not matter.
                    int n = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int n2 = CursorUtil.getColumnIndexOrThrow(cursor, "prompt");
                    int n3 = CursorUtil.getColumnIndexOrThrow(cursor, "negative");
                    int n4 = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int n5 = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    int n6 = CursorUtil.getColumnIndexOrThrow(cursor, "width");
                    int n7 = CursorUtil.getColumnIndexOrThrow(cursor, "height");
                    int n8 = CursorUtil.getColumnIndexOrThrow(cursor, "localPath");
                    int n9 = CursorUtil.getColumnIndexOrThrow(cursor, "isFav");
                    int n10 = CursorUtil.getColumnIndexOrThrow(cursor, "currentTimeMillis");
                    int n11 = CursorUtil.getColumnIndexOrThrow(cursor, "aspectRatio");
                    int n12 = CursorUtil.getColumnIndexOrThrow(cursor, "cfgScale");
                    int n13 = CursorUtil.getColumnIndexOrThrow(cursor, "step");
                    int n14 = CursorUtil.getColumnIndexOrThrow(cursor, "seed");
                    int n15 = CursorUtil.getColumnIndexOrThrow(cursor, "style");
                    int n16 = CursorUtil.getColumnIndexOrThrow(cursor, "ratioModel");
                    // The list is sized to the row count; an empty result returns an empty list,
                    // never null.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        AiImageRequest aiImageRequest = new AiImageRequest();
                        aiImageRequest.rowId = cursor.getLong(n);
                        aiImageRequest.prompt = cursor.getString(n2);
                        // Columns map to fields of other names: negative goes to style, type to
                        // negativePrompt, localPath to modelName, aspectRatio to outputPath, and
                        // cfgScale to batchCount. ImageInsertAdapter writes the same pairs back in
                        // reverse, so a row survives a round trip.
                        aiImageRequest.style = cursor.getString(n3);
                        aiImageRequest.negativePrompt = cursor.getString(n4);
                        aiImageRequest.imageLink = cursor.getString(n5);
                        aiImageRequest.width = cursor.getInt(n6);
                        aiImageRequest.height = cursor.getInt(n7);
                        aiImageRequest.modelName = cursor.getString(n8);
                        // Any non-zero stored value reads back as true.
                        aiImageRequest.isSelected = cursor.getInt(n9) != 0;
                        aiImageRequest.createdTime = cursor.getLong(n10);
                        aiImageRequest.outputPath = cursor.getString(n11);
                        aiImageRequest.batchCount = cursor.getInt(n12);
                        aiImageRequest.steps = cursor.getInt(n13);
                        aiImageRequest.seed = cursor.getInt(n14);
                        // The two JSON columns are parsed back through converters, mirroring the
                        // Gson writes in the adapters.
                        aiImageRequest.myStyle = ResultCache.toStyle(cursor.getString(n15));
                        aiImageRequest.ratio = RatioConverter.toRatio(cursor.getString(n16));
                        list.add(aiImageRequest);
                    }
                }
                finally {
                    // The cursor is closed even when reading a row throws.
                    cursor.close();
                }
                return list;
            }
            default: {
                Cursor cursor = this.dao.database.query(this.query, null);
                ArrayList list;
                try {
                    int n = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int n17 = CursorUtil.getColumnIndexOrThrow(cursor, "prompt");
                    int n18 = CursorUtil.getColumnIndexOrThrow(cursor, "negative");
                    int n19 = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int n20 = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    int n21 = CursorUtil.getColumnIndexOrThrow(cursor, "width");
                    int n22 = CursorUtil.getColumnIndexOrThrow(cursor, "height");
                    int n23 = CursorUtil.getColumnIndexOrThrow(cursor, "localPath");
                    int n24 = CursorUtil.getColumnIndexOrThrow(cursor, "isFav");
                    int n25 = CursorUtil.getColumnIndexOrThrow(cursor, "currentTimeMillis");
                    int n26 = CursorUtil.getColumnIndexOrThrow(cursor, "aspectRatio");
                    int n27 = CursorUtil.getColumnIndexOrThrow(cursor, "cfgScale");
                    int n28 = CursorUtil.getColumnIndexOrThrow(cursor, "step");
                    int n29 = CursorUtil.getColumnIndexOrThrow(cursor, "seed");
                    int n30 = CursorUtil.getColumnIndexOrThrow(cursor, "style");
                    int n31 = CursorUtil.getColumnIndexOrThrow(cursor, "ratioModel");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        AiImageRequest aiImageRequest = new AiImageRequest();
                        aiImageRequest.rowId = cursor.getLong(n);
                        aiImageRequest.prompt = cursor.getString(n17);
                        aiImageRequest.style = cursor.getString(n18);
                        aiImageRequest.negativePrompt = cursor.getString(n19);
                        aiImageRequest.imageLink = cursor.getString(n20);
                        aiImageRequest.width = cursor.getInt(n21);
                        aiImageRequest.height = cursor.getInt(n22);
                        aiImageRequest.modelName = cursor.getString(n23);
                        aiImageRequest.isSelected = cursor.getInt(n24) != 0;
                        aiImageRequest.createdTime = cursor.getLong(n25);
                        aiImageRequest.outputPath = cursor.getString(n26);
                        aiImageRequest.batchCount = cursor.getInt(n27);
                        aiImageRequest.steps = cursor.getInt(n28);
                        aiImageRequest.seed = cursor.getInt(n29);
                        aiImageRequest.myStyle = ResultCache.toStyle(cursor.getString(n30));
                        aiImageRequest.ratio = RatioConverter.toRatio(cursor.getString(n31));
                        list.add(aiImageRequest);
                    }
                }
                finally {
                    cursor.close();
                }
                return list;
            }
        }
    }

    @Override
    public final void finalize() {
        switch (this.kind) {
            case 0:
                this.query.release();
                return;
            default:
                this.query.release();
                return;
        }
    }
}

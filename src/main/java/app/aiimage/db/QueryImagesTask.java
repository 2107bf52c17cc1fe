/*
 * Runs a stored Room query against the ImageDao's database and turns every row of the AiImageData
 * columns into an AiImageRequest, returning them as an ArrayList. The kind selects one of two
 * branches, and both read the columns the same way. call never releases the query, so the task can
 * be called again with the same query. The query goes back to Room only when finalize runs.
 */
package app.aiimage.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.cache.ResultCache;
import androidx.room.util.CursorUtil;
import app.model.AiImageRequest;
import app.ratio.RatioConverter;
import androidx.room.RoomSQLiteQuery;

public final class QueryImagesTask
implements Callable {
    public final int kind;
    public final ImageDao dao;
    public final RoomSQLiteQuery query;

    /**
     * The third argument is stored as kind. It only selects a branch in call and in finalize.
     */
    public QueryImagesTask(ImageDao imageDao, RoomSQLiteQuery roomSqlQuery, int idColumn) {
        this.kind = idColumn;
        this.dao = imageDao;
        this.query = roomSqlQuery;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                // The null argument passes no cancellation signal, so once the query starts it
                // cannot be cancelled from here.
                Cursor cursor = this.dao.database.query(this.query, null);
                ArrayList list;
                try {
                    // Column indexes are resolved by name once, before the loop.
                    // getColumnIndexOrThrow throws IllegalArgumentException when the result lacks
                    // any of these sixteen columns, so a query that selects only some of them
                    // fails here rather than midway through reading rows.
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int promptColumn = CursorUtil.getColumnIndexOrThrow(cursor, "prompt");
                    int negativeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "negative");
                    int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int urlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    int widthColumn = CursorUtil.getColumnIndexOrThrow(cursor, "width");
                    int heightColumn = CursorUtil.getColumnIndexOrThrow(cursor, "height");
                    int localPathColumn = CursorUtil.getColumnIndexOrThrow(cursor, "localPath");
                    int isFavColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isFav");
                    int currentTimeMillisColumn = CursorUtil.getColumnIndexOrThrow(cursor, "currentTimeMillis");
                    int aspectRatioColumn = CursorUtil.getColumnIndexOrThrow(cursor, "aspectRatio");
                    int cfgScaleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "cfgScale");
                    int stepColumn = CursorUtil.getColumnIndexOrThrow(cursor, "step");
                    int seedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "seed");
                    int styleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "style");
                    int ratioModelColumn = CursorUtil.getColumnIndexOrThrow(cursor, "ratioModel");
                    // The list is sized from the row count. A query that matches no rows returns
                    // an empty list, not null.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        AiImageRequest aiImageRequest = new AiImageRequest();
                        aiImageRequest.rowId = cursor.getLong(idColumn);
                        aiImageRequest.prompt = cursor.getString(promptColumn);
                        // Columns map to fields with the same pairing the adapters use when
                        // writing: negative fills style, type fills negativePrompt, localPath
                        // fills modelName, aspectRatio fills outputPath and cfgScale fills
                        // batchCount.
                        aiImageRequest.style = cursor.getString(negativeColumn);
                        aiImageRequest.negativePrompt = cursor.getString(typeColumn);
                        aiImageRequest.imageLink = cursor.getString(urlColumn);
                        aiImageRequest.width = cursor.getInt(widthColumn);
                        aiImageRequest.height = cursor.getInt(heightColumn);
                        aiImageRequest.modelName = cursor.getString(localPathColumn);
                        // Any nonzero stored integer counts as true, which matches the 1 or 0 that
                        // the adapters write.
                        aiImageRequest.isSelected = cursor.getInt(isFavColumn) != 0;
                        aiImageRequest.createdTime = cursor.getLong(currentTimeMillisColumn);
                        aiImageRequest.outputPath = cursor.getString(aspectRatioColumn);
                        aiImageRequest.batchCount = cursor.getInt(cfgScaleColumn);
                        aiImageRequest.steps = cursor.getInt(stepColumn);
                        aiImageRequest.seed = cursor.getInt(seedColumn);
                        // The style and ratio columns hold the JSON text the adapters produced
                        // with Gson. That text is turned back into objects through
                        // ResultCache.toStyle and RatioConverter.toRatio.
                        aiImageRequest.myStyle = ResultCache.toStyle(cursor.getString(styleColumn));
                        aiImageRequest.ratio = RatioConverter.toRatio(cursor.getString(ratioModelColumn));
                        list.add(aiImageRequest);
                    }
                }
                finally {
                    // Closing in finally frees the cursor even when a column lookup or a
                    // conversion throws. The query itself stays held for later calls.
                    cursor.close();
                }
                return list;
            }
            // This branch repeats case 0 line for line, so a change to the column mapping has to
            // be made in both branches.
            default: {
                Cursor cursor = this.dao.database.query(this.query, null);
                ArrayList list;
                try {
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int promptColumn = CursorUtil.getColumnIndexOrThrow(cursor, "prompt");
                    int negativeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "negative");
                    int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int urlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    int widthColumn = CursorUtil.getColumnIndexOrThrow(cursor, "width");
                    int heightColumn = CursorUtil.getColumnIndexOrThrow(cursor, "height");
                    int localPathColumn = CursorUtil.getColumnIndexOrThrow(cursor, "localPath");
                    int isFavColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isFav");
                    int currentTimeMillisColumn = CursorUtil.getColumnIndexOrThrow(cursor, "currentTimeMillis");
                    int aspectRatioColumn = CursorUtil.getColumnIndexOrThrow(cursor, "aspectRatio");
                    int cfgScaleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "cfgScale");
                    int stepColumn = CursorUtil.getColumnIndexOrThrow(cursor, "step");
                    int seedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "seed");
                    int styleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "style");
                    int ratioModelColumn = CursorUtil.getColumnIndexOrThrow(cursor, "ratioModel");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        AiImageRequest aiImageRequest = new AiImageRequest();
                        aiImageRequest.rowId = cursor.getLong(idColumn);
                        aiImageRequest.prompt = cursor.getString(promptColumn);
                        aiImageRequest.style = cursor.getString(negativeColumn);
                        aiImageRequest.negativePrompt = cursor.getString(typeColumn);
                        aiImageRequest.imageLink = cursor.getString(urlColumn);
                        aiImageRequest.width = cursor.getInt(widthColumn);
                        aiImageRequest.height = cursor.getInt(heightColumn);
                        aiImageRequest.modelName = cursor.getString(localPathColumn);
                        aiImageRequest.isSelected = cursor.getInt(isFavColumn) != 0;
                        aiImageRequest.createdTime = cursor.getLong(currentTimeMillisColumn);
                        aiImageRequest.outputPath = cursor.getString(aspectRatioColumn);
                        aiImageRequest.batchCount = cursor.getInt(cfgScaleColumn);
                        aiImageRequest.steps = cursor.getInt(stepColumn);
                        aiImageRequest.seed = cursor.getInt(seedColumn);
                        aiImageRequest.myStyle = ResultCache.toStyle(cursor.getString(styleColumn));
                        aiImageRequest.ratio = RatioConverter.toRatio(cursor.getString(ratioModelColumn));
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

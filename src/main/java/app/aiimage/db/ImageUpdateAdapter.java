/*
 * Rewrites every column of an existing AiImageData row from an AiImageRequest, finding the row by
 * its id. The first sixteen bindings follow the same positional layout as the insert adapter,
 * including the JSON text for style and ratio. The seventeenth binding fills the WHERE clause.
 * ImageWriteTask runs this adapter for every kind other than 0.
 */
package app.aiimage.db;

import app.cache.ResultCache;
import app.converter.RatioTypeToken;
import app.converter.StyleTypeToken;
import app.model.AiImageRequest;
import app.model.MyStyleItem;
import app.model.RatioModel;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.developer.aiartgenerator.db.AppDB_Impl;
import com.google.gson.Gson;

public final class ImageUpdateAdapter
extends EntityDeletionOrUpdateAdapter {
    public final ImageDao dao;

    public ImageUpdateAdapter(ImageDao imageDao, AppDB_Impl appDB_Impl) {
        super(appDB_Impl);
        this.dao = imageDao;
    }

    @Override
    public final String createQuery() {
        // OR IGNORE makes a constraint conflict skip the row instead of failing. A rowId that
        // matches no row changes nothing, and neither case raises an error.
        return "UPDATE OR IGNORE `AiImageData` SET `id` = ?,`prompt` = ?,`negative` = ?,`type` = ?,`url` = ?,`width` = ?,`height` = ?,`localPath` = ?,`isFav` = ?,`currentTimeMillis` = ?,`aspectRatio` = ?,`cfgScale` = ?,`step` = ?,`seed` = ?,`style` = ?,`ratioModel` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement sqliteStatement, Object object) {
        AiImageRequest aiImageRequest = (AiImageRequest)object;
        sqliteStatement.bindLong(1, aiImageRequest.rowId);
        sqliteStatement.bindString(2, aiImageRequest.prompt);
        sqliteStatement.bindString(3, aiImageRequest.style);
        // Position 3 is the negative column and position 4 is type. They receive style and
        // negativePrompt, matching how QueryImagesTask reads them back.
        sqliteStatement.bindString(4, aiImageRequest.negativePrompt);
        sqliteStatement.bindString(5, aiImageRequest.imageLink);
        sqliteStatement.bindLong(6, aiImageRequest.width);
        sqliteStatement.bindLong(7, aiImageRequest.height);
        sqliteStatement.bindString(8, aiImageRequest.modelName);
        long selected = aiImageRequest.isSelected ? 1L : 0L;
        sqliteStatement.bindLong(9, selected);
        sqliteStatement.bindLong(10, aiImageRequest.createdTime);
        sqliteStatement.bindString(11, aiImageRequest.outputPath);
        sqliteStatement.bindLong(12, aiImageRequest.batchCount);
        sqliteStatement.bindLong(13, aiImageRequest.steps);
        sqliteStatement.bindLong(14, aiImageRequest.seed);
        ResultCache cache = this.dao.cache;
        MyStyleItem myStyleItem = aiImageRequest.myStyle;
        // The JSON produced here has the same form as the insert adapter's, so both kinds of write
        // decode the same way on read.
        String string2 = new Gson().toJson(myStyleItem, new StyleTypeToken().getType());
        sqliteStatement.bindString(15, string2);
        RatioModel ratio = aiImageRequest.ratio;
        String string3 = new Gson().toJson(ratio, new RatioTypeToken().getType());
        sqliteStatement.bindString(16, string3);
        // The same rowId fills both SET id and WHERE id, so the row keeps its key. For rowId 42
        // the statement sets id = 42 where id = 42.
        sqliteStatement.bindLong(17, aiImageRequest.rowId);
    }
}

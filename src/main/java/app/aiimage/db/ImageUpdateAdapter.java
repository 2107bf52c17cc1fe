package app.aiimage.db;

import app.cache.ResultCache;
import app.converter.RatioTypeToken;
import app.converter.StyleTypeToken;
import app.model.AiImageRequest;
import app.model.MyStyleItem;
import app.model.RatioModel;
import app.sqlite.SqliteStatement;
import app.room.EntityAdapter;
import com.developer.aiartgenerator.db.AppDB_Impl;
import com.google.gson.Gson;

public final class ImageUpdateAdapter
extends EntityAdapter {
    public final ImageDao dao;

    public ImageUpdateAdapter(ImageDao imageDao, AppDB_Impl appDB_Impl) {
        this.dao = imageDao;
        super(appDB_Impl);
    }

    @Override
    public final String createQuery() {
        // Every column, the id included, is rewritten, and the WHERE clause picks the row by the
        // same id. OR IGNORE skips any row whose update would conflict.
        return "UPDATE OR IGNORE `AiImageData` SET `id` = ?,`prompt` = ?,`negative` = ?,`type` = ?,`url` = ?,`width` = ?,`height` = ?,`localPath` = ?,`isFav` = ?,`currentTimeMillis` = ?,`aspectRatio` = ?,`cfgScale` = ?,`step` = ?,`seed` = ?,`style` = ?,`ratioModel` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SqliteStatement sqliteStatement, Object object) {
        AiImageRequest aiImageRequest = (AiImageRequest)object;
        // Indexes 1 to 16 match the SET list in order; index 17 feeds the WHERE clause.
        sqliteStatement.bindLong(aiImageRequest.rowId, 1);
        sqliteStatement.bindString(aiImageRequest.prompt, 2);
        sqliteStatement.bindString(aiImageRequest.style, 3);
        sqliteStatement.bindString(aiImageRequest.negativePrompt, 4);
        sqliteStatement.bindString(aiImageRequest.imageLink, 5);
        sqliteStatement.bindLong(aiImageRequest.width, 6);
        sqliteStatement.bindLong(aiImageRequest.height, 7);
        sqliteStatement.bindString(aiImageRequest.modelName, 8);
        long l = aiImageRequest.isSelected ? 1L : 0L;
        sqliteStatement.bindLong(l, 9);
        sqliteStatement.bindLong(aiImageRequest.createdTime, 10);
        sqliteStatement.bindString(aiImageRequest.outputPath, 11);
        sqliteStatement.bindLong(aiImageRequest.batchCount, 12);
        sqliteStatement.bindLong(aiImageRequest.steps, 13);
        sqliteStatement.bindLong(aiImageRequest.seed, 14);
        ResultCache cache = this.dao.cache;
        MyStyleItem myStyleItem = aiImageRequest.myStyle;
        String string2 = new Gson().toJson(myStyleItem, new StyleTypeToken().type);
        sqliteStatement.bindString(string2, 15);
        RatioModel ratio = aiImageRequest.ratio;
        String string3 = new Gson().toJson(ratio, new RatioTypeToken().type);
        sqliteStatement.bindString(string3, 16);
        // The same rowId also selects the row, so an update never moves a row to a new id.
        sqliteStatement.bindLong(aiImageRequest.rowId, 17);
    }
}

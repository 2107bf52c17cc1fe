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

public final class ImageInsertAdapter
extends EntityAdapter {
    public final ImageDao dao;

    public ImageInsertAdapter(ImageDao imageDao, AppDB_Impl appDB_Impl) {
        this.dao = imageDao;
        super(appDB_Impl);
    }

    @Override
    public final String createQuery() {
        // nullif turns an id of 0 into NULL so SQLite assigns a new row id. With OR IGNORE, a
        // conflicting row is skipped, and executeInsert then returns -1.
        return "INSERT OR IGNORE INTO `AiImageData` (`id`,`prompt`,`negative`,`type`,`url`,`width`,`height`,`localPath`,`isFav`,`currentTimeMillis`,`aspectRatio`,`cfgScale`,`step`,`seed`,`style`,`ratioModel`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SqliteStatement sqliteStatement, Object object) {
        AiImageRequest aiImageRequest = (AiImageRequest)object;
        // Bind indexes follow the column order in createQuery; moving a column there means
        // renumbering it here.
        sqliteStatement.bindLong(aiImageRequest.rowId, 1);
        sqliteStatement.bindString(aiImageRequest.prompt, 2);
        sqliteStatement.bindString(aiImageRequest.style, 3);
        sqliteStatement.bindString(aiImageRequest.negativePrompt, 4);
        sqliteStatement.bindString(aiImageRequest.imageLink, 5);
        sqliteStatement.bindLong(aiImageRequest.width, 6);
        sqliteStatement.bindLong(aiImageRequest.height, 7);
        sqliteStatement.bindString(aiImageRequest.modelName, 8);
        // The boolean is stored as 1 or 0.
        long l = aiImageRequest.isSelected ? 1L : 0L;
        sqliteStatement.bindLong(l, 9);
        sqliteStatement.bindLong(aiImageRequest.createdTime, 10);
        sqliteStatement.bindString(aiImageRequest.outputPath, 11);
        sqliteStatement.bindLong(aiImageRequest.batchCount, 12);
        sqliteStatement.bindLong(aiImageRequest.steps, 13);
        sqliteStatement.bindLong(aiImageRequest.seed, 14);
        ResultCache cache = this.dao.cache;
        MyStyleItem myStyleItem = aiImageRequest.myStyle;
        // Style and ratio are stored as JSON text produced through their type tokens.
        String string2 = new Gson().toJson(myStyleItem, new StyleTypeToken().type);
        sqliteStatement.bindString(string2, 15);
        RatioModel ratio = aiImageRequest.ratio;
        String string3 = new Gson().toJson(ratio, new RatioTypeToken().type);
        sqliteStatement.bindString(string3, 16);
    }
}

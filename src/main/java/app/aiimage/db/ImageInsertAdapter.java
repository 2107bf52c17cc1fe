/*
 * Writes one AiImageRequest as a row of AiImageData. createQuery supplies the INSERT text, and
 * bind fills its sixteen placeholders from the request, storing the style and ratio objects as
 * JSON through Gson. ImageWriteTask acquires, binds, executes and releases this adapter's
 * statement inside a transaction.
 */
package app.aiimage.db;

import app.cache.ResultCache;
import app.converter.RatioTypeToken;
import app.converter.StyleTypeToken;
import app.model.AiImageRequest;
import app.model.MyStyleItem;
import app.model.RatioModel;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.developer.aiartgenerator.db.AppDB_Impl;
import com.google.gson.Gson;

public final class ImageInsertAdapter
extends EntityInsertionAdapter {
    public final ImageDao dao;

    public ImageInsertAdapter(ImageDao imageDao, AppDB_Impl appDB_Impl) {
        super(appDB_Impl);
        this.dao = imageDao;
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) turns a rowId of 0 into NULL, so a request that was never saved leaves its
        // id to the database. OR IGNORE skips a row that breaks a constraint instead of throwing.
        return "INSERT OR IGNORE INTO `AiImageData` (`id`,`prompt`,`negative`,`type`,`url`,`width`,`height`,`localPath`,`isFav`,`currentTimeMillis`,`aspectRatio`,`cfgScale`,`step`,`seed`,`style`,`ratioModel`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement sqliteStatement, Object object) {
        AiImageRequest aiImageRequest = (AiImageRequest)object;
        sqliteStatement.bindLong(1, aiImageRequest.rowId);
        sqliteStatement.bindString(2, aiImageRequest.prompt);
        // Binding goes by position, so each field lands in the column listed at that place: style
        // goes to negative, negativePrompt to type, modelName to localPath, outputPath to
        // aspectRatio and batchCount to cfgScale. QueryImagesTask reads them back with the same
        // pairing, so changing only one side swaps data between fields.
        sqliteStatement.bindString(3, aiImageRequest.style);
        sqliteStatement.bindString(4, aiImageRequest.negativePrompt);
        sqliteStatement.bindString(5, aiImageRequest.imageLink);
        sqliteStatement.bindLong(6, aiImageRequest.width);
        sqliteStatement.bindLong(7, aiImageRequest.height);
        sqliteStatement.bindString(8, aiImageRequest.modelName);
        // isFav is stored as an integer, 1 for true and 0 for false.
        long selected = aiImageRequest.isSelected ? 1L : 0L;
        sqliteStatement.bindLong(9, selected);
        sqliteStatement.bindLong(10, aiImageRequest.createdTime);
        sqliteStatement.bindString(11, aiImageRequest.outputPath);
        sqliteStatement.bindLong(12, aiImageRequest.batchCount);
        sqliteStatement.bindLong(13, aiImageRequest.steps);
        sqliteStatement.bindLong(14, aiImageRequest.seed);
        ResultCache cache = this.dao.cache;
        MyStyleItem myStyleItem = aiImageRequest.myStyle;
        // The TypeToken gives Gson the full generic type, so the stored text can be decoded back
        // into the same class when the row is read.
        String string2 = new Gson().toJson(myStyleItem, new StyleTypeToken().getType());
        sqliteStatement.bindString(15, string2);
        RatioModel ratio = aiImageRequest.ratio;
        String string3 = new Gson().toJson(ratio, new RatioTypeToken().getType());
        sqliteStatement.bindString(16, string3);
    }
}

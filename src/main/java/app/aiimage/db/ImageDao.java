/*
 * Holds the database handle and the prepared writers for picture rows, which the task classes in
 * this package reach through its public fields. The insert and update adapters and the shared
 * statements are created once, in the constructor, and reused by every task call. The adapters
 * read the DAO back through their dao field.
 */
package app.aiimage.db;

import app.cache.ResultCache;
import app.statements.SharedSqlStatement;
import com.developer.aiartgenerator.db.AppDB_Impl;

public final class ImageDao {
    public final ResultCache cache = new ResultCache(13);
    public final AppDB_Impl database;
    public final ImageInsertAdapter insertAdapter;
    public final ImageUpdateAdapter updateAdapter;
    public final SharedSqlStatement deleteByIdStatement;
    public final SharedSqlStatement deleteAllStatement;
    public final SharedSqlStatement updateFavStatement;

    public ImageDao(AppDB_Impl appDB_Impl) {
        this.database = appDB_Impl;
        this.insertAdapter = new ImageInsertAdapter(this, appDB_Impl);
        this.updateAdapter = new ImageUpdateAdapter(this, appDB_Impl);
        this.deleteByIdStatement = new SharedSqlStatement(appDB_Impl, 11);
        this.deleteAllStatement = new SharedSqlStatement(appDB_Impl, 12);
        new SharedSqlStatement(appDB_Impl, 13);
        this.updateFavStatement = new SharedSqlStatement(appDB_Impl, 14);
    }
}

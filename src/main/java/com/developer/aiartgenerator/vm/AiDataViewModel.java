package com.developer.aiartgenerator.vm;

import jvm.Intrinsics;

import app.aiimage.db.ImageDao;
import app.aiimage.db.QueryImagesTask;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import com.developer.aiartgenerator.db.AppDB_Impl;

/**
 * Exposes two observable image lists that update whenever the AiImageData table changes.
 */
public final class AiDataViewModel extends ViewModel {
    public final ImageDao aiImageDataDao;
    public final LiveData recentImages;
    public final LiveData favoriteImages;

    public AiDataViewModel(ImageDao imageDao) {
        Intrinsics.checkNotNullParameter("aiImageDataDao", imageDao);
        this.aiImageDataDao = imageDao;
        // Recent list: newest 30 rows by id, no bind arguments.
        RoomSQLiteQuery roomSqlQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM AiImageData ORDER BY id DESC LIMIT 30", 0);
        // Tables to observe; a write to AiImageData reruns the query.
        String[] strArr = {"AiImageData"};
        QueryImagesTask queryImagesTask = new QueryImagesTask(imageDao, roomSqlQueryAcquire, 0);
        AppDB_Impl appDB_Impl = imageDao.database;
        this.recentImages = FlowLiveDataConversions.asLiveData(CoroutinesRoom.createFlow(appDB_Impl, false, strArr, queryImagesTask));
        // Favourites have no limit, so this list grows with every row marked isFav = 1.
        RoomSQLiteQuery roomSqlQueryAcquire2 = RoomSQLiteQuery.acquire("SELECT * FROM AiImageData WHERE isFav = 1 ORDER BY id DESC", 0);
        String[] strArr2 = {"AiImageData"};
        QueryImagesTask queryImagesTask2 = new QueryImagesTask(imageDao, roomSqlQueryAcquire2, 1);
        this.favoriteImages = FlowLiveDataConversions.asLiveData(CoroutinesRoom.createFlow(appDB_Impl, false, strArr2, queryImagesTask2));
    }
}

/*
 * Exposes two observable image lists. The first holds the 30 rows with the highest id; the second
 * holds every row with isFav = 1, highest id first. Each SQL query goes into a QueryImagesTask,
 * and Room turns it into a Flow that reruns whenever the AiImageData table changes. The Flow is
 * then converted to LiveData, so the queries run only while the LiveData has active observers.
 */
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

public final class AiDataViewModel extends ViewModel {
    public final ImageDao aiImageDataDao;
    public final LiveData recentImages;
    public final LiveData favoriteImages;

    public AiDataViewModel(ImageDao imageDao) {
        Intrinsics.checkNotNullParameter("aiImageDataDao", imageDao);
        this.aiImageDataDao = imageDao;
        // The second argument 0 means the query has no bind parameters.
        RoomSQLiteQuery recentQuery = RoomSQLiteQuery.acquire("SELECT * FROM AiImageData ORDER BY id DESC LIMIT 30", 0);
        String[] recentTables = {"AiImageData"};
        // The same task class serves both queries; its last argument, 0 here and 1 below, tells
        // the two apart.
        QueryImagesTask recentTask = new QueryImagesTask(imageDao, recentQuery, 0);
        AppDB_Impl database = imageDao.database;
        // false tells Room not to wrap each query run in a transaction; the table array names what
        // to watch for invalidation.
        this.recentImages = FlowLiveDataConversions.asLiveData(CoroutinesRoom.createFlow(database, false, recentTables, recentTask));
        RoomSQLiteQuery favoritesQuery = RoomSQLiteQuery.acquire("SELECT * FROM AiImageData WHERE isFav = 1 ORDER BY id DESC", 0);
        String[] favoritesTables = {"AiImageData"};
        QueryImagesTask favoritesTask = new QueryImagesTask(imageDao, favoritesQuery, 1);
        this.favoriteImages = FlowLiveDataConversions.asLiveData(CoroutinesRoom.createFlow(database, false, favoritesTables, favoritesTask));
    }
}

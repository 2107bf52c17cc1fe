package com.developer.aiartgenerator.vm;

import R5.h_2;

import app.aiimage.db.ImageDao;
import app.aiimage.db.QueryImagesTask;

import androidx.lifecycle.W;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.i;

import com.developer.aiartgenerator.db.AppDB_Impl;

import s0.d_2;
import s0.s_2;

/**
 * Exposes two observable image lists that update whenever the AiImageData table changes.
 */
public final class AiDataViewModel extends ViewModel {
    public final ImageDao aiImageDataDao;
    public final i recentImages;
    public final i favoriteImages;

    public AiDataViewModel(ImageDao imageDao) {
        h_2.e("aiImageDataDao", imageDao);
        this.aiImageDataDao = imageDao;
        // Recent list: newest 30 rows by id, no bind arguments.
        s_2 roomSqlQueryAcquire = s_2.c("SELECT * FROM AiImageData ORDER BY id DESC LIMIT 30", 0);
        // Tables to observe; a write to AiImageData reruns the query.
        String[] strArr = {"AiImageData"};
        QueryImagesTask queryImagesTask = new QueryImagesTask(imageDao, roomSqlQueryAcquire, 0);
        AppDB_Impl appDB_Impl = imageDao.database;
        this.recentImages = W.a(new f1.c_2(new d_2(appDB_Impl, strArr, queryImagesTask, null)));
        // Favourites have no limit, so this list grows with every row marked isFav = 1.
        s_2 roomSqlQueryAcquire2 = s_2.c("SELECT * FROM AiImageData WHERE isFav = 1 ORDER BY id DESC", 0);
        String[] strArr2 = {"AiImageData"};
        QueryImagesTask queryImagesTask2 = new QueryImagesTask(imageDao, roomSqlQueryAcquire2, 1);
        this.favoriteImages = W.a(new f1.c_2(new d_2(appDB_Impl, strArr2, queryImagesTask2, null)));
    }
}

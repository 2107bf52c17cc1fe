package com.developer.aiartgenerator.vm;

import R5.h_2;

import dao.FreeCreditDao;

import androidx.lifecycle.ViewModel;

/**
 * Holds the free-credit DAO; a null DAO fails in the constructor.
 */
public final class FreeCreditViewModel extends ViewModel {
    public final FreeCreditDao freeCreditDao;

    public FreeCreditViewModel(FreeCreditDao freeCreditDao) {
        h_2.e("freeCreditDao", freeCreditDao);
        this.freeCreditDao = freeCreditDao;
    }
}

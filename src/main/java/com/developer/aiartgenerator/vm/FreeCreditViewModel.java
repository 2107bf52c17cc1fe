/*
 * Holds the free-credit DAO for the UI; the constructor throws on a null DAO and keeps the
 * reference.
 */
package com.developer.aiartgenerator.vm;

import jvm.Intrinsics;

import dao.FreeCreditDao;

import androidx.lifecycle.ViewModel;

public final class FreeCreditViewModel extends ViewModel {
    public final FreeCreditDao freeCreditDao;

    public FreeCreditViewModel(FreeCreditDao freeCreditDao) {
        Intrinsics.checkNotNullParameter("freeCreditDao", freeCreditDao);
        this.freeCreditDao = freeCreditDao;
    }
}

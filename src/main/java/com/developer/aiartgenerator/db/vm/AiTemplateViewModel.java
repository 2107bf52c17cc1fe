package com.developer.aiartgenerator.db.vm;

import app.aiimage.db.TemplateDao;

import androidx.lifecycle.ViewModel;

import R5.h_2;

/**
 * Holds the template DAO for UI code; a null DAO fails in the constructor's check.
 */
public final class AiTemplateViewModel extends ViewModel {
    public final TemplateDao aiTemplateDao;

    public AiTemplateViewModel(TemplateDao templateDao) {
        h_2.e("aiTemplateDao", templateDao);
        this.aiTemplateDao = templateDao;
    }
}

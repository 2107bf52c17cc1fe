/*
 * Holds the template DAO for the UI; the constructor throws on a null DAO and keeps the reference
 * for the ViewModel's lifetime.
 */
package com.developer.aiartgenerator.db.vm;

import app.aiimage.db.TemplateDao;

import androidx.lifecycle.ViewModel;

import jvm.Intrinsics;

public final class AiTemplateViewModel extends ViewModel {
    public final TemplateDao aiTemplateDao;

    public AiTemplateViewModel(TemplateDao templateDao) {
        Intrinsics.checkNotNullParameter("aiTemplateDao", templateDao);
        this.aiTemplateDao = templateDao;
    }
}

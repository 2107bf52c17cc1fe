/*
 * Hides GenerateActivity's download layout, brings back its top bar and shows a long toast from a
 * string resource. g creates a fresh instance through l for the given continuation and runs n on
 * it with Unit. l keeps only the activity.
 */
package app.generate;

import android.view.View;

import com.developer.aiartgenerator.activities.GenerateActivity;

import app.alledor.core.AppUtils;

public final class ShowDownloadLayoutTask extends K5.h_2 implements Q5.p_2 {

    public final GenerateActivity activity;

    public ShowDownloadLayoutTask(GenerateActivity generateActivity, I5.d_2 continuation) {
        super(2, continuation);
        this.activity = generateActivity;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        Z5.v_2 coroutineScope = (Z5.v_2) obj;
        ShowDownloadLayoutTask create = (ShowDownloadLayoutTask) l((I5.d_2) obj2, coroutineScope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        create.n(unit);
        return unit;
    }

    @Override
    public final I5.d_2 l(I5.d_2 continuation, Object object) {
        return new ShowDownloadLayoutTask(this.activity, continuation);
    }

    @Override
    public final Object n(Object obj) {
        F3.b_2.G(obj);
        GenerateActivity activity = this.activity;
        // Once the activity is destroyed or finishing, the whole block is skipped. No view changes
        // and no toast appears, and n still returns Unit.
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            View showDownloadLayout = activity.getBinding().showDownloadLayout;
            showDownloadLayout.setVisibility(View.GONE);
            View topBarLayout = activity.getBinding().topBarLayout;
            topBarLayout.setVisibility(View.VISIBLE);
            String string = activity.getString(2131820666);
            AppUtils.showLongToast(activity, string);
        }
        return kotlin.Unit.INSTANCE;
    }
}

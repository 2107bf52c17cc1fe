/*
 * Resets GenerateActivity's count text to a fixed string resource and hides its progress text
 * view. g creates a fresh instance through l for the given continuation and runs n on it with
 * Unit. l carries over only the activity and ignores its second argument.
 */
package app.generate;

import android.view.View;

import com.developer.aiartgenerator.activities.GenerateActivity;

import app.ui.binding.MainScreenBinding;

public final class ProgressTextResetTask extends K5.h_2 implements Q5.p_2 {

    public final GenerateActivity activity;

    public ProgressTextResetTask(GenerateActivity generateActivity, I5.d_2 continuation) {
        super(2, continuation);
        this.activity = generateActivity;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        Z5.v_2 coroutineScope = (Z5.v_2) obj;
        ProgressTextResetTask create = (ProgressTextResetTask) l((I5.d_2) obj2, coroutineScope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        create.n(unit);
        return unit;
    }

    @Override
    public final I5.d_2 l(I5.d_2 continuation, Object value) {
        return new ProgressTextResetTask(this.activity, continuation);
    }

    @Override
    public final Object n(Object obj) {
        F3.b_2.G(obj);
        GenerateActivity aiImageActivity = this.activity;
        // These view updates have no isDestroyed or isFinishing guard. They run whatever the
        // activity's state, unlike those in ShowDownloadLayoutTask.
        MainScreenBinding binding = aiImageActivity.getBinding();
        String string = aiImageActivity.getString(2131820649);
        binding.countText.setText(string);
        View progressText = aiImageActivity.getBinding().progressText;
        progressText.setVisibility(View.GONE);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Writes an AiImageRequest's notes into GenerateActivity's empty text view. This happens only
 * while the activity's isPromptShown flag is set. The text is built by t5.b_2.f from a string
 * resource, " : " and the notes. g creates a fresh instance for the given continuation through l
 * and runs n on it with Unit. l copies the captured activity and request into each new instance.
 */
package app.generate;

import com.developer.aiartgenerator.activities.GenerateActivity;

import app.model.AiImageRequest;
import app.ui.binding.MainScreenBinding;

/**
 * Helper to update notes in empty text view from coroutine.
 */
public final class ImageNameUpdater extends K5.h_2 implements Q5.p_2 {

    public final GenerateActivity activity;
    public final AiImageRequest data;

    public ImageNameUpdater(GenerateActivity aiImageActivity, AiImageRequest aiImageRequest, I5.d_2 continuation) {
        super(2, continuation);
        this.activity = aiImageActivity;
        this.data = aiImageRequest;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        Z5.v_2 coroutineScope = (Z5.v_2) obj;
        ImageNameUpdater create = (ImageNameUpdater) l((I5.d_2) obj2, coroutineScope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        create.n(unit);
        return unit;
    }

    @Override
    public final I5.d_2 l(I5.d_2 continuation, Object obj) {
        return new ImageNameUpdater(this.activity, this.data, continuation);
    }

    @Override
    public final Object n(Object obj) {
        F3.b_2.G(obj);
        String string = this.data.notes;
        GenerateActivity activity = this.activity;
        // When isPromptShown is false, the view is left untouched and n still returns Unit.
        if (activity.isPromptShown) {
            MainScreenBinding binding = activity.getBinding();
            String text = t5.b_2.f(activity.getString(2131820702), " : ", string);
            binding.emptyText.setText(text);
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Coroutine body that writes an upscale status line into the activity's statusText: a localized
 * label followed by value formatted with AppUtils.formatFileSize. invoke builds a fresh instance
 * through create with the given continuation and runs invokeSuspend at once. Nothing suspends, so
 * the text is set before invoke returns.
 */
package app.generate;

import appupdate.ResultUtils;
import concurrent.CoroutineScope;
import app.alledor.core.AppUtils;
import coroutines.Continuation;
import functions.SuspendFunction2;
import lambdas.SuspendLambda;
import lang.Unit;

import com.developer.aiartgenerator.R;
import com.developer.aiartgenerator.activities.UpscaleImageActivity;

public final class UpscaleStatusCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final UpscaleImageActivity activity;
    /**
     * Passed through create unchanged, so every copy shows the same number.
     */
    public final int value;

    public UpscaleStatusCoroutine(UpscaleImageActivity upscaleImageActivity, int i, Continuation continuation) {
        super(2, continuation);
        this.activity = upscaleImageActivity;
        this.value = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        UpscaleStatusCoroutine upscaleStatusCoroutine = (UpscaleStatusCoroutine) create((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        upscaleStatusCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new UpscaleStatusCoroutine(this.activity, this.value, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed result carries a failure, before the UI is touched.
        ResultUtils.throwOnFailure(obj);
        UpscaleImageActivity upscaleImageActivity = this.activity;
        upscaleImageActivity.getBinding().statusText.setText(upscaleImageActivity.getString(R.string.upscale_image_status) + " : " + AppUtils.formatFileSize(this.value));
        return Unit.INSTANCE;
    }
}

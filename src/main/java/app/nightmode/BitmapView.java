/*
 * View that draws its bitmap at the top-left corner with no scaling and no paint; a null bitmap
 * draws nothing. setBitmap stores the new bitmap and calls invalidate so that onDraw runs again
 * with it.
 */
package app.nightmode;

import jvm.Intrinsics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public final class BitmapView extends View {
    public Bitmap bitmap;

    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter("canvas", canvas);
        Bitmap bitmap = this.bitmap;
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
        }
    }

    public final void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    public BitmapView(Context context) {
        super(context);
    }
}

// Stand-in for the Google Mobile Ads SDK (AdMob; not served here): plain ads that load and close.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A banner: after loadAd it shows a plain "Ad" strip and tells its listener it loaded. */
public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }
    public String getAdUnitId() { return adUnitId; }
    public void setAdSize(AdSize adSize) { this.adSize = adSize; }
    public AdSize getAdSize() { return adSize; }
    public void setAdListener(AdListener listener) { this.adListener = listener; }
    public AdListener getAdListener() { return adListener; }

    /**
     * This stub ignores the request and the ad unit id and never fails: it draws a grey "Ad" label
     * that is as tall as the ad size (50 dp when unset), whereas the SDK fetches a real banner.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) return;
            removeAllViews();
            TextView label = new TextView(getContext());
            label.setText("Ad");
            label.setGravity(Gravity.CENTER);
            label.setTextColor(Color.WHITE);
            label.setBackgroundColor(Color.rgb(0x44, 0x44, 0x44));
            float density = getResources().getDisplayMetrics().density;
            int height = (int) ((adSize == null ? 50 : adSize.getHeight()) * density);
            addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, height));
            if (adListener != null) adListener.onAdLoaded();
        });
    }

    public void pause() {}
    public void resume() {}

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}

/*
 * Swaps the privacy screen's progress bar for its web view once loading passes 25 percent.
 */
package app.generate;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.developer.aiartgenerator.activities.PrivacyPolicyActivity;

public final class PrivacyWebChromeClient extends WebChromeClient {
    public final PrivacyPolicyActivity activity;

    public PrivacyWebChromeClient(PrivacyPolicyActivity privacyPolicyActivity) {
        this.activity = privacyPolicyActivity;
    }

    @Override
    public final void onProgressChanged(WebView webView, int i) {
        jvm.Intrinsics.checkNotNullParameter("view", webView);
        // Progress runs from 0 to 100; 8 is View.GONE and 0 is View.VISIBLE, and each later update
        // above 25 just sets the same states again.
        if (i > 25) {
            PrivacyPolicyActivity privacyPolicyActivity = this.activity;
            privacyPolicyActivity.getBinding().progressBar.setVisibility(8);
            privacyPolicyActivity.getBinding().webView.setVisibility(0);
        }
    }
}

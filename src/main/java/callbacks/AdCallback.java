package callbacks;

import android.content.Intent;

import app.ads.RewardCallback;
import app.imagegen.ImageGenerator;
import app.screens.HomeFragment;

import com.developer.aiartgenerator.activities.GenerateActivity;

/**
 * Continues a Home generation once its rewarded ad is done: the request goes out and the result
 * screen opens. Without the reward nothing starts.
 */
public final class AdCallback implements RewardCallback {
    public final int kind;
    public final HomeFragment fragment;

    public AdCallback(int kind, HomeFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean rewarded) {
        // A refused reward or a detached fragment stops here; startActivity on a detached fragment
        // throws IllegalStateException.
        if (!rewarded || !this.fragment.isAdded()) {
            return;
        }
        // The request is sent before the result screen opens.
        ImageGenerator.generate(this.fragment.getFragmentActivity(), this.fragment.getAppSharedPreferences());
        this.fragment.startActivity(new Intent(this.fragment.getFragmentActivity(), GenerateActivity.class));
    }
}

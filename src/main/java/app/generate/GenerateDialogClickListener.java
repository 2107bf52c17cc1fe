/*
 * Handles button clicks in dialogs shown by GenerateActivity, with caseId choosing the action.
 * Every case first dismisses the dialog, then starts a full-screen ad, starts a rewarded ad, or
 * finishes the activity. The ad calls take their host activity and enable flag from the activity
 * and AdConfig. Each also gets a wrapper holding the activity, which is passed in as the ad's
 * callback argument.
 */
package app.generate;

import android.app.Dialog;
import android.view.View;

import app.ads.RewardedAdManager;
import app.util.TaggedWrapper;
import app.util.ViewWrapper;
import config.AdConfig;
import androidx.appcompat.app.AppCompatActivity;
import jvm.Intrinsics;

import com.developer.aiartgenerator.R;
import com.developer.aiartgenerator.activities.GenerateActivity;

public final class GenerateDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final GenerateActivity activity;
    /**
     * 0 shows the full-screen ad, 1 and 2 show the rewarded ad, and any other value finishes the
     * activity.
     */
    public final int caseId;

    public GenerateDialogClickListener(Dialog dialog, GenerateActivity generateActivity, int i) {
        this.caseId = i;
        this.dialog = dialog;
        this.activity = generateActivity;
    }

    @Override
    public final void onClick(View view) {
        GenerateActivity generateActivity = this.activity;
        Dialog dialog = this.dialog;
        switch (this.caseId) {
            case 0:
                // The dialog is closed before the ad is requested, so it is not left open behind
                // the ad.
                dialog.dismiss();
                // Whether the ad runs follows AdConfig.downloadAdEnabled; the TaggedWrapper with
                // tag 5 carries the activity as the callback argument.
                generateActivity.getAdsFullScreenInstantManagerOrThrow().loadAndShow(generateActivity.getHostActivity(), AdConfig.downloadAdEnabled, new TaggedWrapper(5, generateActivity));
                return;
            case 1:
                dialog.dismiss();
                RewardedAdManager adsRewardedController = generateActivity.getAdsRewardedController();
                AppCompatActivity hostActivity = generateActivity.getHostActivity();
                boolean z = AdConfig.rewardedDownloadEnabled;
                // The rewarded ad unit id is read from string resources on each click, and
                // checkNotNullExpressionValue throws if getString returns null.
                String string = generateActivity.getString(R.string.rewarded_ad_unit_id);
                Intrinsics.checkNotNullExpressionValue("getString(...)", string);
                adsRewardedController.loadAndShow(hostActivity, z, string, new ViewWrapper(5, generateActivity));
                return;
            case 2:
                dialog.dismiss();
                RewardedAdManager adsRewardedController2 = generateActivity.getAdsRewardedController();
                AppCompatActivity hostActivity2 = generateActivity.getHostActivity();
                boolean z2 = AdConfig.rewardedDownloadEnabled;
                String string2 = generateActivity.getString(R.string.rewarded_ad_unit_id);
                Intrinsics.checkNotNullExpressionValue("getString(...)", string2);
                adsRewardedController2.loadAndShow(hostActivity2, z2, string2, new ViewWrapper(5, generateActivity));
                return;
            default:
                dialog.dismiss();
                // Any caseId other than 0 to 2 closes the screen after the dialog.
                generateActivity.finish();
                return;

        }
    }
}

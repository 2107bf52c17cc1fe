package listeners;

import app.ads.RewardedAdManager;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Notes that the rewarded ad was watched through; its dismissal then reports the reward.
 */
public final class EarnedRewardListener implements OnUserEarnedRewardListener {
    public final int kind;
    public final RewardedAdManager manager;

    public EarnedRewardListener(int kind, RewardedAdManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final void onUserEarnedReward(RewardItem item) {
        // Records the flag only; no reward is handed out from this callback.
        this.manager.rewardEarned = true;
    }
}

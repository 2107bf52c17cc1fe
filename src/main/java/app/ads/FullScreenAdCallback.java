/*
 * Full-screen content callback shared by three kinds of ad owner. kind picks the owner, and target
 * is cast to that owner's type without a check, so kind and target must match. On show, it sets
 * the matching FullScreenAdState flag and drops the owner's ad reference. On dismissal or show
 * failure, it clears that flag and the ad reference and hands control back to whoever is waiting.
 * For interstitials that is the OnAdCompleteListener; for preloaded interstitials it is the host,
 * through hideLoading(); for rewarded ads it is a RewardCallback.
 */
package app.ads;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;

import com.developer.aiartgenerator.activities.SplashActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;


import app.ui.binding.ProgressItemBinding;
import callbacks.AfterAdCallback;
import config.AdConfig;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    /**
     * Owner given by whoever creates the callback; each branch casts it to the type that kind
     * selects.
     */
    public final Object target;
    // Selects the owner type: 0 interstitial, 1 preloaded interstitial, 2 rewarded
    public final int kind;

    public FullScreenAdCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.kind) {
            case 0: {
                // interstitialShowing is set while an interstitial is on screen and cleared on dismissal and on
                // show failure.
                com.developer.aiartgenerator.FullScreenAdState.interstitialShowing = false;
                InterstitialManager interstitialManager = (InterstitialManager) this.target;
                interstitialManager.interstitialAd = null;
                // canLoad is reopened so the next loadAndShow() can request a fresh ad, since the
                // shown one was dropped.
                interstitialManager.canLoad = true;
                OnAdCompleteListener onAdCompleteListener = interstitialManager.pendingCallback;
                if (onAdCompleteListener != null) {
                    onAdCompleteListener.onComplete();
                }
                // With auto-reload on, showing is closed for reloadDelaySeconds. AdTimeoutTask
                // kind 1 sets canShow back to true, and until then showIfReady() completes callers
                // at once. For example, a delay of 30 gives 30000 ms.
                if (AdConfig.autoReload) {
                    interstitialManager.canShow = false;
                    new Handler(Looper.getMainLooper()).postDelayed(new AdTimeoutTask(interstitialManager, 1), AdConfig.reloadDelaySeconds * 1000);
                }
                return;
            }
            case 1: {
                com.developer.aiartgenerator.FullScreenAdState.interstitialShowing = false;
                PreloadedInterstitialManager preloadedInterstitialManager = (PreloadedInterstitialManager) this.target;
                preloadedInterstitialManager.interstitialAd = null;
                // No completion call is made directly; hideLoading() passes control back through
                // host.onComplete().
                preloadedInterstitialManager.hideLoading();
                return;
            }
            case 2: {
                com.developer.aiartgenerator.FullScreenAdState.rewardedAdShowing = false;
                RewardedAdManager rewardedAdManager = (RewardedAdManager) this.target;
                rewardedAdManager.rewardedAd = null;
                // rewardEarned is read from the manager at dismissal, so it must be set before the
                // ad closes.
                RewardCallback rewardCallback = rewardedAdManager.pendingCallback;
                if (rewardCallback != null) {
                    // Passes rewardEarned to the callback. skipNextAppOpenAd is cleared only after the
                    // callback has run.
                    rewardCallback.onResult(rewardedAdManager.rewardEarned);
                }
                com.developer.aiartgenerator.FullScreenAdState.skipNextAppOpenAd = false;
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.kind) {
            case 0: {
                // A show failure completes the caller like a dismissal but starts no cooldown, so
                // canShow stays as it was.
                InterstitialManager interstitialManager = (InterstitialManager) this.target;
                interstitialManager.interstitialAd = null;
                interstitialManager.canLoad = true;
                com.developer.aiartgenerator.FullScreenAdState.interstitialShowing = false;
                OnAdCompleteListener onAdCompleteListener = interstitialManager.pendingCallback;
                if (onAdCompleteListener != null) {
                    onAdCompleteListener.onComplete();
                }
                return;
            }
            case 1: {
                com.developer.aiartgenerator.FullScreenAdState.interstitialShowing = false;
                PreloadedInterstitialManager preloadedInterstitialManager = (PreloadedInterstitialManager) this.target;
                preloadedInterstitialManager.interstitialAd = null;
                // cancelTimeout() removes any queued AdRunnable step so it cannot try to show
                // again after the failure.
                preloadedInterstitialManager.cancelTimeout();
                preloadedInterstitialManager.hideLoading();
                return;
            }
            case 2: {
                RewardedAdManager rewardedAdManager = (RewardedAdManager) this.target;
                rewardedAdManager.rewardedAd = null;
                com.developer.aiartgenerator.FullScreenAdState.rewardedAdShowing = false;
                RewardCallback rewardCallback = rewardedAdManager.pendingCallback;
                if (rewardCallback != null) {
                    // A failed show always reports no reward, whatever rewardEarned holds.
                    rewardCallback.onResult(false);
                }
                com.developer.aiartgenerator.FullScreenAdState.skipNextAppOpenAd = false;
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.kind) {
            case 0: {
                com.developer.aiartgenerator.FullScreenAdState.interstitialShowing = true;
                InterstitialManager interstitialManager = (InterstitialManager) this.target;
                // The reference is cleared as soon as the ad appears, because an interstitial
                // object is single-use. canLoad opens so a new load can start while this ad is on
                // screen.
                interstitialManager.interstitialAd = null;
                interstitialManager.canLoad = true;
                return;
            }
            case 1: {
                com.developer.aiartgenerator.FullScreenAdState.interstitialShowing = true;
                PreloadedInterstitialManager preloadedInterstitialManager = (PreloadedInterstitialManager) this.target;
                preloadedInterstitialManager.interstitialAd = null;
                AfterAdCallback afterAd = preloadedInterstitialManager.host;
                if (afterAd != null) {
                    // Splash screen: stop the progress animation and show it as complete
                    SplashActivity splashActivity = (SplashActivity) afterAd.target;
                    ValueAnimator animator = splashActivity.progressAnimator;
                    if (animator != null && animator.isRunning()) {
                        animator.pause();
                    }
                    splashActivity.resumedFromPause = true;
                    ProgressItemBinding binding = splashActivity.getBinding();
                    binding.progressBar.setProgress(100);
                    binding.progressText.setText("100%");
                }
                return;
            }
            case 2:
                com.developer.aiartgenerator.FullScreenAdState.rewardedAdShowing = true;
                ((RewardedAdManager) this.target).rewardedAd = null;
                return;
            default:
                return;
        }
    }


}

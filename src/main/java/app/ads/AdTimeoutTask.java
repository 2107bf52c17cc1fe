/*
 * Timer task posted on InterstitialManager's main-thread handler. Kind 0 is the load timeout: it
 * reopens loading and, if a caller is still waiting, dismisses the loading dialog and completes
 * that caller, so the flow goes on without an ad. Any other kind ends the cooldown after a shown
 * ad by allowing shows again.
 */
package app.ads;

import app.dispatch.EventDispatcher;

public final class AdTimeoutTask implements Runnable {
    public final int kind;
    public final InterstitialManager manager;

    public AdTimeoutTask(InterstitialManager interstitialManager, int kind) {
        this.kind = kind;
        this.manager = interstitialManager;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Loading took too long: drop the dialog and continue without the ad
                InterstitialManager interstitialManager = manager;
                interstitialManager.canLoad = true;
                // timeoutPending is already false once InterstitialLoadCallback has handled the
                // load, so a late timer does not complete the caller a second time.
                if (interstitialManager.pendingCallback != null && interstitialManager.timeoutPending) {
                    try {
                        EventDispatcher loadingDialog = interstitialManager.loadingDialog;
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                    } catch (Exception e) {
                    }

                    // Clearing the flag here means a load that finishes after this point neither
                    // shows the ad nor completes the caller again.
                    interstitialManager.timeoutPending = false;
                    OnAdCompleteListener onAdCompleteListener = interstitialManager.pendingCallback;
                    if (onAdCompleteListener != null) {
                        onAdCompleteListener.onComplete();
                    }

                }
                return;
            }
            default:
                // Cooldown after a shown ad is over
                manager.canShow = true;
                return;
        }
    }
}

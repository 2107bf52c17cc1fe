/*
 * Applies a purchase outcome to a premium screen. Type 0 records not purchased and calls
 * onBuyCancelled; any other type records purchased and calls onBuyCompleted.
 */
package app.generate;

import app.alledor.core.AppUtils;

public final class PurchaseStateRunnable implements Runnable {
    public final int type;
    public final PremiumBaseActivity activity;

    public PurchaseStateRunnable(PremiumBaseActivity premiumBaseActivity, int i) {
        this.type = i;
        this.activity = premiumBaseActivity;
    }

    @Override
    public final void run() {
        int type = this.type;
        PremiumBaseActivity premiumBaseActivity = this.activity;
        switch (type) {
            case 0:
                // Writing preferences before the shared value means any observer that rereads
                // preferences already sees the new flag.
                premiumBaseActivity.getAppSharedPreferences().setPurchased(false);
                AppUtils.purchased.setValue(Boolean.FALSE);
                premiumBaseActivity.onBuyCancelled();
                return;
            default: {
                // Same order as case 0: the flag is persisted first, then observers of purchased are
                // told, then the subclass hook runs.
                premiumBaseActivity.getAppSharedPreferences().setPurchased(true);
                AppUtils.purchased.setValue(Boolean.TRUE);
                premiumBaseActivity.onBuyCompleted();
                return;
            }
        }
    }
}

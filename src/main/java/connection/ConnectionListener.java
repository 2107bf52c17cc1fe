/*
 * Listens to the billing client's connection for BillingManager. A successful setup triggers a
 * purchase query, while other results and disconnects do nothing here.
 */
package connection;

import app.ads.BillingManager;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

/**
 * BillingManager's connection to the store (kind 16): once it is set up, the purchases are queried.
 */
public final class ConnectionListener implements BillingClientStateListener {
    public final int kind;
    public final BillingManager manager;

    public ConnectionListener(int kind, BillingManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        // 0 is the Billing Library's BillingResponseCode.OK; any other code skips the query.
        if (billingResult.getResponseCode() == 0) {
            this.manager.queryPurchases();
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
    }
}

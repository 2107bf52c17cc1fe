/*
 * Keeps the user's premium state in step with the billing library for one in-app product. The
 * constructor builds a BillingClient that accepts pending purchases and sends purchase updates to
 * onPurchasesUpdated, then starts connecting. queryPurchases asks for existing in-app purchases,
 * whose results go to a PurchasesResultListener. handlePurchases marks the user as purchased when
 * the purchase is already acknowledged. Otherwise it sends an acknowledgement, and
 * PurchaseAcknowledgeListener grants the same state once that succeeds. In both cases a set
 * hostActivity gets a PurchaseStateRunnable on its UI thread.
 */
package app.ads;

import android.content.Context;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;

import callbacks.PurchasesResultListener;
import connection.ConnectionListener;

import holders.ActivityHolder;

import app.generate.PremiumBaseActivity;
import app.generate.PurchaseStateRunnable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BillingManager implements PurchasesUpdatedListener {
    public BillingClient billingClient;
    public final app.alledor.core.AppPreferences appSharedPreferences;
    /**
     * Optional link to the current premium screen; when null, purchase changes only update
     * preferences.
     */
    public ActivityHolder hostActivity;
    /**
     * While true, startConnection does nothing.
     */
    public boolean isConnecting;
    public final app.alledor.core.NetworkChecker internetManager;

    public BillingManager(Context context, app.alledor.core.NetworkChecker networkChecker, app.alledor.core.AppPreferences appPreferences) {
        jvm.Intrinsics.checkNotNullParameter("context", context);
        jvm.Intrinsics.checkNotNullParameter("internetManager", networkChecker);
        jvm.Intrinsics.checkNotNullParameter("appSharedPreferences", appPreferences);
        this.internetManager = networkChecker;
        this.appSharedPreferences = appPreferences;
        try {
            if (this.billingClient == null) {
                BillingClient.Builder clientBuilder = BillingClient.newBuilder(context);
                clientBuilder.enablePendingPurchases();
                clientBuilder.setListener(this);
                // Errors while building or connecting are swallowed, so the client stays null if
                // build throws.
                this.billingClient = clientBuilder.build();
            }
            startConnection();
        } catch (Exception e) {
        }
    }

    /**
     * Does nothing offline or before the client exists; errors from the query are swallowed.
     */
    public final void queryPurchases() {
        if (!this.internetManager.isConnected()) {
            return;
        }
        BillingClient storeClient = this.billingClient;
        if (storeClient != null) {
            try {
                if (storeClient == null) {
                    jvm.Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                    throw null;
                }
                QueryPurchasesParams.Builder paramsBuilder = QueryPurchasesParams.newBuilder();
                // "inapp" limits the query to one-time products rather than subscriptions.
                paramsBuilder.setProductType("inapp");
                storeClient.queryPurchasesAsync(paramsBuilder.build(), new PurchasesResultListener(14, this));
            } catch (Exception e) {
            }
        }
    }

    /**
     * Returns true at the first purchase that is not pending and includes the app's product,
     * whether or not it was already acknowledged; null, empty or unmatched lists return false. For
     * a list holding a pending purchase followed by a purchased but unacknowledged one, the first
     * is skipped, the second is acknowledged and true is returned.
     */
    public final boolean handlePurchases(List list) {
        if (list != null && !list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                // Pending purchases are skipped because their payment has not completed.
                if (purchase.getPurchaseState() != Purchase.PurchaseState.PENDING) {
                    ArrayList arrayList = new ArrayList(purchase.getProducts());
                    if (arrayList.contains("com.sweet.error.ai.arr.generator")) {
                        if (purchase.isAcknowledged()) {
                            this.appSharedPreferences.setPurchased(true);
                            ActivityHolder activityHolder = this.hostActivity;
                            if (activityHolder != null) {
                                PremiumBaseActivity premiumBaseActivity = (PremiumBaseActivity) activityHolder.activity;
                                premiumBaseActivity.runOnUiThread(new PurchaseStateRunnable(premiumBaseActivity, 1));
                            }
                        } else {
                            try {
                                String purchaseToken = purchase.getPurchaseToken();
                                AcknowledgePurchaseParams acknowledgeParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build();
                                BillingClient storeClient = this.billingClient;
                                if (storeClient != null) {
                                    // The premium flag is not set here;
                                    // PurchaseAcknowledgeListener sets it only after the
                                    // acknowledgement succeeds.
                                    storeClient.acknowledgePurchase(acknowledgeParams, new PurchaseAcknowledgeListener(this));
                                }
                            } catch (Exception e) {
                            }
                        }
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Connects only when no connection is in progress and the client is not ready, so repeated
     * calls while connected do nothing.
     */
    public final void startConnection() {
        try {
            if (!this.isConnecting) {
                BillingClient storeClient = this.billingClient;
                if (storeClient == null) {
                    jvm.Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                    throw null;
                }
                if (!storeClient.isReady()) {
                    storeClient.startConnection(new ConnectionListener(16, this));
                }
            }
        } catch (Exception e) {
        }
    }

    public final void onPurchasesUpdated(BillingResult result, List list) {
        jvm.Intrinsics.checkNotNullParameter("billingResult", result);
        // Only an OK result (code 0) is handled; cancellations and errors leave the stored state
        // as it is.
        if (result.getResponseCode() == 0) {
            handlePurchases(list);
        }
    }
}

/*
 * Handles a purchases query result: a successful query whose purchases BillingManager's
 * handlePurchases accepts ends at once with nothing changed. Any other outcome stores
 * not-purchased in the preferences, posts a PurchaseStateRunnable to the host activity's UI
 * thread, and, when a host is set, the device is connected and the billing client exists, asks
 * Play Billing for the product's details, with PurchaseAcknowledgeListener receiving them.
 */
package callbacks;

import app.ads.BillingManager;
import app.ads.PurchaseAcknowledgeListener;
import app.generate.PremiumBaseActivity;
import app.generate.PurchaseStateRunnable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;

import holders.ActivityHolder;
import jvm.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * The answer to BillingManager's purchases query (kind 14): a purchase of the product keeps the user
 * premium; otherwise the user is not, and the product's details are asked for the premium screen.
 */
public final class PurchasesResultListener implements PurchasesResponseListener {
    public final int kind;
    public final Object target;

    public PurchasesResultListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult result, List list) {
        Intrinsics.checkNotNullParameter("p0", result);
        Intrinsics.checkNotNullParameter("p1", list);
        // Code 0 is Play Billing's OK; any error skips handlePurchases, because && short-circuits,
        // and goes straight to the not-purchased path, as does false from handlePurchases.
        boolean isSuccess = result.getResponseCode() == 0;
        BillingManager manager = (BillingManager) this.target;
        if (isSuccess && manager.handlePurchases(list)) {
            return;
        }
        manager.appSharedPreferences.setPurchased(false);
        // Without a host activity the preference still changes, but neither the UI post nor the
        // details query happens.
        ActivityHolder activityHolder = manager.hostActivity;
        if (activityHolder != null) {
            PremiumBaseActivity activity = (PremiumBaseActivity) activityHolder.activity;
            activity.runOnUiThread(new PurchaseStateRunnable(activity, 0));
        }
        if (manager.hostActivity != null && manager.internetManager.isConnected() && manager.billingClient != null) {
            // Any exception from building or sending the query is caught and dropped, so no
            // details request goes out.
            try {
                ArrayList queryParams = new ArrayList();
                QueryProductDetailsParams.Product.Builder builder = QueryProductDetailsParams.Product.newBuilder();
                builder.setProductId("com.sweet.error.ai.arr.generator");
                // "inapp" is Play Billing's type for a one-time product rather than a
                // subscription.
                builder.setProductType("inapp");
                queryParams.add(builder.build());

                QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(queryParams).build();
                BillingClient client = manager.billingClient;
                if (client == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                    throw null;
                }
                // The details arrive asynchronously in PurchaseAcknowledgeListener, which is given
                // this manager.
                client.queryProductDetailsAsync(params, new PurchaseAcknowledgeListener(manager));
            } catch (Exception ignored) {
            }
        }
    }
}

/*
 * Handles two billing responses on behalf of a BillingManager. A successful acknowledgement marks
 * the user as purchased and refreshes a set host screen on its UI thread. A product details
 * response is searched for the app's product. The match, or null when none is found, is passed to
 * a UiRunnable on the host's UI thread.
 */
package app.ads;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import holders.ActivityHolder;

import app.generate.PremiumBaseActivity;
import app.generate.PurchaseStateRunnable;

import java.util.Iterator;
import java.util.List;

public final class PurchaseAcknowledgeListener implements AcknowledgePurchaseResponseListener, ProductDetailsResponseListener {
    public final BillingManager manager;

    public PurchaseAcknowledgeListener(BillingManager billingManager) {
        this.manager = billingManager;
    }

    public void onAcknowledgePurchaseResponse(BillingResult result) {
        jvm.Intrinsics.checkNotNullParameter("p0", result);
        // Any result other than OK leaves the premium flag untouched.
        if (result.getResponseCode() == 0) {
            BillingManager billingManager = this.manager;
            billingManager.appSharedPreferences.setPurchased(true);
            ActivityHolder activityHolder = billingManager.hostActivity;
            if (activityHolder != null) {
                PremiumBaseActivity premiumBaseActivity = (PremiumBaseActivity) activityHolder.activity;
                premiumBaseActivity.runOnUiThread(new PurchaseStateRunnable(premiumBaseActivity, 1));
            }
        }
    }

    public void onProductDetailsResponse(BillingResult result, List arrayList) {
        jvm.Intrinsics.checkNotNullParameter("p0", result);
        try {
            // A failed or empty response returns before the host is touched; any exception in this
            // method is swallowed.
            if (result.getResponseCode() != 0 || arrayList.isEmpty()) {
                return;
            }
            Iterator it = arrayList.iterator();
            ProductDetails matchedProduct = null;
            while (it.hasNext()) {
                ProductDetails productInfo = (ProductDetails) it.next();
                // Stops at the first detail whose id matches; with no match, matchedProduct stays
                // null and is still posted.
                if (jvm.Intrinsics.areEqual(productInfo.getProductId(), "com.sweet.error.ai.arr.generator")) {
                    matchedProduct = productInfo;
                    break;
                }
            }
            ActivityHolder activityHolder = this.manager.hostActivity;
            if (activityHolder == null) {
                return;
            }
            PremiumBaseActivity premiumBaseActivity = (PremiumBaseActivity) activityHolder.activity;
            premiumBaseActivity.runOnUiThread(new runners.UiRunnable(premiumBaseActivity, 2, matchedProduct));
        } catch (Exception e) {
        }
    }
}

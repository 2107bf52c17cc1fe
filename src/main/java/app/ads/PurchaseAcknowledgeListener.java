package app.ads;

import billing.ProductInfo;
import billing.StoreResult;

import holders.ActivityHolder;

import app.generate.PremiumBaseActivity;
import app.generate.PurchaseStateRunnable;

import java.util.ArrayList;
import java.util.Iterator;

public final class PurchaseAcknowledgeListener {
    public final BillingManager manager;

    public PurchaseAcknowledgeListener(BillingManager billingManager) {
        this.manager = billingManager;
    }

    public void onAcknowledgeResult(StoreResult result) {
        R5.h_2.e("p0", result);
        if (result.responseCode == 0) {
            BillingManager billingManager = this.manager;
            billingManager.appSharedPreferences.setPurchased(true);
            ActivityHolder activityHolder = billingManager.hostActivity;
            if (activityHolder != null) {
                PremiumBaseActivity premiumBaseActivity = (PremiumBaseActivity) activityHolder.activity;
                premiumBaseActivity.runOnUiThread(new PurchaseStateRunnable(premiumBaseActivity, 1));
            }
        }
    }

    public void onQueryPurchasesResult(StoreResult result, ArrayList arrayList) {
        R5.h_2.e("p0", result);
        try {
            if (result.responseCode != 0 || arrayList.isEmpty()) {
                return;
            }
            Iterator it = arrayList.iterator();
            ProductInfo matchedProduct = null;
            while (it.hasNext()) {
                ProductInfo productInfo = (ProductInfo) it.next();
                if (R5.h_2.a(productInfo.productId, "com.sweet.error.ai.arr.generator")) {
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

package app.ads;

import android.content.Context;

import billing.StoreClient;
import billing.StoreResult;

import com.android.billingclient.api.Purchase;

import holders.ActivityHolder;

import app.generate.PremiumBaseActivity;
import app.generate.PurchaseStateRunnable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BillingManager {
    public StoreClient billingClient;
    public final app.alledor.core.AppPreferences appSharedPreferences;
    public ActivityHolder hostActivity;
    public boolean isConnecting;
    public final app.alledor.core.NetworkChecker internetManager;

    public BillingManager(Context context, app.alledor.core.NetworkChecker networkChecker, app.alledor.core.AppPreferences appPreferences) {
        R5.h_2.e("context", context);
        R5.h_2.e("internetManager", networkChecker);
        R5.h_2.e("appSharedPreferences", appPreferences);
        this.internetManager = networkChecker;
        this.appSharedPreferences = appPreferences;
        try {
            if (this.billingClient == null) {
                builders.StoreClientBuilder clientBuilder = new builders.StoreClientBuilder(context);
                clientBuilder.options = new helpers.RatioConverter(25);
                clientBuilder.listener = this;
                this.billingClient = clientBuilder.build();
            }
            startConnection();
        } catch (Exception e) {
        }
    }

    public final void queryPurchases() {
        if (!this.internetManager.hasInternet()) {
            return;
        }
        StoreClient storeClient = this.billingClient;
        if (storeClient != null) {
            try {
                if (storeClient == null) {
                    R5.h_2.h("billingClient");
                    throw null;
                }
                params.ParamsBuilder paramsBuilder = new params.ParamsBuilder(2);
                paramsBuilder.productType = "inapp";
                storeClient.queryPurchases(new queries.PurchaseQuery(paramsBuilder), new callbacks.PurchasesResultListener(14, this));
            } catch (Exception e) {
            }
        }
    }

    public final boolean handlePurchases(List list) {
        if (list != null && !list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                if (purchase.c.optInt("purchaseState", 1) != 4) {
                    ArrayList arrayList = new ArrayList();
                    JSONObject jSONObject = purchase.c;
                    if (jSONObject.has("productIds")) {
                        JSONArray productIds = jSONObject.optJSONArray("productIds");
                        if (productIds != null) {
                            for (int i = 0; i < productIds.length(); i++) {
                                arrayList.add(productIds.optString(i));
                            }
                        }
                    } else if (jSONObject.has("productId")) {
                        arrayList.add(jSONObject.optString("productId"));
                    }
                    if (arrayList.contains("com.sweet.error.ai.arr.generator")) {
                        if (jSONObject.optBoolean("acknowledged", true)) {
                            this.appSharedPreferences.setPurchased(true);
                            ActivityHolder activityHolder = this.hostActivity;
                            if (activityHolder != null) {
                                PremiumBaseActivity premiumBaseActivity = (PremiumBaseActivity) activityHolder.activity;
                                premiumBaseActivity.runOnUiThread(new PurchaseStateRunnable(premiumBaseActivity, 1));
                            }
                        } else {
                            try {
                                String purchaseToken = jSONObject.optString("token", jSONObject.optString("purchaseToken"));
                                if (purchaseToken == null) {
                                    throw new IllegalArgumentException("Purchase token must be set");
                                }
                                com.google.android.gms.internal.clearcut.b_2 acknowledgeParams = new com.google.android.gms.internal.clearcut.b_2();
                                acknowledgeParams.n = purchaseToken;
                                StoreClient storeClient = this.billingClient;
                                if (storeClient != null) {
                                    storeClient.acknowledge(acknowledgeParams, new PurchaseAcknowledgeListener(this));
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

    public final void startConnection() {
        try {
            if (!this.isConnecting) {
                StoreClient storeClient = this.billingClient;
                if (storeClient == null) {
                    R5.h_2.h("billingClient");
                    throw null;
                }
                if (!storeClient.isReady()) {
                    storeClient.connect(new connection.ConnectionListener(16, this));
                }
            }
        } catch (Exception e) {
        }
    }

    public final void onPurchasesUpdated(StoreResult result, List list) {
        R5.h_2.e("billingResult", result);
        if (result.responseCode == 0) {
            handlePurchases(list);
        }
    }
}

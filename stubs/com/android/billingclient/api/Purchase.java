// Stand-in for Google Play Billing (not served here): a store that answers unpaid. Its catalogue is
// billing_products.properties in stubs/; only a test's own call to StandInStore records a purchase.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public class Purchase {
    private final String productId;
    private final String purchaseToken;
    boolean acknowledged;

    Purchase(String productId, String purchaseToken) {
        this.productId = productId;
        this.purchaseToken = purchaseToken;
    }

    /**
     * Always PURCHASED here. Play Billing can also report PENDING.
     */
    public int getPurchaseState() { return PurchaseState.PURCHASED; }
    public List<String> getProducts() { return Collections.singletonList(productId); }
    public boolean isAcknowledged() { return acknowledged; }
    public String getPurchaseToken() { return purchaseToken; }

    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;
        private PurchaseState() {}
    }
}

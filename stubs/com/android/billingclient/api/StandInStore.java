// Stand-in for Google Play Billing (not served here): a store that answers unpaid. Its catalogue is
// billing_products.properties in stubs/; only a test's own call to StandInStore records a purchase.
package com.android.billingclient.api;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/** The store behind every BillingClient of the process. */
public final class StandInStore {
    static final List<Purchase> purchases = new ArrayList<>();
    static final List<BillingClient> clients = new ArrayList<>();

    private StandInStore() {}

    /** The formatted price of each product, or null for a product the store does not sell. */
    static String priceOf(String productId) {
        Properties catalogue = new Properties();
        try (InputStream in = StandInStore.class.getResourceAsStream("/billing_products.properties")) {
            if (in != null) catalogue.load(in);
        } catch (IOException e) {
            return null;
        }
        return catalogue.getProperty(productId);
    }

    /** Test-only: the user buys the product; connected clients hear of it as a finished purchase flow. */
    public static synchronized Purchase purchase(String productId) {
        Purchase p = new Purchase(productId, "token-" + productId + "-" + (purchases.size() + 1));
        purchases.add(p);
        for (BillingClient c : new ArrayList<>(clients)) c.deliverPurchases(p);
        return p;
    }

    /** Test-only: forgets every purchase. */
    public static synchronized void reset() {
        purchases.clear();
    }
}

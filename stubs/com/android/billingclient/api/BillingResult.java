// Stand-in for Google Play Billing (not served here): a store that answers unpaid. Its catalogue is
// billing_products.properties in stubs/; only a test's own call to StandInStore records a purchase.
package com.android.billingclient.api;

public final class BillingResult {
    private final int responseCode;

    BillingResult(int responseCode) { this.responseCode = responseCode; }

    public int getResponseCode() { return responseCode; }
    public String getDebugMessage() { return ""; }
}

package runners;

import app.generate.PremiumBaseActivity;

import com.android.billingclient.api.ProductDetails;

/**
 * Hands the store's product details to the premium screen's host on the main thread (kind 2), so that
 * openPremium can show the price.
 */
public final class UiRunnable implements Runnable {
    public final PremiumBaseActivity activity;
    public final int kind;
    public final ProductDetails product;

    public UiRunnable(PremiumBaseActivity activity, int kind, ProductDetails product) {
        this.activity = activity;
        this.kind = kind;
        this.product = product;
    }

    @Override
    public final void run() {
        // kind is never read. This only stores the details, so the price has to be taken from
        // productDetails later.
        this.activity.productDetails = this.product;
    }
}

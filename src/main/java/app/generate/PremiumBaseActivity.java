/*
 * Base for screens that sell the premium upgrade. It registers the PremiumActivity launcher at
 * construction and points the BillingManager at this screen in onCreate. It opens the premium
 * screen with the one-time offer's price once product details are known. Subclasses react to
 * purchase outcomes through onBuyCancelled and onBuyCompleted.
 */
package app.generate;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.ads.AdsActivity;
import app.ads.BillingManager;
import app.alledor.core.AppUtils;
import com.developer.aiartgenerator.R;
import com.developer.aiartgenerator.activities.PremiumActivity;
import com.android.billingclient.api.ProductDetails;
import holders.ActivityHolder;

public abstract class PremiumBaseActivity extends AdsActivity {
    public BillingManager appBuyManager;
    public final ActivityResultLauncher<Intent> premiumLauncher;
    public ProductDetails productDetails;

    public PremiumBaseActivity() {
        primaryText = "";
        secondaryText = "";
        // registerForActivityResult must be called before the screen reaches STARTED, which the
        // constructor satisfies; results go to a ResultListener of type 2.
        this.premiumLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new listeners.ResultListener(2, this));
    }

    public final void openPremium() {
        if (getInternetManager().isConnected()) {
            try {
                // Without product details there is no price to pass, so a toast is shown instead
                // of opening the screen.
                if (this.productDetails == null) {
                    String string = getString(R.string.err_sub_up);
                    jvm.Intrinsics.checkNotNullExpressionValue("getString(...)", string);
                    AppUtils.showShortToast(this, string);
                    return;
                }
                ActivityResultLauncher<Intent> launcher = this.premiumLauncher;
                Intent intent = new Intent(getHostActivity(), (Class<?>) PremiumActivity.class);
                ProductDetails details = this.productDetails;
                jvm.Intrinsics.checkNotNull(details);
                ProductDetails.OneTimePurchaseOfferDetails offer = details.getOneTimePurchaseOfferDetails();
                // The price extra is null when the product has no one-time offer; any exception
                // while launching is swallowed by the catch below.
                launcher.launch(intent.putExtra("price", offer != null ? offer.getFormattedPrice() : null));
            } catch (Exception unused) {
            }
        } else {
            String string2 = getString(R.string.net_connection);
            jvm.Intrinsics.checkNotNullExpressionValue("getString(...)", string2);
            AppUtils.showShortToast(this, string2);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BillingManager billingManager = this.appBuyManager;
        if (billingManager != null) {
            // appBuyManager must be assigned before this point or the method throws below. The
            // manager then gets this screen, and either queries purchases on a ready client or
            // starts connecting.
            billingManager.hostActivity = new ActivityHolder(this);
            if (billingManager.billingClient.isReady()) {
                billingManager.queryPurchases();
                return;
            } else {
                billingManager.startConnection();
                return;
            }
        }
        jvm.Intrinsics.throwUninitializedPropertyAccessException("appBuyManager");
        throw null;
    }

    public abstract void onBuyCancelled();

    public abstract void onBuyCompleted();
}

/*
 * One object serves three callback interfaces, and the interface it is registered through decides
 * its role. Each method casts target to the type its role needs, so a target of another type fails
 * with ClassCastException only when that callback fires. onSuccess passes a task's result on as a
 * list. onActivityResult turns an OK result from the premium screen into a purchase, and
 * onComplete copies three remote config strings into the app's preferences.
 */
package listeners;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.alledor.core.AppPreferences;
import app.binding.DetectionSuccessHandler;
import app.generate.PremiumBaseActivity;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Collections;
import java.util.List;

/**
 * Three of the app's callbacks; kind selects the role: 1 hands the image labeller's labels on, 2 starts
 * the purchase once the premium screen comes back with "buy", 18 copies the activated remote config into
 * the preferences (the image server's submit and status prefixes and its upscale address).
 */
public final class ResultListener implements OnSuccessListener, OnCompleteListener, ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final Object target;

    public ResultListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSuccess(Object labels) {
        ((DetectionSuccessHandler) this.target).onLabels((List) labels);
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // productDetails is set on the main thread once the store's product query answers, and it
        // stays null until then.
        PremiumBaseActivity activity = (PremiumBaseActivity) this.target;
        ProductDetails productDetails = activity.productDetails;
        // A result other than RESULT_OK, for example the user backing out, or a product whose
        // details have not arrived yet, ends here, so no purchase starts before the price is
        // known.
        if (result.getResultCode() != Activity.RESULT_OK || productDetails == null) {
            return;
        }
        BillingFlowParams.ProductDetailsParams product = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).build();
        // Exactly one product goes into the flow; the billing client shows the store's purchase
        // sheet over this activity and reports the outcome through its own purchase listener, not
        // here.
        activity.appBuyManager.billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(Collections.singletonList(product)).build());
    }

    @Override
    public final void onComplete(Task task) {
        // The task's success is not checked, so after a failed fetch the values written are
        // whatever the remote config instance holds at that moment.
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        AppPreferences preferences = (AppPreferences) this.target;
        // All three keys go in one edit, and apply() writes it without blocking the caller.
        preferences.editor.putString("enableMy2", remoteConfig.getString("enableMy2")).putString("generate", remoteConfig.getString("generate"))
                .putString("upscale", remoteConfig.getString("upscale")).apply();
    }
}

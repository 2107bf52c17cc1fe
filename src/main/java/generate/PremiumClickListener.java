package generate;

import android.app.Activity;
import android.view.View;

import com.developer.aiartgenerator.activities.PremiumActivity;

/**
 * The premium screen's buttons: kind 0 goes back to buy, which starts the store's purchase; kinds
 * 1 and 2 go back without buying.
 */
public final class PremiumClickListener implements View.OnClickListener {
    public final PremiumActivity activity;
    public final int kind;

    public PremiumClickListener(PremiumActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            // ResultListener kind 2 checks for RESULT_OK before starting the purchase; the other
            // kinds leave the default canceled result.
            this.activity.setResult(Activity.RESULT_OK);
        }
        this.activity.finish();
    }
}

/*
 * Handles taps on settings rows. The action code fixed at construction opens the issue, language
 * or privacy screen, a store page for one of the fragment's six package names, or premium. It can
 * also share the app or show the rating dialog.
 */
package app.screens;

import android.content.Intent;
import android.view.View;

import com.developer.aiartgenerator.R;
import com.developer.aiartgenerator.activities.IssueActivity;
import com.developer.aiartgenerator.activities.LanguageActivity;
import com.developer.aiartgenerator.activities.PrivacyPolicyActivity;

import app.alledor.core.AppUtils;
import app.generate.PremiumBaseActivity;

import kotlin.text.StringsKt;


public final class SettingsClickListener implements View.OnClickListener {

    /**
     * Values 0 through 10 each have their own case. Any other value, such as the 11 the fragment
     * passes, opens the privacy screen.
     */
    public final int action;

    public final SettingsFragment fragment;

    public SettingsClickListener(SettingsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                fragment.startActivity(new Intent(fragment.getFragmentActivity(), IssueActivity.class));
                break;
            case 1:
                fragment.openStorePage(fragment.iphone14Package);
                break;
            case 2:
                fragment.openStorePage(fragment.iphone15Package);
                break;
            case 3:
                fragment.openStorePage(fragment.gpsPackage);
                break;
            case 4:
                fragment.openStorePage(fragment.qrPackage);
                break;
            case 5:
                fragment.openStorePage(fragment.screenRecorderPackage);
                break;
            case 6:
                fragment.openStorePage(fragment.translatePackage);
                break;
            case 7:
                // The cast assumes a PremiumBaseActivity host. A failure is swallowed, so the tap
                // does nothing.
                try {
                    ((PremiumBaseActivity) fragment.getFragmentActivity()).openPremium();
                } catch (Exception unused) {
                }
                break;
            case 8:
                fragment.startActivity(new Intent(fragment.getFragmentActivity(), LanguageActivity.class));
                break;
            case 9:
                try {
                    // Builds a plain-text share with the app name as subject and a store link
                    // containing this app's package name. trimIndent drops the trailing
                    // whitespace-only line, and the chooser lets the user pick a target. Any
                    // exception is swallowed.
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", fragment.getString(R.string.app_name));
                    intent.putExtra("android.intent.extra.TEXT", StringsKt.trimIndent("Look at this amazing Ai Art Generator application.\n\nhttps://play.google.com/store/apps/details?id=" + fragment.getFragmentActivity().getPackageName() + "\n                   "));
                    fragment.startActivity(Intent.createChooser(intent, "choose one"));
                } catch (Exception ignored) {
                }
                break;
            case 10:
                AppUtils.showRatingDialog(fragment.getFragmentActivity(), fragment.getAppTheme());
                break;
            default:
                fragment.startActivity(new Intent(fragment.getFragmentActivity(), PrivacyPolicyActivity.class));
                break;
        }
    }
}

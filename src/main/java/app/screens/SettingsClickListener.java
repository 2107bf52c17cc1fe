package app.screens;

import androidx.appcompat.app.AppCompatActivity;
import android.content.Intent;
import android.view.View;

import com.developer.aiartgenerator.R;
import com.developer.aiartgenerator.activities.IssueActivity;
import com.developer.aiartgenerator.activities.LanguageActivity;
import com.developer.aiartgenerator.activities.PrivacyPolicyActivity;

import app.alledor.core.AppUtils;
import app.generate.PremiumBaseActivity;

import kotlin.text.StringsKt;


/**
 * One listener class for every settings row; the action code picks the behavior.
 */
public final class SettingsClickListener implements View.OnClickListener {

    public final int action;

    public final SettingsFragment fragment;

    public SettingsClickListener(SettingsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Codes 1 to 6 open store pages for the matching package fields; any code above 10 opens
        // the privacy policy.
        switch (action) {
            case 0:
                SettingsFragment fragmentSet = fragment;
                AppCompatActivity hostActivity = fragmentSet.getFragmentActivity();
                fragmentSet.startActivity(new Intent(hostActivity, IssueActivity.class));
                break;
            case 1:
                SettingsFragment fragment0 = fragment;
                fragment0.openStorePage(fragment0.iphone14Package);
                break;
            case 2:
                SettingsFragment fragment1 = fragment;
                fragment1.openStorePage(fragment1.iphone15Package);
                break;
            case 3:
                SettingsFragment fragment2 = fragment;
                fragment2.openStorePage(fragment2.gpsPackage);
                break;
            case 4:
                SettingsFragment fragment3 = fragment;
                fragment3.openStorePage(fragment3.qrPackage);
                break;
            case 5:
                SettingsFragment fragment4 = fragment;
                fragment4.openStorePage(fragment4.screenRecorderPackage);
                break;
            case 6:
                SettingsFragment fragment5 = fragment;
                fragment5.openStorePage(fragment5.translatePackage);
                break;
            case 7:
                SettingsFragment fragment6 = fragment;
                // Any failure, including a host that is not a premium activity, is ignored.
                try {
                    ((PremiumBaseActivity) fragment6.getFragmentActivity()).openPremium();
                } catch (Exception unused) {
                }
                break;
            case 8:
                SettingsFragment fragment7 = fragment;
                AppCompatActivity hostActivity2 = fragment7.getFragmentActivity();
                fragment7.startActivity(new Intent(hostActivity2, LanguageActivity.class));
                break;
            case 9:
                SettingsFragment fragment8 = fragment;
                // Failures while building or launching the share chooser are swallowed so the tap
                // does nothing.
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", fragment8.getString(R.string.app_name));
                    // The link uses the running app's own package name.
                    intent.putExtra("android.intent.extra.TEXT", StringsKt.trimIndent("Look at this amazing Ai Art Generator application.\n\nhttps://play.google.com/store/apps/details?id=" + fragment8.getFragmentActivity().getPackageName() + "\n                   "));
                    fragment8.startActivity(Intent.createChooser(intent, "choose one"));
                } catch (Exception unused2) {
                }
                break;
            case 10:
                SettingsFragment fragment9 = fragment;
                AppUtils.showRatingDialog(fragment9.getFragmentActivity(), fragment9.getAppTheme());
                break;
            default:
                SettingsFragment fragment10 = fragment;
                AppCompatActivity hostActivity3 = fragment10.getFragmentActivity();
                fragment10.startActivity(new Intent(hostActivity3, PrivacyPolicyActivity.class));
                break;
        }
    }
}

/*
 * Handles clicks on the prompt screen's generate button (kind 0) and style button (any other
 * kind). Generate checks connectivity, hides the keyboard and trims the prompt. It then warns if
 * the prompt is empty, or otherwise calls HomeFragment.startGeneration with no style. Style asks
 * the interstitial manager to load and show an ad, gated by styleClickAdEnabled, with an
 * EventDispatcher as the callback.
 */
package app.screens;

import app.ads.InterstitialManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import com.developer.aiartgenerator.R;
import config.AdConfig;
import app.dispatch.EventDispatcher;
import jvm.Intrinsics;
import app.ui.binding.ProfileBinding;
import app.alledor.core.AppUtils;
import app.alledor.core.NetworkChecker;

public final class InputClickListener implements View.OnClickListener {

    /**
     * 0 selects the generate action; every other value selects the style action.
     */
    public final int kind;

    public final HomeFragment fragment;

    public final ProfileBinding binding;

    public InputClickListener(HomeFragment homeFragment, ProfileBinding profileBinding, int i) {
        this.kind = i;
        this.fragment = homeFragment;
        this.binding = profileBinding;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        HomeFragment homeFragment = this.fragment;
        ProfileBinding profileBinding = this.binding;
        switch (i) {
            case 0:
                NetworkChecker networkChecker = homeFragment.internetManager;
                if (networkChecker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("internetManager");
                    throw null;
                }
                // When offline, the tap only shows the check-internet toast.
                if (networkChecker.isConnected()) {
                    // Hiding the keyboard is best effort: any exception in this block is swallowed
                    // and the click goes on.
                    try {
                        InputMethodManager inputMethodManager = homeFragment.inputMethodManager;
                        if (inputMethodManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("inputMethodManager");
                            throw null;
                        }
                        // Uses the generate button's window token; flag 0 requests no special hide
                        // behavior.
                        inputMethodManager.hideSoftInputFromWindow(profileBinding.generateButton.getWindowToken(), 0);
                    } catch (Exception e) {
                    }
                    EditText editText = profileBinding.promptInput;
                    // trims whitespace and control characters from both ends
                    String prompt = editText.getText().toString().trim();
                    // For example, "   " trims to "", so focus returns to the field and a warning
                    // toast appears, while " cat " becomes "cat" and is passed on.
                    if (prompt.length() == 0) {
                        editText.requestFocus();
                        String string = homeFragment.getString(R.string.input_data_warning);
                        Intrinsics.checkNotNullExpressionValue("getString(...)", string);
                        AppUtils.showFragmentToast(homeFragment, string);
                        break;
                    } else {
                        // The empty style name makes startGeneration keep whatever style the
                        // shared settings already hold.
                        homeFragment.startGeneration(prompt, "");
                        break;
                    }
                } else {
                    String string2 = homeFragment.getString(R.string.check_internet);
                    Intrinsics.checkNotNullExpressionValue("getString(...)", string2);
                    AppUtils.showFragmentToast(homeFragment, string2);
                    break;
                }
            default:
                InterstitialManager interstitialManager = homeFragment.adsFullScreenInstantManager;
                if (interstitialManager != null) {
                    // styleClickAdEnabled is passed as the enable flag. An EventDispatcher built
                    // from the binding, the fragment, 4 and false is the callback handed to the
                    // manager.
                    interstitialManager.loadAndShow(homeFragment.getFragmentActivity(), AdConfig.styleClickAdEnabled, new EventDispatcher(profileBinding, homeFragment, 4, false));
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adsFullScreenInstantManager");
                    throw null;
                }
        }
    }
}

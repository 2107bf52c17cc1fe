/*
 * Keeps the clear button and an "n/1000" counter in step with the prompt. Both are shown while
 * there is text and hidden when the text is empty or null; only onTextChanged does any work.
 */
package app.screens;

import android.text.Editable;
import android.text.TextWatcher;
import app.ui.binding.ProfileBinding;

public final class CharCountWatcher implements TextWatcher {

    public final ProfileBinding binding;

    public CharCountWatcher(ProfileBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        ProfileBinding profileBinding = this.binding;
        if (text != null) {
            if (text.length() == 0) {
                // 8 is View.GONE and 0 is View.VISIBLE; GONE also frees the space these views take
                // in the layout.
                profileBinding.clearButton.setVisibility(8);
                profileBinding.charCountText.setVisibility(8);
                return;
            }
            profileBinding.clearButton.setVisibility(0);
            profileBinding.charCountText.setVisibility(0);
            // For example, a 42-character prompt shows "42/1000". The 1000 is only displayed;
            // nothing here caps the length.
            profileBinding.charCountText.setText(text.length() + "/1000");
            return;
        }
        profileBinding.clearButton.setVisibility(8);
        profileBinding.charCountText.setVisibility(8);
    }
}

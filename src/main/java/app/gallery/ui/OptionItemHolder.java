/*
 * Holds a style option row binding for OptionListAdapter. It stretches the row to full width when
 * the adapter asks for it, and sends row taps to a SelectionClickListener with a fixed kind.
 */
package app.gallery.ui;

import app.generate.SelectionClickListener;

import android.widget.LinearLayout;

import app.ui.binding.StyleItemBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class OptionItemHolder extends RecyclerView.ViewHolder {
    public final StyleItemBinding binding;

    public OptionItemHolder(OptionListAdapter optionListAdapter, StyleItemBinding optionItemBinding) {
        super((LinearLayout) optionItemBinding.root);
        this.binding = optionItemBinding;
        LinearLayout linearLayout = (LinearLayout) optionItemBinding.root;
        // fullWidth is read once here, so changing it later only affects holders created
        // afterwards. -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height.
        if (optionListAdapter.fullWidth) {
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        }
        linearLayout.setOnClickListener(new SelectionClickListener(this, 9, optionListAdapter));
    }
}

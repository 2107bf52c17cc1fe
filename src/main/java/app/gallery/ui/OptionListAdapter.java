/*
 * Adapter for a list of MyStyleItem options. Each row shows the item's name and icon, with a mark
 * on the selected row and a badge on pro items. Text is colored from an optional theme. Row
 * holders read fullWidth when they are created and send taps to SelectionClickListener.
 */
package app.gallery.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.generate.ResultCallable;
import app.model.MyStyleItem;
import app.screens.OptionsProvider;
import androidx.appcompat.app.AppCompatActivity;

import com.developer.aiartgenerator.R;

import jvm.Intrinsics;
import theme.AppTheme;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.StyleItemBinding;

public final class OptionListAdapter extends ListAdapter {
    public final AppCompatActivity activity;
    public final OptionsProvider optionsProvider;
    /**
     * Read only when a holder is created in OptionItemHolder, not on rebind.
     */
    public boolean fullWidth;
    public AppTheme theme;
    /**
     * Starts at 0, so the first row shows as selected until this changes. Rows reflect a new value
     * only when they are rebound, and an out-of-range value marks no row.
     */
    public int selectedPosition;

    public final ResultCallable repository;

    public OptionListAdapter(AppCompatActivity activity, OptionsProvider optionsProvider, ResultCallable imageRepository) {
        super(ViewTypes.TYPE_4);
        this.activity = activity;
        this.optionsProvider = optionsProvider;
        this.repository = imageRepository;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder rowHolder, int position) {
        MyStyleItem myStyleItem = (MyStyleItem) getItem(position);
        StyleItemBinding binding = ((OptionItemHolder) rowHolder).binding;
        ((TextView) binding.label).setText(myStyleItem.name);
        ((AppCompatImageView) binding.icon).setImageResource(myStyleItem.icon);
        if (this.selectedPosition == position) {
            ((AppCompatImageView) binding.selectedMark).setVisibility(View.VISIBLE);
        } else {
            ((AppCompatImageView) binding.selectedMark).setVisibility(View.GONE);
        }
        ((AppCompatImageView) binding.proBadge).setVisibility(myStyleItem.isPro ? View.VISIBLE : View.GONE);
        AppTheme theme = this.theme;
        // When the theme is null, the label keeps its layout color.
        if (theme != null) {
            ((TextView) binding.label).setTextColor(theme.getTextColor());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int holderType) {
        Intrinsics.checkNotNullParameter("parent", viewGroup);
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.option_item, viewGroup, false);
        // id always names the view just looked up, so the exception below reports the first one
        // missing.
        int id = R.id.icon;
        AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.icon);
        if (iconView != null) {
            id = R.id.img_action;
            AppCompatImageView actionView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.img_action);
            if (actionView != null) {
                id = R.id.isSelected;
                AppCompatImageView selectedView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.isSelected);
                if (selectedView != null) {
                    id = R.id.item_name;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.item_name);
                    if (textView != null) {
                        LinearLayout linearLayout = (LinearLayout) inflate;
                        // Views are passed to the binding in lookup order: icon, action, selected
                        // mark, name.
                        StyleItemBinding binding = new StyleItemBinding(linearLayout, iconView, actionView, selectedView, textView);
                        return new OptionItemHolder(this, binding);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}

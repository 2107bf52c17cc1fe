/*
 * Lists selectable options in one of two layouts, chosen by the viewType given at construction
 * rather than per item. viewType 0 shows LanguageItem rows with title, subtitle, icon and check
 * mark. Any other value shows RatioModel tiles with an icon and a label. The row whose position
 * equals selectedPosition gets the check mark or highlight. Clicks are wired in the holders, and
 * theme recolors rows at bind time when set.
 */
package app.gallery.ui;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import model.LanguageItem;
import app.model.RatioModel;
import theme.AppTheme;
import app.ui.binding.LanguageItemBinding;
import app.ui.items.IconTextBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

public final class OptionAdapter extends ListAdapter {
    public AppTheme theme;
    /**
     * Defaults to 0, so the first row shows as selected until changed. A value matching no
     * position marks no row.
     */
    public int selectedPosition;
    /**
     * Fixed for the adapter's lifetime. onCreateViewHolder and onBindViewHolder both switch on it,
     * so every row in one adapter uses the same layout.
     */
    public final int viewType;

    /**
     * The caller supplies the item callback here, whereas the other adapters pick a ViewTypes
     * constant themselves.
     */
    public OptionAdapter(ViewType diffCallback, int viewType) {
        super(diffCallback);
        this.viewType = viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (viewType){
            case 0:
                // Items must be LanguageItem in this mode, or the cast fails.
                LanguageItem optionItem = (LanguageItem) getItem(position);
                // The check icon is shown (0, View.VISIBLE) only at selectedPosition and removed
                // (8, View.GONE) on every other row.
                LanguageItemBinding componentContainer = ((FolderItemHolder) holder).binding;
                ((TextView) componentContainer.subtitleText).setText(optionItem.subtitle);
                ((TextView) componentContainer.titleText).setText(optionItem.title);
                ((AppCompatImageView) componentContainer.icon).setImageResource(optionItem.iconRes);
                ((AppCompatImageView) componentContainer.checkIcon).setVisibility(this.selectedPosition == position ? 0 : 8);
                AppTheme appTheme = this.theme;
                if (appTheme != null) {
                    // A themeId of 0 picks the second background resource, and any other value
                    // picks the first.
                    int themeId = appTheme.themeId;
                    ((LinearLayout) componentContainer.root).setBackgroundResource(themeId != 0 ? 2131165488 : 2131165487);
                    ((TextView) componentContainer.titleText).setTextColor(appTheme.getTextColor());
                }
                return;
            default:
                // In this mode items must be RatioModel and holders must be ActionItemHolder.
                RatioModel ratioModel = (RatioModel) getItem(position);
                IconTextBinding iconTextBinding = ((ActionItemHolder) holder).binding;
                ((AppCompatImageView) iconTextBinding.icon).setImageResource(ratioModel.iconRes);
                ((TextView) iconTextBinding.label).setText(ratioModel.label);
                // The selected tile gets a fixed background, icon tint and text color whatever the
                // theme.
                if (this.selectedPosition == position) {
                    ((LinearLayout) iconTextBinding.container).setBackgroundResource(2131165587);
                    ((AppCompatImageView) iconTextBinding.icon).setImageTintList(ColorStateList.valueOf(-1));
                    ((TextView) iconTextBinding.label).setTextColor(-1);
                } else {
                    // Unselected tiles follow the theme if one is set, otherwise fixed fallback
                    // resources and colors. Each branch sets all three properties, so a recycled
                    // tile never keeps the selected look.
                    AppTheme appTheme2 = this.theme;
                    if (appTheme2 != null) {
                        ((LinearLayout) iconTextBinding.container).setBackgroundResource(appTheme2.getItemBackground());
                        ((AppCompatImageView) iconTextBinding.icon).setImageTintList(ColorStateList.valueOf(appTheme2.getTextColor()));
                        ((TextView) iconTextBinding.label).setTextColor(appTheme2.getTextColor());
                    } else {
                        ((LinearLayout) iconTextBinding.container).setBackgroundResource(2131165588);
                        ((AppCompatImageView) iconTextBinding.icon).setImageTintList(ColorStateList.valueOf(-16777216));
                        ((TextView) iconTextBinding.label).setTextColor(-16777216);
                    }
                }
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int holderType) {
        switch (viewType) {
            case 0:
                // The row is inflated with attachToRoot false, since RecyclerView attaches it
                // itself.
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131492897, viewGroup, false);
                // missingId tracks the lookup in progress, so the exception names the first absent
                // child.
                int missingId = 2131296419;
                AppCompatImageView checkIcon = ViewBindings.findChildViewById(inflate, 2131296419);
                if (checkIcon != null) {
                    missingId = 2131296592;
                    AppCompatImageView icon = ViewBindings.findChildViewById(inflate, 2131296592);
                    if (icon != null) {
                        missingId = 2131296710;
                        TextView subtitleText = ViewBindings.findChildViewById(inflate, 2131296710);
                        if (subtitleText != null) {
                            missingId = 2131296920;
                            TextView titleText = ViewBindings.findChildViewById(inflate, 2131296920);
                            if (titleText != null) {
                                // The root is cast to LinearLayout, which FolderItemHolder also
                                // expects.
                                LanguageItemBinding languageBinding = new LanguageItemBinding((LinearLayout) inflate, checkIcon, icon, subtitleText, titleText);
                                return new FolderItemHolder(this, languageBinding);
                            }
                        }
                    }
                }
                // Reached only when one of the lookups returns null.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            default:
                View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(2131492957, viewGroup, false);
                int missingId2 = 2131296620;
                AppCompatImageView optionIcon = ViewBindings.findChildViewById(inflate2, 2131296620);
                if (optionIcon != null) {
                    missingId2 = 2131296643;
                    LinearLayout container = ViewBindings.findChildViewById(inflate2, 2131296643);
                    if (container != null) {
                        missingId2 = 2131296973;
                        TextView label = ViewBindings.findChildViewById(inflate2, 2131296973);
                        if (label != null) {
                            // The tile's root is a RelativeLayout wrapping the container
                            // LinearLayout found above.
                            IconTextBinding iconTextBinding = new IconTextBinding((RelativeLayout) inflate2, optionIcon, container, label);
                            return new ActionItemHolder(this, iconTextBinding);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(missingId2)));
        }
    }
}

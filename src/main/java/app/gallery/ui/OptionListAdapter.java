package app.gallery.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.generate.ImageRepository;
import app.model.MyStyleItem;
import app.screens.OptionsProvider;
import base.HostActivity;

import com.developer.aiartgenerator.R;

import checks.NullChecks;
import theme.ThemeColors;
import recycler.HistoryAdapter;
import recycler.RowHolder;
import util.CursorUtil;

import app.ui.binding.ComponentContainer;

/**
 * Options list with one selected row, a pro badge and an optional theme text color.
 */
public final class OptionListAdapter extends HistoryAdapter {
    public final HostActivity activity;
    public final OptionsProvider optionsProvider;
    public boolean fullWidth;
    public ThemeColors theme;
    /**
     * Starts at 0, so the first row is marked selected until the value changes.
     */
    public int selectedPosition;

    public OptionListAdapter(HostActivity activity, OptionsProvider optionsProvider, ImageRepository imageRepository) {
        super(ItemDiff.OPTION_LIST);
        this.activity = activity;
        this.optionsProvider = optionsProvider;
    }

    @Override
    public final void onBindViewHolder(RowHolder rowHolder, int position) {
        MyStyleItem myStyleItem = (MyStyleItem) getItem(position);
        ComponentContainer binding = ((OptionItemHolder) rowHolder).binding;
        ((TextView) binding.label).setText(myStyleItem.name);
        ((AppCompatImageView) binding.icon).setImageResource(myStyleItem.icon);
        // Both branches set visibility, so a recycled row never keeps an old mark.
        if (this.selectedPosition == position) {
            ((AppCompatImageView) binding.selectedMark).setVisibility(View.VISIBLE);
        } else {
            ((AppCompatImageView) binding.selectedMark).setVisibility(View.GONE);
        }
        ((AppCompatImageView) binding.proBadge).setVisibility(myStyleItem.isPro ? View.VISIBLE : View.GONE);
        ThemeColors theme = this.theme;
        // With no theme the label keeps the color from its layout, or from an earlier bind when
        // the row is recycled.
        if (theme != null) {
            ((TextView) binding.label).setTextColor(theme.textColor());
        }
    }

    @Override
    public final RowHolder onCreateViewHolder(ViewGroup viewGroup) {
        NullChecks.requireParameter("parent", viewGroup);
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.option_item, viewGroup, false);
        // id follows each lookup so the exception names the first missing view.
        int id = R.id.icon;
        AppCompatImageView iconView = (AppCompatImageView) CursorUtil.findChildView(inflate, R.id.icon);
        if (iconView != null) {
            id = R.id.img_action;
            AppCompatImageView actionView = (AppCompatImageView) CursorUtil.findChildView(inflate, R.id.img_action);
            if (actionView != null) {
                id = R.id.isSelected;
                AppCompatImageView selectedView = (AppCompatImageView) CursorUtil.findChildView(inflate, R.id.isSelected);
                if (selectedView != null) {
                    id = R.id.item_name;
                    TextView textView = (TextView) CursorUtil.findChildView(inflate, R.id.item_name);
                    if (textView != null) {
                        LinearLayout linearLayout = (LinearLayout) inflate;
                        ComponentContainer binding = new ComponentContainer(linearLayout, iconView, actionView, selectedView, textView);
                        return new OptionItemHolder(this, binding);
                    }
                }
            }
        }
        // Reached only when option_item lacks a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}

/*
 * Displays format items in QualityItemBinding rows. Each row shows the format name, a pro badge
 * for pro formats, and a selected state found by comparing against ImageGenerator.fileExtension.
 * The diff callback given to the superclass decides which rows refresh.
 */
package app.gallery.ui;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.imagegen.ImageGenerator;
import com.developer.aiartgenerator.R;
import app.model.ImageTypeData;
import app.ui.views.QualityItemBinding;

import kotlin.jvm.functions.Function1;
import theme.AppTheme;

/**
 * The Settings grid of picture formats. The current format is marked; a tap hands the format to
 * onSelect.
 */
public final class TypeAdapter extends ListAdapter {
    public final AppCompatActivity activity;
    public final Function1 onSelect;
    /**
     * Null until a screen assigns it, and unselected rows are themed only once it is set.
     */
    public AppTheme theme;

    public TypeAdapter(AppCompatActivity activity, Function1 onSelect) {
        super(ViewTypes.TYPE_7);
        this.activity = activity;
        this.onSelect = onSelect;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int holderType) {
        return new FormatItemHolder(this, QualityItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageTypeData format = (ImageTypeData) getItem(position);
        QualityItemBinding binding = ((FormatItemHolder) holder).binding;
        binding.label.setText(format.name);
        binding.proBadge.setVisibility(format.isPro ? View.VISIBLE : View.GONE);
        // The current format is read from the static field on every bind. A change to it appears
        // only after the rows are bound again.
        boolean selected = format.type.equals(ImageGenerator.fileExtension);
        binding.container.setSelected(selected);
        AppTheme appTheme = this.theme;
        // Selection takes precedence over the theme, so a selected row always gets selected_bg and
        // white text.
        if (selected) {
            binding.container.setBackgroundResource(R.drawable.selected_bg);
            binding.label.setTextColor(Color.WHITE);
        } else if (appTheme != null) {
            binding.container.setBackgroundResource(appTheme.getItemBackground());
            binding.label.setTextColor(appTheme.getTextColor());
        }
    }
}

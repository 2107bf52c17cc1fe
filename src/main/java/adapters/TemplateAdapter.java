/*
 * Binds a list of template items to rows inflated from template_item. onCreateViewHolder builds
 * each row and attaches its single click listener. onBindViewHolder fills in the prompt and style
 * text and, once a theme is set, the row colours. Items arrive through submitItems, and the diff
 * callback passed to the superclass decides which rows change.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.ui.ViewTypes;
import app.model.AiTemplate;

import com.developer.aiartgenerator.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import theme.AppTheme;

/**
 * The Home screen's template cards: each shows a prompt and its style, and a tap hands the
 * template to onClick.
 */
public final class TemplateAdapter extends ListAdapter<Object, TemplateAdapter.TemplateHolder> {
    public final AppCompatActivity activity;
    public final Function1 onClick;
    /**
     * Null until a screen assigns it, and while null the rows keep the layout's own colours.
     * Assigning it does not rebind rows already shown, so the colours apply only to rows bound
     * afterwards.
     */
    public AppTheme theme;

    public TemplateAdapter(AppCompatActivity activity, Function1 onClick) {
        super(ViewTypes.TYPE_6);
        this.activity = activity;
        this.onClick = onClick;
    }

    /** Submits a copy, so a list changed in place still reaches the rows. */
    public final void submitItems(List items) {
        submitList(new ArrayList<Object>(items));
    }

    @NonNull
    @Override
    public final TemplateHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.template_item, parent, false);
        TemplateHolder holder = new TemplateHolder(row);
        // The listener is attached once per holder rather than on every bind. It reads the
        // holder's position at tap time, so a recycled row reports the item it currently shows.
        row.setOnClickListener(view -> {
            int position = holder.getAdapterPosition();
            // NO_POSITION means the row is being removed or is not yet laid out. Such taps are
            // dropped so that getItem never receives an invalid index.
            if (position != RecyclerView.NO_POSITION) {
                this.onClick.invoke(getItem(position));
            }
        });
        return holder;
    }

    @Override
    public final void onBindViewHolder(@NonNull TemplateHolder holder, int position) {
        // Every item must be an AiTemplate, because any other object in the submitted list makes
        // this cast throw.
        AiTemplate template = (AiTemplate) getItem(position);
        holder.promptText.setText(template.prompt);
        holder.styleText.setText(template.style);
        AppTheme appTheme = this.theme;
        if (appTheme != null) {
            holder.itemView.setBackgroundResource(appTheme.getItemBackground());
            holder.promptText.setTextColor(appTheme.getTextColor());
            holder.styleText.setTextColor(appTheme.secondaryTextColor());
        }
    }

    public static final class TemplateHolder extends RecyclerView.ViewHolder {
        public final TextView promptText;
        public final TextView styleText;

        public TemplateHolder(View row) {
            super(row);
            this.promptText = row.findViewById(R.id.templatePrompt);
            this.styleText = row.findViewById(R.id.templateStyle);
        }
    }
}

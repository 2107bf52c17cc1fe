/*
 * Inflates dialog_settings and holds its views, each found by id under the root. Callers read the
 * inputs and seek bars and set the value labels through these fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.developer.aiartgenerator.R;

/**
 * Holds the advanced options dialog: the prompt and negative prompt boxes, the steps and batch
 * seek bars with their value labels, and the save button.
 */
public final class SettingsDialogBinding {
    public final SeekBar batchSeekBar;
    public final TextView batchValueText;
    public final EditText negativeInput;
    public final EditText promptInput;
    public final LinearLayout root;
    public final TextView saveButton;
    public final SeekBar stepsSeekBar;
    public final TextView stepsValueText;
    public final TextView titleText;

    /**
     * findViewById returns null for an id the layout lacks, so each field is only as good as the
     * layout's ids.
     */
    public SettingsDialogBinding(LinearLayout root) {
        this.root = root;
        this.batchSeekBar = root.findViewById(R.id.batchSeekBar);
        this.batchValueText = root.findViewById(R.id.batchValueText);
        this.negativeInput = root.findViewById(R.id.negativeInput);
        this.promptInput = root.findViewById(R.id.settingsPromptInput);
        this.saveButton = root.findViewById(R.id.saveSettingsButton);
        this.stepsSeekBar = root.findViewById(R.id.stepsSeekBar);
        this.stepsValueText = root.findViewById(R.id.stepsValueText);
        this.titleText = root.findViewById(R.id.settingsTitle);
    }

    public static SettingsDialogBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent and attach false returns the unattached root. The cast
        // requires that root to be a LinearLayout, and its own layout_ attributes get no parent to
        // apply to.
        return new SettingsDialogBinding((LinearLayout) inflater.inflate(R.layout.dialog_settings, null, false));
    }
}

/*
 * Mirrors a seek bar's progress into a text label of the settings dialog, picking the steps label
 * or the batch label by the type given at construction.
 */
package app.alledor.core;

import android.widget.SeekBar;

import databinding.SettingsDialogBinding;

public final class ProgressTextListener implements SeekBar.OnSeekBarChangeListener {
    public final int type;
    public final SettingsDialogBinding binding;

    public ProgressTextListener(SettingsDialogBinding binding, int type) {
        this.type = type;
        this.binding = binding;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Type 0 selects the steps label and any other value the batch label; fromUser is ignored,
        // so progress changes made in code also update the text.
        if (this.type != 0) {
            this.binding.batchValueText.setText(String.valueOf(progress));
        } else {
            this.binding.stepsValueText.setText(String.valueOf(progress));
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}

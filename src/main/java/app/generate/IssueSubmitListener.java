package app.generate;

import android.app.Dialog;
import android.view.View;

import androidx.annotation.NonNull;

import com.developer.aiartgenerator.R;
import com.developer.aiartgenerator.activities.IssueActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.alledor.core.AppUtils;
import app.ui.binding.FormLayoutBinding;
import app.ui.binding.ShimmerBinding;

/**
 * The feedback's write is done: the progress dialog thanks the user, whose tap closes it and the
 * feedback screen, and the form is emptied. A failed write closes the dialog with a toast.
 */
public final class IssueSubmitListener implements OnCompleteListener {
    public final ShimmerBinding progress;
    public final StringBuilder report;
    public final FormLayoutBinding form;
    public final Dialog dialog;
    public final IssueActivity activity;

    public IssueSubmitListener(ShimmerBinding progress, StringBuilder report, FormLayoutBinding form, Dialog dialog, IssueActivity activity) {
        this.progress = progress;
        this.report = report;
        this.form = form;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onComplete(@NonNull Task task) {
        // The write can finish after the screen has closed, and then neither the dialog nor the
        // form is touched.
        if (this.activity.isFinishing() || this.activity.isDestroyed()) {
            return;
        }
        // Every failed write is reported as a lost connection, whatever the task's error was.
        if (!task.isSuccessful()) {
            this.dialog.dismiss();
            AppUtils.showShortToast(this.activity, this.activity.getString(R.string.internet_not_connected));
            return;
        }
        // On success the dialog stays open: the field is emptied and the progress view swaps its
        // content for its root.
        this.form.inputField.setText("");
        this.progress.content.setVisibility(View.GONE);
        this.progress.root.setVisibility(View.VISIBLE);
    }
}

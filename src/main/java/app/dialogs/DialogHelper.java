/*
 * Inflates dialog_report and wraps its cancel button, reason group and send button in a
 * TaggedBinding. It applies the theme, then shows the result as a full-width dialog. Cancel only
 * dismisses the dialog, while send is handed to MultiActionClickListener along with the binding,
 * activity and dialog.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.alledor.core.AppPreferences;
import app.alledor.core.AppUtils;
import app.alledor.core.NetworkChecker;
import app.gallery.ui.DismissClickListener;
import app.generate.MultiActionClickListener;
import com.developer.aiartgenerator.R;
import insets.TaggedBinding;
import kotlin.jvm.functions.Function0;
import theme.AppTheme;

/**
 * The generate screen's menu: reporting the picture with a reason, which MultiActionClickListener
 * kind 0 writes to the database's "contentReport".
 */
public final class DialogHelper {
    public static void show(AppCompatActivity activity, boolean promptHidden, AppPreferences preferences,
            AppTheme theme, NetworkChecker networkChecker, Function0 onDone) {
        // Inflated with a null parent, so the root carries no parent layout params when it becomes
        // the dialog's content.
        View root = activity.getLayoutInflater().inflate(R.layout.dialog_report, null, false);
        TaggedBinding binding = new TaggedBinding((LinearLayout) root, (TextView) root.findViewById(R.id.reportCancel),
                (RadioGroup) root.findViewById(R.id.reportReasons), (TextView) root.findViewById(R.id.reportSend));
        // With no theme, the layout's own background and title colour stay as they are.
        if (theme != null) {
            root.setBackgroundResource(theme.getBackgroundRes());
            ((TextView) root.findViewById(R.id.reportTitle)).setTextColor(theme.getTextColor());
        }
        Dialog dialog = AppUtils.createFullWidthDialog(activity, root);
        binding.cancelButton.setOnClickListener(new DismissClickListener(dialog, 0));
        binding.doneButton.setOnClickListener(new MultiActionClickListener(binding, activity, dialog, 0));
        dialog.show();
    }
}

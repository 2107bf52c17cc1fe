package holders;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.developer.aiartgenerator.R;

import jvm.Intrinsics;

/**
 * The white "please wait" dialog shown before an app-open ad.
 */
public final class LoadingDialogHolder {
   public Dialog dialog;

   /**
    * Builds a non-cancelable dialog with a white background. Any exception leaves dialog null, so
    * later use of the dialog has to check for that.
    */
   public LoadingDialogHolder(Activity activity) {
      Intrinsics.checkNotNullParameter("activity", activity);
      try {
         // Inflating with no parent drops the layout root's XML layout params.
         AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
         View view = LayoutInflater.from(activity).inflate(R.layout.dialog_loading, null);
         builder.setView(view);
         Dialog dialog = builder.create();
         dialog.setCanceledOnTouchOutside(false);
         // Neither back nor an outside tap closes it, so code must dismiss it.
         dialog.setCancelable(false);
         Window window = dialog.getWindow();
         // The window can be null; in that case the dialog keeps the theme's background.
         if(window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
         }
         dialog.setCanceledOnTouchOutside(false);
         this.dialog = dialog;
      } catch (Exception e) {
      }
   }
}

/*
 * Routes ad-completion and request-reply callbacks to app actions: the kind fixed at construction
 * picks what onComplete does, and target holds the screen it acts on. onError and onResponse
 * ignore the kind and record a generation request's outcome in ImageGenerator's static fields.
 */
package app.util;

import jvm.Intrinsics;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.ads.OnAdCompleteListener;
import app.alledor.core.AppUtils;
import app.alledor.core.ResultCallback;
import app.imagegen.ImageGenerator;

import com.android.volley.VolleyError;
import com.developer.aiartgenerator.R;
import com.developer.aiartgenerator.activities.GenerateActivity;
import com.developer.aiartgenerator.activities.MainActivity;
import com.developer.aiartgenerator.activities.SettingsActivity;

import org.json.JSONException;
import org.json.JSONObject;

// The kind tag selects which of the app's callbacks runs: after an ad, 5 saves the generated picture,
// 6 opens Settings and 12 opens a stored result; 8 is the reply to a generation request.
public final class TaggedWrapper implements OnAdCompleteListener, ResultCallback {
   public int kind;
   /**
    * Each callback casts this to the type its branch expects, so a kind paired with the wrong
    * screen throws ClassCastException.
    */
   public Object target;

   public TaggedWrapper(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void onComplete() {
      switch(this.kind) {
      case 5:
         ((GenerateActivity)this.target).downloadImage();
         return;
      case 6:
         MainActivity mainActivity = (MainActivity)this.target;
         AppCompatActivity mainContext = mainActivity.getHostActivity();
         mainActivity.startActivity(new Intent(mainContext, SettingsActivity.class));
         return;
      default:
         // History and Favourites both hand in themselves; opening the stored result needs only a
         // fragment.
         Fragment fragment = (Fragment)this.target;
         // requireActivity throws if the fragment is detached; the isFromHistory extra is set to
         // true.
         fragment.startActivity(new Intent(fragment.requireActivity(), GenerateActivity.class).putExtra("isFromHistory", true));
      }
   }

   @Override
   public void onError(VolleyError volleyError) {
      Intrinsics.checkNotNullParameter("volleyError", volleyError);
      ImageGenerator.lastPrompt = "NA";
      // Here target must be an AppCompatActivity, as it supplies both the error text and the toast
      // context.
      AppCompatActivity activity = (AppCompatActivity)this.target;
      String message = activity.getString(R.string.prompt_error);
      Intrinsics.checkNotNullExpressionValue("getString(...)", message);
      AppUtils.showLongToast(activity, message);
   }

   @Override
   public void onResponse(JSONObject reply) {
      // Stays "error" for an error reply, which also stores its message in negativePrompt; a
      // success replaces it with the job value.
      String lastPrompt = "error";
      Intrinsics.checkNotNullParameter("reply", reply);
      try {
         String status = reply.getString("status");
         if(Intrinsics.areEqual(status, "error")) {
            String message = reply.getString("message");
            Intrinsics.checkNotNullParameter("<set-?>", message);
            ImageGenerator.negativePrompt = message;
         } else {
            lastPrompt = reply.getString("job");
            Intrinsics.checkNotNull(lastPrompt);
         }
         // Runs only if every getString succeeded; a missing key throws JSONException, which is
         // swallowed and leaves both static fields unchanged.
         ImageGenerator.lastPrompt = lastPrompt;
      } catch (JSONException e) {
      }
   }
}

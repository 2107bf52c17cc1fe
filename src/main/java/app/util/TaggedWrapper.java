package app.util;

import jvm.Intrinsics;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.ads.OnAdCompleteListener;
import app.alledor.core.AppUtils;
import app.alledor.core.ResultCallback;
import app.imagegen.ImageGenerator;
import app.model.AiImageRequest;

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
         AppCompatActivity fragmentContext = (AppCompatActivity)fragment.requireActivity();
         fragment.startActivity(new Intent(fragmentContext, GenerateActivity.class).putExtra("isFromHistory", true));
      }
   }

   @Override
   public void onError(VolleyError volleyError) {
      Intrinsics.checkNotNullParameter("volleyError", volleyError);
      // "NA" is stored as lastPrompt after a network failure, before the error toast is shown.
      ImageGenerator.lastPrompt = "NA";
      AppCompatActivity activity = (AppCompatActivity)this.target;
      String message = activity.getString(R.string.prompt_error);
      Intrinsics.checkNotNullExpressionValue("getString(...)", message);
      AppUtils.showLongToast(activity, message);
   }

   @Override
   public void onResponse(JSONObject jSONObject) {
      String string = "error";
      Intrinsics.checkNotNullParameter("jSONObject", jSONObject);
      try {
         String status = jSONObject.getString("status");
         AiImageRequest settings = ImageGenerator.settings;
         // An "error" status stores the message in negativePrompt and leaves lastPrompt as
         // "error". Otherwise lastPrompt gets the job value. A JSON failure leaves both fields
         // unchanged.
         if(Intrinsics.areEqual(status, "error")) {
            String message = jSONObject.getString("message");
            Intrinsics.checkNotNullParameter("<set-?>", message);
            ImageGenerator.negativePrompt = message;
         } else {
            string = jSONObject.getString("job");
            Intrinsics.checkNotNull(string);
         }
         ImageGenerator.lastPrompt = string;
      } catch (JSONException e) {
      }
   }
}

/*
 * Gathers many unrelated adapters in one class: each constructor fixes the kind tag and stores a
 * target, and each interface method casts target to the type its use needs. The groups are field
 * writers over a zzbn output, ContentInfo builder setters, fragment and billing activity-result
 * handlers, a ViewModel creator keyed by class name, the generation-request and ad-completion
 * callbacks the app screens use, and helpers that name and fill network cache files. Callers must
 * pair each method with the constructor whose target it casts; setProducts is the only method that
 * replaces target.
 */
package app.util;

import F3.e_2;

import M.m_2;

import P.I_2;
import P.f_2;

import P0.g_2;

import Q.r_2;

import jvm.Intrinsics;

import Z2.q0_2;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.datastore.core.CorruptionException;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.g0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.alledor.core.AppUtils;
import app.alledor.core.ResultCallback;
import app.dispatch.EventDispatcher;
import app.history.HistoryFragment;
import app.imagegen.ImageGenerator;
import app.model.AiImageRequest;

import app.ads.l_2;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.android.volley.VolleyError;
import com.developer.aiartgenerator.R;
import com.developer.aiartgenerator.activities.GenerateActivity;
import com.developer.aiartgenerator.activities.MainActivity;
import com.developer.aiartgenerator.activities.SettingsActivity;
import com.google.android.gms.internal.clearcut.Y_2;
import com.google.android.gms.internal.clearcut.zzbb;
import com.google.android.gms.internal.clearcut.zzbn;
import com.google.android.gms.internal.clearcut.zzci;
import com.google.android.gms.internal.clearcut.zzdo;
import com.google.android.gms.internal.consent_sdk.zzdn;
import com.google.android.gms.internal.play_billing.O_2;
import com.google.android.gms.internal.play_billing.zzco;
import com.google.android.gms.internal.play_billing.zze;
import com.google.android.gms.measurement.internal.zzjq;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.gson.JsonIOException;
import com.google.gson.internal.k_2;

import d4.AnalyticsListener;

import e0.M_2;
import e0.Q_2;
import e0.z_2;

import h.h_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.WeakHashMap;

import n.i0_2;
import n.n_2;

import org.json.JSONException;
import org.json.JSONObject;

// The kind tag selects which wrapped behaviour the shared callbacks perform.
public final class TaggedWrapper implements G3.c_2, P.c_2, l_2, ResultCallback, zzdn, V.a_2, q0_2, k_2, Continuation, SuccessContinuation, e.b_2, i0_2, r_2, n_2, r4.b_2 {
   public static TaggedWrapper sharedInstance;
   /**
    * Chooses the branch in j, c and a; the other methods ignore it and rely on the runtime type of
    * target alone.
    */
   public int kind;
   /**
    * Its type follows the constructor, e.g. a zzbn for kind 15, a List for 17, a Dialog for 14;
    * calling a method meant for another kind throws ClassCastException.
    */
   public Object target;

   public TaggedWrapper(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Builds target from the kind alone: 22 leaves it null, 26 makes a main-looper Handler, 29 a
    * new HashMap, and every other kind a plain Object.
    */
   public TaggedWrapper(int kind) {
      this.kind = kind;
      switch (kind) {
         case 22:
            return;
         case 26:
            this.target = new Handler(Looper.getMainLooper());
            return;
         case 29:
            this.target = new HashMap<>();
            new HashMap<>();
            return;
         default:
            this.target = new Object();
            new Handler(Looper.getMainLooper(), new B3.e_2(0, this));
      }
   }

   /**
    * Links writer and output both ways: target points at output and output.a back at this wrapper,
    * which writeGroupField relies on when it hands output.a to the schema. A null output throws
    * NullPointerException before either link is made.
    */
   public TaggedWrapper(zzbn output) {
      this.kind = 15;
      Charset charset = zzci.a;
      if(output == null) {
         throw new NullPointerException("output");
      }
      this.target = output;
      output.a = this;
   }

   public TaggedWrapper(List list) {
      this.kind = 17;
      this.target = list;
   }

   /**
    * Any exception while building or configuring the dialog is swallowed, leaving target null, so
    * callers must expect no dialog.
    */
   public TaggedWrapper(Activity activity) {
      this.kind = 14;
      Intrinsics.checkNotNullParameter("activity", activity);
      try {
         k1.m_2 builder = new k1.m_2(activity, 2131886080);
         View view = LayoutInflater.from(activity).inflate(2131492960, null);
         ((h.b_2)builder.o).m = view;
         Dialog dialog = builder.a();
         dialog.setCanceledOnTouchOutside(false);
         dialog.setCancelable(false);
         Window window = dialog.getWindow();
         if(window != null) {
            // -1 as an ARGB int is 0xFFFFFFFF, opaque white.
            window.setBackgroundDrawable(new ColorDrawable(-1));
         }
         dialog.setCanceledOnTouchOutside(false);
         this.target = dialog;
      } catch (Exception e) {
      }
   }

   public TaggedWrapper(Handler handler) {
      this.kind = 24;
      this.target = new m_2(handler, 1);
   }

   public TaggedWrapper(Q5.l_2 function) {
      this.kind = 10;
      this.target = (R5.i)function;
   }

   public TaggedWrapper(g0_2 store, e0_2 factory) {
      this(store, factory, i0.a_2.b);
   }

   public TaggedWrapper(g0_2 store, e0_2 factory, i0.b_2 defaultCreationExtras) {
      this.kind = 13;
      Intrinsics.checkNotNullParameter("store", store);
      Intrinsics.checkNotNullParameter("defaultCreationExtras", defaultCreationExtras);
      this.target = new A4.a_2(store, factory, defaultCreationExtras);
   }

   /**
    * setExtras, h, n and e all cast target to ContentInfo.Builder, so they are meant for objects
    * from this constructor.
    */
   public TaggedWrapper(ClipData clip, int source) {
      this.kind = 4;
      this.target = I2.c_2.f(clip, source);
   }

   /**
    * Makes lottie_cache_ plus a cleaned URL plus the extension, with .temp put in front of the
    * extension when isTemp is set.
    */
   public static String buildCacheFileName(String url, CacheFileType fileType, boolean isTemp) {
      String extension = fileType.extension;
      if(isTemp) {
         extension = ".temp".concat(extension);
      }

      String name = url.replaceAll("\\W+", "");
      // Caps name plus extension at 242 characters, so with the 13-character prefix the whole name
      // stays within 255. An extension of .json allows 237 name characters, or 232 with .temp in
      // front.
      int maxLength = 242 - extension.length();
      if(name.length() > maxLength) {
         MessageDigest digest;
         try {
            // Without MD5 the long name is cut to maxLength instead of hashed.
            digest = MessageDigest.getInstance("MD5");
         } catch (NoSuchAlgorithmException e) {
            name = name.substring(0, maxLength);
            StringBuilder fallback = new StringBuilder();
            fallback.append("lottie_cache_");
            fallback.append(name);
            fallback.append(extension);
            return fallback.toString();
         }

         byte[] hash = digest.digest(name.getBytes());
         StringBuilder hex = new StringBuilder();

         // Each byte becomes two lowercase hex digits, negative bytes included, so the 16-byte
         // digest gives a 32-character name.
         for(int i = 0; i < hash.length; ++i) {
            hex.append(String.format("%02x", Byte.valueOf(hash[i])));
         }

         name = hex.toString();
      }

      StringBuilder fileName = new StringBuilder();
      fileName.append("lottie_cache_");
      fileName.append(name);
      fileName.append(extension);
      return fileName.toString();
   }

   /**
    * Kind 7; the heading flag is fixed at false and selected goes last, matching the platform
    * obtain signature.
    */
   public static TaggedWrapper obtain(boolean selected, int rowIndex, int rowSpan, int columnIndex, int columnSpan) {
      return new TaggedWrapper(7, AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected));
   }

   /**
    * Ignores the task and passes a fresh copy of the target list to Tasks.e, so later edits to
    * target do not alter that copy.
    */
   @Override
   public Object k(Task task) {
      ArrayList results = new ArrayList<>();
      results.addAll((List)this.target);
      return Tasks.e(results);
   }

   @Override
   public f_2 e() {
      return new f_2(new ViewWrapper(((ContentInfo.Builder)this.target).build()));
   }

   /**
    * When behavior.v(view) returns true, shifts the view one full width sideways and makes it
    * fully transparent; otherwise leaves it untouched.
    */
   @Override
   public boolean g(View view) {
      SwipeDismissBehavior behavior = (SwipeDismissBehavior)this.target;
      if(behavior.v(view)) {
         WeakHashMap viewMap = I_2.a;
         boolean rightToLeft;
         // 1 is View.LAYOUT_DIRECTION_RTL.
         if(view.getLayoutDirection() == 1) {
            rightToLeft = true;
         } else {
            rightToLeft = false;
         }

         int swipeDirection = behavior.d;
         int offset;
         // Direction 0 in right-to-left or direction 1 in left-to-right moves left; other pairs
         // move right. E.g. a 300-pixel view with direction 0 in a left-to-right layout shifts by
         // +300.
         if(swipeDirection == 0 && rightToLeft || swipeDirection == 1 && !rightToLeft) {
            offset = -view.getWidth();
         } else {
            offset = view.getWidth();
         }

         view.offsetLeftAndRight(offset);
         view.setAlpha(0.0F);
         return true;
      } else {
         return false;
      }
   }

   @Override
   public void j(Object result) {
      // Kind 19 delivers an activity result to the fragment that launched it; any other kind
      // finishes a billing proxy activity.
      switch(this.kind) {
      case 19:
         e.a_2 activityResult = (e.a_2)result;
         Q_2 fragmentManager = (Q_2)this.target;
         // Takes the newest pending launch record from the tail of the deque; with none pending,
         // the result is only logged and dropped.
         M_2 launchInfo = (M_2)fragmentManager.F.pollLast();
         if(launchInfo == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
         }

         g_2 fragmentStore = fragmentManager.c;
         String fragmentId = launchInfo.n;
         z_2 fragment = fragmentStore.j(fragmentId);
         // A launch record whose fragment is no longer in the store also drops the result.
         if(fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + fragmentId);
            return;
         }

         fragment.y(launchInfo.o, activityResult.n, activityResult.o);
         break;
      default:
         e.a_2 billingResult = (e.a_2)result;
         ProxyBillingActivityV2 activity = (ProxyBillingActivityV2)this.target;
         Intent data = billingResult.o;
         int responseCode = zze.c(data, "ProxyBillingActivityV2").a;
         // When a receiver is set it gets the response code plus the data's extras, or null extras
         // when no data came back.
         ResultReceiver receiver = activity.J;
         if(receiver != null) {
            Bundle extras;
            if(data == null) {
               extras = null;
            } else {
               extras = data.getExtras();
            }

            receiver.send(responseCode, extras);
         }

         // Logs unless the result code is RESULT_OK (-1) and the response code is 0; the activity
         // finishes either way.
         if(billingResult.n != -1 || responseCode != 0) {
            StringBuilder message = new StringBuilder();
            message.append("External offer dialog finished with resultCode: ");
            message.append(billingResult.n);
            message.append(" and billing's responseCode: ");
            message.append(responseCode);
            zze.f("ProxyBillingActivityV2", message.toString());
         }

         activity.finish();
      }

   }

   @Override
   public void b(String origin, String name, Bundle params) {
      // Only a null or empty origin is accepted; the name is ignored and params go to M as an _err
      // event with origin auto at the current time.
      zzjq measurement = (zzjq)this.target;
      if(!TextUtils.isEmpty(origin)) {
         throw new IllegalStateException("Unexpected call on client side");
      }

      measurement.M("auto", "_err", params, true, true, System.currentTimeMillis());
   }

   @Override
   public Object d(CorruptionException exception) {
      // Applies the function held by kind 10 to the exception and returns its result.
      return ((Q5.l_2)this.target).i(exception);
   }

   /**
    * Both branches complete with Tasks.e(null); only non-null settings reach the dispatcher's
    * secondary AnalyticsListener.
    */
   @Override
   public Task i(Object settings) {
      d3.f_2 result;
      if(settings == null) {
         Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", (Throwable)null);
         result = Tasks.e(null);
      } else {
         EventDispatcher dispatcher = (EventDispatcher)this.target;
         AnalyticsListener.a((AnalyticsListener)dispatcher.secondary);
         AnalyticsListener listener = (AnalyticsListener)dispatcher.secondary;
         listener.m.k(null, listener.e.a);
         listener.q.d(null);
         result = Tasks.e(null);
      }

      return result;
   }

   @Override
   public void c() {
      // Kind 5 calls b0 on GenerateActivity, 6 starts SettingsActivity from MainActivity, and
      // every other kind opens GenerateActivity with isFromHistory true from a HistoryFragment.
      switch(this.kind) {
      case 5:
         int flag = GenerateActivity.M0;
         ((GenerateActivity)this.target).b0();
         return;
      case 6:
         MainActivity mainActivity = (MainActivity)this.target;
         h_2 mainContext = mainActivity.y();
         mainActivity.startActivity(new Intent(mainContext, SettingsActivity.class));
         return;
      default:
         HistoryFragment fragment = (HistoryFragment)this.target;
         h_2 fragmentContext = fragment.c0();
         fragment.W(new Intent(fragmentContext, GenerateActivity.class).putExtra("isFromHistory", true));
      }
   }

   @Override
   public void setExtras(Bundle extras) {
      I2.c_2.m((ContentInfo.Builder)this.target, extras);
   }

   @Override
   public void h(Uri uri) {
      I2.c_2.l((ContentInfo.Builder)this.target, uri);
   }

   /**
    * Builds an empty EnumMap for the Gson type in target, whose first type argument must be a
    * Class because EnumMap needs its key class. E.g. EnumMap<Color, String> yields new
    * EnumMap(Color.class), while a raw EnumMap throws JsonIOException.
    */
   @Override
   public Object t() {
      Type type = (Type)this.target;
      if(!(type instanceof ParameterizedType)) {
         StringBuilder message = new StringBuilder();
         message.append("Invalid EnumMap type: ");
         message.append(type.toString());
         throw new JsonIOException(message.toString());
      } else {
         Type keyType = ((ParameterizedType)type).getActualTypeArguments()[0];
         if(!(keyType instanceof Class)) {
            StringBuilder message = new StringBuilder();
            message.append("Invalid EnumMap type: ");
            message.append(type.toString());
            throw new JsonIOException(message.toString());
         } else {
            return new EnumMap((Class)keyType);
         }
      }
   }

   @Override
   public void onError(VolleyError volleyError) {
      Intrinsics.checkNotNullParameter("volleyError", volleyError);
      ImageGenerator.lastPrompt = "NA";
      // Here target must be an h_2, supplying both the error text and the toast context.
      h_2 activity = (h_2)this.target;
      String message = activity.getString(R.string.prompt_error);
      Intrinsics.checkNotNullExpressionValue("getString(...)", message);
      AppUtils.showLongToast(activity, message);
   }

   @Override
   public void onResponse(JSONObject jSONObject) {
      // lastPrompt becomes "error" for an error status or the job value otherwise; a JSONException
      // from any missing key is swallowed and leaves both static fields unchanged.
      String string = "error";
      Intrinsics.checkNotNullParameter("jSONObject", jSONObject);
      try {
         String status = jSONObject.getString("status");
         AiImageRequest settings = ImageGenerator.settings;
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

   @Override
   public void n(int flags) {
      I2.c_2.k((ContentInfo.Builder)this.target, flags);
   }

   /**
    * Builds the default key from a Kotlin-style class name: primitive arrays use the table entry
    * plus Array, other arrays kotlin.Array, other classes the table entry or canonical name. E.g.
    * an untabled class com.x.MainViewModel gives
    * androidx.lifecycle.ViewModelProvider.DefaultKey:com.x.MainViewModel.
    */
   public c0_2 createViewModel(R5.e_2 modelClass) {
      Class jClass = modelClass.a;
      Intrinsics.checkNotNullParameter("jClass", jClass);
      boolean anonymous = jClass.isAnonymousClass();
      String className = null;
      if(!anonymous && !jClass.isLocalClass()) {
         HashMap primitiveNames = R5.e_2.c;
         if(jClass.isArray()) {
            Class componentType = jClass.getComponentType();
            if(componentType.isPrimitive()) {
               String primitiveName = (String)primitiveNames.get(componentType.getName());
               if(primitiveName != null) {
                  className = primitiveName.concat("Array");
               }
            }

            if(className == null) {
               className = "kotlin.Array";
            }
         } else {
            className = (String)primitiveNames.get(jClass.getName());
            if(className == null) {
               className = jClass.getCanonicalName();
            }
         }
      }

      // Also reached when getCanonicalName returns null, which gives the same exception.
      if(className == null) {
         throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
      } else {
         String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className);
         return ((A4.a_2)this.target).H(modelClass, key);
      }
   }

   /**
    * Kind 2 returns a value read straight from its target; every other kind wraps the target's
    * value in a new U2.c_2 on each call.
    */
   @Override
   public Object a() {
      switch(this.kind) {
         case 2:
            return ((e_2)this.target).o;
         default:
            return new U2.c_2(((U2.b_2)this.target).b);
      }
   }

   public void writeMessage(int fieldNumber, Object value, Y_2 schema) {
      ((zzbn)this.target).d(fieldNumber, (zzdo)value, schema);
   }

   public void writeBytes(int fieldNumber, zzbb value) {
      ((zzbn)this.target).c(fieldNumber, value);
   }

   /**
    * A zzbb value goes through j; anything else is cast to zzdo for k, so other types throw
    * ClassCastException.
    */
   public void writeField(int fieldNumber, Object value) {
      zzbn output = (zzbn)this.target;
      if(value instanceof zzbb) {
         output.j(fieldNumber, (zzbb)value);
         return;
      }

      output.k(fieldNumber, (zzdo)value);
   }

   /**
    * Writers taking a long take it before the field number, unlike the int writers.
    */
   public void writeUInt64Field(long value, int fieldNumber) {
      ((zzbn)this.target).e(value, fieldNumber);
   }

   /**
    * Writes wire type 3 (start group) and 4 (end group) tags for the same field number around the
    * body, which the schema writes through output.a, the wrapper the zzbn constructor linked.
    */
   public void writeGroupField(int fieldNumber, Object value, Y_2 schema) {
      zzdo message = (zzdo)value;
      zzbn output = (zzbn)this.target;
      output.i(fieldNumber, 3);
      schema.f(message, output.a);
      output.i(fieldNumber, 4);
   }

   public void writeBoolField(int fieldNumber, boolean value) {
      ((zzbn)this.target).l(fieldNumber, value);
   }

   public void writeSInt64Field(long value, int fieldNumber) {
      // ZigZag encoding
      ((zzbn)this.target).e(value >> 63 ^ value << 1, fieldNumber);
   }

   public void writeInt32Field(int fieldNumber, int value) {
      ((zzbn)this.target).s(fieldNumber, value);
   }

   public void writeInt64Field(long value, int fieldNumber) {
      ((zzbn)this.target).t(value, fieldNumber);
   }

   public void writeUInt32Field(int fieldNumber, int value) {
      ((zzbn)this.target).v(fieldNumber, value);
   }

   /**
    * E.g. 0 encodes as 0, -1 as 1, 1 as 2 and -2 as 3, so small magnitudes stay small.
    */
   public void writeSInt32Field(int fieldNumber, int value) {
      // ZigZag encoding
      ((zzbn)this.target).v(fieldNumber, value >> 31 ^ value << 1);
   }

   public void writeFixed32Field(int fieldNumber, int value) {
      ((zzbn)this.target).A(fieldNumber, value);
   }

   public void writeFixed64Field(long value, int fieldNumber) {
      ((zzbn)this.target).e(value, fieldNumber);
   }

   public void writeSFixed64Field(long value, int fieldNumber) {
      ((zzbn)this.target).t(value, fieldNumber);
   }

   /**
    * Sends the raw IEEE 754 bits through the same call as writeInt64Field, so NaN payloads
    * survive.
    */
   public void writeDoubleField(int fieldNumber, double value) {
      zzbn output = (zzbn)this.target;
      output.t(Double.doubleToRawLongBits(value), fieldNumber);
   }

   /**
    * Sends the raw 32-bit float bits through the fixed32 call.
    */
   public void writeFloatField(int fieldNumber, float value) {
      zzbn output = (zzbn)this.target;
      output.A(fieldNumber, Float.floatToRawIntBits(value));
   }

   public void writeSFixed32Field(int fieldNumber, int value) {
      ((zzbn)this.target).A(fieldNumber, value);
   }

   public void writeEnumField(int fieldNumber, int value) {
      ((zzbn)this.target).s(fieldNumber, value);
   }

   /**
    * A missing child skips the o call and animation clearing, but removeViewAt still runs for that
    * index.
    */
   public void removeItemAt(int index) {
      RecyclerView recyclerView = (RecyclerView)this.target;
      View child = recyclerView.getChildAt(index);
      if(child != null) {
         recyclerView.o(child);
         child.clearAnimation();
      }

      recyclerView.removeViewAt(index);
   }

   /**
    * Blocks until no other thread holds the target's monitor, then returns at once, ordering this
    * thread after any current holder.
    */
   public void syncLock() {
      synchronized(this.target){}
   }

   /**
    * Sets request.w while holding request.r, adds the post-response marker, then queues a J0.b_2
    * carrying request, response and runnable on the executor from the Handler constructor.
    */
   public void postResponse(m1.e_2 request, F1.r_2 response, O_2 runnable) {
      synchronized(request.r) {
         request.w = true;
      }

      request.f("post-response");
      ((m_2)this.target).execute(new J0.b_2(request, response, runnable, 20));
   }

   @Override
   public void v() {
      ((TaskCompletionSource)this.target).b(null);
   }

   /**
    * Rejects an empty list and lists mixing types; play_pass_subs entries are not counted, so they
    * can join any single other type. E.g. b values X, X and play_pass_subs pass, while X and Y
    * throw. Only a list that passes replaces target.
    */
   public void setProducts(ArrayList products) {
      if(products.isEmpty()) {
         throw new IllegalArgumentException("Product list cannot be empty.");
      } else {
         HashSet productTypes = new HashSet<>();

         for(k1.h_2 product : (ArrayList<k1.h_2>)products) {
            if(!"play_pass_subs".equals(product.b)) {
               productTypes.add(product.b);
            }
         }

         if(productTypes.size() > 1) {
            throw new IllegalArgumentException("All products should be of the same product type.");
         } else {
            this.target = zzco.F(products);
         }
      }
   }

   /**
    * Uses the cache dir of the Context held in the target's o, deleting a plain file that sits at
    * the lottie_network_cache path and creating the directory when absent.
    */
   public File getNetworkCacheDir() {
      C3.l_2 cache = (C3.l_2)this.target;
      File dir = new File(((Context)cache.o).getCacheDir(), "lottie_network_cache");
      if(dir.isFile()) {
         dir.delete();
      }

      if(!dir.exists()) {
         dir.mkdirs();
      }

      return dir;
   }

   /**
    * Names the file with isTemp set and copies input in 1024-byte chunks until read returns -1;
    * the finally blocks close output and then input, and input is closed even if the file cannot
    * be opened.
    */
   public File saveToCache(String url, InputStream input, CacheFileType fileType) throws IOException {
      String fileName = buildCacheFileName(url, fileType, true);
      File file = new File(this.getNetworkCacheDir(), fileName);

      try {
         OutputStream output = new FileOutputStream(file);
         try {
            byte[] buffer = new byte[1024];
            while(true) {
               int read = input.read(buffer);
               if(read == -1) {
                  break;
               }

               output.write(buffer, 0, read);
            }

            output.flush();
         } finally {
            output.close();
         }
      } finally {
         input.close();
      }

      return file;
   }
}

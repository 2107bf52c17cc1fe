/*
 * Routes many unrelated callbacks through one class. Each instance keeps an integer kind and an
 * untyped target, and every method casts target to the type it needs, so an instance only works
 * with the methods that match the object it was built with; a mismatch ends in a
 * ClassCastException. The work covers several areas: crash and breadcrumb reporting, notification
 * parameter lookup in a copied Bundle with a legacy-key fallback, measurement log routing,
 * labeling-load event building, splash and preview completion, popup-menu hover delays, child and
 * parent edge measurements, image-generation status polling, job-id allocation, and billing
 * results. The constructors set kind and, for most kinds, the target that later calls depend on.
 */
package app.bridge;

import values.ValueWrapper;

import app.generate.GenerateDataUpdater;
import app.generate.PremiumBaseActivity;
import app.generate.PurchaseStateRunnable;

import app.dispatch.SwitchListener;
import app.dispatch.SwitchMapHolder;

import coroutines.CoroutineLauncher;
import coroutines.Dispatchers;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.work.impl.WorkDatabase;

import app.ads.BillingManager;
import app.ads.OnAdCompleteListener;
import app.ads.PurchaseAcknowledgeListener;

import com.android.volley.VolleyError;
import com.developer.aiartgenerator.activities.GenerateActivity;
import com.developer.aiartgenerator.activities.ImagePreviewActivity;
import com.developer.aiartgenerator.activities.IntroScreenActivity;
import com.developer.aiartgenerator.activities.MainActivity;
import com.developer.aiartgenerator.activities.SplashActivity;
import com.developer.aiartgenerator.vm.AiDataViewModel;
import com.google.android.gms.internal.firebase_ml.y0_2;
import com.google.android.gms.internal.firebase_ml.zznq;
import com.google.android.gms.internal.firebase_ml.zzoa;
import com.google.android.gms.internal.firebase_ml.zzoe;
import com.google.android.gms.internal.firebase_ml.zzqo;
import com.google.android.gms.internal.firebase_ml.zzxh;
import com.google.android.gms.internal.measurement.zzs;
import com.google.android.gms.internal.measurement.zzv;
import com.google.android.gms.internal.play_billing.zzco;
import com.google.android.gms.measurement.internal.zzgo;
import com.google.android.gms.measurement.internal.zzgq;
import com.google.android.gms.measurement.internal.zzhl;
import com.google.android.gms.measurement.internal.zzhy;
import com.google.android.gms.measurement.internal.zznv;
import com.google.android.gms.tasks.Task;

import crash.AnalyticsEventRecorder;
import crash.AnalyticsListener;
import crash.BreadcrumbRecorder;
import crash.BreadcrumbTask;
import crash.TaskUtils;
import crash.UncaughtTask;

import host.DrawerHolder;
import host.MenuItemHolder;

import app.alledor.core.AppUtils;
import app.alledor.core.ResultCallback;

import app.imagegen.ImageGenerator;
import app.model.AiImageRequest;
import app.ui.binding.MainScreenBinding;
import app.ui.binding.ProgressItemBinding;
import app.util.TaggedWrapper;
import app.util.ViewWrapper;

import products.ProductBuilder;
import labeling.AutoMlLabeler;
import labeling.AutoMlModel;
import modelinfo.ModelConverter;
import modelinfo.ModelSource;
import localmodel.LocalModel;
import billing.BillingClient;
import billing.BillingResult;
import app.binding.ViewModelKey;
import app.binding.ViewModelStore;
import state.StateHolder;
import insets.ImageItemBinding;
import pairs.StatePair;
import measurement.MeasurementHolder;
import common.ConstantsHolder;
import common.StateSource;
import compat.HandlerCompat;
import tasks.ExecutorTask;
import worker.GenerateCoroutine;
import versioninfo.TypedDelegate;
import store.DataStore;
import store.Evaluator;
import jvm.Intrinsics;
import breadcrumbs.SettingsListener;
import consent.ConsentListener;
import lifecycle.LifecycleListener;
import coroutinehost.CoroutineHost;
import analytics.AnalyticsSink;
import settings.PreferenceEntry;
import settings.SettingsDialogBinding;
import parser.ReusableParser;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.MissingFormatArgumentException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeoutException;

import menu.MenuBuilder;
import menu.MenuItemImpl;
import menu.MenuItemSelected;
import menu.MenuViewListener;
import menu.PendingMenuEntry;

import widget.MenuClickListener;
import widget.MenuPresenter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import recycler.LayoutManager;
import recycler.LayoutParams;
import recycler.ScrollListener;

/**
 * The kind field is read only by onComplete. Every other method relies solely on the runtime type
 * of target, so the constructor used decides which of these interfaces an instance can really
 * serve.
 */
public final class DispatchAdapter implements ResultCallback, OnAdCompleteListener, zzv, SwitchListener, AnalyticsSink, SettingsListener, ConsentListener, MenuPresenter, MenuViewListener, ScrollListener, LifecycleListener, CoroutineHost {
    /**
     * In onComplete, 5 closes the preview screen and every other value takes the splash-screen
     * path.
     */
    public final int kind;
    /**
     * Not final, because registerBreadcrumbHandler swaps it after construction.
     */
    public Object target;

    public DispatchAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds a one-level JSON string from a Bundle. For example, the name "click" with params
     * {id=7} gives {"name":"click","parameters":{"id":7}}. A JSONException from put reaches
     * onEvent, which logs a warning and drops the breadcrumb.
     */
    public static String buildEventJson(String eventName, Bundle params) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject values = new JSONObject();
        for (String key : params.keySet()) {
            values.put(key, params.get(key));
        }
        event.put("name", eventName);
        event.put("parameters", values);
        return event.toString();
    }

    /**
     * Used only to shorten keys in log messages. The 6 is the length of "gcm.n.", so "gcm.n.title"
     * becomes "title", and keys without that prefix come back unchanged.
     */
    public static String stripGcmPrefix(String key) {
        return key.startsWith("gcm.n.") ? key.substring(6) : key;
    }

    /**
     * True when either the "gcm.n.e" key or its "gcm.notification.e" form holds exactly "1". A
     * missing key yields null, which never equals "1".
     */
    public static boolean isNotificationEvent(Bundle extras) {
        return "1".equals(extras.getString("gcm.n.e")) || "1".equals(extras.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    /**
     * The listener's monitor is held for the whole wait, so uncaught exceptions from several
     * threads are handled one after another. The UncaughtTask is submitted to the common worker
     * and awaited. A timeout or any other failure is only logged and never rethrown, so the caller
     * always returns.
     */
    public void recordUncaughtException(SettingsDialogBinding session, Thread thread, Throwable error) {
        AnalyticsListener listener = (AnalyticsListener) this.target;
        synchronized (listener) {
            String message = "Handling uncaught exception \"" + error + "\" from thread " + thread.getName();
            // Level 3 is Log.DEBUG, so the message is written only when debug logging is on for
            // this tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            long timestamp = System.currentTimeMillis();
            Task task = listener.workers.common.submitTask(new UncaughtTask(listener, timestamp, error, thread, session));
            try {
                TaskUtils.await(task);
            } catch (TimeoutException timeout) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception error2) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", error2);
            }
        }
    }

    /**
     * Works on a copy of the target Bundle. Keys are removed from the copy while the loop walks
     * the source's key set, so the set being iterated is never changed. Only keys starting with
     * "google.c.a." and the key "from" survive. For example, {from, google.c.a.c_id, gcm.n.title}
     * becomes {from, google.c.a.c_id}.
     */
    public Bundle stripNonGoogleKeys() {
        Bundle source = (Bundle) this.target;
        Bundle extras = new Bundle(source);
        for (String key : source.keySet()) {
            if (!key.startsWith("google.c.a.") && !key.equals("from")) {
                extras.remove(key);
            }
        }
        return extras;
    }

    /**
     * Returns an entry to the pool, the ArrayDeque made by the single-int constructor's default
     * branch. The entry's data and header are cleared first, so a pooled entry keeps no references
     * to old input. The method is synchronized on this because ArrayDeque has no locking of its
     * own.
     */
    public synchronized void recycleEntry(ReusableParser entry) {
        entry.data = null;
        entry.header = null;
        ((ArrayDeque) this.target).offer(entry);
    }

    /**
     * Picks a log channel from the event type, then forwards the values by how many there are. The
     * switch map turns the type's ordinal into 1 to 4. Only cases 2 and 3 look at the thread
     * flags, and isMainThread wins over isBackgroundThread. For example, case 2 with isMainThread
     * false and isBackgroundThread true picks field t.
     */
    public void logMeasurementEvent(zzs eventType, String eventName, List values, boolean isMainThread, boolean isBackgroundThread) {
        int level = SwitchMapHolder.$SwitchMap$com$google$android$gms$internal$measurement$zzs[eventType.ordinal()];
        MeasurementHolder hub = (zzhl) this.target;
        zzgq logger;
        switch (level) {
            case 1:
                logger = hub.getLogs().A;
                break;
            case 2:
                if (isMainThread) {
                    logger = hub.getLogs().u;
                    break;
                } else if (!isBackgroundThread) {
                    logger = hub.getLogs().v;
                    break;
                } else {
                    logger = hub.getLogs().t;
                    break;
                }
            case 3:
                if (isMainThread) {
                    logger = hub.getLogs().x;
                    break;
                } else if (!isBackgroundThread) {
                    logger = hub.getLogs().y;
                    break;
                } else {
                    logger = hub.getLogs().w;
                    break;
                }
            case 4:
                logger = hub.getLogs().B;
                break;
            default:
                logger = hub.getLogs().z;
                break;
        }

        // One, two or three values are passed along. With none, or with more than three, only
        // eventName goes through and the values are dropped. The two-value call puts eventName
        // last, while the others put it first.
        switch (values.size()) {
            case 1:
                logger.c(eventName, values.get(0));
                return;
            case 2:
                logger.a(values.get(0), values.get(1), eventName);
                return;
            case 3:
                logger.d(eventName, values.get(0), values.get(1), values.get(2));
                return;
            default:
                logger.b(eventName);
        }
    }

    /**
     * Builds and sends an AutoML image-labeling load event. An empty list is given NO_ERROR, which
     * changes the caller's list, so the event always carries at least one code. The item gets the
     * elapsed load time, the error list, and model info from the AutoML model and the local model,
     * each only when present. It is wrapped in an event with LOAD_OPTIONS and sent on the
     * executor, so this method does not wait for the logger.
     */
    public void reportLabelingLoad(ArrayList arrayList) {
        AutoMlLabeler labeler = (AutoMlLabeler) this.target;
        labeler.getClass();
        if (arrayList.isEmpty()) {
            arrayList.add(zzoa.NO_ERROR);
        }
        zzxh.zzb item = zznq.zzl.u();
        long elapsedTime = labeler.loadTime.get();
        // The same check on p and call to s come before every write to item.o below.
        if (item.p) {
            item.s();
            item.p = false;
        }
        zznq.zzl.q((zznq.zzl) item.o, elapsedTime);
        if (item.p) {
            item.s();
            item.p = false;
        }
        zznq.zzl.s((zznq.zzl) item.o, arrayList);
        ModelSource source = ModelSource.AUTOML;
        AutoMlModel model = labeler.model;
        if (model != null) {
            zznq.zzam modelInfo = ModelConverter.toModelInfo(model, source);
            if (item.p) {
                item.s();
                item.p = false;
            }
            zznq.zzl.r((zznq.zzl) item.o, modelInfo);
        }
        LocalModel localModel = labeler.localModel;
        if (localModel != null) {
            zznq.zzam localInfo = localModel.asModelInfo();
            if (item.p) {
                item.s();
                item.p = false;
            }
            zznq.zzl.t((zznq.zzl) item.o, localInfo);
        }
        zznq.zzad.zza event = zznq.zzad.x();
        zznq.zzbh.zza options = zznq.zzbh.z();
        options.u(AutoMlLabeler.LOAD_OPTIONS);
        event.u(options);
        if (event.p) {
            event.s();
            event.p = false;
        }
        zznq.zzad.u((zznq.zzad) event.o, (zznq.zzl) item.j());
        zzoe eventType = zzoe.AUTOML_IMAGE_LABELING_LOAD;
        zzqo logger = labeler.logger;
        logger.getClass();
        y0_2.INSTANCE.execute(new ExecutorTask(logger, event, eventType, 16));
    }

    @Override
    public Object evaluate(DataStore dataStore, Object secondInput, Object firstInput) {
        ValueWrapper wrapper = (ValueWrapper) secondInput;
        return ((Evaluator) firstInput).apply(((DataStore) this.target).merge(dataStore), wrapper);
    }

    @Override
    public void logEvent(String appId, String name, Bundle params) {
        boolean empty = TextUtils.isEmpty(appId);
        zznv service = (zznv) this.target;
        if (!empty) {
            service.l().D(new DeferredTask(this, appId, name, params, 6));
        } else {
            zzhy scion = service.y;
            if (scion != null) {
                zzgo log = scion.v;
                zzhy.g(log);
                log.t.c("AppId not known when logging event", name);
            }
        }
    }

    @Override
    public void onComplete() {
        switch (this.kind) {
            case 5:
                ((ImagePreviewActivity) this.target).finish();
                return;
            default:
                SplashActivity activity = (SplashActivity) this.target;
                ValueAnimator animator = activity.progressAnimator;
                if (animator != null && animator.isRunning()) {
                    animator.pause();
                }
                activity.resumedFromPause = true;
                ProgressItemBinding binding = activity.getBinding();
                binding.progressBar.setProgress(100);
                binding.progressText.setText("100%");
                if (activity.adsLoaded) {
                    return;
                }
                activity.adsLoaded = true;
                AppUtils.isDialogShown = true;
                // The preference defaults to true, so without a stored value the intro screen
                // opens instead of the main one. finish comes after startActivity, so the splash
                // screen leaves the back stack.
                if (activity.getAppPreferences().sharedPreferences.getBoolean("isShowIntro", true)) {
                    activity.startActivity(new Intent(activity, IntroScreenActivity.class));
                } else {
                    activity.startActivity(new Intent(activity, MainActivity.class));
                }
                activity.finish();
        }
    }

    @Override
    public void onHoverEnter(MenuItemImpl item, MenuItemSelected host) {
        MenuBuilder menuBuilder = (MenuBuilder) this.target;
        menuBuilder.hoverHandler.removeCallbacksAndMessages(null);
        ArrayList arrayList = menuBuilder.showingMenus;
        int i = 0;
        int size = arrayList.size();
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            } else if (item == ((PendingMenuEntry) arrayList.get(i)).menu) {
                break;
            } else {
                i++;
            }
        }
        if (i != -1) {
            int i2 = i + 1;
            PendingMenuEntry nextEntry = i2 < arrayList.size() ? (PendingMenuEntry) arrayList.get(i2) : null;
            DeferredTask runnable = new DeferredTask(this, nextEntry, host, item, 7);
            menuBuilder.hoverHandler.postAtTime(runnable, item, SystemClock.uptimeMillis() + 200);
        }
    }

    @Override
    public void registerBreadcrumbHandler(BreadcrumbRecorder breadcrumbHandler) {
        this.target = breadcrumbHandler;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    @Override
    public int getParentEnd() {
        LayoutManager layoutManager = (LayoutManager) this.target;
        return layoutManager.width - layoutManager.getPaddingRight();
    }

    @Override
    public int getChildStart(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
        ((LayoutManager) this.target).getClass();
        return view.getLeft() - ((LayoutParams) view.getLayoutParams()).decorInsets.left - layoutParams.leftMargin;
    }

    @Override
    public boolean onMenuItemSelected(MenuItemImpl item, MenuItem menuItem) {
        MenuClickListener listener = ((ActionMenuView) this.target).M;
        if (listener != null) {
            Iterator it = ((CopyOnWriteArrayList) ((Toolbar) ((TaggedWrapper) listener).value).T.providers).iterator();
            while (it.hasNext()) {
                if (((MenuItemHolder) it.next()).owner.handleItemSelected()) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public void onHoverExit(MenuItemImpl item, MenuItemSelected host) {
        ((MenuBuilder) this.target).hoverHandler.removeCallbacksAndMessages(item);
    }

    @Override
    public Object create() {
        StateHolder holder = (StateHolder) this.target;
        return new StatePair((StateSource) holder.first, (ImageItemBinding) holder.second);
    }

    @Override
    public View getChildAt(int index) {
        return ((LayoutManager) this.target).getChildAt(index);
    }

    @Override
    public void onResponse(JSONObject response) {
        Intrinsics.checkNotNullParameter("jSONObject", response);
        try {
            String status = response.getString("status");
            boolean equalsFailed = Intrinsics.areEqual(status, "failed");
            GenerateActivity callback = (GenerateActivity) this.target;
            if (equalsFailed) {
                AiImageRequest aiRequest = ImageGenerator.settings;
                ImageGenerator.generate(callback.getApiContext(), callback.getAppPreferences());
                callback.scheduleResultCheck();
            } else {
                if (!Intrinsics.areEqual(status, "generating")) {
                    int value = GenerateActivity.DEFAULT_INDEX;
                    callback.dismissProgressDialog();
                    AppUtils.logContextEvent(callback, "image_generate_success");
                    AiImageRequest aiRequest2 = callback.aiImageData;
                    if (aiRequest2 != null) {
                        String imageUrl = response.getString("imageUrl");
                        Intrinsics.checkNotNullParameter("<set-?>", imageUrl);
                        aiRequest2.imageLink = imageUrl;
                        AiImageRequest aiRequest3 = callback.aiImageData;
                        if (aiRequest3 != null) {
                            Log.d("imagelink", aiRequest3.imageLink);
                            MainScreenBinding activityBinding = callback.getBinding();
                            AiDataViewModel aiDataViewModel = (AiDataViewModel) callback.viewModelLazy.getValue();
                            AiImageRequest aiImageRequest = callback.aiImageData;
                            if (aiImageRequest != null) {
                                GenerateDataUpdater updater = new GenerateDataUpdater(callback, activityBinding, 1);
                                // GenerateCoroutine runs on the io dispatcher. The lines after it
                                // run at once without waiting for it, so the UI is restored before
                                // saving finishes.
                                CoroutineLauncher.launch(CoroutineLauncher.scopeOf(Dispatchers.io), null, new GenerateCoroutine(null, updater, aiImageRequest, aiDataViewModel), 3);
                                callback.setActionButtonsEnabled(true);
                                // 8 is View.GONE and 0 is View.VISIBLE: the progress layout is
                                // hidden and the toolbar shown again.
                                activityBinding.progressLayout.setVisibility(8);
                                activityBinding.toolbar.setVisibility(0);
                                activityBinding.animation.d();
                                callback.hasResult = false;
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("aiImageData");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("aiImageData");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("aiImageData");
                        throw null;
                    }
                } else {
                    int value2 = GenerateActivity.DEFAULT_INDEX;
                    callback.requestImageStatus();
                }
            }
        } catch (JSONException e) {
            // A reply without its status or picture address fails the request as onError does.
            ImageGenerator.lastPrompt = "NA";
            ((GenerateActivity) this.target).scheduleResultCheck();
        }
    }

    @Override
    public void onError(VolleyError volleyError) {
        Intrinsics.checkNotNullParameter("volleyError", volleyError);
        AiImageRequest aiImageRequest = ImageGenerator.settings;
        ImageGenerator.lastPrompt = "NA";
        volleyError.printStackTrace();
        // The waiting screen reads "NA" and closes.
        ((GenerateActivity) this.target).scheduleResultCheck();
    }

    @Override
    public void onMenuModeChange(MenuItemImpl item) {
        ActionMenuView actionMenuView = (ActionMenuView) this.target;
        ViewWrapper callback = actionMenuView.H;
        if (callback != null) {
            callback.onMenuModeChange(item);
        }
    }

    @Override
    public int getParentStart() {
        return ((LayoutManager) this.target).getPaddingLeft();
    }

    @Override
    public void onEvent(String name, Bundle params) {
        BreadcrumbRecorder breadcrumbHandler = (BreadcrumbRecorder) this.target;
        if (breadcrumbHandler != null) {
            try {
                String breadcrumb = "$A$:" + buildEventJson(name, params);
                AnalyticsEventRecorder analyticsEventRecorder = breadcrumbHandler.recorder;
                analyticsEventRecorder.getClass();
                long elapsed = System.currentTimeMillis() - analyticsEventRecorder.startTime;
                analyticsEventRecorder.workers.common.submit(new BreadcrumbTask(analyticsEventRecorder, elapsed, breadcrumb, 0));
            } catch (JSONException ignored) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
    public int getChildEnd(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
        ((LayoutManager) this.target).getClass();
        return view.getRight() + ((LayoutParams) view.getLayoutParams()).decorInsets.right + layoutParams.rightMargin;
    }

    /**
     * True for "1" or for "true" in any case. A missing key gives null, and parseBoolean(null) is
     * false.
     */
    public boolean getBooleanParam(String key) {
        String value = getRawParam(key);
        return "1".equals(value) || Boolean.parseBoolean(value);
    }

    /**
     * Returns null both for a missing or empty value and for text that is not a number. For
     * example, "12a" logs a warning with the shortened key and gives null.
     */
    public Integer getIntegerParam(String key) {
        String rawValue = getRawParam(key);
        if (TextUtils.isEmpty(rawValue)) {
            return null;
        }
        try {
            return Integer.parseInt(rawValue);
        } catch (NumberFormatException e) {
            Log.w("NotificationParams", "Couldn't parse value of " + stripGcmPrefix(key) + "(" + rawValue + ") into an int");
            return null;
        }
    }

    /**
     * Like getIntegerParam: a missing value or JSON that will not parse gives null, so callers
     * fall back to their defaults.
     */
    public JSONArray getJsonArrayParam(String key) {
        String rawJsonArray = getRawParam(key);
        if (TextUtils.isEmpty(rawJsonArray)) {
            return null;
        }
        try {
            return new JSONArray(rawJsonArray);
        } catch (JSONException e) {
            Log.w("NotificationParams", "Malformed JSON for key " + stripGcmPrefix(key) + ": " + rawJsonArray + ", falling back to default");
            return null;
        }
    }

    /**
     * Looks up in a fixed order. First comes the plain value. Then key+"_loc_key" names a string
     * resource in packageName, and key+"_loc_args" supplies its format arguments. For example,
     * with no "gcm.n.title" but "gcm.n.title_loc_key"="welcome" and "gcm.n.title_loc_args"=["7"],
     * the result is getString(id, "7"). The legacy-key fallback of getRawParam applies to each
     * lookup.
     */
    public String getLocalizedParam(Resources resources, String packageName, String key) {
        String directValue = getRawParam(key);
        if (!TextUtils.isEmpty(directValue)) {
            return directValue;
        }

        String locKeyValue = getRawParam(key.concat("_loc_key"));
        if (TextUtils.isEmpty(locKeyValue)) {
            return null;
        }

        int resourceId = resources.getIdentifier(locKeyValue, "string", packageName);
        // getIdentifier returns 0 when no resource has that name, so the value is treated as
        // missing.
        if (resourceId == 0) {
            String strippedFullKey = stripGcmPrefix(key.concat("_loc_key"));
            Log.w("NotificationParams", strippedFullKey + " resource not found: " + key + " Default value will be used.");
            return null;
        }

        JSONArray args = getJsonArrayParam(key.concat("_loc_args"));
        String[] formatArgs = null;
        if (args != null) {
            formatArgs = new String[args.length()];
            for (int i = 0; i < formatArgs.length; i++) {
                // optString turns each element into text, and a JSON null becomes an empty string
                // rather than failing.
                formatArgs[i] = args.optString(i);
            }
        }

        if (formatArgs == null) {
            return resources.getString(resourceId);
        }

        // A format string that needs more arguments than were sent gives null instead of throwing.
        try {
            return resources.getString(resourceId, (Object[]) formatArgs);
        } catch (MissingFormatArgumentException e) {
            String strippedKey = stripGcmPrefix(key);
            Log.w("NotificationParams", "Missing format argument for " + strippedKey + ": " + Arrays.toString(formatArgs) + " Default value will be used.", e);
            return null;
        }
    }

    /**
     * Tries the exact key first. Only when it is missing and starts with "gcm.n." is the
     * "gcm.notification." form tried. If neither exists, the original key is read, giving null.
     * Bundle.getString also returns null when the stored value is not a String.
     */
    public String getRawParam(String key) {
        Bundle bundle = (Bundle) this.target;
        boolean containsKey = bundle.containsKey(key);
        String resolvedKey = key;
        if (!containsKey && key.startsWith("gcm.n.")) {
            String legacyKey;
            if (key.startsWith("gcm.n.")) {
                legacyKey = key.replace("gcm.n.", "gcm.notification.");
            } else {
                legacyKey = key;
            }

            if (bundle.containsKey(legacyKey)) {
                resolvedKey = legacyKey;
            }
        }
        return bundle.getString(resolvedKey);
    }

    /**
     * The lock is on the class, so job ids are handed out one at a time across all instances. The
     * stored counter is read (0 when missing), its successor is written back, and the read value
     * is returned if it lies in [0, maxId]. The successor wraps from Integer.MAX_VALUE to 0. For
     * example, stored 5 with maxId 10 returns 5 and stores 6, while stored 11 returns 0 and stores
     * 1.
     */
    public int nextJobId(int maxId) {
        int jobId;
        synchronized (DispatchAdapter.class) {
            WorkDatabase workDatabase = (WorkDatabase) this.target;
            workDatabase.c();
            int intValue;
            try {
                Long stored = workDatabase.p().readLong("next_job_scheduler_id");
                jobId = 0;
                intValue = stored != null ? stored.intValue() : 0;
                int nextValue = Integer.MAX_VALUE == intValue ? 0 : intValue + 1;
                workDatabase.p().write(new PreferenceEntry("next_job_scheduler_id", nextValue));
                workDatabase.m();
            } finally {
                // j() is in finally, so it follows c() even when the read or the write throws.
                workDatabase.j();
            }
            if (intValue >= 0 && intValue <= maxId) {
                jobId = intValue;
            } else {
                // Out of range: restart the sequence for the next caller.
                ((WorkDatabase) this.target).p().write(new PreferenceEntry("next_job_scheduler_id", 1));
            }
        }
        return jobId;
    }

    /**
     * Passes straight on to the drawer holder's controller.
     */
    public void flushPending() {
        ((DrawerHolder) this.target).controller.dispatchPending();
    }

    /**
     * Response code 0 with purchases that handlePurchases accepts ends here. Any other outcome
     * marks the user as not purchased and updates the host screen on the UI thread. Then, only
     * when a host, a network connection and a billing client all exist, the in-app product is
     * queried again with PurchaseAcknowledgeListener. Any exception while building or sending that
     * query is discarded, so the method always returns normally.
     */
    public void handleBillingResult(BillingResult result, List list) {
        Intrinsics.checkNotNullParameter("p0", result);
        Intrinsics.checkNotNullParameter("p1", list);
        boolean isSuccess = result.responseCode == 0;
        BillingManager manager = (BillingManager) this.target;
        if (isSuccess && manager.handlePurchases(list)) {
            return;
        }
        manager.appSharedPreferences.setPurchased(false);
        ViewWrapper activityHolder = manager.hostActivity;
        if (activityHolder != null) {
            PremiumBaseActivity activity = (PremiumBaseActivity) activityHolder.host;
            activity.runOnUiThread(new PurchaseStateRunnable(activity, 0));
        }
        if (manager.hostActivity != null && manager.internetManager.isConnected() && manager.billingClient != null) {
            try {
                ArrayList queryParams = new ArrayList();
                ProductBuilder builder = new ProductBuilder(2);
                builder.productId = "com.sweet.error.ai.arr.generator";
                builder.productType = "inapp";
                queryParams.add(builder.build());

                TaggedWrapper wrapper = new TaggedWrapper(22);
                wrapper.setProductList(queryParams);

                // The query is refused before it is sent when no product list was set.
                if ((zzco) wrapper.value == null) {
                    throw new IllegalArgumentException("Product list must be set to a non empty list.");
                }
                ViewWrapper params = new ViewWrapper(wrapper);
                BillingClient client = manager.billingClient;
                if (client == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                    throw null;
                }
                client.queryProducts(params, new PurchaseAcknowledgeListener(manager));
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Sets only kind; target stays null and the boolean is not stored.
     */
    public DispatchAdapter(int kind, boolean value) {
        this.kind = kind;
    }

    /**
     * Kind 15. The delegate map is copied into a new HashMap and wrapped as unmodifiable, so later
     * changes to the delegate do not show through and the target map cannot be changed.
     */
    public DispatchAdapter(TypedDelegate delegate) {
        this.kind = 15;
        this.target = Collections.unmodifiableMap(new HashMap((HashMap) delegate.delegate));
    }

    /**
     * Kind 8. Of all the views passed in, only the radio group is kept as target.
     */
    public DispatchAdapter(LinearLayout root, RadioButton rbImageSharing, TextView tvRemoveWatermarkLimit, RadioButton rbAiPoseAssistant, RadioButton rbAiDetect, RadioButton rbAllFeatures, RadioGroup radioGroupFeatures, TextView tvUnlockAllFeaturesPriceLimit) {
        this.kind = 8;
        this.target = radioGroupFeatures;
    }

    /**
     * Kind 9. The copy is the Bundle the notification lookups read, so later changes to the
     * caller's Bundle do not affect them.
     */
    public DispatchAdapter(Bundle bundle) {
        this.kind = 9;
        this.target = new Bundle(bundle);
    }

    /**
     * Kind 2 builds an asynchronous Handler on the main looper. On API 28 and up it uses
     * HandlerCompat. Below that it calls the Handler(Looper, Callback, boolean) constructor by
     * reflection with async true, and falls back to a plain Handler if that constructor cannot be
     * reached. Any exception thrown inside the constructor is unwrapped and rethrown. Every other
     * kind gets an empty ArrayDeque, the pool that recycleEntry refills.
     */
    public DispatchAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                Looper mainLooper = Looper.getMainLooper();
                Handler createAsync;
                if (Build.VERSION.SDK_INT >= 28) {
                    createAsync = HandlerCompat.createAsync(mainLooper);
                } else {
                    try {
                        createAsync = (Handler) Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(mainLooper, null, true);
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                        createAsync = new Handler(mainLooper);
                    } catch (InvocationTargetException e) {
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) {
                            throw ((RuntimeException) cause);
                        }
                        if (cause instanceof Error) {
                            throw ((Error) cause);
                        }
                        throw new RuntimeException(cause);
                    }
                }
                this.target = createAsync;
                return;
            default:
                char[] chars = ConstantsHolder.CHAR_TABLE;
                this.target = new ArrayDeque(0);
                return;
        }
    }

    /**
     * Kind 3. Only the store owner is kept as target; the key is not stored.
     */
    public DispatchAdapter(ViewModelStore storeOwner, ViewModelKey pair) {
        this.kind = 3;
        this.target = storeOwner;
    }
}

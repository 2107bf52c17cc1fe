/*
 * Bundles unrelated behaviours in one class: each instance pairs an integer type with an untyped
 * delegate, and each method casts delegate to the class it needs, so a delegate of another class
 * fails at that cast. Several constructors fix type and build the delegate themselves, while the
 * two-argument one takes both from the caller. Among the methods, only t, onOpenSubMenu and
 * onCloseMenu switch on type.
 */
package versioninfo;

import runtime.ContextBackend;
import runtime.ContextSource;

import encoders.JsonEncoderConfig;
import encoders.JsonEncoderContext;

import accessibility.ViewCommand;

import functions.SuspendTransform;

import jvm.Intrinsics;

import datastore.SingleProcessStore;
import datastore.Store;

import network.ResponseCallback;

import android.content.ClipDescription;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.ads.AdFragment;
import app.ads.AdListener;
import app.ads.NativeAdCallback;
import app.ads.NativeAdLoader;

import app.util.TaggedProvider;
import app.util.TaggedWrapper;

import async.Resumable;

import callbacks.TaggedCallback;

import com.developer.aiartgenerator.activities.SettingsActivity;
import com.google.android.gms.internal.ads.zzbsp;
import com.google.android.gms.internal.measurement.T_2;
import com.google.android.gms.measurement.internal.zzje;
import com.google.android.gms.measurement.internal.zzjh;
import com.google.android.gms.measurement.internal.zznv;
import com.google.android.gms.tasks.OnTokenCanceledListener;
import com.google.gson.internal.k_2;
import com.google.gson.internal.s_2;

import appwindow.PanelState;
import appwindow.WindowDelegate;

import actionmenu.ActionMenuHost;

import content.PlatformContentInfo;

import delivery.TransportSourceImpl;

import di.Factory;
import di.Memoizer;

import diff.DiffState;
import diff.ItemCallback;

import emoji.EmojiTextHelper;

import flow.DataStream;

import fonts.ProviderQuery;

import holders.TripleHolder;

import inject.DeferredProvider;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import menus.MenuCallback;
import menus.MenuModel;
import menus.SubMenuModel;

import migration.Migration;

import pager.PagerAccessibility;

import prefs.UpdateBlock;

import records.RecordHelper;

import reflect.ReflectionUtils;

import sessions.SessionEvent;

import sync.Monitor;

import transform.TaggedTransformer;

import transport.EventEncoding;
import transport.EventPriority;
import transport.TransportEvent;
import transport.TransportSource;

import wrappers.TaggedHolder;

public final class TypedDelegate
        implements Factory, ViewCommand, ProviderQuery, NativeAdCallback, Store, ResponseCallback, AdListener, k_2,
        OnTokenCanceledListener, MenuCallback {
    /**
     * Read by t, onOpenSubMenu and onCloseMenu, and by the int constructor to choose a collection.
     */
    public final int type;
    public final Object delegate;
    public static volatile TypedDelegate instance = null;

    public TypedDelegate(int type, Object delegate) {
        this.type = type;
        this.delegate = delegate;
    }


    /**
     * A missing key returns null rather than false, so callers can tell an unset flag from an
     * explicit false; delegate is a metadata Bundle, such as the one the Context constructor
     * stores.
     */
    public Boolean getSessionsEnabledFlag() {
        Bundle metadata = (Bundle) delegate;
        if (!metadata.containsKey("firebase_sessions_enabled")) {
            return null;
        }

        return metadata.getBoolean("firebase_sessions_enabled");
    }

    /**
     * Fetches the transport source from the deferred provider on every call, then schedules the
     * event with default priority on the named JSON transport.
     */
    public void sendSessionEvent(SessionEvent sessionEvent) {
        DeferredProvider bridgeProvider = (DeferredProvider) delegate;
        TransportSource issuer = (TransportSource) bridgeProvider.get();

        EventEncoding encoding = new EventEncoding("json");

        TaggedTransformer mutator =
                new TaggedTransformer(25, this);

        TransportSourceImpl pipeline = (TransportSourceImpl) issuer;
        TransportEvent msg = new TransportEvent(sessionEvent, EventPriority.DEFAULT, null);
        TaggedCallback callback = new TaggedCallback(13);

        pipeline.getTransport("FIREBASE_APPQUALITY_SESSION", encoding, mutator).schedule(msg, callback);
    }

    /**
     * Leaving the monitor also makes writes that the previous holder made under it visible to this
     * thread.
     */
    public void acquireMonitor() {
        Monitor lock = (Monitor) delegate;
        // Waits until no other thread holds the lock.
        synchronized (lock) {
        }
    }

    /**
     * Type 17 treats delegate as a Class passed to s_2.a.a, and any other type treats it as a
     * no-argument Constructor; every failure becomes a RuntimeException naming the type or
     * constructor.
     */
    @Override
    public Object t() {
        switch (this.type) {
            case 17: {
                Class<?> simpleType = (Class<?>) delegate;
                try {
                    return s_2.a.a(simpleType);
                } catch (Exception ex) {
                    throw new RuntimeException("Unable to create instance of " + simpleType
                            + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                            ex);
                }
            }
            default: {
                Constructor<?> constructor = (Constructor) delegate;
                try {
                    return constructor.newInstance();
                } catch (InstantiationException ex) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionUtils.constructorToString(constructor) + "' with no args", ex);
                } catch (InvocationTargetException ex) {
                    // Unwrapping makes the constructor's own exception the cause instead of the
                    // reflective wrapper.
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionUtils.constructorToString(constructor)
                            + "' with no args", ex.getCause());
                } catch (IllegalAccessException ex) {
                    RecordHelper recordHelper = ReflectionUtils.recordHelper;
                    throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson " + "2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", ex);
                }
            }
        }

    }

    /**
     * Uses a fresh context and StringWriter per call, configured from the JsonEncoderConfig's
     * encoders, fallback and null-skipping flag, so calls share no output.
     */
    public String encode(Object value) {
        StringWriter writer = new StringWriter();
        try {
            JsonEncoderConfig config = (JsonEncoderConfig) delegate;
            JsonEncoderContext encoderContext = new JsonEncoderContext(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
            encoderContext.add(value);
            encoderContext.finish();
            encoderContext.jsonWriter.flush();
        } catch (IOException e) {
        }
        return writer.toString();
    }


    /**
     * Anything but exactly one character leaves zzjh.UNINITIALIZED; the result becomes the
     * delegate of a type-11 instance.
     */
    public static TypedDelegate fromCharString(String str) {
        zzjh result = zzjh.UNINITIALIZED;
        // TextUtils.isEmpty is true for null or "", so charAt(0) runs only on a one-character
        // string: "a" passes, and "ab" fails the length test.
        if (!TextUtils.isEmpty(str) && str.length() <= 1) {
            result = zzje.e(str.charAt(0));
        }

        return new TypedDelegate(11, result);
    }

    /**
     * The loading flag is cleared in every case; the container is touched only while the activity
     * is not finishing, destroyed or changing configuration.
     */
    @Override
    public void onAdFailedToLoad() {
        AdFragment b = (AdFragment) delegate;
        b.isLoadingAd = false;
        if (!b.requireActivity().isFinishing() && !b.requireActivity().isDestroyed() && !b.requireActivity().isChangingConfigurations()) {
            LinearLayout linearLayout = b.adContainer;

            if (linearLayout != null) {
                // GONE takes the container out of layout and removeAllViews drops leftover ad
                // views; a null container is skipped.
                linearLayout.setVisibility(View.GONE);
                linearLayout.removeAllViews();
            }
        }

    }

    /**
     * onNativeAdLoaded calls this on a loader's previous listener when a new ad arrives.
     */
    @Override
    public void cancel() {
        AdFragment b = (AdFragment) delegate;

        // Set loading state to false
        b.isLoadingAd = false;
    }

    /**
     * While the activity is alive, a new native load starts only if the fragment holds no ad, so
     * an existing ad is kept.
     */
    @Override
    public void onAdClosed() {
        AdFragment b = (AdFragment) delegate;

        // Set loading state to false
        b.isLoadingAd = false;

        // If no native ad is loaded, reload it
        if (!b.requireActivity().isFinishing() && !b.requireActivity().isDestroyed() && !b.requireActivity().isChangingConfigurations()) {
            if (b.nativeAd == null) {
                b.loadNativeAd();
            }
        }
    }

    /**
     * If the activity is gone, the flag is still cleared, but the ad is dropped and the loader
     * keeps its listener.
     */
    @Override
    public void onNativeAdLoaded(zzbsp ad) {
        Intrinsics.checkNotNullParameter("any", ad);
        AdFragment b = (AdFragment) delegate;
        b.isLoadingAd = false;

        // Only keep the ad while the activity is still alive
        if (!b.requireActivity().isFinishing() && !b.requireActivity().isDestroyed() && !b.requireActivity().isChangingConfigurations()) {
            // Release the previous listener of the ads native manager
            NativeAdLoader loader = b.adsNativeManager;
            // throw null keeps the branch from falling through if the reporting call returns.
            if (loader == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adsNativeManager");
                throw null;
            }

            AdListener previousListener = loader.adListener;
            if (previousListener != null) {
                // The old listener is cancelled before being detached; for a TypedDelegate that
                // only clears its fragment's loading flag.
                previousListener.cancel();
            }

            loader.adListener = null;

            // Keep the loaded ad
            b.nativeAd = ad;
        }

    }

    /**
     * Two non-null items go to the differ's ItemCallback and two nulls count as equal, but a null
     * paired with a non-null item throws, since areItemsTheSame already calls such a pair
     * different items.
     */
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        DiffState state = (DiffState) this.delegate;
        Object oldItem = state.oldList.get(oldItemPosition);
        Object newItem = state.newList.get(newItemPosition);
        if (oldItem != null && newItem != null) {
            ItemCallback uCallback = (ItemCallback) state.differ.config.diffCallback;

            return uCallback.areContentsTheSame(oldItem, newItem);
        }
        if (oldItem != newItem) {
            throw new AssertionError();
        }
        return true;
    }


    /**
     * Here a mixed null and non-null pair returns false instead of throwing, and two nulls count
     * as the same item.
     */
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        DiffState state = (DiffState) this.delegate;
        Object oldItem = state.oldList.get(oldItemPosition);
        Object newItem = state.newList.get(newItemPosition);
        if (oldItem != null && newItem != null) {
            ItemCallback uCallback = (ItemCallback) state.differ.config.diffCallback;

            return uCallback.areItemsTheSame(oldItem, newItem);
        }
        return oldItem == null && newItem == null;
    }


    /**
     * Only asserts that both items are non-null; it computes no payload.
     */
    public void checkChangePayload(int oldItemPosition, int newItemPosition) {
        DiffState state = (DiffState) this.delegate;
        Object oldItem = state.oldList.get(oldItemPosition);
        Object newItem = state.newList.get(newItemPosition);
        if (oldItem == null || newItem == null) {
            throw new AssertionError();
        }
        Object itemCallback = state.differ.config.diffCallback;
    }

    /**
     * Returns a new ContextBackend on every call; the ContextSource constructor uses a type-1
     * instance as its backend factory.
     */
    @Override
    public Object get() {
        ContextSource source = (ContextSource) ((TaggedWrapper) delegate).target;
        return new ContextBackend(source.context);
    }

    @Override
    public void onAdDismissed() {
        ((SettingsActivity) delegate).finish();
    }

    /**
     * delegate must be the HashSet from the int constructor (a tag other than 28 or 16), and
     * writers must lock the same set for the copy to be consistent.
     */
    public Set snapshot() {
        // The returned set is a copy taken under the lock, so later adds do not reach its readers.
        synchronized ((HashSet) delegate) {
            return Collections.unmodifiableSet(new HashSet((HashSet) delegate));
        }
    }

    /**
     * Groups migrations by start version in the tag-28 LinkedHashMap, with a TreeMap per start
     * keyed by end version: adding 1→2 then 1→3 gives {1: {2: first, 3: second}}.
     */
    public void addMigrations(Migration... migrations) {
        Intrinsics.checkNotNullParameter("migrations", migrations);
        for (Migration migration : migrations) {
            int version = migration.startVersion;
            LinkedHashMap migrationsMap = (LinkedHashMap) delegate;
            Integer startKey = version;

            Object currentVersionObj = migrationsMap.get(startKey);
            // The inner TreeMap is created the first time a start version appears and is reused
            // afterwards.
            if (currentVersionObj == null) {
                currentVersionObj = new TreeMap();
                migrationsMap.put(startKey, currentVersionObj);
            }


            TreeMap versionMap = (TreeMap) currentVersionObj;
            version = migration.endVersion;

            if (versionMap.containsKey(version)) {
                // A repeated start and end pair is logged, then replaced below, so the last
                // migration added wins.
                Log.w("ROOM", new StringBuilder("Overriding migration ").append(versionMap.get(Integer.valueOf(version))).append(" with ").append(migration).toString());
            }

            versionMap.put(version, migration);
        }

    }

    /**
     * Type 2: memoized factories over one TaggedWrapper are built in dependency order, with first
     * feeding second, and second plus the backend feeding the combined holder that the outer
     * memoized holder wraps.
     */
    public TypedDelegate(ContextSource contextSource) {
        this.type = 2;
        TaggedWrapper contextWrapper = new TaggedWrapper(2, contextSource);
        Factory first = Memoizer.memoize(new TaggedProvider(1, contextWrapper));
        Factory second = Memoizer.memoize(new T_2(contextWrapper, 7, first));
        Factory backend = Memoizer.memoize(new TypedDelegate(1, contextWrapper));
        Factory combined = Memoizer.memoize(new TripleHolder(second, backend, contextWrapper, 3));
        this.delegate = Memoizer.memoize(new TaggedHolder(1, combined));
    }

    public TypedDelegate(TextView view) {
        this.type = 14;
        this.delegate = new EmojiTextHelper(view);
    }

    /**
     * On API 25 and above delegate is a PlatformContentInfo; below that, a TripleHolder with tag
     * 11 keeps the same three values.
     */
    public TypedDelegate(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.type = 7;
        if (Build.VERSION.SDK_INT >= 25) {
            this.delegate = new PlatformContentInfo(contentUri, description, linkUri);
        } else {
            this.delegate = new TripleHolder(contentUri, description, linkUri, 11);
        }
    }

    /**
     * Type 25: flag 128 is PackageManager.GET_META_DATA; an app without manifest metadata gets
     * Bundle.EMPTY, so getSessionsEnabledFlag never reads a null bundle.
     */
    public TypedDelegate(Context context) {
        try {
            type = 25;

            Intrinsics.checkNotNullParameter("context", context);
            android.content.pm.PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            ApplicationInfo app =
                    packageManager.
                    getApplicationInfo(packageName, 128);


            Bundle metaData = app.metaData;
            delegate =
                    metaData == null ? Bundle.EMPTY : metaData;
        } catch (Throwable e) {
            // Any failure, including the checked NameNotFoundException from getApplicationInfo,
            // propagates unchanged instead of being wrapped.
            throw
                    rethrow(e);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }


    /**
     * Targets the passed page's current item minus one, so item 0 gives -1, and moves the
     * delegate's pager there with animation only when its E field is set; true is returned even if
     * nothing moved.
     */
    @Override
    public boolean perform(View page) {
        int pos = ((ViewPager2) page).getCurrentItem() - 1;
        ViewPager2 pager = (ViewPager2) ((PagerAccessibility) delegate).viewPager;
        if (pager.E) {
            pager.c(pos, true);
        }

        return true;
    }

    /**
     * Tag 28 gives the LinkedHashMap that addMigrations fills, 16 gives a HashMap, and any other
     * tag gives the HashSet that snapshot copies.
     */
    public TypedDelegate(int tag) {
        this.type = tag;
        switch (type) {
            case 28: {
                delegate = new LinkedHashMap();
                break;
            }
            case 16: {
                delegate = new HashMap();
                break;
            }
            default: {
                delegate = new HashSet();
            }
        }

    }


    /**
     * delegate is null when no provider matched the URI; otherwise release frees the client, which
     * must not be used afterwards.
     */
    @Override
    public void close() {
        ContentProviderClient client = (ContentProviderClient) delegate;
        if (client != null) {
            client.release();
        }

    }

    /**
     * Binds args to the fixed selection "query = ?" with no sort order or cancellation; a null
     * client or a RemoteException yields null, which callers must handle.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String[] args) {
        ContentProviderClient contentProvider = (ContentProviderClient) delegate;
        if (contentProvider == null) {
            return null;
        } else {
            try {
                return contentProvider.query(uri, projection, "query = ?", args, (String) null, (CancellationSignal) null);
            } catch (RemoteException e) {
                Log.w("FontsProvider", "Unable to query the content provider", e);
                return null;
            }
        }
    }


    @Override
    public void onResponse(String url, int code, IOException cause, byte[] responseBody, Map headers) {
        zznv run = (zznv) delegate;
        run.O(url, code, cause, responseBody, headers);
    }

    @Override
    public Object updateData(SuspendTransform transform, Resumable continuation) {
        UpdateBlock block = new UpdateBlock(transform, null);
        return ((SingleProcessStore) delegate).updateData(block, continuation);
    }

    @Override
    public DataStream getData() {
        return ((SingleProcessStore) delegate).data;
    }


    /**
     * Type 5: the unstable client may be null, and this instance owns it until close releases it.
     */
    public TypedDelegate(Context context, Uri contentUri) {
        super();
        delegate = context.getContentResolver().acquireUnstableContentProviderClient(contentUri);
        type = 5;
    }


    /**
     * Type 21 notifies the window callback with feature id 108 only for a root menu, and only when
     * the window has an action bar and is not destroyed, returning true either way. Other types
     * forward any menu but the host's own to the host's callback, returning false when there is no
     * callback or the menu is the host's.
     */
    @Override
    public boolean onOpenSubMenu(MenuModel menu) {

        ActionMenuHost host;
        switch (this.type) {
            case 21: {
                if (menu == menu.getRootMenu()) {
                    WindowDelegate windowDelegate = (WindowDelegate) delegate;
                    if (windowDelegate.hasActionBar) {
                        Window.Callback cb = windowDelegate.window.getCallback();
                        if (cb != null && !windowDelegate.isDestroyed) {
                            cb.onMenuOpened(108, menu);
                        }
                    }
                }

                return true;
            }
            default: {
                host = (ActionMenuHost) delegate;
                MenuModel mainMenu = host.menu;
                boolean handled = false;
                if (menu != mainMenu) {
                    MenuCallback callback = host.callback;
                    if (callback != null) {
                        handled = callback.onOpenSubMenu(menu);
                    }
                }

                return handled;
            }

        }

    }

    @Override
    public void onCloseMenu(MenuModel menu, boolean closeAll) {

        ActionMenuHost host;
        switch (this.type) {
            case 21: {
                MenuModel rootMenu = menu.getRootMenu();
                // A type-21 close goes through the root: menu becomes the root, and the panel
                // showing it is searched for.
                boolean subMenu = rootMenu != menu;
                menu =
                        subMenu ? rootMenu : menu;
                WindowDelegate appWindow = (WindowDelegate) delegate;

                // A null panels array means zero iterations, so panel stays null and nothing
                // closes.
                int menuCount = appWindow.panels != null ? appWindow.panels.length : 0;

                int i;
                PanelState panel = null;
                for (i = 0; i < menuCount; ++i) {
                    PanelState iPanel = appWindow.panels[i];
                    if (iPanel != null && iPanel.menu == menu) {
                        panel = iPanel;
                        break;
                    }
                }

                if (panel != null) {
                    if (!subMenu) {
                        appWindow.closePanel(panel, closeAll);
                    } else {
                        // Closing sub-menu S of root R reports R's panel closed with R, then
                        // closes that panel fully whatever closeAll says.
                        appWindow.callOnPanelClosed(panel.featureId, panel, rootMenu);
                        appWindow.closePanel(panel, true);
                    }
                }
                return;
            }
            default: {
                host = (ActionMenuHost) delegate;
                // Closing a sub-menu first closes its parent's root menu with close(false); the
                // host's callback, if any, then gets the original menu and closeAll.
                if (menu instanceof SubMenuModel) {
                    ((SubMenuModel) menu).parentMenu.getRootMenu().close(false);
                }
                MenuCallback centralMenu = host.callback;
                if (centralMenu != null) {
                    centralMenu.onCloseMenu(menu, closeAll);
                }

                return;
            }


        }
    }
}

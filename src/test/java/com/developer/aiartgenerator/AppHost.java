/*
 * Runs the app under Robolectric as a single JUnit test: it starts from the launcher activity,
 * then reads one command per line from standard input until quit or the end of input. It keeps its
 * own stack of Screen records and moves their ActivityControllers through the lifecycle. start
 * covers the current top; follow starts requested activities and pops finished ones, handing
 * results to callers; restart saves and destroys the screens, then remakes the top. After each
 * command, settle runs the main looper until it is quiet, and printChanges reports new activities,
 * toasts and notifications.
 */
package com.developer.aiartgenerator;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part, not a test: runs the app in Robolectric from the manifest's launcher activity, as a
 * phone would, and takes the commands of the README ("Start the app") on standard input.
 * Started by ./start through {@link #main}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {
    /** An activity the host runs, with the one that started it and the intent it was started with. */
    static final class Screen {
        /**
         * Drives this screen's lifecycle; remake swaps in a fresh controller.
         */
        final ActivityController<? extends Activity> controller;
        /**
         * The activity that receives this screen's result when it finishes; null for the launcher
         * screen.
         */
        final Activity caller;
        /**
         * Passed back with the result, and used again to rebuild the screen after restart.
         */
        final Intent intent;
        /** Set when the system has reclaimed the screen while the app was in the background. */
        Bundle savedState;
        Screen(ActivityController<? extends Activity> controller, Activity caller, Intent intent) {
            this.controller = controller; this.caller = caller; this.intent = intent;
        }
    }

    /**
     * Bottom first; the last entry is the top activity.
     */
    final List<Screen> stack = new ArrayList<>();
    Application app;
    /**
     * The last intent that led outside the app. answer and cancel deliver one result for it, then
     * deliverLeft clears it.
     */
    Intent leftIntent;
    Activity leftCaller;
    /**
     * How many of the application's shown toasts have been printed; printChanges prints from this
     * index on.
     */
    int toastsSeen;
    /**
     * Compared by identity, so each notification object is printed once.
     */
    final java.util.Set<Notification> notificationsSeen = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
    /**
     * The simple name of the top activity as last printed, so a new one is printed only when it
     * changes.
     */
    String lastResumed = "";
    FirebaseMessagingService messaging;
    /**
     * Weak keys let WebViews of closed screens be collected; each WebView gets one simulated page
     * finish.
     */
    final java.util.Set<View> pagesLoaded = java.util.Collections.newSetFromMap(new java.util.WeakHashMap<>());

    /**
     * Goes through JUnit so that the Robolectric runner sets up the Android environment; the exit
     * status is 1 when the run fails.
     */
    public static void main(String[] args) {
        org.junit.runner.Result r = JUnitCore.runClasses(AppHost.class);
        for (org.junit.runner.notification.Failure f : r.getFailures()) System.out.println("host failed: " + f.getTrace());
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Device.prepare(app);
        launchLauncher();
        // The messaging service gets a new token once the first screen has settled.
        FirebaseMessaging.newToken(messaging());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty()) continue;
            System.out.println("> " + line);
            // At most three words: the command, a target, and the rest, so text to type keeps its
            // spaces.
            String[] w = line.split("\\s+", 3);
            try {
                // A failing command prints its stack trace and the loop goes on; only quit returns
                // false and ends it.
                if (!command(w, line)) break;
            } catch (Throwable t) {
                System.out.println("failed: " + t);
                t.printStackTrace(System.out);
            }
            System.out.flush();
        }
        closeAll();
    }

    boolean command(String[] w, String line) throws Exception {
        switch (w[0]) {
            case "quit": return false;
            case "screen": settle(); printScreen(); return true;
            case "tap": {
                // An optional third word picks the n-th match, counted from 0 in shownRoots order.
                View v = find(w[1], w.length > 2 ? Integer.parseInt(w[2]) : 0);
                // A touch goes to the view under it, or to the nearest parent that takes clicks.
                while (v != null && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
                if (v == null) System.out.println("no shown view " + w[1]); else v.performClick();
                break;
            }
            case "type": {
                View v = find(w[1], 0);
                // type without text clears the field.
                if (v instanceof EditText) ((EditText) v).setText(w.length > 2 ? w[2] : ""); else System.out.println("no shown EditText " + w[1]);
                break;
            }
            case "back": {
                Dialog d = topDialog();
                // A showing dialog takes back before the activity does.
                if (d != null) d.onBackPressed(); else if (top() != null) top().onBackPressed();
                break;
            }
            case "wait": {
                long ms = Long.parseLong(w[1]);
                // Steps of 50 ms of clock, each with 50 ms of real sleep so worker threads keep
                // pace; wait 1000 makes 20 steps.
                for (long t = 0; t < ms; t += 50) {
                    Thread.sleep(50);
                    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
                    follow();
                }
                break;
            }
            // Everything after the first space, so an answer may contain spaces.
            case "answer": answer(line.substring(line.indexOf(' ') + 1).trim()); break;
            case "cancel": deliverLeft(Activity.RESULT_CANCELED, null); break;
            case "open": {
                // A name without a dot is looked up in the activities subpackage of the app's
                // package.
                Intent i = new Intent(app, Class.forName(w[1].contains(".") ? w[1] : app.getPackageName() + ".activities." + w[1]));
                // Extras are key=value words from the third word on, split on every space, each
                // put as a String.
                putExtras(i, line.split("\\s+"), 2);
                start(i, top());
                break;
            }
            case "push": {
                Map<String, String> data = new HashMap<>();
                // Splits before each word followed by =, so values may hold spaces: push title=Hi
                // there body=x gives title as Hi there and body as x, and the leading push piece
                // is skipped.
                for (String kv : line.split("\\s+(?=\\w+=)")) if (kv.contains("=") && !kv.startsWith("push")) data.put(kv.substring(0, kv.indexOf('=')), kv.substring(kv.indexOf('=') + 1));
                FirebaseMessaging.deliver(messaging(), data);
                break;
            }
            case "shot": shot(w[1]); break;
            case "restart": {
                // The app goes to the background for a moment and the system reclaims its screen; the
                // launcher then brings the task back to the front, its top screen made anew from its
                // saved state (or starts the app anew when no screen of it is left).
                if (top() == null) { launchLauncher(); break; }
                // Only the top screen is running, so only it is paused and stopped; the others
                // were stopped when they were covered.
                stack.get(stack.size() - 1).controller.pause().stop();
                // Each screen without a Bundle saves its state and is destroyed; a screen
                // reclaimed earlier keeps its first Bundle.
                for (Screen s : stack) if (s.savedState == null) s.controller.saveInstanceState(s.savedState = new Bundle()).destroy();
                // One second of clock passes while the app is in the background.
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
                // Only the top is rebuilt; screens below stay reclaimed until follow brings them
                // back.
                remake(stack.size() - 1);
                break;
            }
            default: System.out.println("unknown command " + w[0]);
        }
        settle();
        printChanges();
        return true;
    }

    void launchLauncher() {
        // The launch intent names the launcher activity, so start builds it inside the app with no
        // caller.
        Intent i = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(i, null);
        settle();
        printChanges();
    }

    /** The app's messaging service (the one its manifest declares for messaging events), created once. */
    FirebaseMessagingService messaging() {
        if (messaging == null) {
            Intent i = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
            // The first service that answers the messaging action is used; if none is declared,
            // get(0) throws.
            String name = app.getPackageManager().queryIntentServices(i, 0).get(0).serviceInfo.name;
            try {
                messaging = (FirebaseMessagingService) Robolectric.buildService(Class.forName(name).asSubclass(android.app.Service.class), i).create().get();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        return messaging;
    }

    Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).controller.get();
    }

    /** Runs the main looper and the app's pending work until nothing changes for a moment. */
    void settle() {
        // quiet counts rounds in a row without change. Any start, close, page load or pending
        // main-looper task resets it, so at least four rounds pass, each of 16 ms clock and 40 ms
        // real time.
        for (int quiet = 0; quiet < 4; ) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            // The single | keeps loadPages running even when follow already moved.
            boolean moved = follow() | loadPages(top() == null ? null : top().getWindow().getDecorView());
            // An interrupt ends settling early.
            try { Thread.sleep(40); } catch (InterruptedException e) { return; }
            quiet = moved || !shadowOf(Looper.getMainLooper()).isIdle() ? 0 : quiet + 1;
        }
    }

    /** The phone's web engine: a page that a WebView was asked for has loaded (once each). */
    boolean loadPages(View v) {
        boolean moved = false;
        if (v instanceof android.webkit.WebView) {
            android.webkit.WebView web = (android.webkit.WebView) v;
            org.robolectric.shadows.ShadowWebView sw = shadowOf(web);
            // pagesLoaded.add is false for a WebView already handled, so each finishes once. A
            // WebView with a URL but no chrome client is still marked as loaded.
            if (sw.getLastLoadedUrl() != null && pagesLoaded.add(web) && sw.getWebChromeClient() != null) {
                // Progress 100 is the signal a chrome client gets when a page finishes.
                sw.getWebChromeClient().onProgressChanged(web, 100);
                moved = true;
            }
        }
        if (v instanceof ViewGroup) for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) moved |= loadPages(((ViewGroup) v).getChildAt(k));
        return moved;
    }

    /** Starts the activities the app asked for, and closes the finished ones, handing results back. */
    boolean follow() {
        boolean moved = false;
        // Drains every intent the app started since the last call, each built on top of the
        // current screen.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; moved = true) start(i, top());
        // Walks top down, so removing an entry does not shift the ones still to be visited.
        for (int k = stack.size() - 1; k >= 0; k--) {
            Screen s = stack.get(k);
            Activity a = s.controller.get();
            // A screen holding a Bundle was reclaimed, not finished, so it stays on the stack.
            if ((a.isFinishing() || a.isDestroyed()) && s.savedState == null) {
                // Only the top screen is still running; the ones below it were stopped when it came.
                if (k == stack.size() - 1) s.controller.pause().stop();
                stack.remove(k);
                ShadowActivity sa = shadowOf(a);
                s.controller.destroy();
                if (s.caller != null && !s.caller.isDestroyed()) {
                    // A RuntimeException while delivering the result is ignored, so the rest of
                    // the pop still happens.
                    try { shadowOf(s.caller).receiveResult(s.intent, sa.getResultCode(), sa.getResultIntent()); } catch (RuntimeException ignored) { }
                }
                // k equal to the new size means the removed screen was the top. The one below
                // comes back: remade from its Bundle if it was reclaimed, else restarted and
                // resumed.
                if (k == stack.size() && !stack.isEmpty()) {
                    Screen under = stack.get(stack.size() - 1);
                    if (under.savedState != null) remake(stack.size() - 1); else under.controller.restart().resume().visible().topActivityResumed(true);
                }
                moved = true;
            }
        }
        return moved;
    }

    void start(Intent i, Activity caller) {
        ComponentName c = i.getComponent();
        // An intent with no component, or naming another package, leaves the app: it is only
        // recorded for answer or cancel and printed.
        if (c == null || !c.getPackageName().equals(app.getPackageName())) {
            leftIntent = i; leftCaller = caller;
            System.out.println("left the app: " + describe(i));
            return;
        }
        try {
            Class<? extends Activity> cls = Class.forName(c.getClassName()).asSubclass(Activity.class);
            // The covered top is paused and stopped before the new screen is created.
            if (!stack.isEmpty()) stack.get(stack.size() - 1).controller.pause().stop();
            ActivityController<? extends Activity> ac = Robolectric.buildActivity(cls, i);
            stack.add(new Screen(ac, caller, i));
            // setup runs create, start, postCreate, resume and visible in turn.
            ac.setup();
        } catch (ClassNotFoundException e) {
            System.out.println("no such activity: " + c.getClassName());
        }
    }

    /** A screen the system reclaimed is made anew from its saved state as it comes back to the front. */
    void remake(int k) {
        Screen s = stack.get(k);
        // A new controller of the same class with the original intent, keeping the caller so a
        // result still reaches it.
        ActivityController<? extends Activity> ac = Robolectric.buildActivity(s.controller.get().getClass(), s.intent);
        stack.set(k, new Screen(ac, s.caller, s.intent));
        // The new Screen's savedState starts null, so follow treats the rebuilt screen as running.
        ac.setup(s.savedState);
    }

    void closeAll() {
        // Top down; only the top is paused and stopped before destroy, since the others were
        // stopped when they were covered.
        for (int k = stack.size() - 1; k >= 0; k--) {
            ActivityController<? extends Activity> ac = stack.get(k).controller;
            // Screens that restart already destroyed are skipped.
            if (!ac.get().isDestroyed()) {
                ac.get().finish();
                if (k == stack.size() - 1) ac.pause().stop();
                ac.destroy();
            }
        }
        stack.clear();
        for (Dialog d : new ArrayList<>(org.robolectric.shadows.ShadowDialog.getShownDialogs())) if (d.isShowing()) d.dismiss();
        // Queued started intents are dropped, so a later follow does not start them.
        shadowOf(app).clearNextStartedActivities();
        lastResumed = "";
    }

    void answer(String value) {
        Intent data = new Intent();
        // A speech request gets the value as its only recognized result. Any other outside request
        // gets it as a file Uri of the absolute path, so answer a.png resolves a.png against the
        // working directory.
        if (leftIntent != null && RecognizerIntent.ACTION_RECOGNIZE_SPEECH.equals(leftIntent.getAction())) {
            ArrayList<String> results = new ArrayList<>();
            results.add(value);
            data.putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, results);
        } else {
            File f = new File(value);
            data.setData(Uri.fromFile(f.getAbsoluteFile()));
        }
        deliverLeft(Activity.RESULT_OK, data);
    }

    void deliverLeft(int code, Intent data) {
        // Nothing happens when no outside request is pending.
        if (leftIntent == null || leftCaller == null) { System.out.println("nothing is waiting for an answer"); return; }
        shadowOf(leftCaller).receiveResult(leftIntent, code, data);
        // Clearing the intent makes a second answer find nothing pending.
        leftIntent = null;
    }

    static void putExtras(Intent i, String[] w, int from) {
        for (int k = from; k < w.length; k++) {
            int eq = w[k].indexOf('=');
            // eq > 0 skips words without = and words that start with it, such as =x.
            if (eq > 0) i.putExtra(w[k].substring(0, eq), w[k].substring(eq + 1));
        }
    }

    static String describe(Intent i) {
        // The action comes first (null when unset), then data, type and each extra; a nested
        // Intent extra is described inside brackets.
        StringBuilder b = new StringBuilder(String.valueOf(i.getAction()));
        if (i.getData() != null) b.append(' ').append(i.getData());
        if (i.getType() != null) b.append(" type=").append(i.getType());
        Bundle e = i.getExtras();
        if (e != null) for (String k : e.keySet()) {
            Object v = e.get(k);
            b.append(' ').append(k).append('=').append(v instanceof Intent ? "[" + describe((Intent) v) + "]" : v);
        }
        return b.toString();
    }

    /** The root views of every window, bottom to top. */
    @SuppressWarnings("unchecked")
    static List<View> windows() {
        try {
            // Reads the private mViews list of WindowManagerGlobal by reflection and returns a
            // copy, so later window changes do not alter the list.
            Class<?> g = Class.forName("android.view.WindowManagerGlobal");
            Object global = g.getMethod("getInstance").invoke(null);
            Field f = g.getDeclaredField("mViews");
            f.setAccessible(true);
            return new ArrayList<>((List<View>) f.get(global));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    Dialog topDialog() {
        List<Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        // Searches from the most recently shown dialog down, skipping dialogs that are no longer
        // showing and those whose activity is destroyed.
        for (int k = shown.size() - 1; k >= 0; k--) if (shown.get(k).isShowing() && !ofClosedActivity(shown.get(k).getWindow().getDecorView())) return shown.get(k);
        return null;
    }

    /** Shown windows to read, top first: dialogs and popups above the top activity, then the activity. */
    List<View> shownRoots() {
        List<View> roots = new ArrayList<>();
        Activity a = top();
        View decor = a == null ? null : a.getWindow().getDecorView();
        List<View> all = windows();
        // The index of the activity's window among all windows; when it is absent, -1 is clamped
        // to 0.
        int from = decor == null ? 0 : Math.max(0, all.indexOf(decor));
        for (int k = all.size() - 1; k >= 0; k--) {
            View r = all.get(k);
            Activity owner = activityOf(r);
            // A dialog shown while its activity was still starting lies below the activity's window.
            if (r != decor && r.isShown() && (owner != null ? owner == a : k > from)) roots.add(r);
        }
        // The activity window goes last, under its dialogs and popups.
        if (decor != null) roots.add(decor);
        return roots;
    }

    /** The activity a window belongs to, or null. */
    static Activity activityOf(View root) {
        Context c = root.getContext();
        while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) c = ((android.content.ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? (Activity) c : null;
    }

    /** A window left open by an activity that is gone (a phone removes it as leaked). */
    static boolean ofClosedActivity(View root) {
        Activity a = activityOf(root);
        return a != null && a.isDestroyed();
    }

    View find(String idName, int n) {
        List<View> hits = new ArrayList<>();
        for (View root : shownRoots()) collect(root, idName, hits);
        // n counts across every shown root, top window first; an n past the last match gives null.
        return n < hits.size() ? hits.get(n) : null;
    }

    void collect(View v, String idName, List<View> hits) {
        // A hidden view is skipped together with its subtree.
        if (!v.isShown()) return;
        if (idName.equals(idName(v))) hits.add(v);
        if (v instanceof ViewGroup) for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) collect(((ViewGroup) v).getChildAt(k), idName, hits);
    }

    String idName(View v) {
        // Only ids whose top byte is 0x7f, the app's own resource package, get a name; every other
        // id gives null.
        if (v.getId() == View.NO_ID || (v.getId() >>> 24) != 0x7f) return null;
        try { return v.getResources().getResourceEntryName(v.getId()); } catch (RuntimeException e) { return null; }
    }

    void printScreen() {
        Activity a = top();
        // The locale shown is the first in the activity's configuration.
        System.out.println("activity: " + (a == null ? "none" : a.getClass().getSimpleName() + " (locale " + a.getResources().getConfiguration().getLocales().get(0) + ")"));
        List<View> roots = shownRoots();
        for (View root : roots) {
            // Every root other than the activity's window is labelled dialog, popups included.
            if (a != null && root == a.getWindow().getDecorView()) System.out.println("window: activity"); else System.out.println("window: dialog");
            printViews(root, "  ");
        }
    }

    void printViews(View v, String indent) {
        if (!v.isShown()) return;
        String id = idName(v);
        if (id != null) {
            String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
            System.out.println(indent + id + " " + v.getClass().getSimpleName() + text + (v.isSelected() ? " selected" : "") + (v.isEnabled() ? "" : " disabled"));
        }
        // Children keep the same indent, so the listing is flat.
        if (v instanceof ViewGroup) for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) printViews(((ViewGroup) v).getChildAt(k), indent);
    }

    void printChanges() {
        Activity a = top();
        String now = a == null ? "none" : a.getClass().getSimpleName();
        if (!now.equals(lastResumed)) System.out.println("activity: " + now);
        lastResumed = now;
        List<Toast> toasts = shadowOf(app).getShownToasts();
        // Prints from toastsSeen on: with 3 seen and 5 shown, it prints the 4th and 5th.
        for (; toastsSeen < toasts.size(); toastsSeen++) System.out.println("toast: " + toastText(toasts.get(toastsSeen)));
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : shadowOf(nm).getAllNotifications()) if (notificationsSeen.add(n)) System.out.println("notification: " + describe(n));
    }

    static String toastText(Toast t) {
        try {
            Object shadow = Shadow.extract(t);
            // Reads the text through the private text field of the toast's shadow; if that fails,
            // the latest toast's text is used instead.
            Field f = shadow.getClass().getDeclaredField("text");
            f.setAccessible(true);
            return String.valueOf(f.get(shadow));
        } catch (ReflectiveOperationException e) {
            return String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
    }

    String describe(Notification n) {
        StringBuilder b = new StringBuilder("channel=" + n.getChannelId());
        Bundle e = n.extras;
        if (e != null && e.getCharSequence(Notification.EXTRA_TITLE) != null) b.append(" title=").append(e.getCharSequence(Notification.EXTRA_TITLE));
        if (e != null && e.getCharSequence(Notification.EXTRA_TEXT) != null) b.append(" text=").append(e.getCharSequence(Notification.EXTRA_TEXT));
        // A custom content view is inflated against the app so its texts can be read.
        View custom = n.contentView == null ? null : n.contentView.apply(app, null);
        if (custom != null) b.append(" custom=").append(texts(custom));
        return b.toString();
    }

    static String texts(View v) {
        // A TextView gives its quoted text; a group joins its children's non-empty results with
        // single spaces.
        if (v instanceof TextView) return "\"" + ((TextView) v).getText() + "\"";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) {
            String t = texts(((ViewGroup) v).getChildAt(k));
            if (!t.isEmpty()) b.append(b.length() > 0 ? " " : "").append(t);
        }
        return b.toString();
    }

    void shot(String file) throws Exception {
        List<View> roots = shownRoots();
        // Every shot uses a fixed 480 by 960 canvas.
        int w = 480, h = 960;
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        // shownRoots lists top first, so the loop runs backwards to draw the bottom window first.
        for (int k = roots.size() - 1; k >= 0; k--) {
            View root = roots.get(k);
            // The last root is the activity window only when an activity is on top.
            boolean activity = k == roots.size() - 1 && top() != null;
            // A dialog whose window sets a width takes that share of the phone's screen, as on a phone.
            int set = root.getLayoutParams().width;
            // A set pixel width is scaled from the display width to 480, so 540 on a 1080-wide
            // display gives 240. With no positive width, the dialog may take up to 90 percent,
            // 432.
            int rw = activity ? w : set > 0 ? View.MeasureSpec.makeMeasureSpec(Math.min(w, set * w / app.getResources().getDisplayMetrics().widthPixels), View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(w * 9 / 10, View.MeasureSpec.AT_MOST);
            // A dialog's height is capped at the full 960.
            int rh = activity ? h : View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST);
            root.measure(activity ? View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY) : rw, activity ? View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY) : rh);
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
            canvas.save();
            // Dialogs are centred on the canvas; the activity fills it from the top left.
            if (!activity) canvas.translate((w - root.getMeasuredWidth()) / 2f, (h - root.getMeasuredHeight()) / 2f);
            root.draw(canvas);
            canvas.restore();
        }
        // PNG is lossless, so the quality of 100 has no effect on the file.
        try (FileOutputStream o = new FileOutputStream(file)) { bmp.compress(Bitmap.CompressFormat.PNG, 100, o); }
        System.out.println("shot: " + file);
    }
}

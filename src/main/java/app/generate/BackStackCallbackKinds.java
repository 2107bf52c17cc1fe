/*
 * Holds a back-press callback whose type picks how a cancelled back gesture is handled. Type 0 is
 * built for a BaseAppActivity and does nothing on cancel. Type 1 wraps an e0.Q_2 and unwinds that
 * object's pending record h. The boolean constructor only stores the starting enabled flag, and
 * the two typed constructors chain to it with true and false.
 */
package app.generate;

import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BackStackCallback {
    public int type;
    public R5.g_2 enabledChangedCallback;
    public boolean isEnabled;
    public Object owner;
    public final CopyOnWriteArrayList cancellables = new CopyOnWriteArrayList();

    /**
     * Sets only isEnabled; type stays 0 and owner stays null until a typed constructor fills them.
     */
    public BackStackCallback(boolean z) {
        this.isEnabled = z;
    }

    public void handleBackCancelled() {
        switch (this.type) {
            case 1:
                e0.Q_2 fragmentManager = (e0.Q_2) this.owner;
                // Each log line is guarded by isLoggable at level 3 (DEBUG), so its string is
                // built only when debug logging is on for that tag.
                if (Log.isLoggable("FragmentManager", 3)) {
                    Log.d("FragmentManager", "handleOnBackCancelled. PREDICTIVE_BACK = true fragment manager " + fragmentManager);
                }
                if (Log.isLoggable("FragmentManager", 3)) {
                    Log.d("FragmentManager", "cancelBackStackTransition for transition " + fragmentManager.h);
                }
                e0.a_2 backStackRecord = fragmentManager.h;
                // With no pending record there is nothing to unwind, and the method returns
                // quietly.
                if (backStackRecord != null) {
                    backStackRecord.r = false;
                    backStackRecord.d();
                    e0.a_2 transitionRecord = fragmentManager.h;
                    A3.i cancelAction = new A3.i(19, fragmentManager);
                    // p is created on first use, so the A3.i action built from the owner is
                    // appended after any actions already queued there.
                    if (transitionRecord.p == null) {
                        transitionRecord.p = new ArrayList();
                    }
                    transitionRecord.p.add(cancelAction);
                    fragmentManager.h.e(false, true);
                    // i is true only while A(true) and E() run and is reset after them; h is
                    // nulled last, so a second cancel finds no record.
                    fragmentManager.i = true;
                    fragmentManager.A(true);
                    fragmentManager.E();
                    fragmentManager.i = false;
                    fragmentManager.h = null;
                    return;
                }
                return;
            default:
                return;
        }
    }

    public final void onBackProgressed() {
    }

    public BackStackCallback(BaseAppActivity baseAppActivity) {
        this(true);
        this.type = 0;
        this.owner = baseAppActivity;
    }

    public BackStackCallback(e0.Q_2 fragmentManager) {
        this(false);
        this.type = 1;
        this.owner = fragmentManager;
    }
}

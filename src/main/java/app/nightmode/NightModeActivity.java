/*
 * Base activity that places the subclass's content between two full-size bitmap overlays and keeps
 * the shared NightModeState in step with the current activity. onCreate seeds the state's theme
 * LiveData from the "isNightMode" preference when it is empty, registers this activity, builds the
 * three layers and installs the root. onResume registers the activity again and passes the current
 * theme to the subclass's applyTheme. The setContentView overrides redirect content into
 * contentHolder, so they work only after initViews has run.
 */
package app.nightmode;

import android.animation.Animator;
import android.content.Context;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import app.generate.BaseAppActivity;
import jvm.Intrinsics;
import theme.AppTheme;

public abstract class NightModeActivity extends AppCompatActivity {
    /**
     * Generated once when the class is initialized, so every instance gives its contentHolder the
     * same id.
     */
    public static final int CONTENT_HOLDER_ID;
    public Animator animator;
    public BitmapView overlayAfter;
    public BitmapView overlayBefore;
    public FrameLayout contentHolder;
    public FrameLayout rootLayout;

    static {
        CONTENT_HOLDER_ID = View.generateViewId();
    }

    public abstract void applyTheme(AppTheme appTheme);

    /**
     * Runs the same steps as onCreate(Bundle) for the overload that also receives a
     * PersistableBundle.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        NightModeState nightModeState = NightModeState.instance;
        // The cast needs every subclass to be a BaseAppActivity, or it throws ClassCastException.
        // A missing preference counts as false and yields AppTheme(0).
        AppTheme appTheme = ((BaseAppActivity) this).getAppSharedPreferences().preferences.getBoolean("isNightMode", false) ? new AppTheme(1) : new AppTheme(0);
        MutableLiveData<AppTheme> themeData = nightModeState.themeData;
        // The preference only seeds an empty LiveData. A theme already held in the shared state,
        // for example one set while another activity was open, wins over the stored preference.
        if (themeData.getValue() == null) {
            themeData.setValue(appTheme);
        }
        // onResume repeats this assignment, so whichever activity resumed last is the one the
        // state points to.
        nightModeState.activity = this;
        initViews();
        FrameLayout frameLayout = this.rootLayout;
        if (frameLayout != null) {
            // Uses super because this class's overrides would put the root inside contentHolder, which
            // is inside the root.
            super.setContentView(frameLayout);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("root");
            throw null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        NightModeState nightModeState = NightModeState.instance;
        nightModeState.activity = this;
        // When the LiveData holds no theme yet, applyTheme is not called on this resume.
        AppTheme appTheme = nightModeState.themeData.getValue();
        if (appTheme != null) {
            applyTheme(appTheme);
        }
    }

    @Override
    public final void setContentView(int layoutResID) {
        LayoutInflater inflater = LayoutInflater.from(this);
        FrameLayout frameLayout = this.contentHolder;
        if (frameLayout != null) {
            // Inflated against contentHolder for its layout params but not attached. The view overload
            // then replaces the old content.
            setContentView(inflater.inflate(layoutResID, frameLayout, false));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("contentHolder");
            throw null;
        }
    }

    /**
     * The order of addView sets the drawing order: overlayBefore at the bottom, contentHolder in the
     * middle, overlayAfter on top. Both overlays fill the parent and start hidden.
     */
    public final void initViews() {
        FrameLayout root = new FrameLayout(this);
        // -1 is MATCH_PARENT, so each layer fills the root in both directions.
        root.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        Context context = root.getContext();
        Intrinsics.checkNotNullExpressionValue("getContext(...)", context);
        BitmapView bitmapView = new BitmapView(context);
        bitmapView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        // 8 is View.GONE, so the overlay takes no layout space and draws nothing until it is made
        // visible.
        bitmapView.setVisibility(8);
        this.overlayBefore = bitmapView;
        root.addView(bitmapView);
        Context context2 = root.getContext();
        FrameLayout frameLayout = new FrameLayout(context2);
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        this.contentHolder = frameLayout;
        // The fixed id lets contentHolder be looked up with findViewById from any instance.
        frameLayout.setId(CONTENT_HOLDER_ID);
        root.addView(frameLayout);
        Context context3 = root.getContext();
        Intrinsics.checkNotNullExpressionValue("getContext(...)", context3);
        bitmapView = new BitmapView(context3);
        bitmapView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        bitmapView.setVisibility(8);
        this.overlayAfter = bitmapView;
        root.addView(bitmapView);
        // rootLayout is assigned last, and onCreate reads it straight after this returns to
        // install it.
        this.rootLayout = root;
    }

    @Override
    public void setContentView(View view) {
        // contentHolder is set only by initViews, so calling this before onCreate fails here.
        FrameLayout frameLayout = this.contentHolder;
        if (frameLayout != null) {
            // Clearing first means contentHolder only ever holds the latest content view, with the
            // same replace semantics as a plain setContentView.
            frameLayout.removeAllViews();
            FrameLayout frameLayout2 = this.contentHolder;
            if (frameLayout2 != null) {
                frameLayout2.addView(view);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("contentHolder");
                throw null;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("contentHolder");
        throw null;
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        FrameLayout frameLayout = this.contentHolder;
        if (frameLayout != null) {
            frameLayout.removeAllViews();
            FrameLayout frameLayout2 = this.contentHolder;
            if (frameLayout2 != null) {
                frameLayout2.addView(view, layoutParams);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("contentHolder");
                throw null;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("contentHolder");
        throw null;
    }

    /**
     * The order matters. The theme state is set before the views exist, and initViews must finish
     * before rootLayout is installed. Subclasses can call setContentView only after super.onCreate
     * returns, because contentHolder does not exist earlier.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NightModeState nightModeState = NightModeState.instance;
        AppTheme appTheme = ((BaseAppActivity) this).getAppSharedPreferences().preferences.getBoolean("isNightMode", false) ? new AppTheme(1) : new AppTheme(0);
        MutableLiveData<AppTheme> themeData = nightModeState.themeData;
        if (themeData.getValue() == null) {
            themeData.setValue(appTheme);
        }
        nightModeState.activity = this;
        initViews();
        FrameLayout frameLayout = this.rootLayout;
        if (frameLayout != null) {
            super.setContentView(frameLayout);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("root");
            throw null;
        }
    }
}

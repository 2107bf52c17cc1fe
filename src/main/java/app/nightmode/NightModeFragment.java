package app.nightmode;

import app.fragment.HostFragment;
import app.generate.ObserverWrapper;
import app.generate.ResultCallable;
import app.theme.AppTheme;

import androidx.lifecycle.I_2;

public abstract class NightModeFragment extends HostFragment {
    public abstract void applyNightMode(AppTheme appTheme);

    @Override
    public void onResume() {
        NightModeState nightModeState = NightModeState.instance;
        if (nightModeState != null) {
            I_2 themeData = nightModeState.themeData;
            if (themeData != null) {
                ResultCallable callback = new ResultCallable(3, this);
                // Registers with the fragment as first argument each time the fragment resumes.
                themeData.e(this, new ObserverWrapper(1, callback));
            }
        }
        // Marks the lifecycle call as done, since super.onResume is not called here.
        this.called = true;
    }
}

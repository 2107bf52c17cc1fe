package app.nightmode;

import app.generate.ObserverWrapper;
import app.generate.ResultCallable;
import theme.AppTheme;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

public abstract class NightModeFragment extends Fragment {
    public abstract void applyTheme(AppTheme appTheme);

    @Override
    public void onResume() {
        NightModeState nightModeState = NightModeState.instance;
        if (nightModeState != null) {
            MutableLiveData<AppTheme> themeData = nightModeState.themeData;
            if (themeData != null) {
                ResultCallable callback = new ResultCallable(3, this);
                // Registers with the fragment as first argument each time the fragment resumes,
                // in place of the observer of the last resume.
                themeData.removeObservers(this);
                themeData.observe(this, new ObserverWrapper(1, callback));
            }
        }
        super.onResume();
    }
}

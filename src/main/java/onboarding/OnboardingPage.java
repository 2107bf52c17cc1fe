package onboarding;

import android.os.Bundle;

import app.screens.FeatureInfoFragment;

/**
 * Builds one intro page: the info fragment with its heading, text and picture.
 */
public final class OnboardingPage {
    public static FeatureInfoFragment create(String heading, String description, int icon) {
        Bundle arguments = new Bundle();
        // These keys must match the ones FeatureInfoFragment reads from its arguments, including
        // "dec" exactly as it is written.
        arguments.putString("heading", heading);
        arguments.putString("dec", description);
        arguments.putInt("icon", icon);
        FeatureInfoFragment page = new FeatureInfoFragment();
        page.setArguments(arguments);
        return page;
    }
}

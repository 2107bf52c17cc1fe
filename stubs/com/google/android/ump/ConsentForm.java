// Stand-in for Google's User Messaging Platform (consent; not served here): consent is already given.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}

// Stand-in for Google's User Messaging Platform (consent; not served here): consent is already given.
package com.google.android.ump;

public final class ConsentRequestParameters {
    public static final class Builder {
        public ConsentRequestParameters build() { return new ConsentRequestParameters(); }
    }
}

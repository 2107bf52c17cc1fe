// Stand-in for Firebase Cloud Messaging (not served here): the host hands in data messages and tokens, which
// go to the app's service declared for com.google.firebase.MESSAGING_EVENT.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = Collections.unmodifiableMap(new HashMap<>(data));
    }

    public Map<String, String> getData() {
        return data;
    }
}

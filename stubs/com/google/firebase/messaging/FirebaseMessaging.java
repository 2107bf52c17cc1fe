// Stand-in for Firebase Cloud Messaging (not served here): the host hands in data messages and tokens, which
// go to the app's service declared for com.google.firebase.MESSAGING_EVENT.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private final Set<String> topics = new LinkedHashSet<>();
    private String token;

    private FirebaseMessaging() {}

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    public synchronized Task<String> getToken() {
        // Made here at random, where Firebase gets the token from its servers.
        if (token == null) token = UUID.randomUUID().toString().replace("-", "");
        return Tasks.forResult(token);
    }

    public synchronized Task<Void> subscribeToTopic(String topic) {
        topics.add(topic);
        return Tasks.forResult(null);
    }

    public synchronized Set<String> subscribedTopics() {
        return new LinkedHashSet<>(topics);
    }

    /** Host side: a data message arrives for the app's messaging service. */
    public static void deliver(FirebaseMessagingService service, Map<String, String> data) {
        service.onMessageReceived(new RemoteMessage(data));
    }

    /** Host side: the app's messaging service is given a new token, as on the app's first start. */
    public static String newToken(FirebaseMessagingService service) {
        String token;
        synchronized (FirebaseMessaging.class) {
            getInstance().token = null;
            token = getInstance().getToken().getResult();
        }
        service.onNewToken(token);
        return token;
    }
}

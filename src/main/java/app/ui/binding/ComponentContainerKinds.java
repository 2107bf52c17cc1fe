/*
 * Packs several unrelated jobs into one five-field holder, and each constructor decides what the
 * fields mean. A method therefore works only on an instance built by its matching constructor, and
 * a mismatch throws ClassCastException. Built from a ComponentSpec, the fields hold the allowed
 * dependency keys by kind, and each getter checks its set before asking the wrapped
 * DependencyContainer. Built from SharedPreferences, the instance is a comma-separated topic queue
 * locked on its deque. Other constructors hold views, build a ViewModel lazily, keep Lottie asset
 * state, or carry what submitRequest needs to schedule a transport event.
 */
package app.ui.binding;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.google.firebase.components.DependencyException;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import components.BlockedPublisher;
import components.ComponentSpec;
import components.DeferredValue;
import components.DependencyContainer;
import components.DependencyEntry;
import components.DependencyKey;
import events.PayloadEncoding;
import events.PayloadTransformer;
import events.ProductInfo;
import events.ScheduleCallback;
import events.TransportEvent;
import functions.SettingsCallback;
import androidx.viewbinding.ViewBindings;
import jobs.ScheduleTask;
import lazy.LazyValue;
import logging.LottieLog;
import operations.DispatchRunnable;
import pairs.TempPair;
import providers.ValueProvider;
import publishing.EventPublisher;
import runtime.NullChecks;
import runtime.TypeReference;
import scheduling.EventScheduler;
import transport.EncodedData;
import transport.PendingEvent;
import transport.SendContext;
import transport.TransportSetup;
import app.util.TaggedWrapper;
import viewmodel.ViewModelExtras;

// Shared holder: each constructor gives the five fields a different meaning.
public final class ComponentContainer
        implements DependencyContainer, LazyValue {
    /**
     * Not final because getValue stores the ViewModel it creates here. In other roles it holds the
     * wrapped DependencyContainer, the queue's ScheduledThreadPoolExecutor, a TransportSetup, a
     * view or the ".ttf" suffix.
     */
    public Object executor;
    /**
     * In the dependency role this holds the keys allowed for get and getByKey, and in the queue
     * role the SharedPreferences. The ViewModel role keeps the TypeReference here, and the view
     * roles keep the root LinearLayout.
     */
    public final Object preferences;
    /**
     * In the dependency role this holds the keys allowed for getSetOfByKey; in the queue role it
     * is the ArrayDeque that every queue method locks on.
     */
    public final Object queue;
    /**
     * In the dependency role this holds the keys allowed for getProviderByKey; in the queue role
     * it is the preferences key "topic_operation_queue".
     */
    public final Object queueKey;
    /**
     * In the dependency role this holds the keys allowed for getDeferredByKey; in the queue role
     * it is the "," item separator.
     */
    public final Object separator;

    /**
     * submitRequest reads these fields as SendContext, backend name, PayloadTransformer,
     * PayloadEncoding and TransportSetup, in this parameter order, so an instance meant for it
     * must pass them exactly so.
     */
    public ComponentContainer(Object preferences, Object queueKey, Object separator, Object queue, Object executor) {
        this.preferences = preferences;
        this.queueKey = queueKey;
        this.separator = separator;
        this.queue = queue;
        this.executor = executor;
    }

    /**
     * Rebuilds the queue from the stored string. For example, a stored "a,,b," splits with limit
     * -1 into ["a", "", "b", ""]; the empty parts are skipped, leaving a then b. A value that
     * contains no separator at all is not parsed and loads nothing.
     */
    public static ComponentContainer fromPreferences(SharedPreferences dayNightPreferences, ScheduledThreadPoolExecutor scheduledExecutor) {
        ComponentContainer topicOperationQueue = new ComponentContainer(dayNightPreferences, scheduledExecutor);
        // Takes the deque's lock, the same one that enqueueTopic, peekTopic and removeTopic use.
        synchronized (topicOperationQueue.queue) {
            ((ArrayDeque) topicOperationQueue.queue).clear();
            // A missing key reads as "", which the check below treats as an empty queue.
            String operationsString = ((SharedPreferences) topicOperationQueue.preferences).getString((String) topicOperationQueue.queueKey, "");
            if (!TextUtils.isEmpty(operationsString) && operationsString.contains((String) topicOperationQueue.separator)) {
                // Limit -1 keeps trailing empty strings, and the loop below drops them.
                String[] operations = operationsString.split((String) topicOperationQueue.separator, -1);
                if (operations.length == 0) {
                    Log.e("FirebaseMessaging", "Corrupted queue. Please check the queue contents and item separator provided");
                }
                for (String operation : operations) {
                    if (TextUtils.isEmpty(operation)) {
                        continue;
                    }
                    ArrayDeque<String> arrayDeque = (ArrayDeque<String>) topicOperationQueue.queue;
                    arrayDeque.add(operation);
                }
            }
        }
        return topicOperationQueue;
    }

    /**
     * Performs the same binding as the activity_update binding class: four TextViews checked in
     * order, with i holding the id being looked up for the exception. On success the five-view
     * constructor stores root in preferences, checkNowButton in queue, cooldownText in executor,
     * currentVersionText in queueKey and newVersionText in separator.
     */
    public static ComponentContainer inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_update, null, false);
        int i = R.id.checkNowButton;
        TextView checkNowButton = (TextView) ViewBindings.findChildViewById(rootView, R.id.checkNowButton);
        if (checkNowButton != null) {
            i = R.id.cooldownText;
            TextView cooldownText = (TextView) ViewBindings.findChildViewById(rootView, R.id.cooldownText);
            if (cooldownText != null) {
                i = R.id.currentVersionText;
                TextView currentVersionText = (TextView) ViewBindings.findChildViewById(rootView, R.id.currentVersionText);
                if (currentVersionText != null) {
                    i = R.id.newVersionText;
                    TextView newVersionText = (TextView) ViewBindings.findChildViewById(rootView, R.id.newVersionText);
                    if (newVersionText != null) {
                        return new ComponentContainer((LinearLayout) rootView, checkNowButton, cooldownText, currentVersionText, newVersionText);
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Checks the class's key against the direct-dependency set, then asks the wrapped container.
     * For EventPublisher that key is present only when the spec publishes events, and the caller
     * gets a new BlockedPublisher rather than the container's publisher.
     */
    @Override
    public final Object get(Class anInterface) {
        if (!((Set) this.preferences).contains(DependencyKey.of(anInterface))) {
            StringBuilder interfaceDesc = new StringBuilder("Attempting to request an undeclared dependency ");
            interfaceDesc.append(anInterface);
            interfaceDesc.append(".");
            throw new DependencyException(interfaceDesc.toString());
        }
        Object component = ((DependencyContainer) this.executor).get(anInterface);
        if (!anInterface.equals(EventPublisher.class)) {
            return component;
        }
        EventPublisher provider = (EventPublisher) component;
        return new BlockedPublisher();
    }

    /**
     * Allowed only for keys declared with injection 2; any other key throws DependencyException
     * naming Deferred<key>.
     */
    @Override
    public final DeferredValue getDeferredByKey(DependencyKey componentDependency) {
        if (!((Set) this.separator).contains(componentDependency)) {
            StringBuilder exception = new StringBuilder("Attempting to request an undeclared dependency Deferred<");
            exception.append(componentDependency);
            exception.append(">.");
            throw new DependencyException(exception.toString());
        }
        return ((DependencyContainer) this.executor).getDeferredByKey(componentDependency);
    }

    /**
     * Allowed only for keys declared with injection 0 and type 2.
     */
    @Override
    public final Set getSetOfByKey(DependencyKey componentDependency) {
        if (!((Set) this.queue).contains(componentDependency)) {
            StringBuilder exception = new StringBuilder("Attempting to request an undeclared dependency Set<");
            exception.append(componentDependency);
            exception.append(">.");
            throw new DependencyException(exception.toString());
        }
        return ((DependencyContainer) this.executor).getSetOfByKey(componentDependency);
    }

    /**
     * Applies the same direct-set check as get, but to a key that is already built.
     */
    @Override
    public final Object getByKey(DependencyKey componentDependency) {
        if (!((Set) this.preferences).contains(componentDependency)) {
            StringBuilder exception = new StringBuilder("Attempting to request an undeclared dependency ");
            exception.append(componentDependency);
            exception.append(".");
            throw new DependencyException(exception.toString());
        }
        return ((DependencyContainer) this.executor).getByKey(componentDependency);
    }

    /**
     * Allowed only for keys declared with an injection other than 0 or 2 and a type other than 2.
     */
    @Override
    public final ValueProvider getProviderByKey(DependencyKey componentDependency) {
        if (!((Set) this.queueKey).contains(componentDependency)) {
            StringBuilder exception = new StringBuilder("Attempting to request an undeclared dependency Provider<");
            exception.append(componentDependency);
            exception.append(">.");
            throw new DependencyException(exception.toString());
        }
        return ((DependencyContainer) this.executor).getProviderByKey(componentDependency);
    }

    @Override
    public final ValueProvider getProvider(Class anInterface) {
        return this.getProviderByKey(DependencyKey.of(anInterface));
    }

    /**
     * Turns the class into a key, so the call is checked against the deferred set.
     */
    @Override
    public final DeferredValue getDeferred(Class anInterface) {
        return this.getDeferredByKey(DependencyKey.of(anInterface));
    }

    /**
     * Builds the ViewModel lazily on the first call. It invokes the store, factory and extras
     * callbacks in that order, creates the ViewModel for the TypeReference, and caches it in
     * executor, so later calls skip the callbacks.
     */
    @Override
    public final Object getValue() {
        ViewModel viewModel = (ViewModel) this.executor;
        if (viewModel == null) {
            ViewModelStore store = (ViewModelStore) ((SettingsCallback) this.queueKey).invoke();
            ViewModelProvider.Factory factory = (ViewModelProvider.Factory) ((SettingsCallback) this.separator).invoke();
            ViewModelExtras extras = (ViewModelExtras) ((SettingsCallback) this.queue).invoke();
            NullChecks.checkParameter("store", store);
            NullChecks.checkParameter("factory", factory);
            NullChecks.checkParameter("extras", extras);
            viewModel = new TaggedWrapper(store, factory, extras).createViewModel((TypeReference) this.preferences);
            this.executor = viewModel;
        }
        return viewModel;
    }

    /**
     * Accepts only a non-empty item without the separator, so a reparse by fromPreferences returns
     * it as one entry. For example, "x" is added and returns true, while "a,b" and "" are rejected
     * and return false. ArrayDeque.add returns true for any non-null item, so each accepted item
     * also submits a DispatchRunnable for this container.
     */
    public final boolean enqueueTopic(String topicOperation) {
        boolean isFull = false;
        if (!(TextUtils.isEmpty(topicOperation) || topicOperation.contains((String) this.separator))) {
            synchronized (this.queue) {
                ArrayDeque<String> arrayDeque = (ArrayDeque<String>) this.queue;
                isFull = (arrayDeque.add(topicOperation));
                if (isFull) {
                    DispatchRunnable task = new DispatchRunnable(6, this);
                    ((ScheduledThreadPoolExecutor) this.executor).execute(task);
                }
            }
        }
        return isFull;
    }

    /**
     * Returns the oldest item without removing it, or null when the queue is empty.
     */
    public final String peekTopic() {
        synchronized (this.queue) {
            ArrayDeque<String> arrayDeque = (ArrayDeque<String>) this.queue;
            return (String) arrayDeque.peek();
        }
    }

    /**
     * Removes the first equal item and submits the same DispatchRunnable as enqueueTopic only when
     * one was found. An absent item returns false and schedules nothing.
     */
    public final boolean removeTopic(Object obj) {
        synchronized (this.queue) {
            ArrayDeque<Object> arrayDeque = (ArrayDeque<Object>) this.queue;
            boolean isFirst = (arrayDeque.remove(obj));
            if (isFirst) {
                DispatchRunnable task = new DispatchRunnable(6, this);
                ((ScheduledThreadPoolExecutor) this.executor).execute(task);
            }
            return isFirst;
        }
    }

    /**
     * Sets up the queue role; its "," separator is what fromPreferences splits on and what
     * enqueueTopic refuses inside an item.
     */
    public ComponentContainer(SharedPreferences prefs, ScheduledThreadPoolExecutor associatedExecutor) {
        this.queue = new ArrayDeque<String>();
        this.preferences = prefs;
        this.queueKey = "topic_operation_queue";
        this.separator = ",";
        this.executor = associatedExecutor;
    }

    /**
     * Used by inflate; here the field names do not match the views they hold.
     */
    public ComponentContainer(LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.preferences = linearLayout;
        this.queue = textView;
        this.executor = textView2;
        this.queueKey = textView3;
        this.separator = textView4;
    }

    /**
     * Builds a PendingEvent from eventInternal and schedules it. The payload passes through the
     * transformer and is wrapped with the encoding, and event and uptime times come from the
     * TransportSetup's two clocks. The send context is copied with the event's priority, and the
     * ScheduleTask carrying the callback runs on the scheduler's executor.
     */
    public void submitRequest(TransportEvent eventInternal, ScheduleCallback callback) {
        SendContext backend = (SendContext) this.preferences;
        String backendName = (String) this.queueKey;
        PayloadTransformer transformer = (PayloadTransformer) this.queue;
        // The transformer check comes before any other work, so a missing transformer throws
        // before a builder or task exists.
        if (transformer == null) {
            throw new NullPointerException("Null transformer");
        }
        PayloadEncoding encoding = (PayloadEncoding) this.separator;
        TransportSetup priorityMapping = (TransportSetup) this.executor;
        SendContext newBackend = backend.withPriority(eventInternal.priority);
        PendingEventBuilder builder = new PendingEventBuilder();
        builder.metadata = new HashMap();
        builder.eventMillis = priorityMapping.eventClock.getTime();
        builder.uptimeMillis = priorityMapping.uptimeClock.getTime();
        builder.transportName = backendName;
        // The transformer must return a byte[], or this cast throws ClassCastException.
        builder.encodedData = new EncodedData(encoding, (byte[]) transformer.apply(eventInternal.payload));
        builder.code = null;
        ProductInfo extras = eventInternal.productInfo;
        // Without product info, the builder's productId stays unset.
        if (extras != null) {
            builder.productId = extras.productId;
        }
        PendingEvent sendRequest = builder.build();
        EventScheduler taskRequest = (EventScheduler) priorityMapping.scheduler;
        // getClass() throws NullPointerException here if the TransportSetup has no scheduler,
        // before the task is built.
        taskRequest.getClass();
        ScheduleTask requestTask = new ScheduleTask(taskRequest, newBackend, callback, sendRequest, 1);
        taskRequest.executor.execute(requestTask);
    }

    /**
     * Checked against the set-dependency set, like getSetOfByKey.
     */
    public Set getSetOf(Class cls) {
        return this.getSetOfByKey(DependencyKey.of(cls));
    }

    /**
     * Sets up a view role with three image views, storing the root in preferences and the TextView
     * in queue.
     */
    public ComponentContainer(LinearLayout view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, TextView textView) {
        this.preferences = view;
        this.queueKey = appCompatImageView;
        this.separator = appCompatImageView2;
        this.executor = appCompatImageView3;
        this.queue = textView;
    }

    /**
     * Sets up the ViewModel role; executor stays null until getValue first runs.
     */
    public ComponentContainer(TypeReference kClass, SettingsCallback settingsCallback, SettingsCallback settingsCallback2, SettingsCallback selector) {
        this.preferences = kClass;
        this.queueKey = settingsCallback;
        this.separator = settingsCallback2;
        this.queue = selector;
    }

    /**
     * Sets up the Lottie role, with empty maps in queueKey and separator and the ".ttf" suffix in
     * executor. queue gets the AssetManager of the view's context; a callback that is not a View
     * logs a warning and leaves queue null.
     */
    public ComponentContainer(Drawable.Callback callback) {
        this.preferences = new TempPair(1);
        this.queueKey = new HashMap();
        this.separator = new HashMap();
        this.executor = ".ttf";
        if (callback instanceof View) {
            View view = (View) callback;
            this.queue = view.getContext().getAssets();
            return;
        }
        LottieLog.warn("LottieDrawable must be inside of a view for images to work.");
        this.queue = null;
    }

    /**
     * Sets up the dependency role: it sorts the spec's declared keys into per-kind sets that the
     * getters check, and keeps experimentLifecycle as the container they delegate to.
     */
    public ComponentContainer(ComponentSpec component, DependencyContainer experimentLifecycle) {
        HashSet hashSet = new HashSet();
        HashSet hashSet2 = new HashSet();
        HashSet hashSet3 = new HashSet();
        HashSet hashSet4 = new HashSet();
        HashSet hashSet5 = new HashSet();
        // Sort the dependency keys by injection kind and type.
        Iterator iterator = component.dependencies.iterator();
        while (iterator.hasNext()) {
            DependencyEntry dependency = (DependencyEntry) iterator.next();
            // Sorts each key by injection and type. Injection 0 with type 2 goes to the Set set,
            // and any other injection 0 goes to the direct set. Injection 2 goes to the Deferred
            // set, any other injection with type 2 goes to hashSet5, and the rest go to the
            // Provider set.
            if (dependency.injection == 0) {
                HashSet hashSet6 = dependency.type == 2 ? hashSet4 : hashSet;
                hashSet6.add(dependency.key);
            } else {
                boolean isDeferred = dependency.injection == 2;
                DependencyKey instance = dependency.key;
                if (isDeferred) {
                    hashSet3.add(instance);
                } else if (dependency.type == 2) {
                    hashSet5.add(instance);
                } else {
                    hashSet2.add(instance);
                }
            }
        }
        // Lets get(EventPublisher.class) pass its check whenever the spec publishes events, even
        // if the spec never declared that dependency.
        if (!component.publishedEvents.isEmpty()) {
            hashSet.add(DependencyKey.of(EventPublisher.class));
        }
        // Unmodifiable views keep the allowed sets fixed after construction.
        this.preferences = Collections.unmodifiableSet(hashSet);
        this.queueKey = Collections.unmodifiableSet(hashSet2);
        this.separator = Collections.unmodifiableSet(hashSet3);
        this.queue = Collections.unmodifiableSet(hashSet4);
        Collections.unmodifiableSet(hashSet5);
        this.executor = experimentLifecycle;
    }
}

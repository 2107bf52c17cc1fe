/*
 * Runs one of eight branches chosen by kind, casting target and argument to the classes that
 * branch needs, so a wrong pairing fails only when call runs. Kinds 0 and 1 are the picture-row
 * and template writes. Kinds 2 to 4 call into measurement classes from Google Play services and
 * return what those calls produce. Kind 5 registers a cached request with a QueryRegistry and
 * returns its first events. Kind 6 and the default branch, which also takes 7 and every other
 * value, run registry operations after locking its write lock.
 */
package app.aiimage.db;

import app.callback.TreeCallback;
import app.context.LoadContext;
import app.context.WriteLock;
import app.dispatch.Dispatcher;
import app.node.ChildKey;
import app.node.IndexedNode;
import app.node.Node;
import app.node.NodeEntry;
import app.node.Nodes;
import app.query.QueryOptions;
import app.query.QueryRequest;
import app.room.RoomDatabase;
import app.room.StatementPool;
import app.sqlite.SqliteStatement;
import app.statements.TemplateInsertAdapter;
import app.store.CachedRequest;
import app.store.DataStore;
import app.store.QueryRegistry;
import app.store.RegistryCallback;
import app.store.ViewId;
import app.store.ViewNode;
import app.template.ChangeEvent;
import app.template.RequestConfig;
import app.template.RequestKey;
import app.template.ViewEntry;
import app.template.ViewPair;
import app.template.ViewState;
import app.tree.Checks;
import app.tree.ImmutableTree;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzaj;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzje;
import com.google.android.gms.measurement.internal.zznv;
import com.google.android.gms.measurement.internal.zzo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class TaskCallable
implements Callable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskCallable(Object object, int n, Object object2) {
        this.kind = n;
        this.target = object;
        this.argument = object2;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                ImageDao imageDao = (ImageDao)this.target;
                StatementPool statementPool = imageDao.deleteAllStatement;
                RoomDatabase roomDatabase = imageDao.database;
                SqliteStatement sqliteStatement = statementPool.acquire();
                // This statement type takes the value first and the parameter index second.
                sqliteStatement.bindString((String)this.argument, 1);
                try {
                    roomDatabase.beginTransaction();
                    try {
                        sqliteStatement.executeUpdateDelete();
                        roomDatabase.setTransactionSuccessful();
                    }
                    finally {
                        roomDatabase.endTransaction();
                    }
                }
                finally {
                    statementPool.release(sqliteStatement);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                TemplateDao templateDao = (TemplateDao)this.target;
                RoomDatabase roomDatabase = templateDao.database;
                roomDatabase.beginTransaction();
                try {
                    TemplateInsertAdapter templateInsertAdapter = templateDao.templateInsert;
                    ArrayList list = (ArrayList)this.argument;
                    // A single statement serves the whole list and is bound again for each item
                    // before its insert.
                    SqliteStatement sqliteStatement = templateInsertAdapter.acquire();
                    try {
                        for (Object item : list) {
                            templateInsertAdapter.bind(sqliteStatement, item);
                            sqliteStatement.executeInsert();
                        }
                    }
                    finally {
                        templateInsertAdapter.release(sqliteStatement);
                    }
                    // Committing after the loop makes the batch all or nothing: one failing insert
                    // rolls back every row, and an empty list commits nothing.
                    roomDatabase.setTransactionSuccessful();
                }
                finally {
                    roomDatabase.endTransaction();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                // Both target and argument are cast here. The Bundle obtained for the argument's n
                // field is wrapped in a new zzaj, which is returned.
                zzic zzic2 = (zzic)this.target;
                zzic2.c.f0();
                Bundle bundle = zzic2.c.f(((zzo)this.argument).n);
                return new zzaj(bundle);
            }
            case 3: {
                zznv zznv2 = ((zzic)this.target).c;
                zznv2.f0();
                Dispatcher dispatcher = zznv2.p;
                zznv.o(dispatcher);
                // The argument is cast to String and passed to the dispatcher's lookup, and that
                // result is returned unchanged.
                return dispatcher.lookup((String)this.argument);
            }
            case 4: {
                zzo request = (zzo)this.argument;
                String appId = request.n;
                Preconditions.i(appId);
                zznv zznv3 = (zznv)this.target;
                zzje consent = zznv3.J(appId);
                zzje.zza analyticsStorage = zzje.zza.ANALYTICS_STORAGE;
                if (consent.i(analyticsStorage) && zzje.d(request.I, 100).i(analyticsStorage)) {
                    return zznv3.d(request).g();
                }
                zznv3.j().B.b("Analytics storage consent denied. Returning null app instance id");
                return null;
            }
            case 5: {
                // Registers cachedRequest at its key's path. It first finds the cached server node
                // nearest the root and whether any ViewNode on the way is fully covered. It then
                // makes sure a ViewNode exists at the path and builds or reuses the ViewEntry for
                // the key's config. Finally it adds the registration and returns what
                // initialEvents derives for it.
                CachedRequest cachedRequest = (CachedRequest)this.argument;
                RequestKey requestKey = cachedRequest.key;
                DataStore dataStore = requestKey.store;
                QueryRegistry queryRegistry = (QueryRegistry)this.target;
                ImmutableTree tree = queryRegistry.tree;
                DataStore current = dataStore;
                // covered works as a flag, 0 or 1. Once any ViewNode met on the walk reports
                // isFullyCovered, it stays 1.
                int covered = 0;
                Node serverNode = null;
                // walk down the tree along the path, taking the first cached node and noting any covering view
                while (!tree.isEmpty()) {
                    ViewNode viewNode = (ViewNode)tree.value;
                    if (viewNode != null) {
                        if (serverNode == null) {
                            // Only the first non-null node is kept, so data found nearer the root
                            // wins over deeper data. Each lookup passes the remaining path held in
                            // current.
                            serverNode = viewNode.nodeAt(current);
                        }
                        if (covered == 0 && !viewNode.isFullyCovered()) {
                            covered = 0;
                        } else {
                            covered = 1;
                        }
                    }
                    // Each step moves to the child keyed by current's front, or by the empty key
                    // once current is empty, and replaces current with current.getParent(). The
                    // loop stops when the subtree reached is empty.
                    tree = tree.child(current.isEmpty() ? ChildKey.of("") : current.getFront());
                    current = current.getParent();
                }
                ViewNode viewNode = (ViewNode)queryRegistry.tree.get(dataStore);
                WriteLock writeLock = queryRegistry.writeLock;
                if (viewNode == null) {
                    viewNode = new ViewNode(writeLock);
                    // The tree is immutable. put returns a new tree, and that tree must be stored
                    // back into the registry or the new ViewNode would be lost.
                    queryRegistry.tree = queryRegistry.tree.put(dataStore, viewNode);
                } else {
                    // An existing node at the path itself also counts toward covered. It also
                    // supplies the server node from its root when no node on the walk had one.
                    if (covered == 0 && !viewNode.isFullyCovered()) {
                        covered = 0;
                    } else {
                        covered = 1;
                    }
                    if (serverNode == null) {
                        serverNode = viewNode.nodeAt(DataStore.ROOT);
                    }
                }
                writeLock.lock();
                RequestConfig requestConfig = requestKey.config;
                ViewState serverState;
                // A found server node is treated as complete data. Otherwise the state is
                // assembled from what the child views hold and is marked incomplete.
                if (serverNode != null) {
                    IndexedNode indexedNode = new IndexedNode(serverNode, requestConfig.nodeContext);
                    serverState = new ViewState(indexedNode, true, false);
                } else {
                    Node node = Nodes.EMPTY_NODE;
                    IndexedNode emptyIndexed = new IndexedNode(node, requestConfig.nodeContext);
                    // Each direct child of the path's subtree whose ViewNode has data at its root
                    // adds that data under the child's key. For example, children a and b with
                    // cached nodes give a node holding a and b, while a child without a view or
                    // without data is left out.
                    for (Map.Entry entry : (Iterable<Map.Entry>)queryRegistry.tree.subtreeAt(dataStore).children) {
                        ViewNode childView = (ViewNode)((ImmutableTree)entry.getValue()).value;
                        if (childView != null) {
                            Node childNode = childView.nodeAt(DataStore.ROOT);
                            if (childNode != null) {
                                node = node.updateChild((ChildKey)entry.getKey(), childNode);
                            }
                        }
                    }
                    for (NodeEntry nodeEntry : (Iterable<NodeEntry>)emptyIndexed.node) {
                        if (!node.hasChild(nodeEntry.name)) {
                            node = node.updateChild(nodeEntry.name, nodeEntry.node);
                        }
                    }
                    IndexedNode indexedNode = new IndexedNode(node, requestConfig.nodeContext);
                    serverState = new ViewState(indexedNode, false, false);
                }
                int hasView;
                // hasView records whether the key already had a view before this call. Below, it
                // decides both whether a tag is allocated and whether listening starts.
                if (viewNode.viewFor(requestKey) != null) {
                    hasView = 1;
                } else {
                    hasView = 0;
                }
                if (hasView == 0 && !requestConfig.isUnfiltered()) {
                    HashMap tagsByKey = queryRegistry.tagsByKey;
                    // A filtered key that has no view must not already hold a tag, and
                    // Checks.require enforces this before a new tag is allocated.
                    Checks.require("View does not exist but we have a tag", !tagsByKey.containsKey(requestKey));
                    long tag = queryRegistry.nextTag;
                    // Tags are handed out in increasing order. With nextTag at 5, this key gets
                    // ViewId 5 and nextTag becomes 6. The tag is stored in both maps so that
                    // lookups work from key to tag and from tag to key.
                    queryRegistry.nextTag = tag + 1L;
                    ViewId viewId = new ViewId(tag);
                    tagsByKey.put(requestKey, viewId);
                    queryRegistry.keysByTag.put(viewId, requestKey);
                }
                RegistryCallback callback = queryRegistry.callback;
                LoadContext loadContext = new LoadContext(dataStore, callback, 27, false);
                HashMap views = viewNode.views;
                ViewEntry viewEntry = (ViewEntry)views.get(requestConfig);
                // A new ViewEntry first asks the callback for a node, passing the server node only
                // when the server state is complete. If the callback returns null, the event node
                // falls back to loadContext.resolve of the server node, or of EMPTY_NODE when that
                // is null, and is marked incomplete.
                if (viewEntry == null) {
                    boolean complete = serverState.complete;
                    IndexedNode serverIndexed = serverState.indexedNode;
                    Node eventNode = callback.computeNode(dataStore, complete ? serverIndexed.node : null, Collections.emptyList(), false);
                    boolean eventComplete;
                    if (eventNode != null) {
                        eventComplete = true;
                    } else {
                        Node serverValue = serverIndexed.node;
                        eventNode = loadContext.resolve(serverValue == null ? Nodes.EMPTY_NODE : serverValue);
                        eventComplete = false;
                    }
                    IndexedNode eventIndexed = new IndexedNode(eventNode, requestConfig.nodeContext);
                    ViewState eventState = new ViewState(eventIndexed, eventComplete, false);
                    ViewPair viewPair = new ViewPair(eventState, serverState);
                    viewEntry = new ViewEntry(requestKey, viewPair);
                }
                if (!requestConfig.isUnfiltered()) {
                    HashSet set = new HashSet<>();
                    Iterator iterator = ((ViewState)viewEntry.cache.snapshot).indexedNode.node.iterator();
                    while (iterator.hasNext()) {
                        set.add(((NodeEntry)iterator.next()).name);
                    }
                    viewNode.tracker.markChanged();
                }
                if (!views.containsKey(requestConfig)) {
                    views.put(requestConfig, viewEntry);
                }
                views.put(requestConfig, viewEntry);
                // The registration is added after the entry is stored in views, so the request is
                // attached to the same entry that later lookups by config return.
                viewEntry.registrations.add(cachedRequest);
                ViewState viewState = (ViewState)viewEntry.cache.snapshot;
                ArrayList events = new ArrayList<>();
                IndexedNode viewIndexed = viewState.indexedNode;
                // Every child of the view's snapshot yields one ChangeEvent with code 2, and a
                // complete snapshot adds one more with code 5 over the whole node. initialEvents
                // then turns this list into the result for this request.
                for (NodeEntry nodeEntry : (Iterable<NodeEntry>)viewIndexed.node) {
                    ChildKey name = nodeEntry.name;
                    IndexedNode childIndexed = IndexedNode.from(nodeEntry.node);
                    events.add(new ChangeEvent(2, childIndexed, name, null));
                }
                if (viewState.complete) {
                    events.add(new ChangeEvent(5, viewIndexed, null, null));
                }
                ArrayList result = viewEntry.initialEvents(events, viewIndexed, cachedRequest);
                // Listening starts only for a key that had no view before this call and whose path
                // no ViewNode on the walk or at the path fully covers.
                if (hasView == 0 && covered == 0) {
                    ViewEntry addedView = viewNode.viewFor(requestKey);
                    ViewId viewId = queryRegistry.tagFor(requestKey);
                    RegistryCallback listener = new RegistryCallback(queryRegistry, addedView);
                    RequestKey listenKey = QueryRegistry.normalizeKey(requestKey);
                    // The key is normalized before listening starts, and the same RegistryCallback
                    // is passed in both listener slots.
                    queryRegistry.listenProvider.startListening(listenKey, viewId, listener, listener);
                    ImmutableTree subtree = queryRegistry.tree.subtreeAt(requestKey.store);
                    // When the key has a tag, the subtree's own ViewNode must not be fully
                    // covered. Without a tag, a TreeCallback built with 1 and the registry is
                    // folded over the subtree, starting from ROOT.
                    if (viewId != null) {
                        Checks.require("If we're adding a query, it shouldn't be shadowed", !((ViewNode)subtree.value).isFullyCovered());
                    } else {
                        TreeCallback treeCallback = new TreeCallback(1, queryRegistry);
                        subtree.fold(DataStore.ROOT, treeCallback, null);
                    }
                }
                return result;
            }
            case 6: {
                QueryRegistry queryRegistry = (QueryRegistry)this.target;
                WriteLock writeLock = queryRegistry.writeLock;
                DataStore dataStore = (DataStore)this.argument;
                RequestKey.forPath(dataStore);
                // The write lock is taken before the operation runs. The request uses DEFAULT
                // options at the given path.
                writeLock.lock();
                QueryOptions options = QueryOptions.DEFAULT;
                return QueryRegistry.applyOperation(queryRegistry, new QueryRequest(options, dataStore));
            }
            default: {
                QueryRegistry queryRegistry = (QueryRegistry)this.target;
                // An unknown tag returns an empty list without taking the lock. A known tag's key
                // is passed to applyTaggedOperation with QueryOptions built from 2, the key's
                // config and true, at ROOT.
                RequestKey requestKey = (RequestKey)queryRegistry.keysByTag.get((ViewId)this.argument);
                List list;
                if (requestKey != null) {
                    queryRegistry.writeLock.lock();
                    QueryOptions options = new QueryOptions(2, requestKey.config, true);
                    DataStore root = DataStore.ROOT;
                    list = QueryRegistry.applyTaggedOperation(queryRegistry, requestKey, new QueryRequest(options, root));
                } else {
                    list = Collections.emptyList();
                }
                return list;
            }
        }
    }
}

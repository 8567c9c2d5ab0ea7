// Stand-in for Cloud Firestore's FirebaseFirestore (a server, not served): in-memory collections and listeners.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import documents.SortedDocumentSet;
import documents.StoredDocument;
import querying.QueryViewSnapshot;
import querying.ViewChange;
import querying.ViewQuery;
import snapshots.SnapshotListener;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    private final Map<String, List<StoredDocument>> collections = new HashMap<>();
    private final List<Listen> listens = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String name) {
        return new CollectionReference(this, name);
    }

    /** Stores the object's fields (a Map, or its getters) as a new document and tells the matching listeners. */
    synchronized DocumentReference add(String collection, Object object) {
        StoredDocument doc = new StoredDocument(UUID.randomUUID().toString().replace("-", "").substring(0, 20), fieldsOf(object));
        collections.computeIfAbsent(collection, c -> new ArrayList<>()).add(doc);
        // Listeners only ever see additions, because nothing here changes or removes a stored
        // document, so no MODIFIED or REMOVED change is delivered.
        for (Listen listen : listens) {
            if (listen.query.collection.equals(collection) && listen.query.matches(doc)) {
                listen.deliver(Collections.singletonList(new ViewChange(ViewChange.Type.ADDED, doc)));
            }
        }
        return new DocumentReference(doc.getKey());
    }

    /** Delivers the matching documents now, then each later matching add, on the main looper. */
    synchronized ListenerRegistration listen(ViewQuery query, SnapshotListener listener) {
        Listen listen = new Listen(query, listener);
        listens.add(listen);
        List<ViewChange> changes = new ArrayList<>();
        for (StoredDocument doc : collections.getOrDefault(query.collection, Collections.emptyList())) {
            if (query.matches(doc)) {
                changes.add(new ViewChange(ViewChange.Type.ADDED, doc));
            }
        }
        changes.sort((a, b) -> query.comparator().compare(a.document, b.document));
        listen.deliver(changes);
        return () -> {
            synchronized (this) {
                listens.remove(listen);
            }
        };
    }

    private static Map<String, Object> fieldsOf(Object object) {
        if (object instanceof Map) {
            return new HashMap<>((Map<String, Object>) object);
        }
        Map<String, Object> fields = new HashMap<>();
        // Only public no-argument get-methods become fields, and their values are stored as they
        // are; Firestore's mapper also reads public fields and boolean is-getters, honours
        // @Exclude and converts nested objects.
        for (Method method : object.getClass().getMethods()) {
            String name = method.getName();
            if (method.getParameterCount() == 0 && name.startsWith("get") && name.length() > 3 && !name.equals("getClass")) {
                try {
                    fields.put(Character.toLowerCase(name.charAt(3)) + name.substring(4), method.invoke(object));
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return fields;
    }

    private final class Listen {
        final ViewQuery query;
        final SnapshotListener listener;
        SortedDocumentSet documents;

        Listen(ViewQuery query, SnapshotListener listener) {
            this.query = query;
            this.listener = listener;
            this.documents = new SortedDocumentSet(query.comparator());
        }

        void deliver(List<ViewChange> changes) {
            SortedDocumentSet old = documents;
            for (ViewChange change : changes) {
                documents = documents.add(change.document);
            }
            QuerySnapshot snapshot = new QuerySnapshot(new QueryViewSnapshot(query, documents, old, changes,
                    false, Collections.emptySet(), true), FirebaseFirestore.this);
            main.post(() -> listener.onEvent(snapshot, null));
        }
    }
}

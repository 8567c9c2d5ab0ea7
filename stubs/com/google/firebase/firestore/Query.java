// Stand-in for Cloud Firestore's Query (not served): one greater-than filter and snapshot listeners.
package com.google.firebase.firestore;

import querying.ViewQuery;
import snapshots.SnapshotListener;

public class Query {
    final FirebaseFirestore firestore;
    final ViewQuery query;

    Query(FirebaseFirestore firestore, ViewQuery query) {
        this.firestore = firestore;
        this.query = query;
    }

    public Query whereGreaterThan(String field, Object value) {
        // This stub keeps only the newest filter, whereas in Firestore chained filters all apply.
        return new Query(firestore, new ViewQuery(query.collection, field, value));
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return firestore.listen(query, (value, error) -> listener.onEvent((QuerySnapshot) value, (FirebaseFirestoreException) error));
    }

    public ListenerRegistration addSnapshotListener(SnapshotListener listener) {
        return firestore.listen(query, listener);
    }
}

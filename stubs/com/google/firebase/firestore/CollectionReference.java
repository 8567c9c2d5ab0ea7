// Stand-in for Cloud Firestore's CollectionReference (not served): adds documents to the in-memory collection.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import querying.ViewQuery;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String name) {
        super(firestore, new ViewQuery(name, null, null));
    }

    public Task<DocumentReference> add(Object data) {
        // Already complete; the library's task waits for the server.
        return Tasks.forResult(firestore.add(query.collection, data));
    }
}

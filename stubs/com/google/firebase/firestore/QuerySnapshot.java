// Stand-in for Cloud Firestore's QuerySnapshot (not served), the public name of i_2: its document changes.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;

import querying.ViewChange;

public class QuerySnapshot extends i_2 {
    QuerySnapshot(querying.QueryViewSnapshot v, FirebaseFirestore w) {
        super(v, w);
    }

    public List<DocumentChange> getDocumentChanges() {
        List<DocumentChange> changes = new ArrayList<>();
        for (ViewChange change : v.changes) {
            if (change.type != ViewChange.Type.METADATA) {
                DocumentChange.Type type = change.type == ViewChange.Type.ADDED ? DocumentChange.Type.ADDED
                        : change.type == ViewChange.Type.REMOVED ? DocumentChange.Type.REMOVED : DocumentChange.Type.MODIFIED;
                changes.add(new DocumentChange((QueryDocumentSnapshot) h_2.c(w, change.document, v.fromCache,
                        v.mutatedKeys.contains(change.document.getKey())), type));
            }
        }
        // The list is rebuilt on every call, whereas Firestore's QuerySnapshot caches it.
        return changes;
    }
}

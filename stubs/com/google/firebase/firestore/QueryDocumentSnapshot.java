// Stand-in for Cloud Firestore's QueryDocumentSnapshot (not served), the public name of h_2.
package com.google.firebase.firestore;

import documents.StoredDocument;

public class QueryDocumentSnapshot extends h_2 {
    QueryDocumentSnapshot(FirebaseFirestore firestore, StoredDocument doc) {
        super(firestore, doc);
    }
}

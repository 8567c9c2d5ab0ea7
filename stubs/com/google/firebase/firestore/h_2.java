// Stand-in for Cloud Firestore's QueryDocumentSnapshot under its minified name h_2 (not served): c(...) is its factory.
package com.google.firebase.firestore;

import documents.StoredDocument;

public class h_2 extends b_2 {
    h_2(FirebaseFirestore firestore, StoredDocument doc) {
        super(firestore, doc);
    }

    /**
     * Drops fromCache and hasPendingWrites, which Firestore keeps as metadata.
     */
    public static h_2 c(FirebaseFirestore firestore, StoredDocument doc, boolean fromCache, boolean hasPendingWrites) {
        return new QueryDocumentSnapshot(firestore, doc);
    }
}

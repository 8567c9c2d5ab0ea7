// Stand-in for Cloud Firestore's QuerySnapshot under its minified name i_2 (not served): v the view snapshot, w the Firestore, x/y the cached document changes and their metadata mode.
package com.google.firebase.firestore;

import java.util.List;

import querying.QueryViewSnapshot;
import snapshots.DocumentChangeEntry;

public class i_2 {
    public final QueryViewSnapshot v;
    public final FirebaseFirestore w;
    public List<DocumentChangeEntry> x;
    public MetadataChanges y;

    i_2(QueryViewSnapshot v, FirebaseFirestore w) {
        this.v = v;
        this.w = w;
    }
}

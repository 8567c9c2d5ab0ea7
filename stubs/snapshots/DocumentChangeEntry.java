// Stand-in for Cloud Firestore's DocumentChange as its internals build it (not served): type 1 added, 2 modified, 3 removed.
package snapshots;

import com.google.firebase.firestore.h_2;

public class DocumentChangeEntry {
    public final h_2 document;
    public final int type;
    public final int oldIndex;
    public final int newIndex;

    public DocumentChangeEntry(h_2 document, int type, int oldIndex, int newIndex) {
        this.document = document;
        this.type = type;
        this.oldIndex = oldIndex;
        this.newIndex = newIndex;
    }
}

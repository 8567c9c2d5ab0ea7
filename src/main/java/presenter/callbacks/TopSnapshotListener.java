/*
 * Turns each query snapshot event for the top list into per-document changes, and hands each newly
 * added entry to the app presenter. When x is null or y differs from the metadata setting, a new
 * list is built. With no old documents, each change becomes an add at increasing positions.
 * Otherwise each non-metadata change is replayed against the old document set to find its old and
 * new index. The list is stored in x with the setting in y. Each added entry is then converted to
 * Top and passed to a coroutine launched on the presenter.
 */
package presenter.callbacks;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.MetadataChanges;
import com.daltevo.lines98.pojo.Top;
import com.daltevo.lines98.presentation.presenter.AppPresenter;

import java.util.ArrayList;
import java.util.Collections;

import checks.Assertions;

import documents.SortedDocumentSet;
import documents.StoredDocument;

import kotlinx.coroutines.BuildersKt;

import querying.QueryViewSnapshot;
import querying.ViewChange;
import querying.ViewQuery;

import snapshots.DocumentChangeEntry;
import snapshots.SnapshotListener;

public final class TopSnapshotListener implements SnapshotListener {
    public final AppPresenter presenter;

    public TopSnapshotListener(AppPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onEvent(Object value, com.google.firebase.firestore.c_2 error) {
        AppPresenter presenter = this.presenter;

        com.google.firebase.firestore.i_2 snapshot = (com.google.firebase.firestore.i_2) value;
        // A null value returns without touching the presenter, whatever the error argument holds.
        if (snapshot == null) {
            return;
        }
        MetadataChanges metadataChanges = MetadataChanges.EXCLUDE;
        if (MetadataChanges.INCLUDE == metadataChanges && snapshot.v.excludesMetadataChanges) {
            throw new IllegalArgumentException("To include metadata changes with your document changes, you must also pass MetadataChanges.INCLUDE to addSnapshotListener().");
        }
        // Rebuilds the list only when none is stored yet or it was built for another metadata
        // setting; otherwise the stored list is reused.
        if (snapshot.x == null || snapshot.y != metadataChanges) {
            FirebaseFirestore firestore = snapshot.w;
            QueryViewSnapshot viewSnapshot = snapshot.v;

            ArrayList changes = new ArrayList();
            if (viewSnapshot.oldDocuments.keys.isEmpty()) {
                // On the first snapshot every change must be an added document, in sorted order.
                StoredDocument prevDoc = null;
                // Positions count from 0 in event order, so three initial documents get new
                // indices 0, 1 and 2 and old index -1.
                int currentIndex = 0;
                for (ViewChange change : viewSnapshot.changes) {
                    StoredDocument doc = change.document;

                    com.google.firebase.firestore.h_2 documentSnapshot = com.google.firebase.firestore.h_2.c(firestore,
                            doc, viewSnapshot.fromCache, viewSnapshot.mutatedKeys.contains(doc.getKey()));
                    Assertions.check(change.type == ViewChange.Type.ADDED,
                            "Invalid added event for first snapshot");
                    // Each document must sort strictly after the previous one by the query's
                    // comparator, or the check fails.
                    Assertions.check(
                            prevDoc == null
                                    || ((ViewQuery.DocumentComparator) viewSnapshot.query.comparator()).compare(prevDoc, doc) < 0,
                            "Got added events in wrong order");
                    DocumentChangeEntry documentChange = new DocumentChangeEntry(documentSnapshot, 1,
                            -1, currentIndex);
                    changes.add(documentChange);
                    currentIndex++;
                    prevDoc = doc;
                }
            } else {
                SortedDocumentSet oldDocuments = viewSnapshot.oldDocuments;
                for (ViewChange change : viewSnapshot.changes) {
                    // Metadata-only changes are not reported as document changes.
                    if (change.type == ViewChange.Type.METADATA) {
                        continue;
                    }

                    StoredDocument doc = change.document;
                    com.google.firebase.firestore.h_2 documentSnapshot = com.google.firebase.firestore.h_2.c(firestore,
                            doc, viewSnapshot.fromCache, viewSnapshot.mutatedKeys.contains(doc.getKey()));
                    // -1 marks a side that does not apply: an add has no old index and a removal
                    // has no new index.
                    int oldIndex = -1;
                    int newIndex = -1;
                    int type;
                    // Change type codes: 1 added, 2 modified, 3 removed.
                    switch (change.type.ordinal()) {
                        case 0:
                            type = 3;
                            break;
                        case 1:
                            type = 1;
                            break;
                        case 2:
                        case 3:
                            type = 2;
                            break;
                        default:
                            throw new IllegalArgumentException("Unknown view change type: " + change.type);
                    }
                    // A modified document is removed and then re-added, so its new index reflects
                    // its new position; with A, B, C where B now sorts after C, oldIndex is 1 and
                    // newIndex is 2.
                    if (type != 1) {
                        oldIndex = oldDocuments.indexOf(doc.getKey());
                        Assertions.check(oldIndex >= 0, "Index for document not found");
                        // The result of remove and add is assigned back, so later changes in this
                        // loop are indexed against the set as already updated.
                        oldDocuments = oldDocuments.remove(doc.getKey());
                    }
                    if (type != 3) {
                        oldDocuments = oldDocuments.add(doc);
                        newIndex = oldDocuments.indexOf(doc.getKey());
                        Assertions.check(newIndex >= 0, "Index for document not found");
                    }
                    changes.add(new DocumentChangeEntry(documentSnapshot, type, oldIndex, newIndex));
                }
            }
            // Stored as an unmodifiable view, so the list cannot be altered through the stored
            // reference.
            snapshot.x = Collections.unmodifiableList(changes);
            snapshot.y = metadataChanges;
        }

        for (DocumentChangeEntry dc : snapshot.x) {
            // Only added documents are handed to the presenter.
            if (dc.type == 1) {
                Object object = dc.document.b(Top.class, com.google.firebase.firestore.b_2.a_2.NONE);
                Assertions.check(object != null, "Object in a QueryDocumentSnapshot should be non-null");
                Top top = (Top) object;
                // One coroutine is launched on the presenter for each added entry, each carrying
                // its own Top.
                BuildersKt.launch(presenter, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AddTopCoroutine(presenter, top, null));
            }
        }
    }
}

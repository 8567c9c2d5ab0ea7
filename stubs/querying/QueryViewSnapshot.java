// Stand-in for Cloud Firestore's internal view snapshot (not served): the documents before and after, and the changes.
package querying;

import java.util.List;
import java.util.Set;

import documents.SortedDocumentSet;

public final class QueryViewSnapshot {
    public final ViewQuery query;
    public final SortedDocumentSet documents;
    public final SortedDocumentSet oldDocuments;
    public final List<ViewChange> changes;
    public final boolean fromCache;
    public final Set<String> mutatedKeys;
    public final boolean excludesMetadataChanges;

    /**
     * Takes no sync-state-change or cached-results flags, unlike Firestore's ViewSnapshot, which
     * carries both.
     */
    public QueryViewSnapshot(ViewQuery query, SortedDocumentSet documents, SortedDocumentSet oldDocuments,
            List<ViewChange> changes, boolean fromCache, Set<String> mutatedKeys, boolean excludesMetadataChanges) {
        this.query = query;
        this.documents = documents;
        this.oldDocuments = oldDocuments;
        this.changes = changes;
        this.fromCache = fromCache;
        this.mutatedKeys = mutatedKeys;
        this.excludesMetadataChanges = excludesMetadataChanges;
    }
}

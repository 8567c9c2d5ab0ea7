// Stand-in for Cloud Firestore's internal document view change (not served).
package querying;

import documents.StoredDocument;

public final class ViewChange {
    public enum Type {
        REMOVED,
        ADDED,
        MODIFIED,
        METADATA
    }

    public final Type type;
    public final StoredDocument document;

    public ViewChange(Type type, StoredDocument document) {
        this.type = type;
        this.document = document;
    }
}

// Stand-in for Cloud Firestore's internal query (not served): a collection, one greater-than filter, its order.
package querying;

import java.util.Comparator;

import documents.StoredDocument;

public final class ViewQuery {
    public final String collection;
    private final String field;
    private final Object value;

    public ViewQuery(String collection, String field, Object value) {
        this.collection = collection;
        this.field = field;
        this.value = value;
    }

    public boolean matches(StoredDocument doc) {
        return field == null || doc.data.get(field) != null && compareValues(doc.data.get(field), value) > 0;
    }

    /** Ordered by the filtered field, then by key. */
    public DocumentComparator comparator() {
        return new DocumentComparator();
    }

    private static int compareValues(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        // Values of different kinds throw here, whereas Firestore orders them by type and matches
        // only same-type values.
        return ((Comparable<Object>) a).compareTo(b);
    }

    public final class DocumentComparator implements Comparator<StoredDocument> {
        @Override
        public int compare(StoredDocument a, StoredDocument b) {
            int byField = field == null ? 0 : compareValues(a.data.get(field), b.data.get(field));
            return byField != 0 ? byField : a.getKey().compareTo(b.getKey());
        }
    }
}

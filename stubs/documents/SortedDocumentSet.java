// Stand-in for Cloud Firestore's internal sorted document set (not served): an unchanging set in query order.
package documents;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SortedDocumentSet {
    public final Map<String, StoredDocument> keys;
    private final List<StoredDocument> sorted;
    private final Comparator<StoredDocument> comparator;

    public SortedDocumentSet(Comparator<StoredDocument> comparator) {
        this(comparator, new ArrayList<>());
    }

    private SortedDocumentSet(Comparator<StoredDocument> comparator, List<StoredDocument> sorted) {
        this.comparator = comparator;
        this.sorted = sorted;
        this.keys = new LinkedHashMap<>();
        for (StoredDocument doc : sorted) {
            keys.put(doc.getKey(), doc);
        }
    }

    public int indexOf(String key) {
        return sorted.indexOf(keys.get(key));
    }

    public SortedDocumentSet add(StoredDocument doc) {
        List<StoredDocument> docs = new ArrayList<>(remove(doc.getKey()).sorted);
        docs.add(doc);
        // Sorts by the comparator alone, so documents it ranks equal stay in list order;
        // Firestore's DocumentSet breaks such ties by document key.
        docs.sort(comparator);
        return new SortedDocumentSet(comparator, docs);
    }

    public SortedDocumentSet remove(String key) {
        List<StoredDocument> docs = new ArrayList<>(sorted);
        docs.remove(keys.get(key));
        return new SortedDocumentSet(comparator, docs);
    }
}

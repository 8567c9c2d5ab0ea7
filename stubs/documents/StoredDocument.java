// Stand-in for Cloud Firestore's internal stored document (not served): its key and its field map.
package documents;

import java.util.Map;

public final class StoredDocument {
    private final String key;
    public final Map<String, Object> data;

    public StoredDocument(String key, Map<String, Object> data) {
        this.key = key;
        this.data = data;
    }

    public String getKey() {
        return key;
    }
}

// Stand-in for Cloud Firestore's DocumentSnapshot under its minified name b_2 (not served): b(Class, a_2) is toObject.
package com.google.firebase.firestore;

import java.lang.reflect.Method;
import java.util.Map;

import documents.StoredDocument;

public class b_2 {
    /** The server-timestamp behaviour. */
    public enum a_2 {
        NONE
    }

    final FirebaseFirestore firestore;
    final StoredDocument doc;

    b_2(FirebaseFirestore firestore, StoredDocument doc) {
        this.firestore = firestore;
        this.doc = doc;
    }

    public String getId() {
        return doc.getKey();
    }

    public <T> T toObject(Class<T> valueType) {
        return valueType.cast(b(valueType, a_2.NONE));
    }

    /** Builds the object through its no-argument constructor and a setter per stored field. */
    public Object b(Class<?> valueType, a_2 serverTimestampBehavior) {
        // This stub uses only setters and ignores serverTimestampBehavior, whereas Firestore's
        // mapper also fills public fields and honours @PropertyName.
        try {
            Object object = valueType.getDeclaredConstructor().newInstance();
            for (Map.Entry<String, Object> field : doc.data.entrySet()) {
                String setter = "set" + Character.toUpperCase(field.getKey().charAt(0)) + field.getKey().substring(1);
                for (Method method : valueType.getMethods()) {
                    if (method.getName().equals(setter) && method.getParameterCount() == 1) {
                        method.invoke(object, convert(method.getParameterTypes()[0], field.getValue()));
                    }
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Only numbers are converted here, whereas Firestore also maps nested maps into the target
     * types.
     */
    private static Object convert(Class<?> type, Object value) {
        if (value instanceof Number) {
            Number number = (Number) value;
            if (type == int.class || type == Integer.class) return number.intValue();
            if (type == long.class || type == Long.class) return number.longValue();
            if (type == double.class || type == Double.class) return number.doubleValue();
        }
        return value;
    }
}

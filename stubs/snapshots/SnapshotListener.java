// Stand-in for Cloud Firestore's EventListener<QuerySnapshot> as compiled (not served): the value and the c_2 error.
package snapshots;

import com.google.firebase.firestore.c_2;

public interface SnapshotListener {
    void onEvent(Object value, c_2 error);
}

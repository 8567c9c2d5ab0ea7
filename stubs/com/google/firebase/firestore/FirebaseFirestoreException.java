// Stand-in for Cloud Firestore's FirebaseFirestoreException (not served), the public name of c_2.
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends c_2 {
}

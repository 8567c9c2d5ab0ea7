// Stand-in for Cloud Firestore's exception under its minified name c_2 (not served); FirebaseFirestoreException is its public name.
package com.google.firebase.firestore;

public class c_2 extends Exception {
}

// Stand-in for Cloud Firestore's MetadataChanges (not served).
package com.google.firebase.firestore;

public enum MetadataChanges {
    EXCLUDE,
    INCLUDE
}

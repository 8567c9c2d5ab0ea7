// Stand-in for Firebase Auth's internal JSON request interface (not served here).
package auth;

import org.json.JSONException;

public interface JsonSerializable {
    String toJson() throws JSONException;
}

/*
 * Carries one ID token and turns it into a JSON object with a single "idToken" key for the
 * JsonSerializable contract.
 */
package app.provider;

import auth.JsonSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class IdTokenRequest implements JsonSerializable {
    public String idToken;

    public IdTokenRequest() {}

    public IdTokenRequest(String idToken) {
        // checkNotEmpty throws for a null or empty token, so this constructor never stores either.
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(idToken);
        this.idToken = idToken;
    }

    public IdTokenRequest(IdTokenRequest other) {
        this.idToken = other.idToken;
    }

    @Override // auth.JsonSerializable
    public String toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("idToken", this.idToken);
        return json.toString();
    }
}

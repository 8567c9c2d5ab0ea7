// Stand-in for an ads SDK internal (not served here): the key managers by key type URL, and which of them may make new keys.
package ads.offline;

import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class KeyRegistry {
    public static final Map<String, KeyWrapper> wrappers = new ConcurrentHashMap<>();
    public static final Map<String, Boolean> newKeyAllowed = new ConcurrentHashMap<>();

    private KeyRegistry() {
    }

    public static KeyWrapper wrapperFor(String typeUrl) throws GeneralSecurityException {
        KeyWrapper wrapper = wrappers.get(typeUrl);
        if (wrapper == null) {
            throw new GeneralSecurityException("No key manager found for key type " + typeUrl);
        }
        return wrapper;
    }

    public interface KeyManager {
        Object newKey(byte[] format) throws GeneralSecurityException;
    }

    public static class KeyWrapper {
        public final KeyManager manager;

        public KeyWrapper(KeyManager manager) {
            this.manager = manager;
        }

        public KeyManager getManager() {
            return manager;
        }
    }
}

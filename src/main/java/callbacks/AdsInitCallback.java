/*
 * A no-op init listener, shared through one static instance.
 */
package callbacks;

import ads.offline.InitListener;

/**
 * Told when the ads SDK has initialized; ads are requested by the game screen, so nothing waits here.
 */
public final class AdsInitCallback implements InitListener {
    public static final AdsInitCallback INSTANCE = new AdsInitCallback();

    /**
     * Being private, the constructor leaves INSTANCE as the only object.
     */
    private AdsInitCallback() {
    }

    @Override
    public void a(Object status) {
    }
}

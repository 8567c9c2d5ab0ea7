package m3;

import ads.offline.InitListener;
import ads.offline.jn;

/** Stand-in for the Mobile Ads SDK (not served): tells one listener the initialization status. */
public class c0_2 implements Runnable {
    private final jn manager;
    private final InitListener listener;

    public c0_2(jn manager, InitListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(manager.c());
    }
}

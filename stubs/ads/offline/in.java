package ads.offline;

/** Stand-in for the Mobile Ads SDK (not served): marks initialization complete and tells the waiting listeners. */
public class in {
    private final jn manager;

    public in(jn manager) {
        this.manager = manager;
    }

    public void a() {
        synchronized (manager.b) {
            manager.d = false;
            manager.e = true;
            for (InitListener listener : manager.a) {
                listener.a(manager.c());
            }
            manager.a.clear();
        }
    }
}

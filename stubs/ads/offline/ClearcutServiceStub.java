// Stand-in for an ads SDK internal (not served here): the logging service's binder stub.
package ads.offline;

public class ClearcutServiceStub {
    public static final int VERSION = 0;
}

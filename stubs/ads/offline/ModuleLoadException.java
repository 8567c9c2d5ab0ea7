// Stand-in for an ads SDK internal (not served here): the ads module could not be loaded.
package ads.offline;

public class ModuleLoadException extends Exception {
    public ModuleLoadException(Throwable cause) {
        super(cause);
    }
}

// Stand-in for an ads SDK internal (not served here): whether the session's data use is restricted.
package util;

public class SessionSettings {
    public boolean restricted;

    public boolean isRestricted() {
        return restricted;
    }
}

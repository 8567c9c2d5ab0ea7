// Stand-in for an ads SDK internal (not served here): thrown on malformed input.
package ads.offline;

import java.io.IOException;

public class InvalidInputException extends IOException {
    public InvalidInputException(String message) {
        super(message);
    }

    public static InvalidInputException create() {
        return new InvalidInputException("Protocol message had invalid UTF-8.");
    }
}

// Stand-in for an ads SDK internal (not served here): turns a stored enum value into its wire number.
package ads.offline;

public final class ProtoEnums {
    private ProtoEnums() {
    }

    /** Stored enum values are the wire numbers plus 2. */
    public static int toCode(int value) {
        return value - 2;
    }
}

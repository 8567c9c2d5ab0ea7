// Stand-in for an ads SDK message (not served here): the environment an ad event is logged in.
package ads.offline;

public class Environment {
    public SdkVersion version;

    /** A builder over this message that copies it before its first change. */
    public EnvironmentBuilder toBuilder() {
        EnvironmentBuilder builder = new EnvironmentBuilder(this);
        builder.isBuilt = true;
        return builder;
    }

    Environment copy() {
        Environment copy = new Environment();
        copy.version = version;
        return copy;
    }

    public static void setVersion(Environment environment, SdkVersion version) {
        environment.version = version;
    }
}

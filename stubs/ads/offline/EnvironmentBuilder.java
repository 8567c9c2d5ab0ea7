// Stand-in for an ads SDK internal (not served here): Environment's builder.
package ads.offline;

public class EnvironmentBuilder extends MessageBuilder<Environment> {
    public EnvironmentBuilder(Environment environment) {
        super(environment, Environment::copy);
    }
}

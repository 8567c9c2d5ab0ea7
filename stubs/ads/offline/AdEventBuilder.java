// Stand-in for an ads SDK internal (not served here): AdEvent's builder.
package ads.offline;

public class AdEventBuilder extends MessageBuilder<AdEvent> {
    public AdEventBuilder() {
        super(new AdEvent(), AdEvent::copy);
    }

    public void setEnvironment(EnvironmentBuilder environment) {
        editable().environment = environment.build();
    }
}

// Stand-in for the ads SDK's TimingConfigFactory: hands back the TimingConfig it was given.
package ads.container;

public class TimingConfigFactory extends ValueFactory<TimingConfig> {
    public TimingConfigFactory(TimingConfig value) {
        super(value);
    }
}

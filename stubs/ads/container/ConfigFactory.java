// Stand-in for the ads SDK's ConfigFactory: hands back the Config it was given.
package ads.container;

public class ConfigFactory extends ValueFactory<Config> {
    public ConfigFactory(Config value) {
        super(value);
    }
}

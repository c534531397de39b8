// Stand-in for the ads SDK's LoadStrategyFactory: hands back the LoadStrategy it was given.
package ads.container;

public class LoadStrategyFactory extends ValueFactory<LoadStrategy> {
    public LoadStrategyFactory(LoadStrategy value) {
        super(value);
    }
}

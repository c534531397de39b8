// Stand-in for the ads SDK's AlternateLoadStrategyFactory: hands back the LoadStrategy it was given.
package ads.container;

public class AlternateLoadStrategyFactory extends ValueFactory<LoadStrategy> {
    public AlternateLoadStrategyFactory(LoadStrategy value) {
        super(value);
    }
}

// Stand-in for the ads SDK's FallbackLoadStrategyFactory: hands back the LoadStrategy it was given.
package ads.container;

public class FallbackLoadStrategyFactory extends ValueFactory<LoadStrategy> {
    public FallbackLoadStrategyFactory(LoadStrategy value) {
        super(value);
    }
}

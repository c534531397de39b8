// Stand-in for the ads SDK's IdentifierFactory: hands back the String it was given.
package ads.container;

public class IdentifierFactory extends ValueFactory<String> {
    public IdentifierFactory(String value) {
        super(value);
    }
}

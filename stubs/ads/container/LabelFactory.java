// Stand-in for the ads SDK's LabelFactory: hands back the String it was given.
package ads.container;

public class LabelFactory extends ValueFactory<String> {
    public LabelFactory(String value) {
        super(value);
    }
}

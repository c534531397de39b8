// Stand-in for the ads SDK's SessionIdFactory: hands back the String it was given.
package ads.container;

public class SessionIdFactory extends ValueFactory<String> {
    public SessionIdFactory(String value) {
        super(value);
    }
}

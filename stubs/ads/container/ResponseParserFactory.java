// Stand-in for the ads SDK's ResponseParserFactory: keeps what it is built from; get() builds a new Parts of it.
package ads.container;

public class ResponseParserFactory extends ArgsFactory {
    public ResponseParserFactory(Object... args) {
        super(args);
    }
}

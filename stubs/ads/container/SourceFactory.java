// Stand-in for the ads SDK's SourceFactory: keeps what it is built from; get() builds a new Parts of it.
package ads.container;

public class SourceFactory extends ArgsFactory {
    public SourceFactory(Object... args) {
        super(args);
    }
}

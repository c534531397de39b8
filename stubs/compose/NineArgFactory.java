// Stand-in for the ads SDK's nine-provider factory: keeps what it is built from; get() builds a new Parts of it.
package compose;

import ads.container.ArgsFactory;

public class NineArgFactory extends ArgsFactory {
    public NineArgFactory(Object... args) {
        super(args);
    }
}

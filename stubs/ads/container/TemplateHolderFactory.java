// Stand-in for the ads SDK's TemplateHolderFactory: keeps what it is built from; get() builds a new Parts of it.
package ads.container;

public class TemplateHolderFactory extends ArgsFactory {
    public TemplateHolderFactory(Object... args) {
        super(args);
    }
}

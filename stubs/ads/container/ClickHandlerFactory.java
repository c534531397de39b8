// Stand-in for the ads SDK's ClickHandlerFactory: hands out its module's clickHandler.
package ads.container;

public class ClickHandlerFactory implements DependencyProvider {
    public final RootModule module;

    public ClickHandlerFactory(RootModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.clickHandler;
    }
}

// Stand-in for the ads SDK's ViewSettingsFactory: hands out its module's viewSettings.
package ads.container;

public class ViewSettingsFactory implements DependencyProvider {
    public final RootModule module;

    public ViewSettingsFactory(RootModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.viewSettings;
    }
}

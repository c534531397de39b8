// Stand-in for the ads SDK's TimeSourceFactory: hands out its module's timeSource.
package ads.container;

public class TimeSourceFactory implements DependencyProvider {
    public final TimingModule module;

    public TimeSourceFactory(TimingModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.timeSource;
    }
}

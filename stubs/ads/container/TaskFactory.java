// Stand-in for the ads SDK's TaskFactory: hands out its module's task.
package ads.container;

public class TaskFactory implements DependencyProvider {
    public final RootModule module;

    public TaskFactory(RootModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.task;
    }
}

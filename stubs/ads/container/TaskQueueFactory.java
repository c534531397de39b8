// Stand-in for the ads SDK's TaskQueueFactory: keeps what it is built from; get() builds a new Parts of it.
package ads.container;

public class TaskQueueFactory extends ArgsFactory {
    public TaskQueueFactory(Object... args) {
        super(args);
    }
}

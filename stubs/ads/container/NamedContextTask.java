// Stand-in for the ads SDK's NamedContextTask: keeps the parts it is built from, in order.
package ads.container;

public class NamedContextTask extends Parts {
    public NamedContextTask(Object... parts) {
        super(parts);
    }
}

// Stand-in for the ads SDK's StateHolderFactory: keeps what it is built from; get() builds a new Parts of it.
package ads.container;

public class StateHolderFactory extends ArgsFactory {
    public StateHolderFactory(Object... args) {
        super(args);
    }
}

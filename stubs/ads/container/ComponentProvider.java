// Stand-in for the ads SDK's provider interface: get() hands out the value it provides.
package ads.container;

public interface ComponentProvider {
    Object get();
}

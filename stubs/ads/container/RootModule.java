// Stand-in for the ads SDK's root module: holds the task, view settings and click handler it supplies.
package ads.container;

public class RootModule {
    public Object task, viewSettings, clickHandler;
}

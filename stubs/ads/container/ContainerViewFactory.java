// Stand-in for the ads SDK's ContainerViewFactory: hands back the ViewGroup it was given.
package ads.container;

import android.view.ViewGroup;

public class ContainerViewFactory extends ValueFactory<ViewGroup> {
    public ContainerViewFactory(ViewGroup value) {
        super(value);
    }
}

// Stand-in for the ads SDK's ContextFactory: hands back the Context it was given.
package ads.container;

import android.content.Context;

public class ContextFactory extends ValueFactory<Context> {
    public ContextFactory(Context value) {
        super(value);
    }
}

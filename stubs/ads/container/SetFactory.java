// Stand-in for the ads SDK's SetFactory: hands back the Set it was given.
package ads.container;

import java.util.Set;

public class SetFactory extends ValueFactory<Set> {
    public SetFactory(Set value) {
        super(value);
    }
}

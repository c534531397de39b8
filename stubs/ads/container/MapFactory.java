// Stand-in for the ads SDK's MapFactory: hands back the Map it was given.
package ads.container;

import java.util.Map;

public class MapFactory extends ValueFactory<Map> {
    public MapFactory(Map value) {
        super(value);
    }
}

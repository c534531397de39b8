// Stand-in for the ads SDK's flag registry: a set value, else the flag's default.
package client;

import ads.container.ConfigFlag;
import java.util.HashMap;
import java.util.Map;

public final class FlagRegistry {
    public final Map<String, Object> values = new HashMap<>();

    public Object read(ConfigFlag flag) {
        return values.containsKey(flag.key) ? values.get(flag.key) : flag.defaultValue;
    }
}

// Stand-in for the ads SDK's SettingsHolderFactory: hands back the SettingsHolder it was given.
package ads.container;

import internal.SettingsHolder;

public class SettingsHolderFactory extends ValueFactory<SettingsHolder> {
    public SettingsHolderFactory(SettingsHolder value) {
        super(value);
    }
}

// Stand-in for the ads SDK's PreferenceStoreFactory: hands back the PreferenceStore it was given.
package ads.container;

public class PreferenceStoreFactory extends ValueFactory<PreferenceStore> {
    public PreferenceStoreFactory(PreferenceStore value) {
        super(value);
    }
}

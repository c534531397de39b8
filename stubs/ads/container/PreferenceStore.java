// Stand-in for the ads SDK's PreferenceStore; it is only passed around.
package ads.container;

public class PreferenceStore {
}

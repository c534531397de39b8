// Stand-in for the ads SDK's provider map keys.
package ads.container;

public enum ProviderKind {
    SIGNALS,
    RENDERER
}

// Stand-in for the ads SDK's shared RenderProviders; each provider builds a plain object.
package render;

import ads.container.DependencyProvider;

public final class RenderProviders {
    public static final DependencyProvider rendererSource = Object::new;
}

/*
 * Checks how AdServiceContainer wires itself from a root component, a row of modules and a context
 * config: which container fields its renderer receives and in what order, and what each holder and
 * provider hands back.
 */
package ads.container;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.ArrayList;
import org.junit.Test;

public class AdServiceContainerTest {
    @Test
    public void buildsFromItsComponentAndModulesAndMemoizesItsRenderer() {
        RootAdComponent root = new RootAdComponent();
        ServiceModule service = new ServiceModule();
        ContextConfig contextConfig = new ContextConfig();
        AdServiceContainer c = new AdServiceContainer(root, new AdapterModule(), service, new ExtensionModule(),
                new RequestModule(), new ExtensionModule(), new ExtensionModule(), new TrackingModule(), new TimingModule(),
                new AdapterModule(), contextConfig, null);
        // getRenderer is memoized, so both calls return one instance, and that instance's parts
        // are thirteen container fields in a fixed order.
        AdRenderer renderer = c.getRenderer();
        assertSame(renderer, c.getRenderer());
        assertArrayEquals(new Object[] {c.requestBuilder, c.lazyHolder, c.auctionProvider, c.bindingRegistry, c.adServiceHub,
                c.pipelineProvider, c.nullContext, c.networkRouter, c.auctionOrchestrator, c.fallbackRouter, c.timeoutProvider,
                c.storeRouter, c.cacheCoordinator}, renderer.parts);
        assertSame(root, c.rootComponent);
        assertSame(service, c.serviceHolder.parts[0]);
        // The context holder provides the container itself, the context provider provides the
        // config that was passed in, and the fallback context provides null.
        assertSame(c, c.contextHolder.provide());
        assertSame(contextConfig, c.contextProvider.provide());
        assertNull(c.fallbackContext.provide());
        // The assertion compares the keys in iteration order, SIGNALS before RENDERER, so it
        // depends on how the map orders its keys.
        assertEquals(Arrays.asList(ProviderKind.SIGNALS, ProviderKind.RENDERER), new ArrayList<>(c.rendererMap.map.keySet()));
        assertEquals(Arrays.asList(c.cacheProvider, c.routeHolder), c.bidderList.collections);
    }
}

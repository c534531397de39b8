/*
 * Tests small factories of the ads container. It checks the order of the service factory's
 * arguments and that tagged components wrap a fresh task queue. It also checks the default of the
 * signals-on-service flag and the proxy that wraps the binder of the native ad view holder
 * delegate creator.
 */
package ads.container;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.os.Binder;

import client.ClientFlags;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContainerFactoriesTest {
    @Test
    public void serviceFactoryBuildsOnTheSharedBackgroundExecutor() {
        PrimaryComponent primary = new PrimaryComponent();
        Config config = new Config();
        Params params = new Params();
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        // Lambdas let the test choose each dependency. The built service lists them in argument
        // order, followed by the shared background executor, which is not passed in.
        ScheduledService service = new ServiceFactory(() -> primary, new ConfigFactory(config), () -> params, () -> executor).get();
        // Shut down before the assertions so the single-thread executor's thread does not outlive
        // the test; only the executor's identity is compared.
        executor.shutdown();
        assertArrayEquals(new Object[] {primary, config, params, executor, BackgroundExecutors.shared}, service.parts);
    }

    @Test
    public void taggedComponentsWrapANewQueueTagged18() {
        TaggedComponentFactory factory = new TaggedComponentFactory(new TaskQueueFactory("tasks"));
        TaggedComponent first = factory.get();
        // Each get builds a new queue, so the two components do not share parts[0], while parts[1]
        // holds the tag 18.
        TaggedComponent second = factory.get();
        assertEquals(18, first.parts[1]);
        assertNotSame(first.parts[0], second.parts[0]);
    }

    @Test
    public void signalsOnServiceDefaultsToTrue() {
        assertEquals("gads:signals_collection_on_service:enabled", SignalFlags.signalsOnServiceFlag.key);
        // A read through the client flag registry yields true here, the value the test expects for
        // this flag.
        assertEquals(true, ClientFlags.instance.registry.read(SignalFlags.signalsOnServiceFlag));
    }

    @Test
    public void delegateCreatorProxyWrapsTheBinderUnderItsDescriptor() {
        Binder binder = new Binder();
        NativeAdViewHolderDelegateCreatorProxy proxy = new NativeAdViewHolderDelegateCreatorProxy(binder);
        assertSame(binder, proxy.asBinder());
        assertEquals("com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegateCreator", proxy.descriptor);
    }
}

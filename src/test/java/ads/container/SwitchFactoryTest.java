/*
 * Tests SwitchFactory, which builds a different object depending on its arguments. Kind 1 builds a
 * ComponentBundle, and kind 12 builds a set of clearcut listeners governed by a flag. A
 * four-argument form whose first argument is a RootModule builds a BackgroundReporter. Flags are
 * written straight into the shared client registry's value map. resetFlags clears that map after
 * each test, so no test sees another test's flags.
 */
package ads.container;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;

import client.ClientFlags;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import runtime.AdsRuntime;

@RunWith(RobolectricTestRunner.class)
public class SwitchFactoryTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Map<String, Object> flags = ClientFlags.instance.registry.values;

    @After
    public void resetFlags() {
        flags.clear();
    }

    @Test
    public void buildsTheKindsComponentFromItsProviders() {
        RequestRunner runner = new RequestRunner();
        TaskTracker tracker = new TaskTracker();
        LoadStrategy strategy = new LoadStrategy();
        ResponseRenderer renderer = new ResponseRenderer();
        SwitchFactory factory = new SwitchFactory(() -> runner, () -> tracker, new LoadStrategyFactory(strategy),
                new ResponseRendererFactory(renderer), 1);
        // The bundle's parts differ from the constructor's order: the renderer comes before the
        // strategy.
        assertArrayEquals(new Object[] {runner, tracker, renderer, strategy}, ((ComponentBundle) factory.get()).parts);
    }

    @Test
    public void clearcutListenersFollowTheFlag() {
        Map<String, String> names = Collections.singletonMap("load", "1");
        SwitchFactory named = new SwitchFactory(() -> "app-id", new ContextFactory(context), null, new MapFactory(names), 12);
        // Before the clearcut logger flag is stored the set is empty. Once the flag is true, the
        // set holds a listener bound to the shared background executor.
        assertTrue(((Set) named.get()).isEmpty());
        flags.put(ConfigFlags.clearcutLoggerEnabled.key, true);
        ExecutorBoundListener bound = (ExecutorBoundListener) ((Set) named.get()).iterator().next();
        assertSame(BackgroundExecutors.shared, bound.parts[1]);
        ClearcutEventListener listener = (ClearcutEventListener) bound.parts[0];
        assertSame(names, listener.parts[1]);
        // The app id from the first provider reaches the log event's identifier.
        assertEquals("app-id", ((LogEvent) ((ClearcutEventLogger) listener.parts[0]).builder.instance).identifier);

        int reports = AdsRuntime.instance.errorReporter.reports.size();
        // With a null app id, the set still holds one listener, and one error report is added.
        // Counting before and after keeps reports from other tests out of the check.
        SwitchFactory unnamed = new SwitchFactory(() -> null, new ContextFactory(context), null, new MapFactory(names), 12);
        assertEquals(1, ((Set) unnamed.get()).size());
        assertEquals(reports + 1, AdsRuntime.instance.errorReporter.reports.size());
    }

    @Test
    public void theRootModuleKindBuildsAReporterOnTheApplicationContext() {
        SdkVersionInfo version = new SdkVersionInfo();
        // The reporter setting is read from the flags when the reporter is built, so it is stored
        // before reporter() runs.
        flags.put(ConfigFlags.reporterSetting.key, "daily");
        // A wrapper context is replaced by its application context in parts[0].
        assertArrayEquals(new Object[] {context, version, "daily", null}, reporter(new ContextWrapper(context), version).parts);
        Context detached = new ContextWrapper(context) {
            @Override
            public Context getApplicationContext() {
                return null;
            }
        };
        // When getApplicationContext returns null, the given context itself is kept.
        assertSame(detached, reporter(detached, version).parts[0]);
    }

    private static BackgroundReporter reporter(Context context, SdkVersionInfo version) {
        return (BackgroundReporter) new SwitchFactory(new RootModule(), new ContextFactory(context),
                new SdkVersionInfoFactory(version), () -> null).get();
    }
}

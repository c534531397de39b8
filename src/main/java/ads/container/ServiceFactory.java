/*
 * Builds a new ScheduledService on each get call from four providers plus the default background
 * executor. Each provider is read once per call, in the order primary, config, params, executor.
 * Each value is cast to the type the service needs, so a provider that returns another type makes
 * the cast throw ClassCastException.
 */
package ads.container;

import common.Checks;
import java.util.concurrent.ScheduledExecutorService;

public final class ServiceFactory implements ProviderFactory {
    public final ValueProvider primaryProvider;
    public final ValueProvider configProvider;
    public final ValueProvider paramsProvider;
    public final ValueProvider executorProvider;

    public ServiceFactory(ValueProvider primaryProvider, ValueProvider configProvider, ValueProvider paramsProvider, ValueProvider executorProvider) {
        this.primaryProvider = primaryProvider;
        this.configProvider = configProvider;
        this.paramsProvider = paramsProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final ScheduledService get() {
        PrimaryComponent primary = (PrimaryComponent) primaryProvider.get();
        // Unlike the others, the provider object itself is cast to ConfigFactory and asked for the
        // Config.
        Config config = ((ConfigFactory) configProvider).get();
        Params params = (Params) paramsProvider.get();
        ScheduledExecutorService executor = (ScheduledExecutorService) executorProvider.get();
        BackgroundExecutor backgroundExecutor = ExecutorHolder.DEFAULT;
        Checks.checkNotNull(backgroundExecutor);
        return new ScheduledService(primary, config, params, executor, backgroundExecutor);
    }
}

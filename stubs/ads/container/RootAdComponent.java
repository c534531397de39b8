// Stand-in for the ads SDK's root ad component: holds the providers a request scope is built on.
package ads.container;

public class RootAdComponent {
    public DependencyProvider adRequestInput, auctionInput, bannerExtraInput, bannerInput, bannerTailInput, bidSessionInput;
    public DependencyProvider browserInput, clock, config, configInput, contextInput, contextInstance;
    public DependencyProvider conversionInput, executorInput, hostInput, inspectorInput, logger, measurement;
    public DependencyProvider measurementInput, mediaInput, pageSource, pipelineInput, pipelineTailInput, queryExtraInput;
    public DependencyProvider queryInput, rendererInput, requestInput, routeInput, secondarySignals, sessionInput;
    public DependencyProvider settings, sharedInput, signalSource, signalsExtraInput, signalsTailInput, sizeInput;
    public DependencyProvider source, stateInput, tagInput, templateInput, thirdPartyInput;
    public DependencyProvider cookieSource, firstPartySource, handlerExtraSource, handlerSource, hubExtraSource;
    public DependencyProvider hubSource, loggerExtraSource, loggerSource, nativeExtraSource, nativeSource;
    public DependencyProvider networkSource, primarySource, registrySource, rendererInputSource, rendererOutputSource;
    public DependencyProvider requestExtraSource, requestSource, routingSource;

    public static DependencyProvider cookieSource(RootAdComponent root) {
        return root.cookieSource;
    }

    public static DependencyProvider firstPartySource(RootAdComponent root) {
        return root.firstPartySource;
    }

    public static DependencyProvider handlerExtraSource(RootAdComponent root) {
        return root.handlerExtraSource;
    }

    public static DependencyProvider handlerSource(RootAdComponent root) {
        return root.handlerSource;
    }

    public static DependencyProvider hubExtraSource(RootAdComponent root) {
        return root.hubExtraSource;
    }

    public static DependencyProvider hubSource(RootAdComponent root) {
        return root.hubSource;
    }

    public static DependencyProvider loggerExtraSource(RootAdComponent root) {
        return root.loggerExtraSource;
    }

    public static DependencyProvider loggerSource(RootAdComponent root) {
        return root.loggerSource;
    }

    public static DependencyProvider nativeExtraSource(RootAdComponent root) {
        return root.nativeExtraSource;
    }

    public static DependencyProvider nativeSource(RootAdComponent root) {
        return root.nativeSource;
    }

    public static DependencyProvider networkSource(RootAdComponent root) {
        return root.networkSource;
    }

    public static DependencyProvider primarySource(RootAdComponent root) {
        return root.primarySource;
    }

    public static DependencyProvider registrySource(RootAdComponent root) {
        return root.registrySource;
    }

    public static DependencyProvider rendererInputSource(RootAdComponent root) {
        return root.rendererInputSource;
    }

    public static DependencyProvider rendererOutputSource(RootAdComponent root) {
        return root.rendererOutputSource;
    }

    public static DependencyProvider requestExtraSource(RootAdComponent root) {
        return root.requestExtraSource;
    }

    public static DependencyProvider requestSource(RootAdComponent root) {
        return root.requestSource;
    }

    public static DependencyProvider routingSource(RootAdComponent root) {
        return root.routingSource;
    }
}

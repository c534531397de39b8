/*
 * Builds a graph of providers and factories for one ad request scope, all in the constructor, and
 * exposes every node as a public field. Root component inputs and module arguments feed small
 * factories. These are grouped into ProviderMaps, keyed by ProviderKind or by strings such as
 * "setCookie", and into ProviderSets, each made of a list of single providers and a list of
 * collection providers. The groups feed registries, the auction orchestrator, the ad service hub
 * and the cache coordinator, which converge on rendererProvider, read by getRenderer. Many nodes
 * share one object, such as SignalProviders.executor, lazyHolder, sessionProvider or
 * auctionProvider.
 */
package ads.container;

import base.CoreProviders;
import base.KeyProviders;
import collect.CollectionSupport;
import compose.NineArgFactory;
import keys.KeyDefaults;
import render.RenderProviders;
import signals.SignalProviders;
import util.UtilProviders;
import wrappers.ProviderWrappers;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * Wires the providers and factories of one ad request scope on top of the root ad component.
 */
public final class AdServiceContainer {
    /**
     * Holds a reference to the container so the constructor can pass it to InstanceProvider.of
     * when building contextHolder. Field initializers run before the rest of the constructor body,
     * so this field is already set by then.
     */
    public final AdServiceContainer self = this;
    /**
     * Kept because the later statements reach the root's sources through static RootAdComponent
     * helpers such as primarySource and routingSource, which take this field. The earlier
     * statements read fields of the component parameter directly.
     */
    public final RootAdComponent rootComponent;
    public final ServiceModule serviceModule;
    /**
     * Fields from here through adIdHolder are not final, so code holding the container can assign
     * them again after construction. Doing so does not change the arguments already passed to
     * factories in the constructor; those received the objects the fields held at that moment.
     */
    public LazyHolderFactory lazyHolder;
    public DependencyProvider configProvider;
    public DependencyProvider schedulerProvider;
    public DependencyProvider executorProvider;
    public RequestBuilderFactory requestBuilder;
    public UrlBuilderFactory urlBuilder;
    public DependencyProvider keyProvider;
    public DependencyProvider rendererFactoryProvider;
    public DependencyProvider signalProvider;
    public DependencyProvider rendererSourceProvider;
    public ProviderMap rendererMap;
    public DispatchRouterFactory dispatchRouter;
    public DependencyProvider cacheProvider;
    public ProviderSet factoryList;
    public DependencyProvider requestProvider;
    public ProviderSet typeList;
    public DependencyProvider pageKeyProvider;
    public DependencyProvider bannerProvider;
    public DependencyProvider routeProvider;
    public RouteFactory routeHolder;
    public DependencyProvider fallbackProvider;
    public UrlHolderFactory urlHolder;
    public TemplateHolderFactory templateHolder;
    public ResolverFactory resolverHolder;
    public SourceFactory sourceHolder;
    public DependencyProvider bidderProvider;
    public ProviderSet bidderList;
    public BidderRegistry bidderRegistry;
    public DependencyProvider auctionProvider;
    public BinderFactory appMeasurementNpaBinder;
    public BinderFactory inspectorDataBinder;
    public ProviderMap nativeBindingMap;
    public DependencyProvider sessionProvider;
    public BinderFactory cookieBinder;
    public BinderFactory renderInBrowserBinder;
    public DependencyProvider optOutContentBinder;
    public BinderFactory verticalOptOutBinder;
    public BinderFactory consentConfigBinder;
    public BinderFactory inspectorGestureBinder;
    public BinderFactory testModeBinder;
    public ProviderMap bindingMap;
    public BindingRegistry bindingRegistry;
    public QueryBuilderFactory queryBuilder;
    public DependencyProvider timeoutProvider;
    public DependencyProvider adRequestProvider;
    public DependencyProvider tokenProvider;
    public BoundFactory requestFactory;
    public InstanceProvider contextProvider;
    public DependencyProvider preloadProvider;
    public DependencyProvider preloadSession;
    public DependencyProvider bannerRequestProvider;
    public DependencyProvider sessionKeyProvider;
    public DependencyProvider renderSession;
    public RouteFactory responseHolder;
    public TrackerFactory trackerHolder;
    public DependencyProvider pageProvider;
    public PairFactory eventHolder;
    public SessionHolderFactory sessionHolder;
    public DependencyProvider sessionCallbackProvider;
    public DependencyProvider bidCallbackProvider;
    public SingleFactory sizeHolder;
    public BinaryFactory timerProvider;
    public QuadFactory eventBus;
    public AdapterFactory adapterHolder;
    public ServiceHolderFactory serviceHolder;
    public SingleFactory listenerHolder;
    public ProviderSet listenerList;
    public QuadFactory trackingSession;
    public DependencyProvider impressionProvider;
    public DependencyProvider stateProvider;
    public StateHolderFactory stateHolder;
    public HexFactory bidProcessor;
    public QuadFactory bidSessionHolder;
    public BinaryFactory loaderHolder;
    public TripleFactory trafficHolder;
    public QuadFactory bannerSession;
    public BinaryFactory viewabilityHolder;
    public SingleFactory viewHolder;
    public TimeHolderFactory timeHolder;
    public UnaryFactory clickHolder;
    public BinaryFactory scrollHolder;
    public BinaryFactory visibilityHolder;
    public UnaryFactory redirectHolder;
    public QuadFactory clickSession;
    public BinaryFactory urlSignalHolder;
    public BinaryFactory sizeSignalHolder;
    public QuadFactory cookieSession;
    public BinaryFactory networkHolder;
    public SingleFactory pathHolder;
    public TripleFactory tagHolder;
    public SingleFactory adsHolder;
    public UnaryFactory consentHolder;
    public BinaryFactory mediaHolder;
    public DependencyProvider measurementProvider;
    public NineArgFactory pipelineHolder;
    public BinaryFactory deviceHolder;
    public InstanceProvider fallbackContext;
    public SingleFactory adIdHolder;
    /**
     * Fields from here down are final, so the compiler rejects any constructor path that leaves
     * one unassigned or assigns it twice.
     */
    public final BinaryFactory dataFetcher;
    public final QuadFactory conversionSession;
    public final BinaryFactory sensorHolder;
    public final HexFactory stateMachine;
    public final BinaryFactory callbackHolder;
    public final QuadFactory bannerSessionHolder;
    public final TripleFactory hostHolder;
    public final SingleFactory cacheHolder;
    public final QuadFactory bidderSession;
    public final SingleFactory dispatchHolder;
    public final ProviderSet sessionList;
    public final AuctionHandlerFactory auctionHandler;
    public final AuctionOrchestratorFactory auctionOrchestrator;
    public final ResponseParserFactory responseParser;
    public final DependencyProvider requestRouter;
    public final ProviderSet adapterList;
    public final DependencyProvider bidHandler;
    public final ClockFactory clockProvider;
    public final DependencyProvider adsProvider;
    public final NetworkClientFactory networkClient;
    public final TimeSourceFactory timeSource;
    public final StateSourceFactory stateSource;
    public final HexFactory nativeRenderer;
    public final ProviderMap nativeRendererMap;
    public final InstanceProvider contextHolder;
    public final TripleFactory thirdPartyHolder;
    public final ExternalRendererFactory thirdPartyRenderer;
    public final RtbHolderFactory rtbHolder;
    public final TripleFactory rtbSignalHolder;
    public final ExternalRendererFactory rtbRenderer;
    public final ProviderMap externalRendererMap;
    public final DependencyProvider trackerProvider;
    public final BinderFactory pageBinder;
    public final DependencyProvider signalsCollector;
    public final RendererBundleFactory rendererBundle;
    public final RendererCreatorFactory rendererFactory;
    public final RendererRouterFactory rendererRouter;
    public final QuintFactory firstPartyRenderer;
    public final ProviderMap firstPartyRendererMap;
    public final AdServiceHubFactory adServiceHub;
    public final StateFactory timerHandler;
    public final ProviderSet pipelineList;
    public final DependencyProvider pipelineProvider;
    public final InstanceProvider nullContext;
    public final CookieHolderFactory cookieHolder;
    public final CookieJarFactory cookieJar;
    public final EightArgFactory requestBuilderHolder;
    public final NetworkRouterFactory networkRouter;
    public final EventSourceFactory eventSource;
    public final EventRouterFactory eventRouter;
    public final SevenArgFactory loggerHolder;
    public final ProviderList eventQueue;
    public final StateFactory timeoutHandler;
    public final RouteFactory clockAdapter;
    public final TrackerFactory trackingHolder;
    public final PairFactory cacheEntryHolder;
    public final SessionRegistryFactory sessionRegistry;
    public final ProviderSet handlerList;
    public final HandlerRegistryFactory handlerRegistry;
    public final FallbackRouterFactory fallbackRouter;
    public final StoreHolderFactory storeHolder;
    public final StoreAdapterFactory storeAdapter;
    public final StoreRouterFactory storeRouter;
    public final CacheStoreFactory cacheStore;
    public final SevenArgFactory cacheLogger;
    public final CacheRouterFactory cacheRouter;
    public final CacheCoordinatorFactory cacheCoordinator;
    public final DependencyProvider rendererProvider;
    public final RouteFactory idHolder;
    public final TrackerFactory sessionIdHolder;
    public final StateFactory pageHandler;
    public final RouteFactory pageHolder;
    public final TrackerFactory pageTracker;
    public final ReferrerFactory referrerHolder;
    public final StateFactory countHandler;
    public final DependencyProvider countProvider;
    public final RouteFactory frameHolder;
    public final TrackerFactory frameTracker;
    public final StateFactory delayHandler;
    public final DependencyProvider delayProvider;
    public final RouteFactory linkHolder;
    public final TrackerFactory linkTracker;
    public final TrackerFactory mediaTracker;
    public final TrackerFactory volumeTracker;
    public final TrackerFactory bufferTracker;
    public final DependencyProvider retryProvider;
    public final DependencyProvider fetchProvider;
    public final DependencyProvider loadProvider;
    public final RouteFactory scriptHolder;
    public final TrackerFactory scriptTracker;
    public final TrackerFactory styleTracker;
    public final DependencyProvider fontProvider;
    public final RouteFactory imageHolder;
    public final TrackerFactory imageTracker;
    public final ProviderSet imageList;
    public final DependencyProvider imageProvider;
    public final TrackerFactory videoTracker;
    public final TrackerFactory audioTracker;
    public final TrackerFactory metaTracker;
    public final IframeHolderFactory iframeHolder;
    public final TrackerFactory iframeTracker;
    public final PairFactory frameEventHolder;
    public final TrackerFactory eventTracker;
    public final TrackerFactory callTracker;
    public final ProviderSet callList;
    public final DependencyProvider callProvider;

    /**
     * Creates every node in dependency order: a factory is constructed only after each field it
     * takes has been assigned, since reading a non-final field too early would pass null on. The
     * constructor makes no null checks on its module or config arguments. contextConfig and
     * fallbackConfig go through InstanceProvider.ofNullable, while the container itself goes
     * through InstanceProvider.of.
     */
    public AdServiceContainer(RootAdComponent component, AdapterModule adapterModule, ServiceModule serviceModule,
            ExtensionModule primaryExtension, RequestModule requestModule, ExtensionModule boundExtension,
            ExtensionModule spareExtension, TrackingModule trackingModule, TimingModule timingModule,
            AdapterModule secondaryAdapterModule, ContextConfig contextConfig, FallbackConfig fallbackConfig) {
        this.rootComponent = component;
        // Besides being stored, serviceModule feeds serviceHolder and networkClient further down.
        this.serviceModule = serviceModule;
        // Created first because it is an argument to many later factories, from executorProvider
        // and requestBuilder to pageProvider, the session holders and rendererProvider. All of
        // them receive this same object.
        this.lazyHolder = new LazyHolderFactory(timingModule);
        // The same config provider object is later passed to requestBuilder, auctionHandler,
        // trackerProvider, adServiceHub, loggerHolder and cacheCoordinator.
        this.configProvider = MemoizingProvider.memoize(new UnaryFactory(component.configInput, 9));
        this.schedulerProvider = MemoizingProvider.memoize(CoreProviders.scheduler);
        // Takes lazyHolder and schedulerProvider, which is why both are assigned first. The result
        // feeds requestBuilder, requestProvider, bannerRequestProvider and bidProcessor.
        this.executorProvider = MemoizingProvider.memoize(new QuintFactory(component.executorInput, component.clock, this.lazyHolder, this.schedulerProvider, CoreProviders.defaults, 6));
        // In this constructor the request builder is passed on in one place, as the first argument
        // of rendererProvider.
        this.requestBuilder = new RequestBuilderFactory(component.contextInstance, component.source, component.settings, this.lazyHolder, CoreProviders.defaults, this.configProvider, this.executorProvider);
        this.urlBuilder = new UrlBuilderFactory(component.source);
        this.keyProvider = MemoizingProvider.memoize(KeyProviders.keySource);
        // Combines urlBuilder, keyProvider and KeyDefaults.rendererKey with the source and
        // settings. The resulting provider is reused by dispatchRouter, preloadProvider,
        // signalsCollector and rendererBundle.
        this.rendererFactoryProvider = MemoizingProvider.memoize(new QuintFactory(component.source, this.urlBuilder, component.settings, KeyDefaults.rendererKey, this.keyProvider, 5));
        this.signalProvider = MemoizingProvider.memoize(SignalProviders.signalSource);
        this.rendererSourceProvider = MemoizingProvider.memoize(RenderProviders.rendererSource);
        // LinkedHashMap keeps insertion order, so iterating this map yields SIGNALS before
        // RENDERER. Each Objects.requireNonNull throws NullPointerException with the message
        // "provider" before a null can be stored. The kind and provider locals are reused for the
        // second entry.
        AbstractMap providerMap = new LinkedHashMap(CollectionSupport.capacityFor(2));
        ProviderKind kind = ProviderKind.SIGNALS;
        DependencyProvider provider = this.signalProvider;
        Objects.requireNonNull(provider, "provider");
        providerMap.put(kind, provider);
        kind = ProviderKind.RENDERER;
        provider = this.rendererSourceProvider;
        Objects.requireNonNull(provider, "provider");
        providerMap.put(kind, provider);
        this.rendererMap = new ProviderMap(providerMap);
        // Takes both the renderer factory provider and the two-entry rendererMap, so it must
        // follow the map's construction. cacheProvider then pairs it with
        // SignalProviders.executor.
        this.dispatchRouter = new DispatchRouterFactory(this.rendererFactoryProvider, this.rendererMap);
        this.cacheProvider = MemoizingProvider.memoize(new PairFactory(SignalProviders.executor, this.dispatchRouter, 11));
        // The second list here is Collections.emptyList(), which is immutable. The first list
        // holds CollectionSupport.primaryFactory, then SignalProviders.secondaryFactory.
        List individual = new ArrayList(2);
        List noCollections = Collections.emptyList();
        individual.add(CollectionSupport.primaryFactory);
        individual.add(SignalProviders.secondaryFactory);
        this.factoryList = new ProviderSet(individual, noCollections);
        this.requestProvider = MemoizingProvider.memoize(new TernaryFactory(this.executorProvider, this.factoryList, component.requestInput, 28));
        // New lists are allocated instead of clearing the old ones, so the lists already given to
        // factoryList are not modified by the additions that follow.
        individual = new ArrayList(1);
        noCollections = Collections.emptyList();
        individual.add(UtilProviders.typeSource);
        this.typeList = new ProviderSet(individual, noCollections);
        // This pageKeyProvider wrapper is consumed twice: inside bannerProvider's pair factory and
        // by sessionKeyProvider.
        this.pageKeyProvider = ProviderWrappers.single(this.keyProvider, 18);
        // Creates a memoized pair of typeList and pageKeyProvider inline, stored in no field, and
        // combines it with requestProvider and the executor.
        this.bannerProvider = ProviderWrappers.combineWithScheduler(this.requestProvider, SignalProviders.executor, MemoizingProvider.memoize(new PairFactory(this.typeList, this.pageKeyProvider, 27)), 27);
        // One route provider sits behind nine RouteFactory instances that differ only in their
        // trailing integer: routeHolder 8, responseHolder 1, clockAdapter 4, idHolder 2,
        // pageHolder 0, frameHolder 6, linkHolder 7, scriptHolder 3 and imageHolder 5.
        this.routeProvider = MemoizingProvider.memoize(new PairFactory(component.routeInput, component.contextInstance, 16));
        this.routeHolder = new RouteFactory(this.routeProvider, 8);
        this.fallbackProvider = MemoizingProvider.memoize(CollectionSupport.fallbackSource);
        // Starts a chain where each factory takes the previous one: urlHolder, then templateHolder
        // with the template input, resolverHolder with the config, sourceHolder with
        // fallbackProvider, and finally bidderProvider with the executor.
        this.urlHolder = new UrlHolderFactory(component.source);
        this.templateHolder = new TemplateHolderFactory(this.urlHolder, component.templateInput);
        this.resolverHolder = new ResolverFactory(this.templateHolder, component.config);
        this.sourceHolder = new SourceFactory(this.fallbackProvider, this.resolverHolder);
        this.bidderProvider = MemoizingProvider.memoize(new BinaryFactory(this.sourceHolder, SignalProviders.executor, 0));
        // The adds alternate between the two lists, but each list keeps its own order: collections
        // becomes cacheProvider then routeHolder, and individual becomes bannerProvider then
        // bidderProvider. A new ArrayList is needed here, since adding to the earlier
        // Collections.emptyList() would throw UnsupportedOperationException.
        individual = new ArrayList(2);
        List collections = new ArrayList(2);
        collections.add(this.cacheProvider);
        individual.add(this.bannerProvider);
        collections.add(this.routeHolder);
        individual.add(this.bidderProvider);
        this.bidderList = new ProviderSet(individual, collections);
        // The registry wraps bidderList and feeds auctionProvider. That provider is then shared by
        // bidCallbackProvider, the auction orchestrator, both external renderers, adServiceHub,
        // storeRouter, cacheCoordinator and rendererProvider.
        this.bidderRegistry = new BidderRegistry(this.bidderList);
        this.auctionProvider = MemoizingProvider.memoize(new TripleFactory(SignalProviders.executor, component.auctionInput, this.bidderRegistry, 15));
        this.appMeasurementNpaBinder = new BinderFactory(component.measurement, 9);
        this.inspectorDataBinder = new BinderFactory(component.inspectorInput, 6);
        // Points the providerMap local at a fresh LinkedHashMap, so the map behind rendererMap is
        // left untouched. The string keys are stored in insertion order. The requireNonNull
        // message stays "provider" even though the value is a binder.
        providerMap = new LinkedHashMap(CollectionSupport.capacityFor(2));
        BinderFactory binder = this.appMeasurementNpaBinder;
        Objects.requireNonNull(binder, "provider");
        providerMap.put("setAppMeasurementNPA", binder);
        binder = this.inspectorDataBinder;
        Objects.requireNonNull(binder, "provider");
        providerMap.put("setInspectorServerData", binder);
        this.nativeBindingMap = new ProviderMap(providerMap);
        // sessionProvider is the most widely shared node. cookieBinder, sessionHolder, both
        // callback providers, trackingSession, viewabilityHolder, pipelineHolder, stateMachine,
        // adsProvider, eventSource, the third-party and RTB holders, signalsCollector and
        // rendererBundle all receive this object.
        this.sessionProvider = MemoizingProvider.memoize(new ModuleProviderFactory(timingModule, component.source, 1));
        this.cookieBinder = new BinderFactory(this.sessionProvider, 10);
        this.renderInBrowserBinder = new BinderFactory(component.browserInput, 8);
        // Of the seven binders registered below, this is the one wrapped by
        // MemoizingProvider.memoize, which is why its field is typed DependencyProvider instead of
        // BinderFactory.
        this.optOutContentBinder = MemoizingProvider.memoize(new BinderFactory(component.config, 3));
        this.verticalOptOutBinder = new BinderFactory(component.config, 4);
        this.consentConfigBinder = new BinderFactory(component.source, 7);
        this.inspectorGestureBinder = new BinderFactory(component.inspectorInput, 5);
        this.testModeBinder = new BinderFactory(component.inspectorInput, 11);
        // The builder is created with 7 and receives seven put calls. bindingRegistry then takes
        // both nativeBindingMap and the built bindingMap, so two native names and seven others
        // reach it through two separate maps.
        RegistryBuilder bindingBuilder = new RegistryBuilder(7);
        bindingBuilder.put("setCookie", this.cookieBinder);
        bindingBuilder.put("setRenderInBrowser", this.renderInBrowserBinder);
        bindingBuilder.put("contentUrlOptedOutSetting", this.optOutContentBinder);
        bindingBuilder.put("contentVerticalOptedOutSetting", this.verticalOptOutBinder);
        bindingBuilder.put("setAppMeasurementConsentConfig", this.consentConfigBinder);
        bindingBuilder.put("setInspectorGesture", this.inspectorGestureBinder);
        bindingBuilder.put("setTestMode", this.testModeBinder);
        this.bindingMap = bindingBuilder.buildMap();
        this.bindingRegistry = new BindingRegistry(this.nativeBindingMap, this.bindingMap);
        this.queryBuilder = new QueryBuilderFactory(component.queryInput, component.queryExtraInput, component.measurementInput, component.sessionInput);
        // Built from the same timingModule as sessionProvider, but with schedulerProvider and 0
        // instead of component.source and 1. adRequestProvider, nativeRenderer, adServiceHub and
        // rendererProvider take it.
        this.timeoutProvider = MemoizingProvider.memoize(new ModuleProviderFactory(timingModule, this.schedulerProvider, 0));
        // Uses secondaryAdapterModule; the adapterModule argument reaches only adapterHolder.
        this.adRequestProvider = MemoizingProvider.memoize(new FiveArgFactory(secondaryAdapterModule, component.requestInput, this.queryBuilder, this.timeoutProvider, component.adRequestInput, 3));
        this.tokenProvider = MemoizingProvider.memoize(new BinaryFactory(component.source, component.clock, 18));
        // requestModule enters the graph only here. The resulting requestFactory becomes the first
        // single provider of adapterList.
        this.requestFactory = new BoundFactory(requestModule, this.tokenProvider, 4);
        this.contextProvider = (InstanceProvider) InstanceProvider.ofNullable(contextConfig);
        // preloadProvider is wrapped by ProviderWrappers.withScheduler at six places, with
        // trailing integers 6, 8, 10, 5, 7 and 9. The wrappers end up in preloadSession,
        // pipelineList, handlerList, countProvider, delayProvider and fetchProvider.
        this.preloadProvider = MemoizingProvider.memoize(new PairFactory(this.rendererFactoryProvider, this.contextProvider, 12));
        this.preloadSession = ProviderWrappers.withScheduler(this.preloadProvider, SignalProviders.executor, 6);
        this.bannerRequestProvider = MemoizingProvider.memoize(new PairFactory(this.executorProvider, component.executorInput, 13));
        this.sessionKeyProvider = MemoizingProvider.memoize(new TripleFactory(this.pageKeyProvider, component.sessionInput, component.clock, 1));
        // The same bannerRequestProvider and sessionKeyProvider are combined with the executor
        // three times: with 25 here, 24 inside handlerList and 26 for loadProvider.
        this.renderSession = ProviderWrappers.combineWithScheduler(this.bannerRequestProvider, SignalProviders.executor, this.sessionKeyProvider, 25);
        this.responseHolder = new RouteFactory(this.routeProvider, 1);
        // TrackerFactory is built from trackingModule many times in this constructor with
        // different trailing integers. This one, with 5, goes into adapterList's collection list
        // after responseHolder.
        this.trackerHolder = new TrackerFactory(trackingModule, 5);
        this.pageProvider = MemoizingProvider.memoize(new TernaryFactory(component.inspectorInput, this.lazyHolder, this.schedulerProvider, 29));
        // pageProvider paired with the executor appears three times: with 20 here, 19 for
        // cacheEntryHolder and 18 for frameEventHolder.
        this.eventHolder = new PairFactory(this.pageProvider, SignalProviders.executor, 20);
        this.sessionHolder = new SessionHolderFactory(this.sessionProvider);
        // sessionHolder is itself built on sessionProvider, so this pair receives the session
        // provider both directly and through the holder.
        this.sessionCallbackProvider = MemoizingProvider.memoize(new PairFactory(this.sessionProvider, this.sessionHolder, 25));
        this.bidCallbackProvider = MemoizingProvider.memoize(new PairFactory(this.auctionProvider, this.sessionProvider, 23));
        this.sizeHolder = new SingleFactory(SignalProviders.executor, 26);
        this.timerProvider = new BinaryFactory(this.sizeHolder, component.auctionInput, 9);
        this.eventBus = new QuadFactory(SignalProviders.executor, this.lazyHolder, this.sessionCallbackProvider, component.config, 23);
        this.adapterHolder = new AdapterFactory(adapterModule);
        this.serviceHolder = new ServiceHolderFactory(serviceModule);
        this.listenerHolder = new SingleFactory(this.serviceHolder, 8);
        // listenerList holds CoreProviders.defaults as its single provider and listenerHolder,
        // built on serviceHolder, as its collection. trackingSession, trafficHolder and viewHolder
        // each take this set.
        individual = new ArrayList(1);
        collections = new ArrayList(1);
        collections.add(this.listenerHolder);
        individual.add(CoreProviders.defaults);
        this.listenerList = new ProviderSet(individual, collections);
        this.trackingSession = new QuadFactory(SignalProviders.executor, this.adapterHolder, this.sessionProvider, this.listenerList, 22);
        this.impressionProvider = MemoizingProvider.memoize(new TernaryFactory(component.requestInput, component.clock, this.lazyHolder, 11));
        // stateProvider combines the request input with impressionProvider. It feeds stateHolder,
        // bidProcessor and six StateFactory instances below, with trailing integers 5, 4, 1, 0, 2
        // and 3; the last of them is memoized as retryProvider.
        this.stateProvider = ProviderWrappers.combine(component.requestInput, this.impressionProvider, 7);
        this.stateHolder = new StateHolderFactory(this.stateProvider);
        this.bidProcessor = new HexFactory(this.stateHolder, component.stateInput, this.stateProvider, this.tokenProvider, this.lazyHolder, this.executorProvider, 7);
        this.bidSessionHolder = new QuadFactory(component.bidSessionInput, this.lazyHolder, component.source, component.mediaInput, 17);
        this.loaderHolder = new BinaryFactory(component.requestInput, this.lazyHolder, 3);
        this.trafficHolder = new TripleFactory(SignalProviders.executor, component.source, this.listenerList, 9);
        this.bannerSession = new QuadFactory(SignalProviders.executor, component.bannerInput, component.bannerExtraInput, component.bannerTailInput, 18);
        this.viewabilityHolder = new BinaryFactory(this.sessionProvider, SignalProviders.executor, 11);
        this.viewHolder = new SingleFactory(this.listenerList, 23);
        this.timeHolder = new TimeHolderFactory(timingModule);
        this.clickHolder = new UnaryFactory(this.timeHolder, 1);
        this.scrollHolder = new BinaryFactory(component.source, SignalProviders.executor, 10);
        this.visibilityHolder = new BinaryFactory(this.sessionHolder, this.sessionCallbackProvider, 14);
        this.redirectHolder = new UnaryFactory(this.contextProvider, 2);
        this.clickSession = new QuadFactory(SignalProviders.executor, this.lazyHolder, component.settings, component.clock, 19);
        this.urlSignalHolder = new BinaryFactory(SignalProviders.executor, component.source, 6);
        // The inner memoized TripleFactory over sizeInput, source and executor is created inline
        // and is not stored in any field of the container.
        this.sizeSignalHolder = new BinaryFactory(MemoizingProvider
                .memoize(new TripleFactory(component.sizeInput, component.source, SignalProviders.executor, 0)), SignalProviders.executor, 4);
        this.cookieSession = new QuadFactory(SignalProviders.executor, component.source, component.settings, component.logger, 25);
        this.networkHolder = new BinaryFactory(SignalProviders.executor, component.source, 17);
        this.pathHolder = new SingleFactory(SignalProviders.executor, 29);
        this.tagHolder = new TripleFactory(component.tagInput, SignalProviders.executor, component.source, 10);
        this.adsHolder = new SingleFactory(SignalProviders.executor, 28);
        this.consentHolder = new UnaryFactory(component.browserInput, 0);
        this.mediaHolder = new BinaryFactory(SignalProviders.executor, component.mediaInput, 5);
        this.measurementProvider = ProviderWrappers.single(component.bannerInput, 19);
        this.pipelineHolder = new NineArgFactory(SignalProviders.executor, component.auctionInput, CoreProviders.defaults, component.pipelineInput, this.sessionProvider, this.lazyHolder, this.measurementProvider, component.bannerInput, component.pipelineTailInput, 4);
        this.deviceHolder = new BinaryFactory(SignalProviders.executor, component.source, 16);
        // fallbackConfig reaches the graph only through this provider and adIdHolder.
        this.fallbackContext = (InstanceProvider) InstanceProvider.ofNullable(fallbackConfig);
        this.adIdHolder = new SingleFactory(this.fallbackContext, 25);
        this.dataFetcher = new BinaryFactory(this.keyProvider, this.schedulerProvider, 15);
        this.conversionSession = new QuadFactory(SignalProviders.executor, component.conversionInput, this.lazyHolder, CoreProviders.defaults, 21);
        this.sensorHolder = new BinaryFactory(SignalProviders.executor, component.inspectorInput, 13);
        this.stateMachine = new HexFactory(SignalProviders.executor, component.auctionInput, CoreProviders.defaults, this.sessionProvider, this.lazyHolder, component.contextInstance, 8);
        this.callbackHolder = new BinaryFactory(SignalProviders.executor, this.lazyHolder, 12);
        this.bannerSessionHolder = new QuadFactory(component.source, component.mediaInput, component.auctionInput, SignalProviders.executor, 20);
        this.hostHolder = new TripleFactory(SignalProviders.executor, this.lazyHolder, component.hostInput, 8);
        this.cacheHolder = new SingleFactory(component.source, 22);
        this.bidderSession = new QuadFactory(component.source, SignalProviders.executor, this.lazyHolder, component.settings, 24);
        this.dispatchHolder = new SingleFactory(SignalProviders.executor, 24);
        // Created with 38 and 1, matching the 38 addProvider calls and the one addCollection call
        // that follow. Two entries, bidSessionInput and sharedInput, are taken from the root
        // component rather than built in this container.
        ProviderSetBuilder setBuilder = new ProviderSetBuilder(38, 1);
        setBuilder.addCollection(this.timerProvider);
        setBuilder.addProvider(this.eventBus);
        setBuilder.addProvider(this.trackingSession);
        setBuilder.addProvider(this.bidProcessor);
        setBuilder.addProvider(this.bidSessionHolder);
        setBuilder.addProvider(this.loaderHolder);
        setBuilder.addProvider(this.trafficHolder);
        setBuilder.addProvider(this.bannerSession);
        setBuilder.addProvider(this.viewabilityHolder);
        setBuilder.addProvider(this.viewHolder);
        setBuilder.addProvider(this.clickHolder);
        setBuilder.addProvider(this.scrollHolder);
        setBuilder.addProvider(this.visibilityHolder);
        setBuilder.addProvider(this.redirectHolder);
        setBuilder.addProvider(this.clickSession);
        setBuilder.addProvider(this.urlSignalHolder);
        setBuilder.addProvider(this.sizeSignalHolder);
        setBuilder.addProvider(this.cookieSession);
        setBuilder.addProvider(this.rootComponent.bidSessionInput);
        setBuilder.addProvider(this.networkHolder);
        setBuilder.addProvider(this.rootComponent.sharedInput);
        setBuilder.addProvider(this.pathHolder);
        setBuilder.addProvider(this.tagHolder);
        setBuilder.addProvider(this.adsHolder);
        setBuilder.addProvider(this.consentHolder);
        setBuilder.addProvider(this.mediaHolder);
        setBuilder.addProvider(this.pipelineHolder);
        setBuilder.addProvider(this.deviceHolder);
        setBuilder.addProvider(this.adIdHolder);
        setBuilder.addProvider(this.dataFetcher);
        setBuilder.addProvider(this.conversionSession);
        setBuilder.addProvider(this.sensorHolder);
        setBuilder.addProvider(this.stateMachine);
        setBuilder.addProvider(this.callbackHolder);
        setBuilder.addProvider(this.bannerSessionHolder);
        setBuilder.addProvider(this.hostHolder);
        setBuilder.addProvider(this.cacheHolder);
        setBuilder.addProvider(this.bidderSession);
        setBuilder.addProvider(this.dispatchHolder);
        // sessionList starts a chain. auctionHandler takes it, auctionOrchestrator takes
        // auctionHandler, responseParser takes the orchestrator and requestRouter wraps the
        // parser, so these statements keep this order.
        this.sessionList = setBuilder.build();
        this.auctionHandler = new AuctionHandlerFactory(component.source, this.sessionList, this.configProvider, component.measurementInput);
        // Ten collaborators meet here. The same orchestrator object is later passed straight to
        // rendererProvider, in addition to travelling through responseParser.
        this.auctionOrchestrator = new AuctionOrchestratorFactory(this.auctionProvider, component.settings, this.sessionHolder, this.urlBuilder, this.sessionCallbackProvider, this.bidCallbackProvider, component.config, this.keyProvider, this.auctionHandler, this.lazyHolder);
        this.responseParser = new ResponseParserFactory(component.source, this.auctionOrchestrator, this.fallbackProvider, this.templateHolder, component.config);
        this.requestRouter = MemoizingProvider.memoize(new BinaryFactory(this.responseParser, component.config, 1));
        // The wrapped local is reassigned twice further down. Reassigning a local does not affect
        // the object already added to adapterProviders, so each set keeps the wrapper it was
        // given.
        DependencyProvider wrapped = ProviderWrappers.withScheduler(this.requestRouter, SignalProviders.executor, 28);
        // adapterList ends up with single providers requestFactory, preloadSession, renderSession,
        // eventHolder and the wrapped request router, in that order. Its collections are
        // responseHolder and trackerHolder.
        List adapterProviders = new ArrayList(5);
        List adapterCollections = new ArrayList(2);
        adapterProviders.add(this.requestFactory);
        adapterProviders.add(this.preloadSession);
        adapterProviders.add(this.renderSession);
        adapterCollections.add(this.responseHolder);
        adapterCollections.add(this.trackerHolder);
        adapterProviders.add(this.eventHolder);
        adapterProviders.add(wrapped);
        this.adapterList = new ProviderSet(adapterProviders, adapterCollections);
        // trackingModule and adapterList meet in bidHandler, which adServiceHub later receives.
        this.bidHandler = MemoizingProvider.memoize(new BoundFactory(trackingModule, this.adapterList, 1));
        this.clockProvider = new ClockFactory(timingModule);
        // Takes nine inputs, including a memoized KeyProviders.adsSource created inline. The
        // resulting adsProvider is passed to adServiceHub.
        this.adsProvider = MemoizingProvider.memoize(new NineArgFactory(this.adRequestProvider, component.settings, this.stateHolder, component.stateInput, this.sessionProvider, this.clockProvider, MemoizingProvider.memoize(KeyProviders.adsSource), component.requestInput, component.sizeInput, 5));
        this.networkClient = new NetworkClientFactory(serviceModule);
        this.timeSource = new TimeSourceFactory(timingModule);
        this.stateSource = new StateSourceFactory(trackingModule);
        // Combines the context instance with three module-backed factories plus the ad-request and
        // timeout providers. It becomes the single entry of nativeRendererMap, under
        // "RecursiveRendererNative".
        this.nativeRenderer = new HexFactory(component.contextInstance, this.networkClient, this.timeSource, this.stateSource, this.adRequestProvider, this.timeoutProvider, 4);
        AbstractMap rendererEntries = new LinkedHashMap(CollectionSupport.capacityFor(1));
        Objects.requireNonNull(this.nativeRenderer, "provider");
        rendererEntries.put("RecursiveRendererNative", this.nativeRenderer);
        this.nativeRendererMap = new ProviderMap(rendererEntries);
        // The container passes itself into the graph while the constructor is still running, so
        // fields assigned after this statement are unset at this point. thirdPartyHolder,
        // rtbSignalHolder and firstPartyRenderer receive this provider.
        this.contextHolder = (InstanceProvider) InstanceProvider.of(this.self);
        this.thirdPartyHolder = new TripleFactory(this.sessionProvider, this.contextHolder, component.contextInput, 4);
        // The two external renderers share auctionProvider and component.rendererInput and differ
        // in their last two arguments. This one takes the third-party input with thirdPartyHolder;
        // the other takes rtbHolder with rtbSignalHolder.
        this.thirdPartyRenderer = new ExternalRendererFactory(this.auctionProvider, component.rendererInput, component.thirdPartyInput, this.thirdPartyHolder);
        this.rtbHolder = new RtbHolderFactory(this.measurementProvider);
        this.rtbSignalHolder = new TripleFactory(this.sessionProvider, this.contextHolder, component.settings, 5);
        this.rtbRenderer = new ExternalRendererFactory(this.auctionProvider, component.rendererInput, this.rtbHolder, this.rtbSignalHolder);
        // A new map, so nativeRendererMap's entries stay separate. Iteration order is
        // ThirdPartyRenderer, then RtbRendererNative.
        rendererEntries = new LinkedHashMap(CollectionSupport.capacityFor(2));
        Objects.requireNonNull(this.thirdPartyRenderer, "provider");
        rendererEntries.put("ThirdPartyRenderer", this.thirdPartyRenderer);
        Objects.requireNonNull(this.rtbRenderer, "provider");
        rendererEntries.put("RtbRendererNative", this.rtbRenderer);
        this.externalRendererMap = new ProviderMap(rendererEntries);
        // Nests one OnceProvider.wrap inside another around a BinderFactory over the source. The
        // outer result is passed to rendererBundle and stored in no field.
        DependencyProvider onceProvider = OnceProvider.wrap(new TernaryFactory(OnceProvider
                .wrap(new BinderFactory(component.source, 1)), component.requestInput, SignalProviders.executor, 19));
        this.trackerProvider = MemoizingProvider.memoize(new QuadFactory(component.source, component.auctionInput, component.signalSource, this.configProvider, 0));
        this.pageBinder = new BinderFactory(component.pageSource, 17);
        // trackerProvider and pageBinder are built just above because this collector takes both.
        // The collector is passed twice to rendererBundle: once inside the inline NineArgFactory
        // and once directly.
        this.signalsCollector = MemoizingProvider.memoize(new NineArgFactory(SignalProviders.collectorDefaults, this.sessionProvider, component.sizeInput, this.trackerProvider, component.settings, component.secondarySignals, this.rendererFactoryProvider, this.pageBinder, component.signalsTailInput, 2));
        // One memoized instance is shared by the bundle, its inner factory and the first-party renderer.
        DependencyProvider sharedProvider = MemoizingProvider.memoize(UtilProviders.sharedSource);
        // Takes fifteen arguments, including a memoized NineArgFactory built inline and two
        // sources fetched from the root through RootAdComponent helpers. rendererFactory and
        // rendererRouter both depend on the bundle.
        this.rendererBundle = new RendererBundleFactory(this.sessionProvider, onceProvider, component.sizeInput, component.settings, this.rendererFactoryProvider, this.lazyHolder, MemoizingProvider.memoize(new NineArgFactory(this.lazyHolder, component.contextInput, this.signalsCollector, this.sessionProvider, component.measurementInput, component.sessionInput, component.adRequestInput, component.signalsExtraInput, sharedProvider, 1)), this.signalsCollector, component.auctionInput, component.measurementInput, component.sessionInput, component.adRequestInput, RootAdComponent.rendererInputSource(this.rootComponent), sharedProvider, RootAdComponent.rendererOutputSource(this.rootComponent));
        this.rendererFactory = new RendererCreatorFactory(this.rendererBundle);
        // rendererRouter takes both the bundle and the creator built from it, so the creator has
        // to exist first.
        this.rendererRouter = new RendererRouterFactory(this.rendererBundle, this.rendererFactory);
        // Stored under "FirstPartyRenderer" in a one-entry map built with ProviderMap.builder(1).
        this.firstPartyRenderer = new QuintFactory(this.contextHolder, SignalProviders.executor, this.rendererRouter, RootAdComponent.firstPartySource(this.rootComponent), sharedProvider, 9);
        RegistryBuilder firstPartyBuilder = ProviderMap.builder(1);
        firstPartyBuilder.put("FirstPartyRenderer", this.firstPartyRenderer);
        this.firstPartyRendererMap = firstPartyBuilder.buildMap();
        // The hub's seventh argument is an inline memoized QuintFactory. It joins the native,
        // external and first-party renderer maps with a memoized HexFactory over native sources
        // and with serviceHolder, so all three maps must exist before this statement.
        this.adServiceHub = new AdServiceHubFactory(RootAdComponent.primarySource(this.rootComponent), this.auctionProvider, this.adRequestProvider, this.bidHandler, this.adsProvider, RootAdComponent.hubSource(this.rootComponent), MemoizingProvider.memoize(new QuintFactory(this.nativeRendererMap, this.externalRendererMap, this.firstPartyRendererMap, MemoizingProvider.memoize(new HexFactory(RootAdComponent.nativeSource(this.rootComponent), this.timeSource, this.stateSource, this.networkClient, RootAdComponent.nativeExtraSource(this.rootComponent), this.adRequestProvider, 0)), this.serviceHolder, 4)), RootAdComponent.hubExtraSource(this.rootComponent), this.timeoutProvider, this.configProvider);
        this.timerHandler = new StateFactory(this.stateProvider, 5);
        // wrapped now refers to a new scheduler wrapper around preloadProvider; pipelineList
        // receives it after timerHandler.
        wrapped = ProviderWrappers.withScheduler(this.preloadProvider, SignalProviders.executor, 8);
        ProviderSetBuilder pipelineBuilder = ProviderSet.builder(2, 0);
        pipelineBuilder.addProvider(this.timerHandler);
        pipelineBuilder.addProvider(wrapped);
        this.pipelineList = pipelineBuilder.build();
        // pipelineList was built with 2 and 0, for two providers and no collections.
        // pipelineProvider wraps that set and is passed to rendererProvider.
        this.pipelineProvider = ProviderWrappers.fromSet(this.pipelineList, 29);
        // InstanceProvider.ofNullable is given a literal null here. The resulting nullContext is
        // one of rendererProvider's arguments.
        this.nullContext = (InstanceProvider) InstanceProvider.ofNullable(null);
        this.cookieHolder = new CookieHolderFactory(RootAdComponent.primarySource(this.rootComponent));
        this.cookieJar = new CookieJarFactory(RootAdComponent.cookieSource(this.rootComponent));
        // cookieJar is built just before because this factory takes it; cacheLogger later takes
        // the same cookieJar. requestBuilderHolder itself is shared by networkRouter and
        // eventRouter.
        this.requestBuilderHolder = new EightArgFactory(RootAdComponent.primarySource(this.rootComponent), SignalProviders.executor, UtilProviders.defaults(), RootAdComponent.requestSource(this.rootComponent), this.cookieJar, RootAdComponent
                .requestExtraSource(this.rootComponent), KeyProviders.staticDefaults(), RootAdComponent.networkSource(this.rootComponent), 1);
        this.networkRouter = new NetworkRouterFactory(this.cookieHolder, this.requestBuilderHolder, RootAdComponent.networkSource(this.rootComponent), RootAdComponent
                .primarySource(this.rootComponent), RootAdComponent.routingSource(this.rootComponent));
        this.eventSource = new EventSourceFactory(this.sessionProvider);
        this.eventRouter = new EventRouterFactory(this.eventSource, this.requestBuilderHolder);
        // loggerHolder is the sole entry of eventQueue, which fallbackRouter pairs with
        // handlerRegistry.
        this.loggerHolder = new SevenArgFactory(RootAdComponent.primarySource(this.rootComponent), this.lazyHolder, this.eventRouter, SignalProviders.executor, RootAdComponent
                .hubExtraSource(this.rootComponent), this.fallbackProvider, this.configProvider, 1);
        RegistryBuilder queueBuilder = ProviderList.builder();
        queueBuilder.add(this.loggerHolder);
        this.eventQueue = queueBuilder.buildList();
        this.timeoutHandler = new StateFactory(this.stateProvider, 4);
        // A second reassignment of wrapped, this time for handlerList.
        wrapped = ProviderWrappers.withScheduler(this.preloadProvider, SignalProviders.executor, 10);
        this.clockAdapter = new RouteFactory(this.routeProvider, 4);
        this.trackingHolder = new TrackerFactory(trackingModule, 14);
        this.cacheEntryHolder = new PairFactory(this.pageProvider, SignalProviders.executor, 19);
        this.sessionRegistry = new SessionRegistryFactory(RootAdComponent.primarySource(this.rootComponent), RootAdComponent.registrySource(this.rootComponent));
        // Created with 6 and 2, matching six addProvider and two addCollection calls. Two
        // providers are built inline: a memoized BoundFactory over boundExtension and a memoized
        // HexFactory of root sources, and a memoized pair of sessionRegistry with the executor.
        this.handlerList = ProviderSet.builder(6, 2)
                .addProvider(this.timeoutHandler)
                .addProvider(wrapped)
                .addProvider(MemoizingProvider.memoize(new BoundFactory(boundExtension, MemoizingProvider.memoize(new HexFactory(RootAdComponent.primarySource(this.rootComponent), this.lazyHolder, RootAdComponent.routingSource(this.rootComponent), RootAdComponent
                        .handlerSource(this.rootComponent), RootAdComponent.handlerExtraSource(this.rootComponent), RootAdComponent.networkSource(this.rootComponent), 1)), 0)))
                .addProvider(ProviderWrappers.combineWithScheduler(this.bannerRequestProvider, SignalProviders.executor, this.sessionKeyProvider, 24))
                .addCollection(this.clockAdapter)
                .addCollection(this.trackingHolder)
                .addProvider(this.cacheEntryHolder)
                .addProvider(MemoizingProvider.memoize(new PairFactory(this.sessionRegistry,
                        SignalProviders.executor, 24)))
                .build();
        // handlerRegistry feeds both fallbackRouter and cacheCoordinator, so the same registry
        // reaches rendererProvider along two paths.
        this.handlerRegistry = new HandlerRegistryFactory(this.handlerList);
        this.fallbackRouter = new FallbackRouterFactory(this.eventQueue, this.handlerRegistry);
        // Store chain: storeHolder wraps two root sources, storeAdapter wraps storeHolder, and
        // storeRouter adds auctionProvider.
        this.storeHolder = new StoreHolderFactory(RootAdComponent.primarySource(this.rootComponent), RootAdComponent.hubExtraSource(this.rootComponent));
        this.storeAdapter = new StoreAdapterFactory(this.storeHolder);
        this.storeRouter = new StoreRouterFactory(this.storeAdapter, this.auctionProvider);
        // Cache chain: cacheStore and cacheLogger meet in cacheRouter. cacheCoordinator then
        // combines cacheRouter with handlerRegistry, auctionProvider, lazyHolder, the config and
        // root sources.
        this.cacheStore = new CacheStoreFactory(RootAdComponent.primarySource(this.rootComponent), RootAdComponent.hubExtraSource(this.rootComponent));
        this.cacheLogger = new SevenArgFactory(RootAdComponent.primarySource(this.rootComponent), RootAdComponent.loggerSource(this.rootComponent), RootAdComponent
                .loggerExtraSource(this.rootComponent), KeyProviders.staticDefaults(), this.cookieJar, SignalProviders.executor, UtilProviders.defaults(), 2);
        this.cacheRouter = new CacheRouterFactory(this.cacheStore, this.cacheLogger);
        this.cacheCoordinator = new CacheCoordinatorFactory(this.handlerRegistry, this.cacheRouter, this.auctionProvider, this.lazyHolder, RootAdComponent
                .routingSource(this.rootComponent), RootAdComponent.networkSource(this.rootComponent), this.configProvider, RootAdComponent
                .primarySource(this.rootComponent));
        // End point of the graph: thirteen collaborators, each assigned above, are combined into
        // the provider that getRenderer reads.
        this.rendererProvider = MemoizingProvider.memoize(new RendererProviderFactory(this.requestBuilder, this.lazyHolder, this.auctionProvider, this.bindingRegistry, this.adServiceHub, this.pipelineProvider, this.nullContext, this.networkRouter, this.auctionOrchestrator, this.fallbackRouter, this.timeoutProvider, this.storeRouter, this.cacheCoordinator));
        // From here on, the objects built are not passed to rendererProvider and are reachable
        // through their public fields. Of these, only imageList, imageProvider, callList and
        // callProvider combine any of the others.
        this.idHolder = new RouteFactory(this.routeProvider, 2);
        this.sessionIdHolder = new TrackerFactory(trackingModule, 0);
        this.pageHandler = new StateFactory(this.stateProvider, 1);
        this.pageHolder = new RouteFactory(this.routeProvider, 0);
        this.pageTracker = new TrackerFactory(trackingModule, 8);
        this.referrerHolder = new ReferrerFactory(timingModule);
        this.countHandler = new StateFactory(this.stateProvider, 0);
        this.countProvider = ProviderWrappers.withScheduler(this.preloadProvider, SignalProviders.executor, 5);
        this.frameHolder = new RouteFactory(this.routeProvider, 6);
        this.frameTracker = new TrackerFactory(trackingModule, 4);
        this.delayHandler = new StateFactory(this.stateProvider, 2);
        this.delayProvider = ProviderWrappers.withScheduler(this.preloadProvider, SignalProviders.executor, 7);
        this.linkHolder = new RouteFactory(this.routeProvider, 7);
        this.linkTracker = new TrackerFactory(trackingModule, 7);
        this.mediaTracker = new TrackerFactory(trackingModule, 13);
        this.volumeTracker = new TrackerFactory(trackingModule, 18);
        this.bufferTracker = new TrackerFactory(trackingModule, 16);
        this.retryProvider = MemoizingProvider.memoize(new StateFactory(this.stateProvider, 3));
        this.fetchProvider = ProviderWrappers.withScheduler(this.preloadProvider, SignalProviders.executor, 9);
        this.loadProvider = ProviderWrappers.combineWithScheduler(this.bannerRequestProvider, SignalProviders.executor, this.sessionKeyProvider, 26);
        this.scriptHolder = new RouteFactory(this.routeProvider, 3);
        this.scriptTracker = new TrackerFactory(trackingModule, 9);
        this.styleTracker = new TrackerFactory(trackingModule, 1);
        // requestRouter is wrapped with the executor a second time, with 29 instead of the 28 used
        // for adapterList.
        this.fontProvider = ProviderWrappers.withScheduler(this.requestRouter, SignalProviders.executor, 29);
        this.imageHolder = new RouteFactory(this.routeProvider, 5);
        this.imageTracker = new TrackerFactory(trackingModule, 15);
        // A set with no single providers and two collections, imageHolder then imageTracker, which
        // ProviderWrappers.fromSet turns into imageProvider.
        this.imageList = ProviderSet.builder(0, 2)
                .addCollection(this.imageHolder)
                .addCollection(this.imageTracker)
                .build();
        this.imageProvider = ProviderWrappers.fromSet(this.imageList, 28);
        this.videoTracker = new TrackerFactory(trackingModule, 2);
        this.audioTracker = new TrackerFactory(trackingModule, 19);
        this.metaTracker = new TrackerFactory(trackingModule, 6);
        this.iframeHolder = new IframeHolderFactory(trackingModule);
        this.iframeTracker = new TrackerFactory(trackingModule, 10);
        this.frameEventHolder = new PairFactory(this.pageProvider, SignalProviders.executor, 18);
        this.eventTracker = new TrackerFactory(trackingModule, 17);
        this.callTracker = new TrackerFactory(trackingModule, 11);
        // callTracker is the only collection in this set. callProvider wraps it the same way
        // imageProvider wraps imageList.
        this.callList = ProviderSet.builder(0, 1)
                .addCollection(this.callTracker)
                .build();
        this.callProvider = ProviderWrappers.fromSet(this.callList, 23);
    }

    /**
     * Delegates to rendererProvider, the memoized node that gathers the whole graph, and casts its
     * result to AdRenderer. A value of any other type raises ClassCastException.
     */
    public final AdRenderer getRenderer() {
        return (AdRenderer) this.rendererProvider.provide();
    }
}

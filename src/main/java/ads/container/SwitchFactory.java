/*
 * Builds one of many container components on demand, choosing which by the kind fixed at
 * construction. get() switches on kind, pulls up to four inputs from providerB, providerC,
 * providerD and dependency, and passes them to the matching constructor. Each input is cast to a
 * specific factory type and read through provide(), get() or a module field. Several cases skip
 * providerB and use the shared background executor instead. Nothing is cached: each call asks the
 * providers again and returns a new object, except the shared empty set case 12 may return. Kind
 * must match the providers wired in, because a wrong provider type only shows up as a
 * ClassCastException when get() runs.
 */
package ads.container;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.view.ViewGroup;

import base.Checks;
import client.ClientConfig;
import client.ClientFlags;
import common.LoggingConfig;
import internal.SettingsHolder;
import runtime.AdsRuntime;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class SwitchFactory implements ComponentFactory {
    /**
     * Selects the branch in get(); any value outside 0 to 27, including the 28 set by the
     * root-module constructor, takes the default branch.
     */
    public final int kind;
    /**
     * Fourth input: a ComponentProvider from the general constructor, or the RootModule from the
     * other constructor; each case casts it to the type it needs.
     */
    public final Object dependency;
    public final ComponentProvider providerB;
    public final ComponentProvider providerC;
    public final ComponentProvider providerD;

    /**
     * The arguments shift by one against the field names: first becomes providerB, and fourth is
     * stored as dependency rather than in a provider field.
     */
    public SwitchFactory(ComponentProvider first, ComponentProvider second, ComponentProvider third, ComponentProvider fourth, int kind) {
        this.kind = kind;
        this.providerB = first;
        this.providerC = second;
        this.providerD = third;
        this.dependency = fourth;
    }

    /**
     * Pulls each case's inputs in the order written, so any work the providers do happens in that
     * order, then hands them to one constructor; the casts fix which provider type each kind
     * expects.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                ((ContextFactory) this.providerB).provide();
                ScheduledExecutorService scheduledService = (ScheduledExecutorService) this.providerC.get();
                ScheduleSettings scheduleSettings = (ScheduleSettings) ((ComponentProvider) this.dependency).get();
                return new ScheduledService(scheduledService);
            case 1:
                RequestRunner requestRunner = (RequestRunner) this.providerB.get();
                TaskTracker taskTracker = (TaskTracker) this.providerC.get();
                // The load strategy is fetched before the renderer but passed after it, in
                // ComponentBundle's argument order; cases 2, 6 and 11 repeat this shape, each with
                // a different factory type in providerD.
                LoadStrategy loadStrategy = ((LoadStrategyFactory) this.providerD).get();
                ResponseRenderer renderer = ((ResponseRendererFactory) (ComponentProvider) this.dependency).get();
                return new ComponentBundle(requestRunner, taskTracker, renderer, loadStrategy);
            case 2:
                RequestRunner requestRunner2 = (RequestRunner) this.providerB.get();
                TaskTracker taskTracker2 = (TaskTracker) this.providerC.get();
                // Here the fourth bundle argument is a ContentLoader rather than a LoadStrategy.
                ContentLoader contentLoader = ((ContentLoaderFactory) this.providerD).get();
                ResponseRenderer renderer2 = ((ResponseRendererFactory) (ComponentProvider) this.dependency).get();
                return new ComponentBundle(requestRunner2, taskTracker2, renderer2, contentLoader);
            case 3:
                ClientConfig clientConfig = ((ClientConfigFactory) this.providerB).get();
                // The time source and task are read straight from each factory's module field
                // instead of through get(), so they are the instances stored in those modules.
                TimeSource timeSource = (TimeSource) ((TimeSourceFactory) this.providerC).module.timeSource;
                Checks.notNull(timeSource);
                Runnable task = (Runnable) ((TaskFactory) this.providerD).module.task;
                Executor executor3 = (Executor) ((ComponentProvider) this.dependency).get();
                return new ConfiguredTaskRunner(clientConfig, timeSource, task, executor3);
            case 4:
                Context context4 = ((ContextFactory) this.providerB).provide();
                ViewSettings viewSettings = (ViewSettings) ((ViewSettingsFactory) this.providerC).module.viewSettings;
                LayoutInfo layoutInfo = ((LayoutInfoFactory) this.providerD).provide();
                SdkVersionInfo versionInfo4 = ((SdkVersionInfoFactory) (ComponentProvider) this.dependency).provide();
                return new ContextComponent(context4, viewSettings, layoutInfo, versionInfo4);
            case 5:
                // The first listener set comes from the SetFactory held inside ListenerSetFactory
                // and is wrapped in a ListenerSet; the second set from providerC is passed
                // unwrapped, and providerD is not read in this case.
                Set listeners = ((SetFactory) ((ListenerSetFactory) this.providerB).listeners).get();
                ListenerSet listenerSet = new ListenerSet(listeners);
                Set listeners2 = ((SetFactory) this.providerC).get();
                BackgroundExecutor executor5 = BackgroundExecutors.shared;
                Checks.notNull(executor5);
                ScheduledExecutorService scheduledService5 = (ScheduledExecutorService) ((ComponentProvider) this.dependency).get();
                return new ListenerDispatcher(listenerSet, listeners2, executor5, scheduledService5);
            case 6:
                RequestRunner requestRunner6 = (RequestRunner) this.providerB.get();
                TaskTracker taskTracker6 = (TaskTracker) this.providerC.get();
                LoadStrategy loadStrategy6 = ((AlternateLoadStrategyFactory) this.providerD).get();
                ResponseRenderer renderer6 = ((ResponseRendererFactory) (ComponentProvider) this.dependency).get();
                return new ComponentBundle(requestRunner6, taskTracker6, renderer6, loadStrategy6);
            case 7:
                EventSink eventSink = (EventSink) this.providerB.get();
                Executor executor7 = (Executor) this.providerC.get();
                Context context7 = (Context) this.providerD.get();
                LoggingConfig loggingConfig = (LoggingConfig) ((ComponentProvider) this.dependency).get();
                // providerD is read with plain get() and cast to Context here, unlike the
                // ContextFactory cases; the logger built from it and the sink is then wrapped
                // together with the executor and logging config.
                EventLogger eventLogger = new EventLogger(context7, eventSink);
                return new EventLogDispatcher(executor7, eventLogger, loggingConfig);
            case 8:
                RequestCache requestCache = (RequestCache) this.providerB.get();
                RequestParams requestParams = ((RequestParamsFactory) this.providerC).provide();
                EventLogDispatcher logDispatcher = (EventLogDispatcher) this.providerD.get();
                // The options come from the provider held inside RequestOptionsFactory, not from a
                // method of the factory itself.
                RequestOptions requestOptions = (RequestOptions) ((RequestOptionsFactory) (ComponentProvider) this.dependency).provider.get();
                Checks.notNull(requestOptions);
                return new RequestCoordinator(requestCache, requestParams, logDispatcher, requestOptions);
            case 9:
                Context context9 = ((ContextFactory) this.providerB).provide();
                FormatSettings formatSettings = ((FormatSettingsFactory) this.providerC).provide();
                QueryOptions queryOptions = ((QueryOptionsFactory) this.providerD).get();
                AdapterRegistry adapterRegistry = (AdapterRegistry) ((ComponentProvider) this.dependency).get();
                return new AdapterLoader(context9, formatSettings, queryOptions, adapterRegistry);
            case 10:
                String identifier = ((IdentifierFactory) this.providerB).provide();
                AdapterRegistry adapterRegistry10 = (AdapterRegistry) this.providerC.get();
                FormatSettings formatSettings10 = ((FormatSettingsFactory) this.providerD).provide();
                ResponseParser responseParser = (ResponseParser) ((ComponentProvider) this.dependency).get();
                return new AdapterRequest(identifier, adapterRegistry10, formatSettings10, responseParser);
            case 11:
                RequestRunner requestRunner11 = (RequestRunner) this.providerB.get();
                TaskTracker taskTracker11 = (TaskTracker) this.providerC.get();
                LoadStrategy loadStrategy11 = ((FallbackLoadStrategyFactory) this.providerD).get();
                ResponseRenderer renderer11 = ((ResponseRendererFactory) (ComponentProvider) this.dependency).get();
                return new ComponentBundle(requestRunner11, taskTracker11, renderer11, loadStrategy11);
            // This case returns a Set of listeners rather than a component: one executor-bound
            // listener when the logger flag reads true, otherwise an empty set; providerD is not
            // read.
            case 12:
                String identifier12 = (String) this.providerB.get();
                Context context12 = ((ContextFactory) this.providerC).provide();
                BackgroundExecutor executor12 = BackgroundExecutors.shared;
                Checks.notNull(executor12);
                Map eventNames = ((MapFactory) (ComponentProvider) this.dependency).get();
                ConfigFlag clearcutFlag = ConfigFlags.clearcutLoggerEnabled;
                Set listenerSet12;
                // The flag is read on every get(), so each set built follows the flag's value at
                // that moment.
                if ((Boolean) ClientFlags.instance.registry.read(clearcutFlag)) {
                    ClearcutClient clearcutClient = new ClearcutClient(context12);
                    ClearcutEventLogger clearcutLogger = new ClearcutEventLogger(clearcutClient);
                    // The identifier is written only while the logger reports itself enabled and
                    // only under its lock; copyOnWrite runs first, then the identifier goes into
                    // the builder's instance.
                    synchronized (clearcutLogger) {
                        if (clearcutLogger.enabled) {
                            try {
                                MessageBuilder builder = clearcutLogger.builder;
                                builder.copyOnWrite();
                                LogEvent.setIdentifier((LogEvent) builder.instance, identifier12);
                            } catch (NullPointerException e) {
                                // A NullPointerException while setting the identifier is reported
                                // and swallowed, so the listener is still created and returned.
                                AdsRuntime.instance.errorReporter.report(e, "AdMobClearcutLogger.modify");
                            }
                        }
                    }
                    ClearcutEventListener eventListener = new ClearcutEventListener(clearcutLogger, eventNames);
                    // The listener runs on the shared background executor, and the set holds
                    // exactly that one element.
                    listenerSet12 = Collections.singleton(new ExecutorBoundListener(eventListener, executor12));
                } else {
                    listenerSet12 = Collections.emptySet();
                }
                Checks.notNull(listenerSet12);
                return listenerSet12;
            case 13:
                BackgroundExecutor executor13 = BackgroundExecutors.shared;
                Checks.notNull(executor13);
                RequestSender requestSender = (RequestSender) this.providerC.get();
                TimingConfig timingConfig = ((TimingConfigFactory) this.providerD).get();
                // A new MutableState is created on each call, so no two processors built here
                // share it.
                MutableState state = new MutableState();
                return new RequestProcessor(executor13, requestSender, timingConfig, state);
            case 14:
                Context context14 = (Context) this.providerB.get();
                Executor executor14 = (Executor) this.providerC.get();
                SessionManager sessionManager = (SessionManager) this.providerD.get();
                SessionOptions sessionOptions = (SessionOptions) ((ComponentProvider) this.dependency).get();
                // Same bundle type as cases 1, 2, 6 and 11, but built from a context, an executor
                // and session objects.
                return new ComponentBundle(context14, executor14, sessionManager, sessionOptions);
            case 15:
                Context context15 = (Context) this.providerB.get();
                SdkVersionInfo versionInfo15 = ((SdkVersionInfoFactory) this.providerC).provide();
                SessionManager sessionManager15 = (SessionManager) this.providerD.get();
                BackgroundExecutor executor15 = BackgroundExecutors.shared;
                Checks.notNull(executor15);
                return new ContentLoader(context15, versionInfo15, sessionManager15, executor15);
            case 16:
                RequestRunner requestRunner16 = (RequestRunner) this.providerB.get();
                TaskTracker taskTracker16 = (TaskTracker) this.providerC.get();
                ClickHandler clickHandler = (ClickHandler) ((ClickHandlerFactory) this.providerD).module.clickHandler;
                // The session manager comes from the provider inside SessionManagerFactory;
                // together with the constant 20 it forms the SessionTask that becomes the bundle's
                // last argument.
                SessionManager sessionManager16 = (SessionManager) ((SessionManagerFactory) (ComponentProvider) this.dependency).provider.get();
                SessionTask sessionTask = new SessionTask(sessionManager16, 20);
                return new ComponentBundle(requestRunner16, taskTracker16, clickHandler, sessionTask);
            case 17:
                SignalSource signalSource = (SignalSource) this.providerB.get();
                TargetingInfo targetingInfo = ((TargetingInfoFactory) this.providerC).provide();
                Context context17 = ((ContextFactory) this.providerD).provide();
                DeviceSignals deviceSignals = (DeviceSignals) ((ComponentProvider) this.dependency).get();
                // SignalTask is built with a trailing number: 0 here, then 1, 2, 3, 4, 5 and 7 in
                // cases 18, 19, 21, 22, 23 and 25.
                return new SignalTask(signalSource, targetingInfo, context17, deviceSignals, 0);
            case 18:
                // Cases 18, 19, 21, 22, 23 and 25 leave providerB unread and pass the shared
                // background executor as the first argument instead.
                BackgroundExecutor executor18 = BackgroundExecutors.shared;
                Checks.notNull(executor18);
                StateSource stateSource = (StateSource) this.providerC.get();
                StateListener stateListener = (StateListener) this.providerD.get();
                SignalOptions signalOptions = (SignalOptions) ((ComponentProvider) this.dependency).get();
                return new SignalTask(executor18, stateSource, stateListener, signalOptions, 1);
            case 19:
                BackgroundExecutor executor19 = BackgroundExecutors.shared;
                Checks.notNull(executor19);
                TargetingInfo targetingInfo19 = ((TargetingInfoFactory) this.providerC).provide();
                SdkVersionInfo versionInfo19 = ((SdkVersionInfoFactory) this.providerD).provide();
                PreferenceStore preferenceStore = ((PreferenceStoreFactory) (ComponentProvider) this.dependency).get();
                return new SignalTask(executor19, targetingInfo19, versionInfo19, preferenceStore, 2);
            case 20:
                Context context20 = ((ContextFactory) this.providerB).provide();
                DeviceSignals deviceSignals20 = (DeviceSignals) this.providerC.get();
                ScheduledExecutorService scheduledService20 = (ScheduledExecutorService) this.providerD.get();
                BackgroundExecutor executor20 = BackgroundExecutors.shared;
                Checks.notNull(executor20);
                // This case reads all three provider fields plus the shared executor and builds a
                // DeviceSignalTask rather than a SignalTask.
                return new DeviceSignalTask(context20, deviceSignals20, scheduledService20, executor20);
            case 21:
                BackgroundExecutor executor21 = BackgroundExecutors.shared;
                Checks.notNull(executor21);
                SignalProvider signalProvider = (SignalProvider) this.providerC.get();
                TargetingInfo targetingInfo21 = ((TargetingInfoFactory) this.providerD).provide();
                String name21 = (String) ((ComponentProvider) this.dependency).get();
                return new SignalTask(executor21, signalProvider, targetingInfo21, name21, 3);
            case 22:
                BackgroundExecutor executor22 = BackgroundExecutors.shared;
                Checks.notNull(executor22);
                ViewGroup container = ((ContainerViewFactory) this.providerC).provide();
                Context context22 = (Context) this.providerD.get();
                Set set22 = ((SetFactory) (ComponentProvider) this.dependency).get();
                return new SignalTask(executor22, container, context22, set22, 4);
            case 23:
                BackgroundExecutor executor23 = BackgroundExecutors.shared;
                Checks.notNull(executor23);
                TargetingInfo targetingInfo23 = ((TargetingInfoFactory) this.providerC).provide();
                PackageInfo packageInfo = (PackageInfo) this.providerD.get();
                SettingsHolder settingsHolder = ((SettingsHolderFactory) (ComponentProvider) this.dependency).get();
                return new SignalTask(executor23, targetingInfo23, packageInfo, settingsHolder, 5);
            case 24:
                Context context24 = ((ContextFactory) this.providerB).provide();
                BackgroundExecutor executor24 = BackgroundExecutors.shared;
                Checks.notNull(executor24);
                TargetingInfo targetingInfo24 = ((TargetingInfoFactory) this.providerD).provide();
                SdkVersionInfo versionInfo24 = ((SdkVersionInfoFactory) (ComponentProvider) this.dependency).provide();
                // Unlike the other SignalTask cases, this one passes four arguments with no
                // trailing number and puts the context first.
                return new SignalTask(context24, executor24, targetingInfo24, versionInfo24);
            case 25:
                BackgroundExecutor executor25 = BackgroundExecutors.shared;
                Checks.notNull(executor25);
                Context context25 = ((ContextFactory) this.providerC).provide();
                SdkVersionInfo versionInfo25 = ((SdkVersionInfoFactory) this.providerD).provide();
                String label = ((LabelFactory) (ComponentProvider) this.dependency).get();
                return new SignalTask(executor25, context25, versionInfo25, label, 7);
            case 26:
                // providerB is not read in this case; only the context and session id providers
                // are used.
                Context context26 = ((ContextFactory) this.providerC).provide();
                String sessionId = ((SessionIdFactory) this.providerD).provide();
                BackgroundExecutor executor26 = BackgroundExecutors.shared;
                Checks.notNull(executor26);
                return new NamedContextTask(context26, sessionId, executor26);
            case 27:
                Context context27 = ((ContextFactory) this.providerB).provide();
                BackgroundExecutor executor27 = BackgroundExecutors.shared;
                Checks.notNull(executor27);
                // providerC is not read here; the request sender comes from providerD.
                RequestSender requestSender27 = (RequestSender) this.providerD.get();
                ReportOptions reportOptions = (ReportOptions) ((ComponentProvider) this.dependency).get();
                return new ReportingComponent(context27, executor27, requestSender27, reportOptions);
            default:
                // Also reached for kind 28, set by the root module constructor.
                Context context28 = ((ContextFactory) this.providerB).provide();
                SdkVersionInfo versionInfo28 = ((SdkVersionInfoFactory) this.providerC).provide();
                ReportOptions reportOptions28 = (ReportOptions) this.providerD.get();
                BackgroundReporter reporter;
                synchronized (new Object()) {
                    Object lock = BackgroundReporter.lock;
                    // getApplicationContext may return null, in which case the context from
                    // providerB is used for the reporter instead.
                    Context applicationContext = context28.getApplicationContext();
                    Context reporterContext = applicationContext != null ? applicationContext : context28;
                    ConfigFlag reporterFlag = ConfigFlags.reporterSetting;
                    // The reporter setting string is read from the client flag registry on each
                    // call and passed into the new reporter.
                    String setting = (String) ClientFlags.instance.registry.read(reporterFlag);
                    reporter = new BackgroundReporter(reporterContext, versionInfo28, setting, reportOptions28);
                }
                return reporter;
        }
    }

    /**
     * Fixes kind at 28, which get() handles in its default branch, and stores the root module
     * where the other constructor keeps its fourth provider.
     */
    public SwitchFactory(RootModule rootModule, ComponentProvider first, ComponentProvider second, ComponentProvider third) {
        this.kind = 28;
        this.dependency = rootModule;
        this.providerB = first;
        this.providerC = second;
        this.providerD = third;
    }
}

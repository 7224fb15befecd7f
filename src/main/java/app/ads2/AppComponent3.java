/*
 * Builds the object graph for one component. The constructor turns the app module, core module,
 * prefs reader and view module into providers, and each provider is built from providers assigned
 * before it. For each listener kind (events, ads, actions, accounts, records, nodes, tracking,
 * rendering, playback, status, loading, interactions, metadata, queues, notices), single listeners
 * and module-supplied listener sets are merged into one set provider, and that set provider
 * usually feeds a dispatcher provider. Route state is built last and draws on most dispatchers.
 * The overridden getters read from these fields, while createPageRenderer and createCacheKeys
 * rebuild some pieces by hand from module values.
 */
package app.ads2;

import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * Every provider is a public final field assigned only in the constructor, so the getters below
 * and the factories built in the constructor share the same provider objects.
 */
public final class AppComponent3 extends AppComponent
{
    public final AppComponent3 selfRef = this;
    public final AppModule appModule;
    public final CoreModule coreModule;
    public final SessionState sessionState;
    public final AnalyticsTracker analyticsTracker;
    /**
     * Holds the view module passed to the constructor. createPageRenderer reads render params,
     * host view, download client and render queue from it, and createCacheKeys asks it to build
     * the interaction dispatcher.
     */
    public final ViewModule clock;
    public final PrefsReader prefsReader;
    public final PageModel pageModel;
    public final CookieJar cookieJar;
    /**
     * A plain factory over the prefs reader, not passed through Providers.singleton. Most
     * factories below take this same object as an input.
     */
    public final Provider<RequestInfo> requestSource;
    public final Provider listenerHub;
    public final Provider<BoundListener<EventListener>> sessionCache;
    public final Provider<CacheMaintainer> cacheMaintainer;
    public final Provider<JSONObject> jsonSource;
    public final Provider<ConfigStore> configStore;
    public final Provider<UserSession> userSession;
    public final Provider<LogBuffer> logBuffer;
    public final Provider<PageLoader> pageLoader;
    public final Provider<Set<BoundListener<EventListener>>> pageHandlers;
    public final Provider<DownloadClient> downloadSource;
    public final Provider<Tracker> trackerSource;
    public final Provider<BoundListener<EventListener>> eventListener;
    public final Provider<Set<BoundListener<EventListener>>> interceptors;
    public final Provider<EventDispatcher> eventStore;
    public final Provider<LifecycleMonitor> lifecycleSource;
    public final Provider<BoundListener<AdListener>> timerSource;
    public final Provider<ScreenInfo> screenSource;
    public final Provider<DeviceInfo> deviceSource;
    public final Provider<BannerRepository> bannerRepo;
    public final Provider<View> viewHolder;
    public final Provider<ContentPolicy> contentPolicy;
    public final Provider<BoundListener<AdListener>> adPolicy;
    public final Provider<Set<BoundListener<AdListener>>> adListeners;
    public final Provider<AdDispatcher> adRequester;
    public final Provider<Bidder> bidder;
    public final Provider<Scheduler> scheduler;
    public final Provider<BoundListener<ActionListener>> bidListener;
    public final Provider<BoundListener<ActionListener>> impListener;
    public final Provider<BoundListener<ActionListener>> clickListener;
    public final Provider<Set<BoundListener<ActionListener>>> actionListeners;
    public final Provider<ActionDispatcher> actionHandler;
    public final Provider<NetworkTaskFactory> networkTaskFactory;
    public final Provider<BoundListener<AccountListener>> requestListener;
    public final Provider<BoundListener<AccountListener>> responseListener;
    public final Provider<BoundListener<AccountListener>> errorListener;
    public final Provider<BoundListener<ScreenListener>> screenListener;
    public final Provider<Set<BoundListener<ScreenListener>>> screenListeners;
    public final Provider<ScreenDispatcher> screenHandler;
    public final Provider<BoundListener<AccountListener>> contextListener;
    public final Provider<BoundListener<AccountListener>> dismissListener;
    public final Provider<Set<BoundListener<AccountListener>>> pageAccountListeners;
    public final Provider<Set<BoundListener<AccountListener>>> accountListeners;
    public final Provider<AccountDispatcher> accountProvider;
    public final Provider<RecordListener> sessionRecords;
    public final Provider<BoundListener<RecordListener>> recordListener;
    public final Provider<Set<BoundListener<RecordListener>>> recordListeners;
    public final Provider<RecordDispatcher> recordStore;
    public final Provider<BoundListener<NodeListener>> sessionListener;
    public final Provider<Set<BoundListener<NodeListener>>> sessionListeners;
    public final Provider<NodeDispatcher> nodeConfig;
    public final Provider<BoundListener<TrackingListener>> trackingListener;
    public final Provider<BoundListener<TrackingListener>> screenTrackingListener;
    public final Provider<Set<BoundListener<TrackingListener>>> trackingListeners;
    public final Provider<TrackingDispatcher> trackingDispatcher;
    public final Provider<PageStore> pageStore;
    public final Provider<BoundListener<InteractionListener>> sessionInteractionListener;
    public final Provider<CountingRule> countingRule;
    public final Provider<BoundListener<rendering.RenderListener>> countingRenderListener;
    public final Provider<BoundListener<rendering.RenderListener>> renderListener;
    public final Provider<Set<BoundListener<rendering.RenderListener>>> renderListeners;
    public final Provider<RenderDispatcher> renderDispatcher;
    public final Provider<Set<BoundListener<playback.PlaybackController.Listener>>> playbackListeners;
    public final Provider<PlaybackDispatcher> playbackDispatcher;
    public final Provider<BoundListener<StatusListener>> statusListener;
    public final Provider<Set<BoundListener<StatusListener>>> statusListeners;
    public final Provider<StatusDispatcher> statusDispatcher;
    public final Provider<BoundListener<LoadListener>> loadListener;
    public final Provider<BoundListener<LoadListener>> policyLoadListener;
    public final Provider<Set<BoundListener<LoadListener>>> loadListeners;
    public final Provider<LoadDispatcher> loadDispatcher;
    public final Provider<BoundListener<LoadErrorListener>> loadErrorListener;
    public final Provider<Set<BoundListener<LoadErrorListener>>> loadErrorListeners;
    public final Provider<LoadCoordinator> loadCoordinator;
    public final Provider<Set<BoundListener<InteractionListener>>> pageInteractionListeners;
    public final Provider<BoundListener<InteractionListener>> networkInteractionListener;
    public final Provider<BoundListener<InteractionListener>> contextInteractionListener;
    public final Provider<BoundListener<InteractionListener>> policyInteractionListener;
    public final Provider<Set<BoundListener<InteractionListener>>> interactionListeners;
    public final Provider<InteractionDispatcher> interactionDispatcher;
    public final Provider<String> nameSource;
    public final Provider<LocaleInfo> localeSource;
    public final Provider<Set<BoundListener<MetadataListener>>> metadataListeners;
    public final Provider<MetadataDispatcher> metadataDispatcher;
    public final Provider<RendererSetup> rendererSetup;
    public final Provider<RenderParams> renderParamsSource;
    public final Provider<RenderQueue> renderQueueSource;
    /**
     * Typed as a LazyResolver provider, but it holds a DelegatingProvider whose delegate is set
     * only after renderSource has been assigned.
     */
    public final Provider<LazyResolver> lazyResolverList;
    /**
     * A raw-typed provider of the page renderer built from rendererSetup. renderSource wraps it
     * together with the view module.
     */
    public final Provider contentRenderer;
    public final Provider<PageRenderer> renderSource;
    public final Provider<Set<BoundListener<QueueListener>>> pageQueueListeners;
    public final Provider<UrlLoader> urlLoaderSource;
    public final Provider<LoaderState> loaderState;
    public final Provider<BoundListener<QueueListener>> loaderQueueListener;
    public final Provider<Set<BoundListener<QueueListener>>> pageLoaderQueueListeners;
    public final Provider<Set<BoundListener<QueueListener>>> queueListeners;
    public final Provider<EventQueue> eventQueue;
    public final Provider<CookieStore> cookieStore;
    public final Provider<common.PageSession> pageSessionSource;
    public final Provider<BoundListener<NoticeListener>> noticeListener;
    public final Provider<Set<BoundListener<NoticeListener>>> noticeListeners;
    public final Provider<NoticeDispatcher> noticeDispatcher;
    /**
     * The provider with the most inputs; the constructor assigns it last.
     */
    public final Provider<RouteState> routeState;

    /**
     * Assigns the fields in an order where each provider comes after every provider it receives.
     * Java rejects reading a blank final field, even through this, before it is assigned, so
     * moving a line above its inputs stops compilation. SessionState, AnalyticsTracker, PageModel
     * and CookieJar are created once here, and the same objects go to every factory that takes
     * them.
     */
    public AppComponent3(AppModule appModule, CoreModule coreModule, PrefsReader prefsReader, ViewModule viewModule, ExtraModule extraModule)
    {
        this.appModule = appModule;
        this.coreModule = coreModule;
        this.sessionState = new SessionState();
        this.analyticsTracker = new AnalyticsTracker();
        this.clock = viewModule;
        this.prefsReader = prefsReader;
        this.pageModel = new PageModel();
        this.cookieJar = new CookieJar();
        this.requestSource = new RequestInfoFactory(prefsReader);
        // Module accessors return providers, and each consumer below fetches its own from the
        // module rather than sharing a local. That is why calls such as CoreModule.contextProvider
        // and AppModule.executorProvider repeat many times.
        Provider keyProvider = CoreModule.contextProvider(coreModule);
        Provider urlProvider = AppModule.urlProvider(appModule);
        // The hub needs requestSource, so requestSource is assigned first. sessionCache takes the
        // hub next, and sessionInteractionListener reuses it much later.
        this.listenerHub = Providers.singleton(new ListenerHubFactory(keyProvider, this.requestSource, urlProvider));
        this.sessionCache = Providers.singleton(new SessionCacheFactory(this.sessionState, this.listenerHub));
        Provider timeoutProvider = AppModule.timeoutProvider(appModule);
        this.cacheMaintainer = Providers.singleton(new CacheMaintainerFactory(timeoutProvider));
        this.jsonSource = Providers.singleton(new JsonSourceFactory(this.requestSource));
        Provider bodyProvider = AppModule.bodyProvider(appModule);
        LockProvider lockSource = LockProvider.instance();
        // configStore combines requestSource, the body provider, jsonSource and the lock instance.
        // userSession and logBuffer both read it, and pageLoader is built on top of them.
        this.configStore = Providers.singleton(new ConfigStoreFactory(this.requestSource, bodyProvider, this.jsonSource, lockSource));
        Provider sessionProvider = CoreModule.sessionProvider(coreModule);
        this.userSession = Providers.singleton(new UserSessionFactory(sessionProvider, this.configStore));
        ClockProvider clockSource = ClockProvider.instance();
        // ClockProvider.instance() is cast to the raw Provider type to fit the factory parameter.
        // Every ExecutorProvider.instance() below is passed with the same cast.
        this.logBuffer = Providers.singleton(new LogBufferFactory(this.configStore, this.cacheMaintainer, (Provider) clockSource));
        Provider idProvider = AppModule.executorProvider(appModule);
        Provider dateProvider = AppModule.dateProvider(appModule);
        // pageLoader comes after cacheMaintainer, userSession and logBuffer because it takes all
        // three. It later feeds pageHandlers, pageAccountListeners, pageLoaderQueueListeners and
        // routeState.
        this.pageLoader = Providers.singleton(new PageLoaderFactory(this.cacheMaintainer, this.userSession, idProvider, this.logBuffer, dateProvider));
        ExecutorProvider pageExecutor = ExecutorProvider.instance();
        // A provider of a whole set, so it is added to the event set with addCollectionProvider
        // and its members merge with the others.
        this.pageHandlers = Providers.singleton(new PageHandlersFactory(this.pageLoader, (Provider) pageExecutor, this.jsonSource));
        this.downloadSource = new DownloadClientFactory(viewModule);
        this.trackerSource = new TrackerFactory(this.downloadSource);
        this.eventListener = new EventListenerFactory(this.analyticsTracker, this.trackerSource);
        // The two arguments equal the counts of addProvider and addCollectionProvider calls that
        // follow: here 2 single providers (sessionCache, eventListener) and 3 collection
        // providers. Every builder in this constructor keeps that match, so update the numbers
        // when adding a contributor.
        SetProviderBuilder eventSetBuilder = SetProviders.builder(2, 3);
        eventSetBuilder.addCollectionProvider(CoreModule.baseEventListenersProvider(coreModule));
        eventSetBuilder.addCollectionProvider(CoreModule.extraEventListenersProvider(coreModule));
        eventSetBuilder.addProvider(this.sessionCache);
        eventSetBuilder.addCollectionProvider(this.pageHandlers);
        eventSetBuilder.addProvider(this.eventListener);
        // The merged event listener set is handed to eventStore. getSessionStore and rendererSetup
        // reach it through that dispatcher.
        this.interceptors = eventSetBuilder.build();
        this.eventStore = Providers.singleton(new EventDispatcherFactory(this.interceptors));
        // Shared by the timer, impression, error, screen, session, tracking, render and load
        // listeners. Each of them pairs it with a provider from AppModule.executorProvider.
        this.lifecycleSource = Providers.singleton(LifecycleMonitorFactory.instance());
        Provider clockProvider = AppModule.executorProvider(appModule);
        this.timerSource = Providers.singleton(new TimerListenerFactory(this.lifecycleSource, clockProvider));
        this.screenSource = new ScreenInfoFactory(prefsReader);
        this.deviceSource = new DeviceInfoFactory(prefsReader);
        Provider fileProvider = AppModule.fileProvider(appModule);
        Provider tokenProvider = AppModule.tokenProvider(appModule);
        // bannerRepo needs deviceSource, and contentPolicy needs bannerRepo, so this line must sit
        // between those two assignments.
        this.bannerRepo = Providers.singleton(new BannerRepositoryFactory(fileProvider, tokenProvider, this.requestSource, this.deviceSource));
        this.viewHolder = new ViewHolderFactory(viewModule);
        Provider sessionProvider2 = CoreModule.sessionProvider(coreModule);
        ExecutorProvider policyExecutor = ExecutorProvider.instance();
        Provider idProvider2 = AppModule.executorProvider(appModule);
        Provider configProvider = AppModule.configProvider(appModule);
        Provider contextProvider = CoreModule.environmentProvider(coreModule);
        Provider deviceProvider = AppModule.deviceProvider(appModule);
        Provider eventProvider = CoreModule.eventProvider(coreModule);
        Provider localeProvider = AppModule.localeProvider(appModule);
        Provider screenSourceRef = this.screenSource;
        Provider viewHolderRef = this.viewHolder;
        // The policy takes twelve inputs. It is then wrapped five times, as the ad, click,
        // dismiss, load and interaction listeners, and each wrapper is paired with a fresh
        // ExecutorProvider.instance().
        this.contentPolicy = Providers.singleton(new ContentPolicyFactory(sessionProvider2, (Provider) policyExecutor, idProvider2, configProvider, screenSourceRef, this.requestSource, contextProvider, this.bannerRepo, viewHolderRef, deviceProvider, eventProvider, localeProvider));
        ExecutorProvider adPolicyExecutor = ExecutorProvider.instance();
        this.adPolicy = new AdPolicyListenerFactory(this.contentPolicy, (Provider) adPolicyExecutor);
        // 3 single providers (the core ad listener, timerSource, adPolicy) and 2 collection
        // providers from the core module.
        SetProviderBuilder adSetBuilder = SetProviders.builder(3, 2);
        adSetBuilder.addProvider(CoreModule.adListenerProvider(coreModule));
        adSetBuilder.addCollectionProvider(CoreModule.baseAdListenersProvider(coreModule));
        adSetBuilder.addCollectionProvider(CoreModule.extraAdListenersProvider(coreModule));
        adSetBuilder.addProvider(this.timerSource);
        adSetBuilder.addProvider(this.adPolicy);
        this.adListeners = adSetBuilder.build();
        this.adRequester = Providers.singleton(new AdDispatcherFactory(this.adListeners));
        Provider bidSessionProvider = CoreModule.sessionProvider(coreModule);
        Provider bidTimeProvider = AppModule.timeProvider(appModule);
        Provider bidPolicyProvider = AppModule.policyProvider(appModule);
        Provider bidFileProvider = AppModule.fileProvider(appModule);
        // bidder and scheduler are built side by side. The bid, response, status and load-error
        // listeners each take both of them plus an executor.
        this.bidder = Providers.singleton(new BidderFactory(bidSessionProvider, bidTimeProvider, bidPolicyProvider, this.screenSource, this.requestSource, bidFileProvider));
        Provider scheduleSessionProvider = CoreModule.sessionProvider(coreModule);
        Provider scheduleTimeProvider = AppModule.timeProvider(appModule);
        Provider scheduleFileProvider = AppModule.fileProvider(appModule);
        Provider scheduleKeyProvider = AppModule.keyProvider(appModule);
        Provider scheduleDetailProvider = CoreModule.scheduleDetailProvider(coreModule);
        this.scheduler = Providers.singleton(new SchedulerFactory(scheduleSessionProvider, scheduleTimeProvider, this.screenSource, this.requestSource, scheduleFileProvider, scheduleKeyProvider, scheduleDetailProvider));
        ExecutorProvider bidExecutor = ExecutorProvider.instance();
        this.bidListener = Providers.singleton(new BidListenerFactory(this.bidder, (Provider) bidExecutor, this.scheduler));
        Provider impIdProvider = AppModule.executorProvider(appModule);
        this.impListener = Providers.singleton(new ImpressionListenerFactory(this.lifecycleSource, impIdProvider));
        ExecutorProvider clickExecutor = ExecutorProvider.instance();
        this.clickListener = new ClickListenerFactory(this.contentPolicy, (Provider) clickExecutor);
        // Captured once and reused by sessionInteractionListener and countingRenderListener, so
        // both share the component's single SessionState.
        SessionState sessionRef = this.sessionState;
        // 5 single providers (two from the core module, then bid, impression and click listeners)
        // and 2 core-module collections.
        SetProviderBuilder actionSetBuilder = SetProviders.builder(5, 2);
        actionSetBuilder.addProvider(CoreModule.actionListenerProvider(coreModule));
        actionSetBuilder.addProvider(CoreModule.moduleActionListenerProvider(coreModule));
        actionSetBuilder.addCollectionProvider(CoreModule.baseActionListenersProvider(coreModule));
        actionSetBuilder.addCollectionProvider(CoreModule.extraActionListenersProvider(coreModule));
        actionSetBuilder.addProvider(this.bidListener);
        actionSetBuilder.addProvider(this.impListener);
        actionSetBuilder.addProvider(this.clickListener);
        this.actionListeners = actionSetBuilder.build();
        this.actionHandler = Providers.singleton(new ActionDispatcherFactory(this.actionListeners));
        Provider pTaskSessionProvider = CoreModule.sessionProvider(coreModule);
        Provider pTaskBodyProvider = AppModule.bodyProvider(appModule);
        // Shared by requestListener and networkInteractionListener. createCacheKeys also reads it
        // directly.
        this.networkTaskFactory = Providers.singleton(new NetworkTaskFactoryCreator(pTaskSessionProvider, this.downloadSource, this.requestSource, pTaskBodyProvider));
        this.requestListener = new RequestListenerFactory(viewModule, this.networkTaskFactory);
        ExecutorProvider responseExecutor = ExecutorProvider.instance();
        this.responseListener = Providers.singleton(new ResponseListenerFactory(this.bidder, (Provider) responseExecutor, this.scheduler));
        Provider sListenerIdProvider = AppModule.executorProvider(appModule);
        this.errorListener = Providers.singleton(new ErrorListenerFactory(this.lifecycleSource, sListenerIdProvider));
        Provider screenIdProvider = AppModule.executorProvider(appModule);
        this.screenListener = Providers.singleton(new ScreenListenerFactory(this.lifecycleSource, screenIdProvider));
        SetProviderBuilder screenSetBuilder = SetProviders.builder(1, 1);
        screenSetBuilder.addCollectionProvider(CoreModule.screenListenersProvider(coreModule));
        screenSetBuilder.addProvider(this.screenListener);
        this.screenListeners = screenSetBuilder.build();
        // The screen dispatcher is itself wrapped as a listener twice: contextListener joins the
        // account set and screenTrackingListener joins the tracking set. So it has to be assigned
        // before both of those sets.
        this.screenHandler = Providers.singleton(new ScreenDispatcherFactory(this.screenListeners, this.requestSource));
        ExecutorProvider contextExecutor = ExecutorProvider.instance();
        this.contextListener = new ContextListenerFactory(this.screenHandler, (Provider) contextExecutor);
        ExecutorProvider dismissExecutor = ExecutorProvider.instance();
        this.dismissListener = new DismissListenerFactory(this.contentPolicy, (Provider) dismissExecutor);
        ExecutorProvider listenersExecutor = ExecutorProvider.instance();
        // Built from the same three inputs as pageHandlers (pageLoader, an executor, jsonSource).
        // It supplies a set, so it enters the account builder as a collection.
        this.pageAccountListeners = Providers.singleton(new PageAccountListenersFactory(this.pageLoader, (Provider) listenersExecutor, this.jsonSource));
        Provider jsonSourceRef = this.jsonSource;
        // 7 single providers (two core, then request, response, error, context and dismiss
        // listeners) and 3 collections (two core sets plus pageAccountListeners).
        SetProviderBuilder accountSetBuilder = SetProviders.builder(7, 3);
        accountSetBuilder.addProvider(CoreModule.accountListenerProvider(coreModule));
        accountSetBuilder.addProvider(CoreModule.moduleAccountListenerProvider(coreModule));
        accountSetBuilder.addCollectionProvider(CoreModule.baseAccountListenersProvider(coreModule));
        accountSetBuilder.addCollectionProvider(CoreModule.extraAccountListenersProvider(coreModule));
        accountSetBuilder.addProvider(this.requestListener);
        accountSetBuilder.addProvider(this.responseListener);
        accountSetBuilder.addProvider(this.errorListener);
        accountSetBuilder.addProvider(this.contextListener);
        accountSetBuilder.addProvider(this.dismissListener);
        accountSetBuilder.addCollectionProvider(this.pageAccountListeners);
        this.accountListeners = accountSetBuilder.build();
        // Read by pageStore, both snapshot methods, getAccountStore and getLoggerFactory.
        this.accountProvider = Providers.singleton(new AccountDispatcherFactory(this.accountListeners));
        Provider recordTokenProvider = AppModule.tokenProvider(appModule);
        this.sessionRecords = Providers.singleton(new RecordListenerFactory(this.requestSource, recordTokenProvider));
        ExecutorProvider recordExecutor = ExecutorProvider.instance();
        // Wraps the sessionRecords listener with an executor so that it can join the record set.
        this.recordListener = new BoundRecordListenerFactory(this.sessionRecords, (Provider) recordExecutor);
        SetProviderBuilder recordSetBuilder = SetProviders.builder(1, 1);
        recordSetBuilder.addCollectionProvider(CoreModule.recordListenersProvider(coreModule));
        recordSetBuilder.addProvider(this.recordListener);
        this.recordListeners = recordSetBuilder.build();
        // Passed to contentRenderer here, and fetched again in createPageRenderer and
        // getLoggerFactory.
        this.recordStore = Providers.singleton(new RecordDispatcherFactory(this.recordListeners));
        Provider mIdProvider = AppModule.executorProvider(appModule);
        this.sessionListener = Providers.singleton(new SessionListenerFactory(this.lifecycleSource, mIdProvider));
        SetProviderBuilder sessionSetBuilder = SetProviders.builder(1, 1);
        sessionSetBuilder.addCollectionProvider(CoreModule.nodeListenersProvider(coreModule));
        sessionSetBuilder.addProvider(this.sessionListener);
        this.sessionListeners = sessionSetBuilder.build();
        this.nodeConfig = Providers.singleton(new NodeDispatcherFactory(this.sessionListeners));
        Provider trackingIdProvider = AppModule.executorProvider(appModule);
        this.trackingListener = Providers.singleton(new TrackingListenerFactory(this.lifecycleSource, trackingIdProvider));
        ExecutorProvider trackingExecutor = ExecutorProvider.instance();
        this.screenTrackingListener = new ScreenTrackingListenerFactory(this.screenHandler, (Provider) trackingExecutor);
        SetProviderBuilder trackingSetBuilder = SetProviders.builder(2, 1);
        trackingSetBuilder.addCollectionProvider(CoreModule.trackingListenersProvider(coreModule));
        trackingSetBuilder.addProvider(this.trackingListener);
        trackingSetBuilder.addProvider(this.screenTrackingListener);
        this.trackingListeners = trackingSetBuilder.build();
        this.trackingDispatcher = Providers.singleton(new TrackingDispatcherFactory(this.trackingListeners));
        // pageStore takes the finished account and tracking dispatchers, so both sets must be
        // complete before this line. The page interaction and page queue listener providers read
        // it afterwards.
        this.pageStore = Providers.singleton(new PageStoreFactory(this.requestSource, this.accountProvider, this.trackingDispatcher));
        Provider listenerHubRef = this.listenerHub;
        this.sessionInteractionListener = Providers.singleton(new SessionInteractionListenerFactory(sessionRef, listenerHubRef));
        Provider adRequesterRef = this.adRequester;
        // countingRule draws on the ad dispatcher, and countingRenderListener feeds it into the
        // render set, so ad dispatch is reachable from render events.
        this.countingRule = Providers.singleton(new CountingRuleFactory(adRequesterRef));
        this.countingRenderListener = new CountingRenderListenerFactory(sessionRef, this.countingRule);
        Provider renderListenerIdProvider = AppModule.executorProvider(appModule);
        this.renderListener = Providers.singleton(new RenderListenerFactory(this.lifecycleSource, renderListenerIdProvider));
        SetProviderBuilder renderSetBuilder = SetProviders.builder(2, 1);
        renderSetBuilder.addCollectionProvider(CoreModule.renderListenersProvider(coreModule));
        renderSetBuilder.addProvider(this.countingRenderListener);
        renderSetBuilder.addProvider(this.renderListener);
        this.renderListeners = renderSetBuilder.build();
        this.renderDispatcher = Providers.singleton(new RenderDispatcherFactory(this.renderListeners));
        // Counts of 0 and 1: the playback set has no single listeners, only the core module's
        // collection.
        SetProviderBuilder playbackSetBuilder = SetProviders.builder(0, 1);
        playbackSetBuilder.addCollectionProvider(CoreModule.playbackListenersProvider(coreModule));
        this.playbackListeners = playbackSetBuilder.build();
        this.playbackDispatcher = Providers.singleton(new PlaybackDispatcherFactory(this.playbackListeners));
        ExecutorProvider statusExecutor = ExecutorProvider.instance();
        this.statusListener = Providers.singleton(new StatusListenerFactory(this.bidder, (Provider) statusExecutor, this.scheduler));
        // Counts of 1 and 0: a single listener and no collections.
        SetProviderBuilder statusSetBuilder = SetProviders.builder(1, 0);
        statusSetBuilder.addProvider(this.statusListener);
        this.statusListeners = statusSetBuilder.build();
        this.statusDispatcher = Providers.singleton(new StatusDispatcherFactory(this.statusListeners));
        Provider loadIdProvider = AppModule.executorProvider(appModule);
        this.loadListener = Providers.singleton(new LoadListenerFactory(this.lifecycleSource, loadIdProvider));
        ExecutorProvider loadExecutor = ExecutorProvider.instance();
        this.policyLoadListener = new PolicyLoadListenerFactory(this.contentPolicy, (Provider) loadExecutor);
        SetProviderBuilder loadSetBuilder = SetProviders.builder(2, 1);
        loadSetBuilder.addCollectionProvider(CoreModule.loadListenersProvider(coreModule));
        loadSetBuilder.addProvider(this.loadListener);
        loadSetBuilder.addProvider(this.policyLoadListener);
        this.loadListeners = loadSetBuilder.build();
        // A plain factory, not passed through Providers.singleton. loadCoordinator receives it
        // together with loadErrorListeners, which has no dispatcher of its own.
        this.loadDispatcher = new LoadDispatcherFactory(this.loadListeners);
        ExecutorProvider loadErrorExecutor = ExecutorProvider.instance();
        this.loadErrorListener = Providers.singleton(new LoadErrorListenerFactory(this.bidder, (Provider) loadErrorExecutor, this.scheduler));
        SetProviderBuilder loadErrorSetBuilder = SetProviders.builder(1, 0);
        loadErrorSetBuilder.addProvider(this.loadErrorListener);
        this.loadErrorListeners = loadErrorSetBuilder.build();
        ExecutorProvider coordinatorExecutor = ExecutorProvider.instance();
        Provider coordinatorConfigProvider = AppModule.configProvider(appModule);
        this.loadCoordinator = Providers.singleton(new LoadCoordinatorFactory(this.loadDispatcher, this.loadErrorListeners, (Provider) coordinatorExecutor, coordinatorConfigProvider));
        this.pageInteractionListeners = new PageInteractionListenersFactory(viewModule, this.pageStore);
        Provider networkTaskFactoryRef = this.networkTaskFactory;
        this.networkInteractionListener = new NetworkInteractionListenerFactory(viewModule, networkTaskFactoryRef);
        // pageLoaderRef and pageStoreRef are captured here but used only further down, for the
        // page queue and page loader queue listeners.
        Provider keyProvider8 = CoreModule.contextProvider(coreModule);
        Provider bodyProvider3 = AppModule.bodyProvider(appModule);
        Provider workerProvider3 = CoreModule.workerProvider(coreModule);
        Provider pageLoaderRef = this.pageLoader;
        Provider pageStoreRef = this.pageStore;
        this.contextInteractionListener = new ContextInteractionListenerFactory(viewModule, keyProvider8, bodyProvider3, this.requestSource, workerProvider3);
        ExecutorProvider interactionExecutor = ExecutorProvider.instance();
        this.policyInteractionListener = new PolicyInteractionListenerFactory(this.contentPolicy, (Provider) interactionExecutor);
        // 8 single providers and 4 collections. createCacheKeys builds a set with the same layout
        // by hand.
        SetProviderBuilder interactionSetBuilder = SetProviders.builder(8, 4);
        interactionSetBuilder.addProvider(CoreModule.interactionListenerProvider(coreModule));
        interactionSetBuilder.addProvider(CoreModule.moduleInteractionListenerProvider(coreModule));
        interactionSetBuilder.addProvider(CoreModule.viewInteractionListenerProvider(coreModule));
        interactionSetBuilder.addCollectionProvider(CoreModule.baseInteractionListenersProvider(coreModule));
        interactionSetBuilder.addCollectionProvider(CoreModule.extraInteractionListenersProvider(coreModule));
        interactionSetBuilder.addCollectionProvider(CoreModule.optionalInteractionListenersProvider(coreModule));
        interactionSetBuilder.addProvider(CoreModule.auxInteractionListenerProvider(coreModule));
        interactionSetBuilder.addCollectionProvider(this.pageInteractionListeners);
        interactionSetBuilder.addProvider(this.networkInteractionListener);
        interactionSetBuilder.addProvider(this.contextInteractionListener);
        interactionSetBuilder.addProvider(this.sessionInteractionListener);
        interactionSetBuilder.addProvider(this.policyInteractionListener);
        this.interactionListeners = interactionSetBuilder.build();
        // A plain factory over the view module and the merged interaction set; rendererSetup takes
        // it as one of its inputs.
        this.interactionDispatcher = new InteractionDispatcherFactory(viewModule, this.interactionListeners);
        this.nameSource = new NameFactory(prefsReader);
        Provider nameKeyProvider = CoreModule.requestCallbackProvider(coreModule);
        // Combines request info, name, the core request callback and device info.
        // createPageRenderer builds a LocaleInfo by hand from the same four kinds of value.
        this.localeSource = new LocaleInfoFactory(this.requestSource, this.nameSource, nameKeyProvider, this.deviceSource);
        SetProviderBuilder metadataSetBuilder = SetProviders.builder(1, 1);
        metadataSetBuilder.addCollectionProvider(CoreModule.metadataListenersProvider(coreModule));
        metadataSetBuilder.addProvider(CoreModule.metadataListenerProvider(coreModule));
        this.metadataListeners = metadataSetBuilder.build();
        this.metadataDispatcher = new MetadataDispatcherFactory(this.metadataListeners);
        Provider cookieProvider = CoreModule.cookieProvider(coreModule);
        // The renderer setup collects screen, request, event dispatcher, interaction dispatcher,
        // cookie provider, locale, lifecycle and metadata dispatcher into one object for
        // contentRenderer.
        this.rendererSetup = new RendererSetupFactory(this.screenSource, this.requestSource, this.eventStore, this.interactionDispatcher, cookieProvider, this.localeSource, this.lifecycleSource, this.metadataDispatcher);
        this.renderParamsSource = new RenderParamsFactory(viewModule);
        this.renderQueueSource = new RenderQueueFactory(viewModule);
        // the resolver needs the renderer, which needs the resolver, so it is wired through a delegate
        this.lazyResolverList = new DelegatingProvider<>();
        Provider keyProvider2 = CoreModule.contextProvider(coreModule);
        Provider renderOptionsProvider = CoreModule.renderOptionsProvider(coreModule);
        Provider renderIdProvider = AppModule.executorProvider(appModule);
        Provider downloadSourceRef = this.downloadSource;
        // The renderer receives lazyResolverList before it has a delegate. No get is called on it
        // during construction, so the empty delegate is not read here.
        this.contentRenderer = new PageRendererFactory(this.rendererSetup, keyProvider2, this.renderParamsSource, this.viewHolder, downloadSourceRef, this.renderQueueSource, renderOptionsProvider, this.recordStore, this.lazyResolverList, renderIdProvider);
        this.renderSource = new RenderSourceFactory(viewModule, this.contentRenderer);
        Provider keyProvider3 = CoreModule.contextProvider(coreModule);
        Provider resolverOptionsProvider = CoreModule.resolverOptionsProvider(coreModule);
        Provider workerProvider = CoreModule.workerProvider(coreModule);
        Provider renderSourceRef = this.renderSource;
        // Completes the resolver, renderer and resolver loop. This line must stay after
        // renderSource is assigned, because the resolver factory takes renderSourceRef.
        DelegatingProvider.setDelegate(this.lazyResolverList, new LazyResolverFactory(keyProvider3, resolverOptionsProvider, workerProvider, renderSourceRef));
        this.pageQueueListeners = new PageQueueListenersFactory(viewModule, pageStoreRef);
        Provider sessionProvider4 = CoreModule.sessionProvider(coreModule);
        Provider workerProvider2 = CoreModule.workerProvider(coreModule);
        this.urlLoaderSource = new UrlLoaderFactory(viewModule, sessionProvider4, workerProvider2);
        // loaderState wraps the URL loader factory, and loaderQueueListener reads loaderState.
        this.loaderState = Providers.singleton(new LoaderStateFactory(this.urlLoaderSource));
        ExecutorProvider queueExecutor = ExecutorProvider.instance();
        this.loaderQueueListener = new LoaderQueueListenerFactory(viewModule, this.loaderState, (Provider) queueExecutor);
        ExecutorProvider queueSetExecutor = ExecutorProvider.instance();
        this.pageLoaderQueueListeners = Providers.singleton(new PageLoaderQueueListenersFactory(pageLoaderRef, (Provider) queueSetExecutor, jsonSourceRef));
        // 1 single provider (loaderQueueListener) and 3 collections (core, page store and page
        // loader queue sets).
        SetProviderBuilder queueSetBuilder = SetProviders.builder(1, 3);
        queueSetBuilder.addCollectionProvider(CoreModule.queueListenersProvider(coreModule));
        queueSetBuilder.addCollectionProvider(this.pageQueueListeners);
        queueSetBuilder.addProvider(this.loaderQueueListener);
        queueSetBuilder.addCollectionProvider(this.pageLoaderQueueListeners);
        this.queueListeners = queueSetBuilder.build();
        Provider keyProvider4 = CoreModule.contextProvider(coreModule);
        this.eventQueue = Providers.singleton(new EventQueueFactory(keyProvider4, this.queueListeners, this.requestSource));
        Provider keyProvider5 = CoreModule.contextProvider(coreModule);
        Provider bodyProvider2 = AppModule.bodyProvider(appModule);
        Provider storageProvider = AppModule.storageProvider(appModule);
        CookieJar cookieJarRef = this.cookieJar;
        // cookieStore combines the shared CookieJar with context, body, request and storage
        // providers. pageSessionSource and routeState both depend on it.
        this.cookieStore = Providers.singleton(new CookieStoreFactory(cookieJarRef, keyProvider5, bodyProvider2, this.requestSource, storageProvider));
        Provider keyProvider6 = CoreModule.contextProvider(coreModule);
        Provider cookieStoreRef = this.cookieStore;
        PageModel pageModelRef = this.pageModel;
        this.pageSessionSource = Providers.singleton(new PageSessionFactory(pageModelRef, keyProvider6, cookieStoreRef));
        Provider noticeSourceProvider = CoreModule.noticeSourceProvider(coreModule);
        this.noticeListener = new NoticeListenerFactory(viewModule, noticeSourceProvider);
        SetProviderBuilder noticeSetBuilder = SetProviders.builder(1, 1);
        noticeSetBuilder.addCollectionProvider(CoreModule.noticeListenersProvider(coreModule));
        noticeSetBuilder.addProvider(this.noticeListener);
        this.noticeListeners = noticeSetBuilder.build();
        this.noticeDispatcher = Providers.singleton(new NoticeDispatcherFactory(this.noticeListeners));
        Provider routeConfigProvider = CoreModule.routeConfigProvider(coreModule);
        Provider snapshotConfigProvider = CoreModule.snapshotConfigProvider(coreModule);
        Provider idProvider3 = AppModule.executorProvider(appModule);
        Provider deviceProvider2 = AppModule.deviceProvider(appModule);
        Provider fileProvider2 = AppModule.fileProvider(appModule);
        Provider tokenProvider2 = AppModule.tokenProvider(appModule);
        Provider policyProvider2 = AppModule.policyProvider(appModule);
        Provider keyProvider7 = AppModule.keyProvider(appModule);
        // Seventeen inputs spanning actions, ads, rendering, the event queue, page loading, page
        // session, cookies, notices and nodes. Every one of them must already be assigned, which
        // is why this is the constructor's last step.
        this.routeState = Providers.singleton(new RouteStateFactory(this.actionHandler, this.adRequester, routeConfigProvider, this.renderDispatcher, snapshotConfigProvider, idProvider3, this.eventQueue, this.pageLoader, this.pageSessionSource, this.cookieStore, deviceProvider2, this.noticeDispatcher, fileProvider2, tokenProvider2, policyProvider2, keyProvider7, this.nodeConfig));
    }

    /**
     * Returns the account dispatcher built over the merged account listener set.
     */
    @Override
    public final AccountDispatcher getAccountStore()
    {
        return accountProvider.get();
    }

    /**
     * Returns the event dispatcher built over the merged interceptors set.
     */
    @Override
    public final EventDispatcher getSessionStore()
    {
        return eventStore.get();
    }

    /**
     * Each call builds a new Snapshot. The interaction dispatcher comes from createCacheKeys on
     * every call, while the other dispatchers come from their providers and the snapshot config
     * from the core module.
     */
    @Override
    public final Snapshot createSnapshot()
    {
        return new Snapshot(actionHandler.get(), nodeConfig.get(), accountProvider.get(), adRequester.get(), createCacheKeys(), (SnapshotConfig) CoreModule.snapshotConfigProvider(coreModule).get(), renderDispatcher.get(), playbackDispatcher.get(), statusDispatcher.get(), loadCoordinator.get());
    }

    /**
     * Takes the same ten arguments in the same order as createSnapshot; only the result type
     * differs, so keep the two methods in step.
     */
    @Override
    public final AlternateSnapshot createSnapshotAlt()
    {
        return new AlternateSnapshot(actionHandler.get(), nodeConfig.get(), accountProvider.get(), adRequester.get(), createCacheKeys(), (SnapshotConfig) CoreModule.snapshotConfigProvider(coreModule).get(), renderDispatcher.get(), playbackDispatcher.get(), statusDispatcher.get(), loadCoordinator.get());
    }

    /**
     * Mirrors the rendererSetup and contentRenderer provider chain, but reads its values straight
     * from the prefs reader, view module and core module. Each value from the prefs reader or view
     * module, apart from name, device info and download client, goes through Checks.notNull before
     * use.
     */
    @Override
    public final PageRenderer createPageRenderer()
    {
        ScreenInfo receiver = prefsReader.screenInfo();
        Checks.notNull(receiver);
        // origin and base both come from prefsReader.requestInfo(), read and checked separately.
        RequestInfo origin = prefsReader.requestInfo();
        Checks.notNull(origin);
        EventDispatcher keyword = eventStore.get();
        // The fourth RendererSetup argument is a freshly built interaction dispatcher, not the
        // interactionDispatcher field.
        InteractionDispatcher sessionState = createCacheKeys();
        DisplayText text = CoreModule.interactionConfig(coreModule).text();
        RequestInfo base = prefsReader.requestInfo();
        Checks.notNull(base);
        String token = prefsReader.name();
        RequestCallback callback = (RequestCallback) CoreModule.requestCallbackProvider(coreModule).get();
        DeviceInfo span = prefsReader.deviceInfo();
        LocaleInfo locale = new LocaleInfo(base, token, callback, span);
        LifecycleMonitor view = lifecycleSource.get();
        // The expected size of 2 covers the interaction config's metadata set plus the default
        // listener. This dispatcher is built here instead of being taken from the
        // metadataDispatcher field.
        SetBuilder metadataBuilder = SetBuilders.withExpectedSize(2);
        metadataBuilder.addAll(MetadataListenerSets.from(CoreModule.interactionConfig(coreModule)));
        metadataBuilder.add(CoreModule.defaultMetadataListener(coreModule));
        MetadataDispatcher observer = MetadataDispatcherFactory.create(metadataBuilder.build());
        RendererSetup rendererLocal = new RendererSetup(receiver, origin, keyword, sessionState, text, locale, view, observer);
        Context ctx = (Context) CoreModule.contextProvider(coreModule).get();
        RenderParams params = this.clock.renderParams();
        Checks.notNull(params);
        View host = this.clock.view();
        Checks.notNull(host);
        DownloadClient client = this.clock.downloadClient();
        RenderQueue queue = this.clock.renderQueue();
        Checks.notNull(queue);
        RenderHandler handler = CoreModule.renderHandlerSource(coreModule).handler();
        Checks.notNull(handler);
        // The resolver provider is handed over through Providers.lazy instead of having get called
        // on it here. The executor comes from AppModule.executorProvider and is cast to Executor.
        return PageRendererFactory.create(rendererLocal, ctx, params, host, client, queue, handler, recordStore.get(), Providers.lazy(lazyResolverList), (Executor) AppModule.executorProvider(appModule).get());
    }

    @Override
    public final EventQueue getEventQueue()
    {
        return eventQueue.get();
    }

    @Override
    public final RouteState getRouteState()
    {
        return routeState.get();
    }

    /**
     * Each call creates a new logger factory from the action, account and record dispatchers, the
     * event queue and the page loader.
     */
    @Override
    public final LoggerFactory getLoggerFactory()
    {
        return LoggerFactories.create(actionHandler.get(), accountProvider.get(), recordStore.get(), eventQueue.get(), pageLoader.get());
    }

    /**
     * Assembles an interaction dispatcher by hand, in the same slot order as the constructor's
     * interaction set. The page, network, context and policy listeners are built here from
     * ViewModule helpers and direct values rather than taken from the matching providers.
     */
    public final InteractionDispatcher createCacheKeys()
    {
        ViewModule viewModule = clock;
        // 12 equals the 8 single adds plus the 4 addAll calls below.
        SetBuilder result = SetBuilders.withExpectedSize(12);
        result.add((BoundListener) CoreModule.interactionListenerProvider(coreModule).get());
        result.add((BoundListener) CoreModule.moduleInteractionListenerProvider(coreModule).get());
        result.add((BoundListener) CoreModule.viewInteractionListenerProvider(coreModule).get());
        result.addAll(CoreModule.interactionListenerSet(coreModule));
        result.addAll(CoreModule.interactionConfig(coreModule).interactionListeners());
        // Fills the slot of the optional interaction collection with an empty set, so that slot
        // contributes no listeners.
        Set batch = Collections.emptySet();
        Checks.notNull(batch);
        result.addAll(batch);
        result.add((BoundListener) CoreModule.auxInteractionListenerProvider(coreModule).get());
        // The page store instance is turned into its listener set through
        // ViewModule.pageStoreListeners.
        Set<BoundListener<InteractionListener>> pageListeners = ViewModule.pageStoreListeners(pageStore.get());
        Checks.notNull(pageListeners);
        result.addAll(pageListeners);
        result.add(ViewModule.networkTaskListener(networkTaskFactory.get()));
        Context ctx = (Context) CoreModule.contextProvider(coreModule).get();
        Resolver resolver = AppModule.resolverSource(appModule).resolver();
        Checks.notNull(resolver);
        RequestInfo request = prefsReader.requestInfo();
        Checks.notNull(request);
        // The context listener is built from the core context, the app module's resolver, checked
        // request info and the core context options.
        result.add(ViewModule.contextListener(ctx, resolver, request, ContextOptions.from(CoreModule.contextOptions(coreModule))));
        result.add((BoundListener<InteractionListener>) sessionInteractionListener.get());
        ContentPolicy policy = contentPolicy.get();
        // The policy is paired with AppExecutors.defaultExecutor here, whereas the constructor
        // pairs it with ExecutorProvider.instance().
        ListenerExecutor executor = AppExecutors.defaultExecutor;
        Checks.notNull(executor);
        result.add(new BoundListener<>(policy, executor));
        // The view module, held in the clock field, turns the finished set into the returned
        // dispatcher.
        return viewModule.interactionDispatcher(result.build());
    }

}

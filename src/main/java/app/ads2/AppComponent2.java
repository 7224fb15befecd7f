/*
 * Builds an object graph of ValueProvider factories from the app, service, config, lifecycle and
 * dispatcher modules, and exposes a few of its products through overridden accessors. The
 * constructor creates each provider only after the providers it takes. It starts with
 * configuration and session data, then request tracking, then per-event listener sets and their
 * emitters, then loaders, syncing and presenters. Listener entries from the service module and
 * from shared internal sources such as the event relay, ad loader, visibility tracker and request
 * monitor are pooled per event kind. Each pooled set is handed to a single factory. A delegating
 * provider breaks the cycle between the navigator and the presenters that need it.
 */
package app.ads2;

import android.view.View;

import java.util.Set;

import org.json.JSONObject;

import client.ClickCallback;
import events.PlayerController;

public final class AppComponent2 extends BaseComponent {

    public final AppComponent2 self = this;

    /**
     * Only serviceModule, lifecycle and dispatcher are read again after construction.
     * getSessionBundle calls them directly each time instead of going through the providers that
     * the constructor built from them.
     */
    public final AppModule appModule;
    public final ServiceModule serviceModule;
    /**
     * Created here rather than passed in. The same instance goes to the session media listener,
     * the session show listener and the session click callback, so all three share one store.
     */
    public final SessionStore sessionStore;
    public final LifecycleModule lifecycle;
    public final DispatcherModule dispatcher;
    /**
     * Each provider field is assigned exactly once, in the constructor. The order of these
     * declarations does not matter, but the order of the assignments in the constructor does.
     */
    public final ValueProvider<RequestClock> requestClock;
    public final ValueProvider<AdConfig> adConfig;
    public final ValueProvider<JSONObject> settingsJson;
    public final ValueProvider<SessionManager> sessionManager;
    public final ValueProvider<SessionInfo> sessionSource;
    public final ValueProvider<JSONObject> cachedJson;
    public final ValueProvider<RequestContext> requestContext;
    public final ValueProvider<RequestTracker> requestTracker;
    public final ValueProvider<RequestTimer> requestTimer;
    public final ValueProvider<RequestMonitor> requestMonitor;
    public final ValueProvider<Set<ListenerEntry<MediaListener>>> monitorMediaListeners;
    public final ValueProvider reporter;
    public final ValueProvider<ListenerEntry<MediaListener>> sessionMediaListener;
    public final ValueProvider<Set<ListenerEntry<MediaListener>>> mediaListeners;
    public final ValueProvider<MediaRegistry> mediaRegistry;
    public final ValueProvider<EventRelay> eventRelay;
    public final ValueProvider<ListenerEntry<ClickListener>> relayClickListener;
    public final ValueProvider<SharingConfig> sharingProvider;
    public final ValueProvider<LocaleConfig> localeProvider;
    public final ValueProvider<ViewRenderer> viewRenderer;
    public final ValueProvider<View> rootView;
    public final ValueProvider<AdLoader> adLoader;
    public final ValueProvider<ListenerEntry<ClickListener>> loaderClickListener;
    public final ValueProvider<Set<ListenerEntry<ClickListener>>> clickListeners;
    public final ValueProvider<ClickEmitter> clickEmitter;
    public final ValueProvider<VisibilityTracker> visibilityTracker;
    public final ValueProvider<ExposureMonitor> exposureMonitor;
    public final ValueProvider<ListenerEntry<AdEventListener>> trackerAdListener;
    public final ValueProvider<ListenerEntry<AdEventListener>> relayAdListener;
    public final ValueProvider<ListenerEntry<AdEventListener>> loaderAdListener;
    public final ValueProvider<Set<ListenerEntry<AdEventListener>>> adListeners;
    public final ValueProvider<AdEventEmitter> adEventEmitter;
    public final ValueProvider<Set<ListenerEntry<LoadListener>>> monitorLoadListeners;
    public final ValueProvider<ListenerEntry<LoadListener>> trackerLoadListener;
    public final ValueProvider<ListenerEntry<LoadListener>> relayLoadListener;
    public final ValueProvider<ListenerEntry<PlaybackListener>> relayPlaybackListener;
    public final ValueProvider<ViewState> viewState;
    public final ValueProvider<ListenerEntry<PlaybackListener>> viewStatePlaybackListener;
    public final ValueProvider<Set<ListenerEntry<PlaybackListener>>> playbackListeners;
    public final ValueProvider<PlaybackEmitter> playbackEmitter;
    public final ValueProvider<ListenerEntry<LoadListener>> playbackLoadListener;
    public final ValueProvider<ListenerEntry<LoadListener>> loaderLoadListener;
    public final ValueProvider<HostInfo> hostInfo;
    public final ValueProvider<HostSession> hostSession;
    public final ValueProvider<ListenerEntry<LoadListener>> hostLoadListener;
    public final ValueProvider<Set<ListenerEntry<LoadListener>>> loadListeners;
    public final ValueProvider<LoadEmitter> loadEmitter;
    public final ValueProvider<CloseListener> closeListener;
    public final ValueProvider<ListenerEntry<CloseListener>> closeListenerEntry;
    public final ValueProvider<Set<ListenerEntry<CloseListener>>> closeListeners;
    public final ValueProvider<CloseEmitter> closeEmitter;
    public final ValueProvider<ListenerEntry<ResumeListener>> relayResumeListener;
    public final ValueProvider<Set<ListenerEntry<ResumeListener>>> resumeListeners;
    public final ValueProvider<ResumeEmitter> resumeEmitter;
    public final ValueProvider<ListenerEntry<ShowListener>> sessionShowListener;
    public final ValueProvider<ListenerEntry<ShowListener>> loaderShowListener;
    public final ValueProvider<Set<ListenerEntry<ShowListener>>> showListeners;
    public final ValueProvider<ShowEmitter> showEmitter;
    public final ValueProvider<ClickHandler> clickHandler;
    public final ValueProvider<ListenerEntry<ClickCallback>> sessionClickCallback;
    public final ValueProvider<ListenerEntry<ClickCallback>> relayClickCallback;
    public final ValueProvider<Set<ListenerEntry<ClickCallback>>> clickCallbacks;
    public final ValueProvider<ClickCallbackEmitter> clickCallbackEmitter;
    public final ValueProvider<Set<ListenerEntry<PlayerController.Callback>>> playerCallbacks;
    public final ValueProvider<PlayerCallbackEmitter> playerCallbackEmitter;
    public final ValueProvider<ListenerEntry<VisibilityListener>> trackerVisibilityListener;
    public final ValueProvider<Set<ListenerEntry<VisibilityListener>>> visibilityListeners;
    public final ValueProvider<VisibilityEmitter> visibilityEmitter;
    public final ValueProvider<ListenerEntry<MetadataListener>> relayMetadataListener;
    public final ValueProvider<ListenerEntry<MetadataListener>> loaderMetadataListener;
    public final ValueProvider<Set<ListenerEntry<MetadataListener>>> metadataListeners;
    public final ValueProvider<MetadataEmitter> metadataEmitter;
    public final ValueProvider<ListenerEntry<ViewabilityListener>> trackerViewabilityListener;
    public final ValueProvider<Set<ListenerEntry<ViewabilityListener>>> viewabilityListeners;
    public final ValueProvider<MetadataReporter> metadataReporter;
    public final ValueProvider<String> unitId;
    public final ValueProvider<RequestDescriptor> requestDescriptor;
    public final ValueProvider<Set<ListenerEntry<ReadyListener>>> readyListeners;
    public final ValueProvider<ReadyEmitter> readyEmitter;
    public final ValueProvider<AdPresenter> adPresenter;
    public final ValueProvider<DispatchQueue> dispatchQueue;
    public final ValueProvider<QueueWorker> queueWorker;
    public final ValueProvider<Set<ListenerEntry<SignalListener>>> monitorSignalListeners;
    public final ValueProvider<Set<ListenerEntry<SignalListener>>> signalListeners;
    /**
     * signalCache and offlineCache have the same type but come from different factories.
     * signalCache is given the signal listener set and goes to dataSyncer. offlineCache takes only
     * the worker and adConfig and goes to the subscription manager.
     */
    public final ValueProvider<OfflineCache> signalCache;
    public final ValueProvider<DataSyncer> dataSyncer;
    public final ValueProvider<WorkScheduler> workScheduler;
    /**
     * Built from the same ContextDefaultsFactory.create() defaults as requestContext, but only
     * with app settings, without adConfig or cachedJson. It backs contextLoader, not the request
     * monitor chain.
     */
    public final ValueProvider<RequestContext> fallbackContext;
    public final ValueProvider<ContextLoader> contextLoader;
    public final ValueProvider<ContentLoader> contentLoader;
    public final ValueProvider<CacheCleaner> cacheCleaner;
    public final ValueProvider<HostBridge> hostBridge;
    public final ValueProvider<BridgeClient> bridgeClient;
    public final ValueProvider<PageController> pageController;
    /**
     * Declared as a plain ValueProvider but holds a DelegatingProvider, whose target is set only
     * at the end of the constructor.
     */
    public final ValueProvider<Navigator> navigatorSource;
    public final ValueProvider<DialogPresenter> dialogProvider;
    public final ValueProvider<ToastPresenter> toastProvider;
    public final ValueProvider<SnackbarPresenter> snackbarProvider;
    public final ValueProvider<OverlayPresenter> overlayProvider;
    public final ValueProvider<ReviewPresenter> reviewProvider;
    public final ValueProvider<FeedbackChannel> feedbackProvider;
    public final ValueProvider<ShareManager> shareProvider;
    public final ValueProvider<OfflineCache> offlineCache;
    public final ValueProvider<SubscriptionManager> subscriptionProvider;
    public final ValueProvider<WalletManager> walletProvider;

    /**
     * Java rejects reading a blank final field before it is assigned, so each line can only use
     * providers assigned above it. A new provider must go after every provider it takes.
     */
    public AppComponent2(
        AppModule appModule,
        ServiceModule serviceModule,
        ConfigModule configModule,
        LifecycleModule lifecycle,
        DispatcherModule dispatcher,
        ParentComponent parent) {
        this.appModule = appModule;
        this.serviceModule = serviceModule;
        sessionStore = new SessionStore();
        this.lifecycle = lifecycle;
        this.dispatcher = dispatcher;
        requestClock = Providers.cached(new RequestClockFactory(AppModule.timeSourceProvider(appModule)));
        // adConfig is passed to most of the factories below. Like settingsJson and sessionSource
        // right after it, it is not wrapped in Providers.cached, while sessionManager and
        // cachedJson are.
        adConfig = new AdConfigFactory(configModule);
        settingsJson = new SettingsJsonFactory(dispatcher);
        // Session chain: adConfig and settingsJson build the session manager, sessionSource
        // combines it with the dispatcher, cachedJson builds on sessionSource, and requestContext
        // joins cachedJson with adConfig, app settings and defaults.
        sessionManager = Providers.cached(new SessionManagerFactory(adConfig, settingsJson));
        sessionSource = new SessionInfoFactory(dispatcher, sessionManager);
        cachedJson = Providers.cached(new CachedJsonFactory(dispatcher, sessionSource));
        requestContext = Providers.cached(new RequestContextFactory(adConfig, AppModule.settingsProvider(appModule), cachedJson,
            ContextDefaultsFactory.create()));
        // requestContext feeds both the tracker and the timer. requestClock is shared by the timer
        // and the monitor, so all three read the same clock provider.
        requestTracker = Providers.cached(new RequestTrackerFactory(ServiceModule.serviceContextProvider(serviceModule), requestContext));
        requestTimer = Providers.cached(new RequestTimerFactory(requestContext, requestClock,
            (ValueProvider) BackgroundExecutorFactory.create()));
        // requestMonitor is the common source of three monitor listener sets: media here, and load
        // and signal further down. Each set is built from the monitor, a listener executor and
        // cachedJson.
        requestMonitor = Providers.cached(new RequestMonitorFactory(requestClock, requestTracker, AppModule.contextProvider(appModule),
            requestTimer, AppModule.schedulerProvider(appModule)));
        // Already a set provider, so it joins mediaSet through addSet rather than add.
        monitorMediaListeners = Providers.cached(new MonitorMediaListenersFactory(requestMonitor,
            (ValueProvider) ListenerExecutorFactory.create(), cachedJson));
        // The reporter is shared by the session media listener and the session show listener, each
        // paired with sessionStore.
        reporter = Providers.cached(new ReporterFactory(ServiceModule.workerProvider(serviceModule), adConfig,
            AppModule.reportingProvider(appModule)));
        sessionMediaListener = Providers.cached(new SessionMediaListenerFactory(sessionStore, reporter));
        // In every builder here the two arguments match the number of add calls and addSet calls
        // that follow. For example, builder(1, 3) precedes three addSet calls and one add.
        ProviderSetBuilder mediaSet = SetFactoryBuilder.builder(1, 3);
        mediaSet.addSet(ServiceModule.mediaListenerSet(serviceModule));
        mediaSet.addSet(ServiceModule.extraMediaListenerSet(serviceModule));
        mediaSet.addSet(monitorMediaListeners);
        mediaSet.add(sessionMediaListener);
        mediaListeners = mediaSet.build();
        // The registry built over all media listeners is consumed by adPresenter.
        mediaRegistry = Providers.cached(new MediaRegistryFactory(mediaListeners));
        // One relay instance contributes entries to the click, ad, load, playback, resume, click
        // callback and metadata sets, each built with the app context. adPresenter also takes the
        // relay directly.
        eventRelay = Providers.cached(EventRelayFactory.create());
        relayClickListener = Providers.cached(new RelayClickListenerFactory(eventRelay, AppModule.contextProvider(appModule)));
        sharingProvider = new SharingConfigFactory(configModule);
        localeProvider = new LocaleConfigFactory(configModule);
        viewRenderer = Providers.cached(new ViewRendererFactory(AppModule.displayProvider(appModule), AppModule.storageProvider(appModule),
            adConfig, localeProvider));
        rootView = new RootViewFactory(lifecycle);
        // The ad loader contributes entries to the click, ad, load, show and metadata sets. Each
        // entry is built from adLoader plus its own ListenerExecutorFactory.create() result, and
        // none of them is wrapped in Providers.cached.
        adLoader = Providers.cached(new AdLoaderFactory(ServiceModule.serviceContextProvider(serviceModule),
            (ValueProvider) ListenerExecutorFactory.create(), AppModule.contextProvider(appModule), AppModule.metricsProvider(appModule),
            sharingProvider, adConfig, ServiceModule.loaderServiceProvider(serviceModule), viewRenderer, rootView,
            AppModule.networkProvider(appModule), ServiceModule.loaderOptionsProvider(serviceModule),
            AppModule.loaderConfigProvider(appModule)));
        loaderClickListener = new LoaderClickListenerFactory(adLoader, (ValueProvider) ListenerExecutorFactory.create());
        // Three single entries (the service module listener, relay and loader) plus two service
        // module sets, matching builder(3, 2).
        ProviderSetBuilder clickSet = SetFactoryBuilder.builder(3, 2);
        clickSet.add(ServiceModule.clickListener(serviceModule));
        clickSet.addSet(ServiceModule.clickListenerSet(serviceModule));
        clickSet.addSet(ServiceModule.extraClickListenerSet(serviceModule));
        clickSet.add(relayClickListener);
        clickSet.add(loaderClickListener);
        clickListeners = clickSet.build();
        clickEmitter = Providers.cached(new ClickEmitterFactory(clickListeners));
        // The visibility tracker and exposure monitor share service context, visibility config,
        // sharing, adConfig and display inputs. Together they back the tracker entries for the ad,
        // load, visibility and viewability sets, each built from the tracker, an executor and the
        // monitor.
        visibilityTracker = Providers.cached(new VisibilityTrackerFactory(ServiceModule.serviceContextProvider(serviceModule),
            AppModule.visibilityConfigProvider(appModule), AppModule.trackerConfigProvider(appModule), sharingProvider, adConfig,
            AppModule.displayProvider(appModule)));
        exposureMonitor = Providers.cached(new ExposureMonitorFactory(ServiceModule.serviceContextProvider(serviceModule),
            AppModule.visibilityConfigProvider(appModule), sharingProvider, adConfig, AppModule.displayProvider(appModule),
            AppModule.exposureConfigProvider(appModule), ServiceModule.exposureServiceProvider(serviceModule)));
        trackerAdListener = Providers.cached(new TrackerAdListenerFactory(visibilityTracker,
            (ValueProvider) ListenerExecutorFactory.create(), exposureMonitor));
        relayAdListener = Providers.cached(new RelayAdListenerFactory(eventRelay, AppModule.contextProvider(appModule)));
        loaderAdListener = new LoaderAdListenerFactory(adLoader, (ValueProvider) ListenerExecutorFactory.create());
        // Five single entries (two from the service module, then tracker, relay and loader) and
        // two service module sets.
        ProviderSetBuilder adSet = SetFactoryBuilder.builder(5, 2);
        adSet.add(ServiceModule.adListener(serviceModule));
        adSet.add(ServiceModule.extraAdListener(serviceModule));
        adSet.addSet(ServiceModule.adListenerSet(serviceModule));
        adSet.addSet(ServiceModule.extraAdListenerSet(serviceModule));
        adSet.add(trackerAdListener);
        adSet.add(relayAdListener);
        adSet.add(loaderAdListener);
        adListeners = adSet.build();
        adEventEmitter = Providers.cached(new AdEventEmitterFactory(adListeners));
        monitorLoadListeners = Providers.cached(new MonitorLoadListenersFactory(requestMonitor,
            (ValueProvider) ListenerExecutorFactory.create(), cachedJson));
        trackerLoadListener = Providers.cached(new TrackerLoadListenerFactory(visibilityTracker,
            (ValueProvider) ListenerExecutorFactory.create(), exposureMonitor));
        relayLoadListener = Providers.cached(new RelayLoadListenerFactory(eventRelay, AppModule.contextProvider(appModule)));
        relayPlaybackListener = Providers.cached(new RelayPlaybackListenerFactory(eventRelay, AppModule.contextProvider(appModule)));
        // viewState is shared by the view state playback listener here and the navigator at the
        // end of the constructor.
        viewState = Providers.cached(ViewStateFactory.create());
        viewStatePlaybackListener = new ViewStatePlaybackListenerFactory(viewState, (ValueProvider) ListenerExecutorFactory.create());
        ProviderSetBuilder playbackSet = SetFactoryBuilder.builder(2, 1);
        playbackSet.addSet(ServiceModule.playbackListenerSet(serviceModule));
        playbackSet.add(relayPlaybackListener);
        playbackSet.add(viewStatePlaybackListener);
        playbackListeners = playbackSet.build();
        // After playbackEmitter is built from the playback set and adConfig, playbackLoadListener
        // wraps that emitter as a load listener. The load set therefore carries an entry built
        // over the playback emitter.
        playbackEmitter = Providers.cached(new PlaybackEmitterFactory(playbackListeners, adConfig));
        playbackLoadListener = new PlaybackLoadListenerFactory(playbackEmitter, (ValueProvider) ListenerExecutorFactory.create());
        loaderLoadListener = new LoaderLoadListenerFactory(adLoader, (ValueProvider) ListenerExecutorFactory.create());
        // hostInfo reads from lifecycle. hostSession combines it with sessionSource, and the host
        // load listener pairs that session with the dispatcher.
        hostInfo = new HostInfoFactory(lifecycle);
        hostSession = Providers.cached(new HostSessionFactory(hostInfo, sessionSource));
        hostLoadListener = new HostLoadListenerFactory(dispatcher, hostSession);
        // The largest set has seven single entries: two service module listeners, then tracker,
        // relay, playback emitter, loader and host. It also has three sets: two from the service
        // module and the monitor's load listeners.
        ProviderSetBuilder loadSet = SetFactoryBuilder.builder(7, 3);
        loadSet.add(ServiceModule.loadListener(serviceModule));
        loadSet.add(ServiceModule.extraLoadListener(serviceModule));
        loadSet.addSet(ServiceModule.loadListenerSet(serviceModule));
        loadSet.addSet(ServiceModule.extraLoadListenerSet(serviceModule));
        loadSet.addSet(monitorLoadListeners);
        loadSet.add(trackerLoadListener);
        loadSet.add(relayLoadListener);
        loadSet.add(playbackLoadListener);
        loadSet.add(loaderLoadListener);
        loadSet.add(hostLoadListener);
        loadListeners = loadSet.build();
        // Within this constructor the load emitter's only consumer is dataSyncer.
        loadEmitter = Providers.cached(new LoadEmitterFactory(loadListeners));
        // The internal close listener is built from adConfig and storage, then wrapped as a set
        // entry with its own listener executor.
        closeListener = Providers.cached(new CloseListenerFactory(adConfig, AppModule.storageProvider(appModule)));
        closeListenerEntry = new CloseListenerEntryFactory(closeListener, (ValueProvider) ListenerExecutorFactory.create());
        ProviderSetBuilder closeSet = SetFactoryBuilder.builder(1, 1);
        closeSet.addSet(ServiceModule.closeListenerSet(serviceModule));
        closeSet.add(closeListenerEntry);
        closeListeners = closeSet.build();
        closeEmitter = Providers.cached(new CloseEmitterFactory(closeListeners));
        relayResumeListener = Providers.cached(new RelayResumeListenerFactory(eventRelay, AppModule.contextProvider(appModule)));
        ProviderSetBuilder resumeSet = SetFactoryBuilder.builder(1, 1);
        resumeSet.addSet(ServiceModule.resumeListenerSet(serviceModule));
        resumeSet.add(relayResumeListener);
        resumeListeners = resumeSet.build();
        resumeEmitter = Providers.cached(new ResumeEmitterFactory(resumeListeners));
        sessionShowListener = Providers.cached(new SessionShowListenerFactory(sessionStore, reporter));
        loaderShowListener = new LoaderShowListenerFactory(adLoader, (ValueProvider) ListenerExecutorFactory.create());
        // Six single entries: four from the service module, including the fallback, plus the
        // session and loader listeners. There are also three service module sets. The resulting
        // showEmitter goes to adPresenter.
        ProviderSetBuilder showSet = SetFactoryBuilder.builder(6, 3);
        showSet.add(ServiceModule.showListener(serviceModule));
        showSet.add(ServiceModule.extraShowListener(serviceModule));
        showSet.add(ServiceModule.additionalShowListener(serviceModule));
        showSet.addSet(ServiceModule.showListenerSet(serviceModule));
        showSet.addSet(ServiceModule.extraShowListenerSet(serviceModule));
        showSet.addSet(ServiceModule.additionalShowListenerSet(serviceModule));
        showSet.add(ServiceModule.fallbackShowListener(serviceModule));
        showSet.add(sessionShowListener);
        showSet.add(loaderShowListener);
        showListeners = showSet.build();
        showEmitter = Providers.cached(new ShowEmitterFactory(showListeners));
        clickHandler = Providers.cached(new ClickHandlerFactory(clickEmitter));
        // Pairs sessionStore with clickHandler, which is itself built over clickEmitter. The click
        // callback set therefore holds an entry linked to the click emitter.
        sessionClickCallback = new SessionClickCallbackFactory(sessionStore, clickHandler);
        relayClickCallback = Providers.cached(new RelayClickCallbackFactory(eventRelay, AppModule.contextProvider(appModule)));
        ProviderSetBuilder clickCallbackSet = SetFactoryBuilder.builder(2, 1);
        clickCallbackSet.addSet(ServiceModule.clickCallbackSet(serviceModule));
        clickCallbackSet.add(sessionClickCallback);
        clickCallbackSet.add(relayClickCallback);
        clickCallbacks = clickCallbackSet.build();
        clickCallbackEmitter = Providers.cached(new ClickCallbackEmitterFactory(clickCallbacks));
        // Only the service module set contributes, so builder(0, 1) has no single entries.
        ProviderSetBuilder playerCallbackSet = SetFactoryBuilder.builder(0, 1);
        playerCallbackSet.addSet(ServiceModule.playerCallbackSet(serviceModule));
        playerCallbacks = playerCallbackSet.build();
        playerCallbackEmitter = Providers.cached(new PlayerCallbackEmitterFactory(playerCallbacks));
        trackerVisibilityListener = Providers.cached(new TrackerVisibilityListenerFactory(visibilityTracker,
            (ValueProvider) ListenerExecutorFactory.create(), exposureMonitor));
        // Like the viewability set below, this holds just the tracker entry, giving builder(1, 0).
        ProviderSetBuilder visibilitySet = SetFactoryBuilder.builder(1, 0);
        visibilitySet.add(trackerVisibilityListener);
        visibilityListeners = visibilitySet.build();
        visibilityEmitter = Providers.cached(new VisibilityEmitterFactory(visibilityListeners));
        relayMetadataListener = Providers.cached(new RelayMetadataListenerFactory(eventRelay, AppModule.contextProvider(appModule)));
        loaderMetadataListener = new LoaderMetadataListenerFactory(adLoader, (ValueProvider) ListenerExecutorFactory.create());
        ProviderSetBuilder metadataSet = SetFactoryBuilder.builder(2, 1);
        metadataSet.addSet(ServiceModule.metadataListenerSet(serviceModule));
        metadataSet.add(relayMetadataListener);
        metadataSet.add(loaderMetadataListener);
        metadataListeners = metadataSet.build();
        // Not wrapped in Providers.cached. Its consumer here is metadataReporter, which also
        // receives the viewability set directly instead of through an emitter.
        metadataEmitter = new MetadataEmitterFactory(metadataListeners);
        trackerViewabilityListener = Providers.cached(new TrackerViewabilityListenerFactory(visibilityTracker,
            (ValueProvider) ListenerExecutorFactory.create(), exposureMonitor));
        ProviderSetBuilder viewabilitySet = SetFactoryBuilder.builder(1, 0);
        viewabilitySet.add(trackerViewabilityListener);
        viewabilityListeners = viewabilitySet.build();
        metadataReporter = Providers.cached(new MetadataReporterFactory(metadataEmitter, viewabilityListeners,
            (ValueProvider) ListenerExecutorFactory.create(), AppModule.metricsProvider(appModule)));
        // unitId comes from configModule. It goes to requestDescriptor and to the dialog, toast
        // and snackbar presenters.
        unitId = new UnitIdFactory(configModule);
        requestDescriptor = new RequestDescriptorFactory(adConfig, unitId, ServiceModule.requestOptionsProvider(serviceModule),
            localeProvider);
        ProviderSetBuilder readySet = SetFactoryBuilder.builder(1, 1);
        readySet.addSet(ServiceModule.readyListenerSet(serviceModule));
        readySet.add(ServiceModule.readyListener(serviceModule));
        readyListeners = readySet.build();
        readyEmitter = new ReadyEmitterFactory(readyListeners);
        // The presenter gathers the media registry, show emitter, request descriptor, event relay
        // and ready emitter. Its only consumer here is the navigator.
        adPresenter = new AdPresenterFactory(sharingProvider, adConfig, mediaRegistry, showEmitter,
            ServiceModule.presenterOptionsProvider(serviceModule), requestDescriptor, eventRelay, readyEmitter);
        // One dispatch queue provider over the dispatcher is shared by queueWorker, dataSyncer,
        // contentLoader and cacheCleaner.
        dispatchQueue = new DispatchQueueFactory(dispatcher);
        queueWorker = Providers.cached(new QueueWorkerFactory(dispatchQueue, AppModule.schedulerProvider(appModule)));
        monitorSignalListeners = Providers.cached(new MonitorSignalListenersFactory(requestMonitor,
            (ValueProvider) ListenerExecutorFactory.create(), cachedJson));
        ProviderSetBuilder signalSet = SetFactoryBuilder.builder(0, 2);
        signalSet.addSet(ServiceModule.signalListenerSet(serviceModule));
        signalSet.addSet(monitorSignalListeners);
        signalListeners = signalSet.build();
        signalCache = Providers.cached(new SignalCacheFactory(ServiceModule.workerProvider(serviceModule), signalListeners, adConfig));
        // dataSyncer takes seventeen inputs, including the load, ad event and resume emitters, the
        // dispatch queue and its worker, the request monitor and signalCache. It is the only
        // consumer of loadEmitter in this constructor.
        dataSyncer = Providers.cached(new DataSyncerFactory(ServiceModule.workerProvider(serviceModule),
            ServiceModule.syncSettingsProvider(serviceModule), settingsJson, dispatchQueue, hostInfo, AppModule.networkProvider(appModule),
            loadEmitter, adEventEmitter, resumeEmitter, adConfig, AppModule.settingsProvider(appModule), ServiceModule.uiProvider(serviceModule),
            requestMonitor, queueWorker, AppModule.schedulerProvider(appModule), signalCache, AppModule.storageProvider(appModule)));
        // Wraps the dispatcher and dataSyncer, and is passed on to contentLoader and the
        // navigator.
        workScheduler = new WorkSchedulerFactory(dispatcher, dataSyncer);
        fallbackContext = Providers.cached(new FallbackContextFactory(AppModule.settingsProvider(appModule), ContextDefaultsFactory.create()));
        contextLoader = Providers.cached(new ContextLoaderFactory(fallbackContext, AppModule.contextProvider(appModule),
            ServiceModule.workerProvider(serviceModule), AppModule.schedulerProvider(appModule)));
        // contentLoader and cacheCleaner share the service module's content store and the dispatch
        // queue. Only contentLoader also takes contextLoader and workScheduler.
        contentLoader = new ContentLoaderFactory(ServiceModule.contentStoreProvider(serviceModule), dispatchQueue, contextLoader, workScheduler);
        cacheCleaner = new CacheCleanerFactory(ServiceModule.contentStoreProvider(serviceModule), dispatchQueue);
        // bridgeClient over hostBridge is shared by pageController and the navigator.
        // pageController in turn goes to the review presenter and the navigator.
        hostBridge = new HostBridgeFactory(hostInfo);
        bridgeClient = Providers.cached(new BridgeClientFactory(hostBridge));
        pageController = new PageControllerFactory(ServiceModule.pageOptionsProvider(serviceModule), ServiceModule.uiProvider(serviceModule),
            sessionSource, hostInfo, contentLoader, cacheCleaner, AppModule.contextProvider(appModule),
            (ValueProvider) ListenerExecutorFactory.create(), bridgeClient);
        // The presenters below depend on the navigator, which is bound to this delegate once all of them exist.
        navigatorSource = new DelegatingProvider<>();
        // Dialog, toast and snackbar presenters take unitId, navigatorSource and hostInfo, and
        // overlay drops unitId. Each receives the delegating provider itself rather than a
        // navigator, so they can be built before the delegate is set.
        dialogProvider = Providers.cached(new DialogPresenterFactory(unitId, navigatorSource, hostInfo));
        toastProvider = Providers.cached(new ToastPresenterFactory(unitId, navigatorSource, hostInfo));
        snackbarProvider = Providers.cached(new SnackbarPresenterFactory(unitId, navigatorSource, hostInfo));
        overlayProvider = Providers.cached(new OverlayPresenterFactory(navigatorSource, hostInfo));
        reviewProvider = Providers.cached(new ReviewPresenterFactory(ServiceModule.serviceContextProvider(serviceModule), hostInfo,
            pageController, navigatorSource));
        // The feedback channel does not take navigatorSource, so it is not part of the cycle with
        // the navigator.
        feedbackProvider = new FeedbackChannelFactory(lifecycle, ServiceModule.serviceContextProvider(serviceModule),
            ServiceModule.uiProvider(serviceModule));
        // The navigator factory takes all the presenter providers above, which closes the cycle.
        // The constructor calls get() on none of these providers, so binding the delegate here,
        // after every presenter exists, is reached before any accessor runs.
        DelegatingProvider.setDelegate(navigatorSource, Providers.cached(new NavigatorFactory(adPresenter, AppModule.contextProvider(appModule),
            hostInfo, workScheduler, pageController, sessionSource, ServiceModule.syncSettingsProvider(serviceModule), dialogProvider,
            toastProvider, snackbarProvider, overlayProvider, reviewProvider, feedbackProvider, AppModule.networkProvider(appModule),
            AppModule.settingsProvider(appModule), ServiceModule.serviceContextProvider(serviceModule), bridgeClient, viewState,
            AppModule.navigatorConfigProvider(appModule))));
        // Share and wallet managers take the same ad event, click and click callback emitters and
        // the same payment and account providers. Share adds adConfig and locale, while wallet
        // adds the resume emitter.
        shareProvider = Providers.cached(new ShareManagerFactory(adEventEmitter, clickEmitter, ServiceModule.paymentProvider(serviceModule),
            clickCallbackEmitter, ServiceModule.accountProvider(serviceModule), adConfig, localeProvider));
        offlineCache = Providers.cached(new OfflineCacheFactory(ServiceModule.workerProvider(serviceModule), adConfig));
        // Combines the app context with the same contextLoader used by contentLoader, and with
        // offlineCache rather than signalCache.
        subscriptionProvider = Providers.cached(new SubscriptionManagerFactory(AppModule.contextProvider(appModule), contextLoader,
            offlineCache));
        walletProvider = Providers.cached(new WalletManagerFactory(adEventEmitter, clickEmitter, ServiceModule.paymentProvider(serviceModule),
            clickCallbackEmitter, ServiceModule.accountProvider(serviceModule), resumeEmitter));
    }

    @Override
    public final MediaRegistry getMediaRegistry() {
        throw null;
    }

    @Override
    public final Analytics getAnalytics() {
        throw null;
    }

    @Override
    public final ConsentStore getConsentStore() {
        throw null;
    }

    @Override
    public final Navigator getNavigator() {
        // Resolves through the delegate bound at the end of the constructor.
        return navigatorSource.get();
    }

    @Override
    public final SubscriptionManager getSubscriptions() {
        return subscriptionProvider.get();
    }

    @Override
    public final SessionBundle getSessionBundle() {
        // Each call reads page settings, host info and the dispatch queue straight from the
        // modules and runs each through Checks.checkNotNull, then builds a new SessionBundle. The
        // review presenter goes in as a LazyValue over reviewProvider, not as a built instance.
        PageSettings pageSettings = ServiceModule.pageSettingsSource(serviceModule).provide();
        Checks.checkNotNull(pageSettings);
        HostInfo host = lifecycle.hostInfo();
        Checks.checkNotNull(host);
        DispatchQueue queue = dispatcher.dispatchQueue();
        Checks.checkNotNull(queue);
        LazyValue lazyReview = Providers.lazy(reviewProvider);
        return new SessionBundle(pageSettings, host, queue, lazyReview);
    }

    @Override
    public final ShareManager getShare() {
        return shareProvider.get();
    }

    @Override
    public final WalletManager getWallet() {
        return walletProvider.get();
    }
}

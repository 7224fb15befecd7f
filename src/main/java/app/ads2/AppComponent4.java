/*
 * Builds the object graph for loading and rendering interstitial ads from a set of modules and
 * caller options. The constructor wires a network of providers in which each factory receives the
 * providers it depends on. Context, time and session providers feed task runners and thirty-two
 * signal source entries. Those feed a request assembler, and from there the render pipeline and
 * the ad load manager that getAdLoadManager returns. For each ad event kind, listener bindings are
 * gathered from per-feature bindings, the listener registry and the app scope into sets that back
 * emitters. Static accessors hand single providers to outside code, and createRequestComponent
 * passes this component and its app module to a new per-request component.
 */
package app.ads2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import client.AdSettings;
import media.PlaybackController;
import overlay.OverlayListener;

import java.util.Map;
import java.util.Set;

/**
 * All state is final and set in the constructor, so the graph is fixed once construction returns.
 * Most fields are providers rather than values. Within this class, get is called only in
 * getAdLoadManager, getAdEventEmitter and createImpressionAdEventBinding, so those three methods
 * are where the shown code asks for a built dependency. Subclassing is blocked by final, so these
 * wiring choices cannot be overridden elsewhere.
 */
public final class AppComponent4 extends AdsComponent {
   /**
    * Refers to this same instance. createRequestComponent passes this field rather than this, so
    * both name the same object.
    */
   public final AppComponent4 self = this;
   /**
    * Holds the appModule constructor argument unchanged. createRequestComponent forwards it to
    * every request component it builds.
    */
   public final AppModule getClient;
   /**
    * The AppScope argument, also passed to every Scope*BindingsFactory, the ad event emitter, the
    * render controller and AppScopeFactory. getAppScope returns it directly rather than wrapped in
    * a provider.
    */
   public final AppScope appContext;
   /**
    * Root Context provider, built from contextModule and the application source of the app module.
    * Device, display, locale, audio, memory and ping factories depend on it, and
    * applicationContextProvider is derived from it.
    */
   public final Provider<Context> contextProvider;
   /**
    * Shared time source, read by the lifecycle tracker, event scheduler, request logger, usage
    * monitor and time signal source.
    */
   public final Provider<TimeSource> timeSourceProvider;
   public final Provider<LifecycleTracker> lifecycleTrackerProvider;
   public final Provider<Binding<AdEventListener>> lifecycleAdEventBinding;
   public final Provider<String> packageNameProvider;
   public final Provider<String> requestIdProvider;
   /**
    * Session source shared by the session monitor, stage reporter and web view builder, so all
    * three read through the same wrapped provider.
    */
   public final Provider<SessionTracker> sessionProvider;
   public final Provider<RequestOptions> requestOptionsProvider;
   /**
    * The one monitor behind every session*Binding field: ad event, loaded, impression, close,
    * metadata and expiry.
    */
   public final Provider<SessionMonitor> sessionMonitorProvider;
   public final Provider<Binding<AdEventListener>> sessionAdEventBinding;
   public final Provider<EventScheduler> eventSchedulerProvider;
   public final Provider<EventTimer> eventTimerProvider;
   /**
    * Shared by requestLoggerProvider and requestMonitorProvider. Both are built from the single
    * requestIdProvider chain.
    */
   public final Provider<RequestTracker> requestTrackerProvider;
   public final Provider<RequestLogger> requestLoggerProvider;
   public final Provider<Binding<AdEventListener>> timerAdEventBinding;
   /**
    * Backs every Registry*BindingsFactory in the constructor. Each of those also receives
    * listenerModule and its own ExecutorFactory.create() result.
    */
   public final Provider<ListenerRegistry> listenerRegistryProvider;
   public final Provider<Set<Binding<AdEventListener>>> registryAdEventBindings;
   public final Provider<Set<Binding<AdEventListener>>> scopeAdEventBindings;
   public final Provider<ClientInfo> clientInfoProvider;
   public final Provider<ImpressionTracker> impressionTrackerProvider;
   public final Provider<Binding<AdEventListener>> impressionAdEventBinding;
   public final Provider<StageHandler> signalsStageProvider;
   public final Provider<StageHandler> rendererStageProvider;
   /**
    * Stage-keyed handlers read by the stage reporter. The map has only the SIGNALS and RENDERER
    * keys.
    */
   public final Provider<Map<Stage, StageHandler>> stageHandlers;
   public final Provider<StageReporter> stageReporterProvider;
   public final Provider<Set<Binding<TaskEventListener>>> stageTaskBindings;
   /**
    * Single-element set holding the default task handler. It is declared without type arguments,
    * so the element type is not checked where it is read.
    */
   public final Provider taskHandlers;
   public final Provider<TaskMonitor> taskMonitorProvider;
   public final Provider requestHandlers;
   public final Provider<RequestMonitor> requestMonitorProvider;
   public final Provider<Binding<TaskEventListener>> taskMonitorBinding;
   public final Provider<Set<Binding<TaskEventListener>>> registryTaskBindings;
   public final Provider<PingReporter> pingReporterProvider;
   public final Provider<PingTaskListener> pingTaskListenerProvider;
   public final Provider<Binding<TaskEventListener>> pingTaskBinding;
   /**
    * Every task listener binding that reaches the task runner, through taskListenerSet.
    */
   public final Provider<Set<Binding<TaskEventListener>>> taskBindings;
   public final Provider taskListenerSet;
   /**
    * Task runner read by the async id, request assembler, every renderer factory that takes one,
    * the render pipeline and the load manager. The listeners in taskBindings therefore sit
    * upstream of all of them.
    */
   public final Provider<TaskRunner> taskRunnerProvider;
   public final Provider<Context> applicationContextProvider;
   public final Provider<ApplicationInfo> applicationInfoProvider;
   public final Provider<PackageInfo> packageInfoProvider;
   public final Provider<PendingResult<String>> asyncIdProvider;
   public final Provider<AdSettings> adSettingsProvider;
   public final Provider<UsageMonitor> usageMonitorProvider;
   public final Provider<UsageReporter> usageReporterProvider;
   public final Provider<String> clientIdProvider;
   public final Provider<ClientSignalSource> clientSignalSourceProvider;
   public final Provider<NetworkSignalSource> networkSignalSourceProvider;
   public final Provider<ClientInfoSignalSource> clientInfoSignalSourceProvider;
   /**
    * Set of signal keys with one element from SignalKeyFactory.create(). That same factory call is
    * also passed directly to several sources and to the load coordinator.
    */
   public final Provider<Set<String>> signalKeys;
   public final Provider<ContextSignalSource> contextSignalSourceProvider;
   public final Provider<ParentSignalSource> parentSignalSourceProvider;
   public final Provider<AppContextSignalSource> appContextSignalSourceProvider;
   public final Provider keySetSignalSourceProvider;
   public final Provider<Bundle> clientBundleProvider;
   public final Provider<BundleSignalSource> bundleSignalSourceProvider;
   public final Provider<DeviceSignalSource> deviceSignalSourceProvider;
   public final Provider<PackageSignalSource> packageSignalSourceProvider;
   public final Provider<RequestOptionsSignalSource> requestOptionsSignalSourceProvider;
   public final Provider<TimeSignalSource> timeSignalSourceProvider;
   public final Provider<DisplaySignalSource> displaySignalSourceProvider;
   public final Provider<PendingResult<String>> pendingSettingProvider;
   public final Provider<PendingSettingSignalSource> pendingSettingSignalSourceProvider;
   public final Provider<LocaleSignalSource> localeSignalSourceProvider;
   public final Provider<ScreenSignalSource> screenSignalSourceProvider;
   public final Provider<BasicSignalSource> basicSignalSourceProvider;
   public final Provider<ScheduledSignalSource> scheduledSignalSourceProvider;
   public final Provider<StaticSignalSource> staticSignalSourceProvider;
   public final Provider<BrowserSignalSource> browserSignalSourceProvider;
   public final Provider<ConnectivitySignalSource> connectivitySignalSourceProvider;
   /**
    * Identifier store shared by identifierSignalSourceProvider and rtbSignalsProvider.
    */
   public final Provider<IdentifierStore> identifierStoreProvider;
   public final Provider<IdentifierSignalSource> identifierSignalSourceProvider;
   public final Provider<AudioSignalSource> audioSignalSourceProvider;
   public final Provider<ExtraOptions> extraOptionsProvider;
   public final Provider<ExtraOptionsSignalSource> extraOptionsSignalSourceProvider;
   public final Provider<String> buildLabelProvider;
   public final Provider<RequestIdSignalSource> requestIdSignalSourceProvider;
   public final Provider<ConfigSignalSource> configSignalSourceProvider;
   public final Provider<VisibilitySignalSource> visibilitySignalSourceProvider;
   public final Provider<PlatformSignalSource> platformSignalSourceProvider;
   public final Provider<AppInfoSignalSource> appInfoSignalSourceProvider;
   public final Provider<MemorySignalSource> memorySignalSourceProvider;
   /**
    * The thirty-two signal sources combined by signalCombinerProvider.
    */
   public final Provider<Set<SignalSource<? extends Signal<Bundle>>>> signalSources;
   public final Provider<SignalCombiner<Bundle>> signalCombinerProvider;
   /**
    * Assembler that receives the combined signals, the package and app details, and the ids. Both
    * the ping dispatcher and the ad load manager read it.
    */
   public final Provider<RequestAssembler> requestAssemblerProvider;
   public final Provider<PingSender> pingSenderProvider;
   public final Provider<PingQueue> pingQueueProvider;
   public final Provider<PingDispatcher> pingDispatcherProvider;
   /**
    * Ping manager shared by pingAdEventBinding and pingAdExpiryBinding.
    */
   public final Provider<PingManager> pingManagerProvider;
   public final Provider<Binding<AdEventListener>> pingAdEventBinding;
   /**
    * Ad event listeners made of five single bindings plus the registry and scope collections. Only
    * adEventEmitterProvider consumes the set.
    */
   public final Provider<Set<Binding<AdEventListener>>> adEventBindings;
   public final Provider<AdEventEmitter> adEventEmitterProvider;
   public final Provider<Binding<AdLoadedListener>> usageAdLoadedBinding;
   public final Provider<Binding<AdLoadedListener>> sessionAdLoadedBinding;
   public final Provider<SignalLoader> signalLoaderProvider;
   public final Provider<Binding<AdLoadedListener>> signalAdLoadedBinding;
   public final Provider<Binding<AdLoadedListener>> timerAdLoadedBinding;
   public final Provider<Set<Binding<AdLoadedListener>>> registryAdLoadedBindings;
   public final Provider<Set<Binding<AdLoadedListener>>> scopeAdLoadedBindings;
   public final Provider<Binding<AdLoadedListener>> impressionAdLoadedBinding;
   /**
    * Declared without type arguments and not wrapped. appStateAdLoadedBinding is its only consumer
    * here.
    */
   public final Provider appStateMonitor;
   public final Provider<Binding<AdLoadedListener>> appStateAdLoadedBinding;
   public final Provider<Set<Binding<AdLoadedListener>>> adLoadedBindings;
   /**
    * Not wrapped in CachingProvider.of. It is passed to both adLoadCoordinatorProvider and
    * adLoaderRouterProvider.
    */
   public final Provider<AdLoadedEmitter> adLoadedEmitterProvider;
   public final Provider<Binding<AdFailedListener>> timerAdFailedBinding;
   public final Provider<Set<Binding<AdFailedListener>>> adFailedBindings;
   public final Provider<AdFailedEmitter> adFailedEmitterProvider;
   public final Provider<AdLoadCoordinator> adLoadCoordinatorProvider;
   /**
    * Declared without type arguments. It is the single value in parentSettingHandlers.
    */
   public final Provider appMeasurementNpaSetting;
   public final Provider<Map<String, ParentSettingHandler>> parentSettingHandlers;
   public final Provider<CookieSetting> cookieSettingProvider;
   public final Provider<RenderInBrowserSetting> renderInBrowserSettingProvider;
   public final Provider<ContentUrlOptedOutSetting> contentUrlOptedOutSettingProvider;
   public final Provider<ContentVerticalOptedOutSetting> contentVerticalOptedOutSettingProvider;
   public final Provider<ConsentConfigSetting> consentConfigSettingProvider;
   public final Provider<InspectorGestureSetting> inspectorGestureSettingProvider;
   public final Provider<TestModeSetting> testModeSettingProvider;
   public final Provider<PolicyViolationsSetting> policyViolationsSettingProvider;
   /**
    * Eight setting handlers keyed by literal strings. They are kept apart from
    * parentSettingHandlers, and the dispatcher receives both maps separately.
    */
   public final Provider<Map<String, SettingHandler>> settingHandlers;
   public final Provider<SettingsDispatcher> settingsDispatcherProvider;
   public final Provider<RendererPolicy> rendererPolicyProvider;
   /**
    * Render tracker shared by the render controller, render pipeline and ad load manager.
    * getRenderTracker also exposes it.
    */
   public final Provider<RenderTracker> renderTrackerProvider;
   public final Provider<RenderController> renderControllerProvider;
   public final Provider<ClientConfig> clientConfigProvider;
   public final Provider<ResponseHandler> responseHandlerProvider;
   /**
    * Wraps this component so that renderer and adapter factories can take it in the same Provider
    * form as their other inputs.
    */
   public final Provider<AdsComponent> componentProvider;
   public final Provider<RtbLoader> rtbLoaderProvider;
   public final Provider<RtbSignals> rtbSignalsProvider;
   public final Provider<AdRenderer<InterstitialAd>> rtbInterstitialRendererProvider;
   public final Provider<ThirdPartyAdapter> thirdPartyAdapterProvider;
   public final Provider<ThirdPartyRenderer<InterstitialAd, MediationAdapter, MediationListener>> thirdPartyRendererProvider;
   public final Provider<WebViewCache> webViewCacheProvider;
   public final Provider<FirstPartyConfig> firstPartyConfigProvider;
   public final Provider<AdWebViewBuilder> webViewBuilderProvider;
   public final Provider<FirstPartyRenderer> firstPartyRendererProvider;
   public final Provider<CustomRenderSource> customRenderSourceProvider;
   public final Provider<CustomRenderLoader> customRenderLoaderProvider;
   public final Provider<CustomRenderer<InterstitialAd>> customRendererProvider;
   public final Provider<CustomTabsRenderer> customTabsRendererProvider;
   public final Provider<ClientRenderOptions> clientRenderOptionsProvider;
   public final Provider<CustomRendererModule> customRendererModuleProvider;
   public final Provider<AppScope> appScopeProvider;
   public final Provider<RecursiveRenderer> recursiveRendererProvider;
   /**
    * Six renderers keyed by name. rendererRegistryProvider is the only consumer of this map.
    */
   public final Provider<Map<String, AdRenderer<InterstitialAd>>> renderers;
   public final Provider<RendererRegistry<InterstitialAd>> rendererRegistryProvider;
   public final Provider<RenderPipeline<InterstitialAd>> renderPipelineProvider;
   public final Provider<Binding<AdImpressionListener>> usageAdImpressionBinding;
   public final Provider<Binding<AdImpressionListener>> sessionAdImpressionBinding;
   public final Provider<Set<Binding<AdImpressionListener>>> adImpressionBindings;
   public final Provider<AdImpressionEmitter> adImpressionEmitterProvider;
   public final Provider<AdStateModule> adStateModuleProvider;
   public final Provider<NetworkStack> networkStackProvider;
   public final Provider<RequestExecutor> requestExecutorProvider;
   public final Provider<RequestSender> requestSenderProvider;
   public final Provider<NetworkState> networkStateProvider;
   public final Provider<NetworkFetcher> networkFetcherProvider;
   public final Provider<NetworkAdLoader> networkAdLoaderProvider;
   /**
    * Its values are providers, not built loader sources. This differs from the renderers map,
    * whose values are renderers.
    */
   public final Provider<Map<String, Provider<AdLoaderSource>>> adLoaderSources;
   public final Provider<AdLoaderRouter> adLoaderRouterProvider;
   /**
    * The top of the graph. getAdLoadManager returns its value.
    */
   public final Provider<AdLoadManager<InterstitialAd>> adLoadManagerProvider;
   public final Provider<Set<Binding<AdClickListener>>> registryAdClickBindings;
   public final Provider<Set<Binding<AdClickListener>>> scopeAdClickBindings;
   public final Provider<Binding<AdOpenListener>> usageAdOpenBinding;
   public final Provider<Set<Binding<AdOpenListener>>> registryAdOpenBindings;
   public final Provider<Set<Binding<AdOpenListener>>> scopeAdOpenBindings;
   public final Provider<AdOpenTracker> adOpenTrackerProvider;
   public final Provider<Binding<AdOpenListener>> trackerAdOpenBinding;
   public final Provider<Binding<AdCloseListener>> usageAdCloseBinding;
   public final Provider<Binding<AdCloseListener>> sessionAdCloseBinding;
   public final Provider<Set<Binding<AdCloseListener>>> registryAdCloseBindings;
   public final Provider<Set<Binding<AdCloseListener>>> scopeAdCloseBindings;
   public final Provider<Set<Binding<AdLeftAppListener>>> scopeAdLeftAppBindings;
   public final Provider<Binding<AdMetadataListener>> usageAdMetadataBinding;
   public final Provider<Binding<AdMetadataListener>> sessionAdMetadataBinding;
   public final Provider<Set<Binding<AdMetadataListener>>> registryAdMetadataBindings;
   public final Provider<Set<Binding<AdMetadataListener>>> scopeAdMetadataBindings;
   public final Provider<Set<Binding<AdShowListener>>> scopeAdShowBindings;
   public final Provider<Set<Binding<AdRewardListener>>> scopeAdRewardBindings;
   public final Provider<Binding<AdExpiryListener>> usageAdExpiryBinding;
   public final Provider<Binding<AdExpiryListener>> sessionAdExpiryBinding;
   public final Provider<Binding<AdExpiryListener>> timerAdExpiryBinding;
   public final Provider<Set<Binding<AdExpiryListener>>> registryAdExpiryBindings;
   public final Provider<Set<Binding<AdExpiryListener>>> scopeAdExpiryBindings;
   /**
    * A second scope-sourced set of expiry listeners next to scopeAdExpiryBindings. Each has its
    * own factory and its own accessor.
    */
   public final Provider<Set<Binding<AdExpiryListener>>> scopeExtraAdExpiryBindings;
   public final Provider<Binding<AdExpiryListener>> pingAdExpiryBinding;
   public final Provider<Set<Binding<AppEventListener>>> registryAppEventBindings;
   public final Provider<Set<Binding<AppEventListener>>> scopeAppEventBindings;
   /**
    * App event listeners drawn only from the registry and the app scope, with no single bindings.
    */
   public final Provider<Set<Binding<AppEventListener>>> appEventBindings;
   public final Provider<AppEventEmitter> appEventEmitterProvider;
   public final Provider<Set<Binding<OverlayListener>>> scopeOverlayBindings;
   public final Provider<Set<Binding<PlaybackController.Callbacks>>> scopePlaybackBindings;
   public final Provider<Set<Binding<AdRenderListener>>> scopeAdRenderBindings;
   public final Provider<Set<Binding<AdUnitListener>>> scopeAdUnitBindings;
   /**
    * Ad unit listeners drawn only from the app scope.
    */
   public final Provider<Set<Binding<AdUnitListener>>> adUnitBindings;
   public final Provider<AdUnitEmitter> adUnitEmitterProvider;
   public final Provider<Set<Binding<AdPaidListener>>> scopeAdPaidBindings;
   public final Provider<Set<Binding<AdVisibilityListener>>> scopeAdVisibilityBindings;

   /**
    * Assigns every field in dependency order, handing each factory the providers it needs. A field
    * therefore has to be assigned above every line that passes it. Each is a blank final read
    * through this, so moving a read above its assignment fails to compile instead of passing null.
    * The eventListenerModule, lifecycleModule, signalModule, listenerModule, clientModule,
    * contextModule and customRendererModule arguments are each used only as factory inputs. Calls
    * such as AppModule.getBackgroundExecutorSource(appModule) are repeated wherever a factory
    * needs that source.
    */
   public AppComponent4(AppModule appModule, EventListenerModule eventListenerModule, LifecycleModule lifecycleModule, SignalModule signalModule, ListenerModule listenerModule, AppScope appScope, ClientModule clientModule, ContextModule contextModule, CustomRendererModule customRendererModule, AdStateModule adStateModule, RequestOptions requestOptions, ExtraOptions extraOptions, ComponentMarker marker) {
      this.getClient = appModule;
      this.appContext = appScope;
      // Both context and time start from contextModule, combined with different app module
      // sources: the application source here and the version info source on the next line.
      this.contextProvider = new ContextFactory(contextModule, AppModule.getApplicationSource(appModule));
      this.timeSourceProvider = new TimeSourceFactory(contextModule, AppModule.getVersionInfoSource(appModule));
      // Each CachingProvider.of call wraps a newly built factory, so the wrapping belongs to this
      // field alone. Every field that passes this provider on, such as lifecycleAdEventBinding
      // below, receives the wrapped form. Keep the wrapper when moving a line, because dependents
      // read the field, not the inner factory.
      this.lifecycleTrackerProvider = CachingProvider.of(new LifecycleTrackerFactory(this.contextProvider, this.timeSourceProvider));
      this.lifecycleAdEventBinding = new LifecycleAdEventBindingFactory(lifecycleModule, this.lifecycleTrackerProvider);
      this.packageNameProvider = new PackageNameFactory(this.contextProvider);
      // RequestIdFactory.create() takes no inputs. The resulting provider is shared by the
      // session, request tracker, request assembler, request id signal source and getRequestId.
      this.requestIdProvider = CachingProvider.of(RequestIdFactory.create());
      // The session combines the application source, the package name derived from context, the
      // background executor, a system clock and the shared request id.
      this.sessionProvider = CachingProvider.of(new SessionFactory(AppModule.getApplicationSource(appModule), this.packageNameProvider, AppModule.getBackgroundExecutorSource(appModule), SystemClockFactory.create(), this.requestIdProvider));
      // The caller's requestOptions becomes a provider so factories read it the same way as
      // computed values. The session monitor and the request options signal source both read this
      // one wrapper.
      this.requestOptionsProvider = InstanceProvider.ofNullable(requestOptions);
      this.sessionMonitorProvider = CachingProvider.of(new SessionMonitorFactory(this.sessionProvider, this.requestOptionsProvider));
      // ExecutorFactory.create() is called separately for each consumer throughout the
      // constructor. Whether those calls return one executor is decided inside that factory, not
      // here.
      this.sessionAdEventBinding = CachingProvider.of(new SessionAdEventBindingFactory(this.sessionMonitorProvider, ExecutorFactory.create()));
      // The scheduler reads the scheduled executor from the app module. The event timer on the
      // next line takes that same source again along with this scheduler.
      this.eventSchedulerProvider = CachingProvider.of(new EventSchedulerFactory(AppModule.getScheduledExecutorSource(appModule), this.timeSourceProvider));
      this.eventTimerProvider = CachingProvider.of(new EventTimerFactory(this.eventSchedulerProvider, AppModule.getScheduledExecutorSource(appModule)));
      this.requestTrackerProvider = CachingProvider.of(new RequestTrackerFactory(this.requestIdProvider));
      // The logger reads request ids through requestTrackerProvider, not directly, so it shares
      // that tracker with requestMonitorProvider.
      this.requestLoggerProvider = CachingProvider.of(new RequestLoggerFactory(this.requestTrackerProvider, AppModule.getRequestConfigSource(appModule), this.timeSourceProvider));
      this.timerAdEventBinding = CachingProvider.of(new TimerAdEventBindingFactory(this.eventTimerProvider, ExecutorFactory.create(), this.requestLoggerProvider));
      // Registry configuration comes from the app module's listener config and clock sources.
      // Nothing else in this class feeds it.
      this.listenerRegistryProvider = CachingProvider.of(new ListenerRegistryFactory(AppModule.getListenerConfigSource(appModule), AppModule.getClockSource(appModule)));
      this.registryAdEventBindings = new RegistryAdEventBindingsFactory(listenerModule, this.listenerRegistryProvider, ExecutorFactory.create());
      // Scope-sourced bindings need only appScope, so every Scope*BindingsFactory below follows
      // this single-argument pattern.
      this.scopeAdEventBindings = new ScopeAdEventBindingsFactory(appScope);
      this.clientInfoProvider = new ClientInfoFactory(clientModule);
      // Impression tracking depends on the app module flags and on clientInfoProvider. That
      // provider is not wrapped and is rebuilt from clientModule by its factory.
      this.impressionTrackerProvider = CachingProvider.of(new ImpressionTrackerFactory(AppModule.getFlagsSource(appModule), this.clientInfoProvider));
      this.impressionAdEventBinding = new ImpressionAdEventBindingFactory(this.impressionTrackerProvider, ExecutorFactory.create());
      this.signalsStageProvider = CachingProvider.of(SignalsStageFactory.create());
      this.rendererStageProvider = CachingProvider.of(RendererStageFactory.create());
      // The map builder size matches its put count, here 2 for SIGNALS and RENDERER. Every
      // ProviderMapFactory.builder call in this constructor keeps that match.
      ProviderMapBuilder stageBuilder = ProviderMapFactory.builder(2);
      stageBuilder.put(Stage.SIGNALS, this.signalsStageProvider);
      stageBuilder.put(Stage.RENDERER, this.rendererStageProvider);
      this.stageHandlers = stageBuilder.build();
      // The stage reporter pairs the session with the stage map, so stage reports use the same
      // session source as the web view builder.
      this.stageReporterProvider = new StageReporterFactory(this.sessionProvider, this.stageHandlers);
      this.stageTaskBindings = CachingProvider.of(new StageTaskBindingsFactory(ExecutorFactory.create(), this.stageReporterProvider));
      // For each ProviderSetFactory.builder(a, b) here, a equals the number of addProvider calls
      // that follow and b the number of addCollectionProvider calls. For this set that is 1 and 0.
      ProviderSetBuilder taskHandlerBuilder = ProviderSetFactory.builder(1, 0);
      taskHandlerBuilder.addProvider(DefaultTaskHandlerFactory.create());
      this.taskHandlers = taskHandlerBuilder.build();
      this.taskMonitorProvider = CachingProvider.of(new TaskMonitorFactory(this.eventSchedulerProvider, this.taskHandlers, AppModule.getUiExecutorSource(appModule)));
      // Built the same way as taskHandlers, with one default element. It becomes the request
      // handler set for the request monitor.
      ProviderSetBuilder requestHandlerBuilder = ProviderSetFactory.builder(1, 0);
      requestHandlerBuilder.addProvider(DefaultRequestHandlerFactory.create());
      this.requestHandlers = requestHandlerBuilder.build();
      this.requestMonitorProvider = CachingProvider.of(new RequestMonitorFactory(this.requestHandlers, this.requestTrackerProvider));
      // One binding joins the task monitor and the request monitor, so task events reach both
      // through a single entry in taskBindings.
      this.taskMonitorBinding = CachingProvider.of(new TaskMonitorBindingFactory(this.taskMonitorProvider, ExecutorFactory.create(), this.requestMonitorProvider));
      this.registryTaskBindings = new RegistryTaskBindingsFactory(listenerModule, this.listenerRegistryProvider, ExecutorFactory.create());
      this.pingReporterProvider = CachingProvider.of(PingReporterFactory.create());
      // The ping reporter created above is shared here, with pingDispatcherProvider and with
      // networkAdLoaderProvider.
      this.pingTaskListenerProvider = new PingTaskListenerFactory(this.pingReporterProvider);
      this.pingTaskBinding = CachingProvider.of(new PingTaskBindingFactory(this.pingTaskListenerProvider, ExecutorFactory.create()));
      // Four contributors: stage and registry bindings are collections, while the task monitor and
      // ping bindings are single providers, giving builder(2, 2).
      ProviderSetBuilder taskBindingBuilder = ProviderSetFactory.builder(2, 2);
      taskBindingBuilder.addCollectionProvider(this.stageTaskBindings);
      taskBindingBuilder.addProvider(this.taskMonitorBinding);
      taskBindingBuilder.addCollectionProvider(this.registryTaskBindings);
      taskBindingBuilder.addProvider(this.pingTaskBinding);
      this.taskBindings = taskBindingBuilder.build();
      this.taskListenerSet = new TaskListenerSetFactory(this.taskBindings);
      // Built from a new executor, the lightweight executor source and the listener set.
      // Everything that runs tasks must be wired below this line.
      this.taskRunnerProvider = CachingProvider.of(new TaskRunnerFactory(ExecutorFactory.create(), AppModule.getLightweightExecutorSource(appModule), this.taskListenerSet));
      // Derived from clientModule and the root context provider. Application info, package info,
      // cookie settings, network state and most renderer factories read this provider rather than
      // contextProvider.
      this.applicationContextProvider = CachingProvider.of(new ApplicationContextFactory(clientModule, this.contextProvider));
      this.applicationInfoProvider = new ApplicationInfoFactory(this.applicationContextProvider);
      // Needs both the application context and applicationInfoProvider, so both must be assigned
      // first.
      this.packageInfoProvider = CachingProvider.of(new PackageInfoFactory(this.applicationContextProvider, this.applicationInfoProvider));
      // Reads the task runner, so the whole task listener chain above must already exist.
      this.asyncIdProvider = CachingProvider.of(new AsyncIdFactory(this.taskRunnerProvider, this.applicationContextProvider));
      // Not wrapped. It feeds the request assembler, ping dispatcher, ping manager, signal loader
      // and both content opt-out settings.
      this.adSettingsProvider = new AdSettingsFactory(contextModule, AppModule.getVersionInfoSource(appModule));
      this.usageMonitorProvider = CachingProvider.of(new UsageMonitorFactory(AppModule.getUiExecutorSource(appModule), this.timeSourceProvider, this.clientInfoProvider));
      // Reads the usage monitor, which in turn reads timeSourceProvider and clientInfoProvider.
      // Both reporter and monitor use the UI executor source.
      this.usageReporterProvider = CachingProvider.of(new UsageReporterFactory(AppModule.getUiExecutorSource(appModule), this.usageMonitorProvider));
      // The client id depends on the usage reporter. Both clientSignalSourceProvider and
      // responseHandlerProvider read it.
      this.clientIdProvider = new ClientIdFactory(clientModule, this.usageReporterProvider);
      this.clientSignalSourceProvider = new ClientSignalSourceFactory(this.clientIdProvider, AppModule.getSettingsStoreSource(appModule), this.usageReporterProvider, this.lifecycleTrackerProvider, this.clientInfoProvider);
      // Receives the app module's parent signal source. That same source is also added directly to
      // the signal source set below, so it contributes through two paths.
      this.networkSignalSourceProvider = new NetworkSignalSourceFactory(AppModule.getParentSignalSource(appModule), this.clientInfoProvider, this.contextProvider, AppModule.getVersionInfoSource(appModule));
      this.clientInfoSignalSourceProvider = new ClientInfoSignalSourceFactory(AppModule.getUiExecutorSource(appModule), this.clientInfoProvider);
      // One-element set of signal keys. Besides this set, SignalKeyFactory.create() is passed
      // straight to the identifier, config and platform sources and to the load coordinator.
      ProviderSetBuilder signalKeyBuilder = ProviderSetFactory.builder(1, 0);
      signalKeyBuilder.addProvider(SignalKeyFactory.create());
      this.signalKeys = signalKeyBuilder.build();
      this.contextSignalSourceProvider = new ContextSignalSourceFactory(ExecutorFactory.create(), this.contextProvider, this.signalKeys);
      this.parentSignalSourceProvider = new ParentSignalSourceFactory(ExecutorFactory.create(), AppModule.getAdIdSource(appModule), AppModule.getDeviceInfoSource(appModule), AppModule.getDisplayInfoSource(appModule));
      this.appContextSignalSourceProvider = new AppContextSignalSourceFactory(this.applicationContextProvider, ExecutorFactory.create());
      this.keySetSignalSourceProvider = new KeySetSignalSourceFactory(this.signalKeys);
      this.clientBundleProvider = new ClientBundleFactory(clientModule);
      this.bundleSignalSourceProvider = new BundleSignalSourceFactory(ExecutorFactory.create(), this.clientBundleProvider);
      this.deviceSignalSourceProvider = new DeviceSignalSourceFactory(this.contextProvider, ExecutorFactory.create());
      // Reads both applicationInfoProvider and packageInfoProvider, sharing them with the request
      // assembler.
      this.packageSignalSourceProvider = new PackageSignalSourceFactory(this.applicationInfoProvider, this.packageInfoProvider);
      this.requestOptionsSignalSourceProvider = new RequestOptionsSignalSourceFactory(this.requestOptionsProvider);
      this.timeSignalSourceProvider = new TimeSignalSourceFactory(ExecutorFactory.create(), this.clientInfoProvider, AppModule.getBackgroundExecutorSource(appModule), this.timeSourceProvider);
      this.displaySignalSourceProvider = new DisplaySignalSourceFactory(ExecutorFactory.create(), this.contextProvider);
      // Wrapped so the single pending setting wrapper is what pendingSettingSignalSourceProvider
      // receives. It is built from the cache source, context and a new executor.
      this.pendingSettingProvider = CachingProvider.of(new PendingSettingFactory(AppModule.getCacheSource(appModule), this.contextProvider, ExecutorFactory.create()));
      this.pendingSettingSignalSourceProvider = new PendingSettingSignalSourceFactory(this.pendingSettingProvider, ExecutorFactory.create());
      this.localeSignalSourceProvider = new LocaleSignalSourceFactory(ExecutorFactory.create(), this.contextProvider, AppModule.getBackgroundExecutorSource(appModule));
      this.screenSignalSourceProvider = new ScreenSignalSourceFactory(ExecutorFactory.create(), this.contextProvider);
      this.basicSignalSourceProvider = new BasicSignalSourceFactory(ExecutorFactory.create());
      this.scheduledSignalSourceProvider = new ScheduledSignalSourceFactory(AppModule.getStateSource(appModule), ExecutorFactory.create(), this.contextProvider);
      this.staticSignalSourceProvider = new StaticSignalSourceFactory(ExecutorFactory.create());
      this.browserSignalSourceProvider = new BrowserSignalSourceFactory(ExecutorFactory.create(), AppModule.getBrowserSource(appModule));
      this.connectivitySignalSourceProvider = new ConnectivitySignalSourceFactory(ExecutorFactory.create(), AppModule.getVersionInfoSource(appModule));
      // Built only from the ad id source and wrapped. The identifier signal source and RTB signals
      // both read this one provider.
      this.identifierStoreProvider = CachingProvider.of(new IdentifierStoreFactory(AppModule.getAdIdSource(appModule)));
      // This source takes eight inputs, including two executors, the identifier config, the
      // application context, clientInfoProvider, the store above and the ad id source again.
      this.identifierSignalSourceProvider = new IdentifierSignalSourceFactory(ExecutorFactory.create(), AppModule.getLightweightExecutorSource(appModule), SignalKeyFactory.create(), AppModule.getIdentifierConfigSource(appModule), this.applicationContextProvider, this.clientInfoProvider, this.identifierStoreProvider, AppModule.getAdIdSource(appModule));
      this.audioSignalSourceProvider = new AudioSignalSourceFactory(ExecutorFactory.create(), this.contextProvider);
      // The caller's extraOptions is wrapped like requestOptions. Only the extra options signal
      // source reads it.
      this.extraOptionsProvider = InstanceProvider.ofNullable(extraOptions);
      this.extraOptionsSignalSourceProvider = new ExtraOptionsSignalSourceFactory(this.extraOptionsProvider);
      this.buildLabelProvider = CachingProvider.of(BuildLabelFactory.create());
      // Pairs the shared request id with a build label from BuildLabelFactory.create().
      this.requestIdSignalSourceProvider = new RequestIdSignalSourceFactory(this.requestIdProvider, this.buildLabelProvider);
      this.configSignalSourceProvider = new ConfigSignalSourceFactory(ExecutorFactory.create(), AppModule.getConfigSource(appModule), this.clientInfoProvider, SignalKeyFactory.create());
      this.visibilitySignalSourceProvider = new VisibilitySignalSourceFactory(ExecutorFactory.create(), AppModule.getFlagsSource(appModule));
      this.platformSignalSourceProvider = new PlatformSignalSourceFactory(ExecutorFactory.create(), AppModule.getLightweightExecutorSource(appModule), SignalKeyFactory.create(), this.applicationContextProvider, this.clientInfoProvider, AppModule.getClockSource(appModule));
      this.appInfoSignalSourceProvider = new AppInfoSignalSourceFactory(ExecutorFactory.create(), this.clientInfoProvider);
      this.memorySignalSourceProvider = new MemorySignalSourceFactory(this.contextProvider);
      // All signal sources whose results are combined into the request bundle.
      ProviderSetBuilder signalSourceBuilder = ProviderSetFactory.builder(32, 0);
      // Thirty-two entries: thirty are fields built above and two, the parent and extra signal
      // sources, come directly from the app module. Adding or removing one means changing the 32
      // in builder(32, 0), because there are no collection entries.
      signalSourceBuilder.addProvider(this.clientSignalSourceProvider);
      signalSourceBuilder.addProvider(this.networkSignalSourceProvider);
      signalSourceBuilder.addProvider(this.clientInfoSignalSourceProvider);
      signalSourceBuilder.addProvider(this.contextSignalSourceProvider);
      signalSourceBuilder.addProvider(this.parentSignalSourceProvider);
      signalSourceBuilder.addProvider(this.appContextSignalSourceProvider);
      signalSourceBuilder.addProvider(this.keySetSignalSourceProvider);
      signalSourceBuilder.addProvider(this.bundleSignalSourceProvider);
      signalSourceBuilder.addProvider(this.deviceSignalSourceProvider);
      signalSourceBuilder.addProvider(this.packageSignalSourceProvider);
      signalSourceBuilder.addProvider(this.requestOptionsSignalSourceProvider);
      signalSourceBuilder.addProvider(this.timeSignalSourceProvider);
      signalSourceBuilder.addProvider(this.displaySignalSourceProvider);
      signalSourceBuilder.addProvider(this.pendingSettingSignalSourceProvider);
      signalSourceBuilder.addProvider(this.localeSignalSourceProvider);
      // The parent signal source was already given to networkSignalSourceProvider. Here it joins
      // the set in its own right.
      signalSourceBuilder.addProvider(AppModule.getParentSignalSource(appModule));
      signalSourceBuilder.addProvider(this.screenSignalSourceProvider);
      signalSourceBuilder.addProvider(AppModule.getExtraSignalSource(appModule));
      signalSourceBuilder.addProvider(this.basicSignalSourceProvider);
      signalSourceBuilder.addProvider(this.scheduledSignalSourceProvider);
      signalSourceBuilder.addProvider(this.staticSignalSourceProvider);
      signalSourceBuilder.addProvider(this.browserSignalSourceProvider);
      signalSourceBuilder.addProvider(this.connectivitySignalSourceProvider);
      signalSourceBuilder.addProvider(this.identifierSignalSourceProvider);
      signalSourceBuilder.addProvider(this.audioSignalSourceProvider);
      signalSourceBuilder.addProvider(this.extraOptionsSignalSourceProvider);
      signalSourceBuilder.addProvider(this.requestIdSignalSourceProvider);
      signalSourceBuilder.addProvider(this.configSignalSourceProvider);
      signalSourceBuilder.addProvider(this.visibilitySignalSourceProvider);
      signalSourceBuilder.addProvider(this.platformSignalSourceProvider);
      signalSourceBuilder.addProvider(this.appInfoSignalSourceProvider);
      signalSourceBuilder.addProvider(this.memorySignalSourceProvider);
      this.signalSources = signalSourceBuilder.build();
      // The combiner reads the full set on its own executor. Its Bundle type matches the
      // Signal<Bundle> bound of the set elements.
      this.signalCombinerProvider = new SignalCombinerFactory<>(ExecutorFactory.create(), this.signalSources);
      // Ten inputs: the task runner, background executor, application info, package name, request
      // time, package info, async id, ad settings, request id and combined signals. Removing one
      // changes the factory signature.
      this.requestAssemblerProvider = new RequestAssemblerFactory(this.taskRunnerProvider, AppModule.getBackgroundExecutorSource(appModule), this.applicationInfoProvider, this.packageNameProvider, RequestTimeFactory.create(), this.packageInfoProvider, this.asyncIdProvider, this.adSettingsProvider, this.requestIdProvider, this.signalCombinerProvider);
      this.pingSenderProvider = new PingSenderFactory(this.contextProvider);
      // Pings pass from sender to queue, which also reads the app module's ping config source.
      this.pingQueueProvider = new PingQueueFactory(this.pingSenderProvider, AppModule.getPingConfigSource(appModule));
      // The dispatcher reads the request assembler, so ping dispatch rebuilds request data through
      // the same signal pipeline as ad requests.
      this.pingDispatcherProvider = new PingDispatcherFactory(this.contextProvider, this.requestAssemblerProvider, this.pingReporterProvider, this.pingQueueProvider, this.adSettingsProvider);
      // Only the manager is wrapped. Sender, queue and dispatcher are plain factories, so anything
      // outside the manager that read them would get its own provider chain.
      this.pingManagerProvider = CachingProvider.of(new PingManagerFactory(this.pingDispatcherProvider, this.adSettingsProvider));
      this.pingAdEventBinding = CachingProvider.of(new PingAdEventBindingFactory(this.pingManagerProvider, ExecutorFactory.create()));
      // Five single bindings (lifecycle, session, timer, impression, ping) plus two collections
      // (registry and scope) give builder(5, 2).
      ProviderSetBuilder adEventBuilder = ProviderSetFactory.builder(5, 2);
      adEventBuilder.addProvider(this.lifecycleAdEventBinding);
      adEventBuilder.addProvider(this.sessionAdEventBinding);
      adEventBuilder.addProvider(this.timerAdEventBinding);
      adEventBuilder.addCollectionProvider(this.registryAdEventBindings);
      adEventBuilder.addCollectionProvider(this.scopeAdEventBindings);
      adEventBuilder.addProvider(this.impressionAdEventBinding);
      adEventBuilder.addProvider(this.pingAdEventBinding);
      this.adEventBindings = adEventBuilder.build();
      // The emitter takes appScope as well as the binding set. getAdEventEmitter and the render
      // pipeline both read this provider.
      this.adEventEmitterProvider = CachingProvider.of(new AdEventEmitterFactory(appScope, this.adEventBindings));
      // Usage bindings come from eventListenerModule and the usage reporter. The same pattern is
      // repeated for impression, open, close, metadata and expiry.
      this.usageAdLoadedBinding = new UsageAdLoadedBindingFactory(eventListenerModule, this.usageReporterProvider);
      this.sessionAdLoadedBinding = CachingProvider.of(new SessionAdLoadedBindingFactory(this.sessionMonitorProvider, ExecutorFactory.create()));
      // Gathers context, client info, background executor, ad settings and device info. Its only
      // consumer, the signal binding, also takes signalModule.
      this.signalLoaderProvider = CachingProvider.of(new SignalLoaderFactory(this.contextProvider, this.clientInfoProvider, AppModule.getBackgroundExecutorSource(appModule), this.adSettingsProvider, AppModule.getDeviceInfoSource(appModule)));
      this.signalAdLoadedBinding = CachingProvider.of(new SignalAdLoadedBindingFactory(signalModule, this.signalLoaderProvider));
      this.timerAdLoadedBinding = CachingProvider.of(new TimerAdLoadedBindingFactory(this.eventTimerProvider, ExecutorFactory.create(), this.requestLoggerProvider));
      this.registryAdLoadedBindings = new RegistryAdLoadedBindingsFactory(listenerModule, this.listenerRegistryProvider, ExecutorFactory.create());
      this.scopeAdLoadedBindings = new ScopeAdLoadedBindingsFactory(appScope);
      this.impressionAdLoadedBinding = new ImpressionAdLoadedBindingFactory(this.impressionTrackerProvider, ExecutorFactory.create());
      // Context plus the app module state source. The scheduled signal source reads that state
      // source as well.
      this.appStateMonitor = new AppStateMonitorFactory(this.contextProvider, AppModule.getStateSource(appModule));
      this.appStateAdLoadedBinding = CachingProvider.of(new AppStateAdLoadedBindingFactory(this.appStateMonitor, ExecutorFactory.create()));
      // Six single bindings (usage, session, signal, timer, impression, app state) plus registry
      // and scope collections give builder(6, 2).
      ProviderSetBuilder adLoadedBuilder = ProviderSetFactory.builder(6, 2);
      adLoadedBuilder.addProvider(this.usageAdLoadedBinding);
      adLoadedBuilder.addProvider(this.sessionAdLoadedBinding);
      adLoadedBuilder.addProvider(this.signalAdLoadedBinding);
      adLoadedBuilder.addProvider(this.timerAdLoadedBinding);
      adLoadedBuilder.addCollectionProvider(this.registryAdLoadedBindings);
      adLoadedBuilder.addCollectionProvider(this.scopeAdLoadedBindings);
      adLoadedBuilder.addProvider(this.impressionAdLoadedBinding);
      adLoadedBuilder.addProvider(this.appStateAdLoadedBinding);
      this.adLoadedBindings = adLoadedBuilder.build();
      // Emitter for the loaded set. It is passed both to the load coordinator and to the loader
      // router.
      this.adLoadedEmitterProvider = new AdLoadedEmitterFactory(this.adLoadedBindings);
      this.timerAdFailedBinding = CachingProvider.of(new TimerAdFailedBindingFactory(this.eventTimerProvider, ExecutorFactory.create(), this.requestLoggerProvider));
      // Failure listeners consist only of the timer binding, with no registry or scope
      // collections, giving builder(1, 0).
      ProviderSetBuilder adFailedBuilder = ProviderSetFactory.builder(1, 0);
      adFailedBuilder.addProvider(this.timerAdFailedBinding);
      this.adFailedBindings = adFailedBuilder.build();
      this.adFailedEmitterProvider = new AdFailedEmitterFactory(this.adFailedBindings);
      // Eight inputs. The coordinator is the only place that receives both the loaded and failed
      // emitters.
      this.adLoadCoordinatorProvider = new AdLoadCoordinatorFactory(AppModule.getClockSource(appModule), this.contextProvider, AppModule.getBackgroundExecutorSource(appModule), this.clientInfoProvider, ExecutorFactory.create(), SignalKeyFactory.create(), this.adLoadedEmitterProvider, this.adFailedEmitterProvider);
      this.appMeasurementNpaSetting = new AppMeasurementNpaSettingFactory(AppModule.getMeasurementSource(appModule));
      // The one parent-level handler, keyed "setAppMeasurementNPA". A changed key string no longer
      // matches the entry stored here.
      ProviderMapBuilder parentSettingBuilder = ProviderMapFactory.builder(1);
      parentSettingBuilder.put("setAppMeasurementNPA", this.appMeasurementNpaSetting);
      this.parentSettingHandlers = parentSettingBuilder.build();
      this.cookieSettingProvider = new CookieSettingFactory(this.applicationContextProvider);
      this.renderInBrowserSettingProvider = new RenderInBrowserSettingFactory(AppModule.getBrowserSource(appModule));
      this.contentUrlOptedOutSettingProvider = CachingProvider.of(new ContentUrlOptedOutSettingFactory(this.adSettingsProvider));
      this.contentVerticalOptedOutSettingProvider = new ContentVerticalOptedOutSettingFactory(this.adSettingsProvider);
      this.consentConfigSettingProvider = new ConsentConfigSettingFactory(this.contextProvider);
      this.inspectorGestureSettingProvider = new InspectorGestureSettingFactory(AppModule.getFlagsSource(appModule));
      this.testModeSettingProvider = new TestModeSettingFactory(AppModule.getFlagsSource(appModule));
      this.policyViolationsSettingProvider = new PolicyViolationsSettingFactory(AppModule.getFlagsSource(appModule));
      // Eight handlers and builder(8). The keys are literal strings, and adding a setting needs a
      // new put and a larger size.
      ProviderMapBuilder settingBuilder = ProviderMapFactory.builder(8);
      settingBuilder.put("setCookie", this.cookieSettingProvider);
      settingBuilder.put("setRenderInBrowser", this.renderInBrowserSettingProvider);
      settingBuilder.put("contentUrlOptedOutSetting", this.contentUrlOptedOutSettingProvider);
      settingBuilder.put("contentVerticalOptedOutSetting", this.contentVerticalOptedOutSettingProvider);
      settingBuilder.put("setAppMeasurementConsentConfig", this.consentConfigSettingProvider);
      settingBuilder.put("setInspectorGesture", this.inspectorGestureSettingProvider);
      settingBuilder.put("setTestMode", this.testModeSettingProvider);
      settingBuilder.put("setPolicyViolations", this.policyViolationsSettingProvider);
      this.settingHandlers = settingBuilder.build();
      // The dispatcher keeps parent settings and regular settings as two separate maps.
      this.settingsDispatcherProvider = new SettingsDispatcherFactory(this.parentSettingHandlers, this.settingHandlers);
      // The renderer policy takes four app module sources: renderer config, limits, timeout and
      // request config. The last of these is also read by the request logger.
      this.rendererPolicyProvider = new RendererPolicyFactory(AppModule.getRendererConfigSource(appModule), AppModule.getRendererLimitsSource(appModule), AppModule.getRendererTimeoutSource(appModule), AppModule.getRequestConfigSource(appModule));
      this.renderTrackerProvider = CachingProvider.of(RenderTrackerFactory.create());
      // The controller is shared by the response handler and the render pipeline. It also reads
      // the render tracker, render executor and UI executor.
      this.renderControllerProvider = CachingProvider.of(new RenderControllerFactory(appScope, AppModule.getUiExecutorSource(appModule), this.rendererPolicyProvider, this.renderTrackerProvider, AppModule.getRenderExecutorSource(appModule)));
      this.clientConfigProvider = new ClientConfigFactory(clientModule);
      // The response handler reads eight inputs, among them the render controller, client id,
      // settings store, client config and cache source.
      this.responseHandlerProvider = CachingProvider.of(new ResponseHandlerFactory(this.renderControllerProvider, AppModule.getBackgroundExecutorSource(appModule), this.clientIdProvider, AppModule.getSettingsStoreSource(appModule), this.applicationContextProvider, this.clientConfigProvider, AppModule.getUiExecutorSource(appModule), AppModule.getCacheSource(appModule)));
      // Wraps this component while the constructor is still running. The RTB loader, third-party
      // adapter, first-party renderer, custom render loader and custom tabs renderer factories
      // receive it.
      this.componentProvider = InstanceProvider.of(this);
      this.rtbLoaderProvider = new RtbLoaderFactory(this.applicationContextProvider, this.componentProvider);
      this.rtbSignalsProvider = new RtbSignalsFactory(this.identifierStoreProvider);
      // Like the third-party and custom renderers, this one takes the task runner and the renderer
      // signals source first.
      this.rtbInterstitialRendererProvider = new RtbInterstitialRendererFactory(this.taskRunnerProvider, AppModule.getRendererSignalsSource(appModule), this.rtbLoaderProvider, this.rtbSignalsProvider);
      this.thirdPartyAdapterProvider = new ThirdPartyAdapterFactory(this.applicationContextProvider, AppModule.getBackgroundExecutorSource(appModule), this.componentProvider, ExecutorFactory.create());
      this.thirdPartyRendererProvider = new ThirdPartyRendererFactory<>(this.taskRunnerProvider, AppModule.getRendererSignalsSource(appModule), AppModule.getMediationSource(appModule), this.thirdPartyAdapterProvider);
      // The cached web view cache is shared between the web view builder and getWebViewCache.
      this.webViewCacheProvider = CachingProvider.of(new WebViewCacheFactory(this.contextProvider, AppModule.getLightweightExecutorSource(appModule), AppModule.getWebViewConfigSource(appModule)));
      this.firstPartyConfigProvider = new FirstPartyConfigFactory(AppModule.getFirstPartySource(appModule));
      // The web view builder pulls in the session provider, so web view creation depends on the
      // session graph built earlier.
      this.webViewBuilderProvider = CachingProvider.of(new AdWebViewBuilderFactory(WebViewOptionsFactory.create(), this.applicationContextProvider, AppModule.getCacheSource(appModule), this.webViewCacheProvider, AppModule.getBackgroundExecutorSource(appModule), AppModule.getWebViewClientSource(appModule), this.sessionProvider, this.firstPartyConfigProvider));
      this.firstPartyRendererProvider = new FirstPartyRendererFactory(this.applicationContextProvider, AppModule.getBackgroundExecutorSource(appModule), this.clientInfoProvider, AppModule.getAdapterSource(appModule), this.componentProvider, this.webViewBuilderProvider, FirstPartyOptionsFactory.create());
      this.customRenderSourceProvider = new CustomRenderSourceFactory(customRendererModule);
      this.customRenderLoaderProvider = new CustomRenderLoaderFactory(this.applicationContextProvider, this.componentProvider);
      this.customRendererProvider = new CustomRendererFactory<>(this.taskRunnerProvider, AppModule.getRendererSignalsSource(appModule), this.customRenderSourceProvider, this.customRenderLoaderProvider);
      this.customTabsRendererProvider = new CustomTabsRendererFactory(this.applicationContextProvider, AppModule.getAdapterSource(appModule), this.componentProvider, AppModule.getBrowserSource(appModule));
      this.clientRenderOptionsProvider = new ClientRenderOptionsFactory(clientModule);
      this.customRendererModuleProvider = new CustomRendererModuleFactory(customRendererModule);
      this.appScopeProvider = new AppScopeFactory(appScope);
      // Built from the clock, client render options, the custom renderer module and the app scope.
      // It is the only renderer that takes appScope through AppScopeFactory.
      this.recursiveRendererProvider = new RecursiveRendererFactory(AppModule.getClockSource(appModule), this.clientRenderOptionsProvider, this.customRendererModuleProvider, this.appScopeProvider);
      // Six renderer names map to six factories. The registry wraps the map, and builder(6)
      // matches the puts.
      ProviderMapBuilder rendererBuilder = ProviderMapFactory.builder(6);
      rendererBuilder.put("RtbRendererInterstitial", this.rtbInterstitialRendererProvider);
      rendererBuilder.put("ThirdPartyRenderer", this.thirdPartyRendererProvider);
      rendererBuilder.put("FirstPartyRenderer", this.firstPartyRendererProvider);
      rendererBuilder.put("CustomRenderer", this.customRendererProvider);
      rendererBuilder.put("CustomTabsRenderer", this.customTabsRendererProvider);
      rendererBuilder.put("RecursiveRenderer", this.recursiveRendererProvider);
      this.renderers = rendererBuilder.build();
      this.rendererRegistryProvider = CachingProvider.of(new RendererRegistryFactory<>(this.renderers));
      // Nine inputs, including the ad event emitter, response handler, renderer registry and
      // render tracker. The pipeline is where rendering meets event emission.
      this.renderPipelineProvider = new RenderPipelineFactory<>(this.taskRunnerProvider, this.renderControllerProvider, this.adEventEmitterProvider, this.responseHandlerProvider, AppModule.getRenderExecutorSource(appModule), this.rendererRegistryProvider, ExecutorFactory.create(), AppModule.getLightweightExecutorSource(appModule), this.renderTrackerProvider);
      this.usageAdImpressionBinding = new UsageAdImpressionBindingFactory(eventListenerModule, this.usageReporterProvider);
      this.sessionAdImpressionBinding = CachingProvider.of(new SessionAdImpressionBindingFactory(this.sessionMonitorProvider, ExecutorFactory.create()));
      // Impression listeners are the usage and session bindings only, giving builder(2, 0).
      ProviderSetBuilder adImpressionBuilder = ProviderSetFactory.builder(2, 0);
      adImpressionBuilder.addProvider(this.usageAdImpressionBinding);
      adImpressionBuilder.addProvider(this.sessionAdImpressionBinding);
      this.adImpressionBindings = adImpressionBuilder.build();
      this.adImpressionEmitterProvider = CachingProvider.of(new AdImpressionEmitterFactory(this.adImpressionBindings));
      this.adStateModuleProvider = InstanceProvider.ofNullable(null);
      this.networkStackProvider = new NetworkStackFactory(AppModule.getApplicationSource(appModule));
      // The HTTP executor is built from the application and adapter sources, connection and retry
      // settings, and the HTTP config, cache and logger sources. Both the request sender and the
      // network fetcher read it.
      this.requestExecutorProvider = new RequestExecutorFactory(AppModule.getApplicationSource(appModule), AppModule.getAdapterSource(appModule), ConnectionSettingsFactory.create(), AppModule.getHttpConfigSource(appModule), AppModule.getHttpCacheSource(appModule), AppModule.getHttpLoggerSource(appModule), RetrySettingsFactory.create());
      this.requestSenderProvider = new RequestSenderFactory(ExecutorFactory.create(), this.networkStackProvider, this.requestExecutorProvider);
      this.networkStateProvider = new NetworkStateFactory(this.applicationContextProvider);
      this.networkFetcherProvider = new NetworkFetcherFactory(FetchClockFactory.create(), ExecutorFactory.create(), this.networkStateProvider, this.requestExecutorProvider);
      this.networkAdLoaderProvider = new NetworkAdLoaderFactory(this.clientInfoProvider, this.networkFetcherProvider, ExecutorFactory.create(), AppModule.getLightweightExecutorSource(appModule), this.pingReporterProvider);
      // The lazy map builder holds one entry, "Network". Its values stay providers, so the router
      // gets a provider per key.
      LazyProviderMapBuilder adLoaderBuilder = LazyProviderMapFactory.builder(1);
      adLoaderBuilder.put("Network", this.networkAdLoaderProvider);
      this.adLoaderSources = adLoaderBuilder.build();
      this.adLoaderRouterProvider = new AdLoaderRouterFactory(this.adLoaderSources, ExecutorFactory.create(), this.adLoadedEmitterProvider);
      // Twelve inputs, covering coordination, settings, rendering, impressions, sending, assembly,
      // routing and render tracking. getAdLoadManager returns this wrapped value.
      this.adLoadManagerProvider = CachingProvider.of(new AdLoadManagerFactory<>(this.adLoadCoordinatorProvider, this.clientInfoProvider, this.taskRunnerProvider, this.settingsDispatcherProvider, this.renderPipelineProvider, this.adImpressionEmitterProvider, this.adStateModuleProvider, this.requestSenderProvider, this.requestAssemblerProvider, ExecutorFactory.create(), this.adLoaderRouterProvider, this.renderTrackerProvider));
      // From here on, click, open, close, left-app, metadata, show, reward, expiry, overlay,
      // playback, render, paid and visibility bindings are not gathered into sets in this class.
      // Each is read only through a static accessor below.
      this.registryAdClickBindings = new RegistryAdClickBindingsFactory(listenerModule, this.listenerRegistryProvider, ExecutorFactory.create());
      this.scopeAdClickBindings = new ScopeAdClickBindingsFactory(appScope);
      this.usageAdOpenBinding = new UsageAdOpenBindingFactory(eventListenerModule, this.usageReporterProvider);
      this.registryAdOpenBindings = new RegistryAdOpenBindingsFactory(listenerModule, this.listenerRegistryProvider, ExecutorFactory.create());
      this.scopeAdOpenBindings = new ScopeAdOpenBindingsFactory(appScope);
      // The open tracker is wrapped, and trackerAdOpenBinding is its only consumer.
      this.adOpenTrackerProvider = CachingProvider.of(AdOpenTrackerFactory.create());
      this.trackerAdOpenBinding = new TrackerAdOpenBindingFactory(this.adOpenTrackerProvider);
      this.usageAdCloseBinding = new UsageAdCloseBindingFactory(eventListenerModule, this.usageReporterProvider);
      this.sessionAdCloseBinding = CachingProvider.of(new SessionAdCloseBindingFactory(this.sessionMonitorProvider, ExecutorFactory.create()));
      this.registryAdCloseBindings = new RegistryAdCloseBindingsFactory(listenerModule, this.listenerRegistryProvider, ExecutorFactory.create());
      this.scopeAdCloseBindings = new ScopeAdCloseBindingsFactory(appScope);
      this.scopeAdLeftAppBindings = new ScopeAdLeftAppBindingsFactory(appScope);
      this.usageAdMetadataBinding = new UsageAdMetadataBindingFactory(eventListenerModule, this.usageReporterProvider);
      this.sessionAdMetadataBinding = CachingProvider.of(new SessionAdMetadataBindingFactory(this.sessionMonitorProvider, ExecutorFactory.create()));
      this.registryAdMetadataBindings = new RegistryAdMetadataBindingsFactory(listenerModule, this.listenerRegistryProvider, ExecutorFactory.create());
      this.scopeAdMetadataBindings = new ScopeAdMetadataBindingsFactory(appScope);
      this.scopeAdShowBindings = new ScopeAdShowBindingsFactory(appScope);
      this.scopeAdRewardBindings = new ScopeAdRewardBindingsFactory(appScope);
      // Unlike the other usage bindings, the expiry one is wrapped in CachingProvider.of.
      this.usageAdExpiryBinding = CachingProvider.of(new UsageAdExpiryBindingFactory(eventListenerModule, this.usageReporterProvider));
      this.sessionAdExpiryBinding = CachingProvider.of(new SessionAdExpiryBindingFactory(this.sessionMonitorProvider, ExecutorFactory.create()));
      this.timerAdExpiryBinding = CachingProvider.of(new TimerAdExpiryBindingFactory(this.eventTimerProvider, ExecutorFactory.create(), this.requestLoggerProvider));
      this.registryAdExpiryBindings = new RegistryAdExpiryBindingsFactory(listenerModule, this.listenerRegistryProvider, ExecutorFactory.create());
      this.scopeAdExpiryBindings = new ScopeAdExpiryBindingsFactory(appScope);
      this.scopeExtraAdExpiryBindings = new ScopeExtraAdExpiryBindingsFactory(appScope);
      // Reuses the ping manager that also backs pingAdEventBinding.
      this.pingAdExpiryBinding = CachingProvider.of(new PingAdExpiryBindingFactory(this.pingManagerProvider, ExecutorFactory.create()));
      this.registryAppEventBindings = new RegistryAppEventBindingsFactory(listenerModule, this.listenerRegistryProvider, ExecutorFactory.create());
      this.scopeAppEventBindings = new ScopeAppEventBindingsFactory(appScope);
      // App events draw on no single bindings, only the registry and scope collections, giving
      // builder(0, 2).
      ProviderSetBuilder appEventBuilder = ProviderSetFactory.builder(0, 2);
      appEventBuilder.addCollectionProvider(this.registryAppEventBindings);
      appEventBuilder.addCollectionProvider(this.scopeAppEventBindings);
      this.appEventBindings = appEventBuilder.build();
      this.appEventEmitterProvider = CachingProvider.of(new AppEventEmitterFactory(this.appEventBindings));
      this.scopeOverlayBindings = new ScopeOverlayBindingsFactory(appScope);
      this.scopePlaybackBindings = new ScopePlaybackBindingsFactory(appScope);
      this.scopeAdRenderBindings = new ScopeAdRenderBindingsFactory(appScope);
      this.scopeAdUnitBindings = new ScopeAdUnitBindingsFactory(appScope);
      // One collection and no single bindings give builder(0, 1). The emitter is then reached
      // through getAdUnitEmitter.
      ProviderSetBuilder adUnitBuilder = ProviderSetFactory.builder(0, 1);
      adUnitBuilder.addCollectionProvider(this.scopeAdUnitBindings);
      this.adUnitBindings = adUnitBuilder.build();
      this.adUnitEmitterProvider = CachingProvider.of(new AdUnitEmitterFactory(this.adUnitBindings));
      this.scopeAdPaidBindings = new ScopeAdPaidBindingsFactory(appScope);
      this.scopeAdVisibilityBindings = new ScopeAdVisibilityBindingsFactory(appScope);
   }

   /**
    * Like every static accessor here, this returns the stored provider without calling get, so the
    * caller decides when the bindings are built.
    */
   public static Provider getRegistryAdClickBindings(AppComponent4 component) {
      return component.registryAdClickBindings;
   }

   public static Provider getRegistryAdExpiryBindings(AppComponent4 component) {
      return component.registryAdExpiryBindings;
   }

   public static Provider getRegistryAdMetadataBindings(AppComponent4 component) {
      return component.registryAdMetadataBindings;
   }

   public static Provider getRegistryAdCloseBindings(AppComponent4 component) {
      return component.registryAdCloseBindings;
   }

   public static Provider getUsageAdMetadataBinding(AppComponent4 component) {
      return component.usageAdMetadataBinding;
   }

   public static Provider getUsageAdOpenBinding(AppComponent4 component) {
      return component.usageAdOpenBinding;
   }

   public static Provider getUsageAdCloseBinding(AppComponent4 component) {
      return component.usageAdCloseBinding;
   }

   public static Provider getUsageAdExpiryBinding(AppComponent4 component) {
      return component.usageAdExpiryBinding;
   }

   /**
    * Returns the same wrapped cache that webViewBuilderProvider received.
    */
   public static Provider getWebViewCache(AppComponent4 component) {
      return component.webViewCacheProvider;
   }

   public static Provider getTrackerAdOpenBinding(AppComponent4 component) {
      return component.trackerAdOpenBinding;
   }

   public static Provider getScopeAdClickBindings(AppComponent4 component) {
      return component.scopeAdClickBindings;
   }

   public static Provider getScopeExtraAdExpiryBindings(AppComponent4 component) {
      return component.scopeExtraAdExpiryBindings;
   }

   public static Provider getScopeOverlayBindings(AppComponent4 component) {
      return component.scopeOverlayBindings;
   }

   public static Provider getScopeAdVisibilityBindings(AppComponent4 component) {
      return component.scopeAdVisibilityBindings;
   }

   /**
    * The root context provider, not the derived application context that getApplicationContext
    * returns.
    */
   public static Provider getContext(AppComponent4 component) {
      return component.contextProvider;
   }

   public static Provider getSessionAdMetadataBinding(AppComponent4 component) {
      return component.sessionAdMetadataBinding;
   }

   public static Provider getSessionAdCloseBinding(AppComponent4 component) {
      return component.sessionAdCloseBinding;
   }

   public static Provider getSessionAdExpiryBinding(AppComponent4 component) {
      return component.sessionAdExpiryBinding;
   }

   /**
    * The application context provider that most renderer and network factories read.
    */
   public static Provider getApplicationContext(AppComponent4 component) {
      return component.applicationContextProvider;
   }

   /**
    * Shares the event timer and request logger with the timer event, loaded and failed bindings.
    */
   public static Provider getTimerAdExpiryBinding(AppComponent4 component) {
      return component.timerAdExpiryBinding;
   }

   public static Provider getScopeAdMetadataBindings(AppComponent4 component) {
      return component.scopeAdMetadataBindings;
   }

   public static Provider getScopeAdRenderBindings(AppComponent4 component) {
      return component.scopeAdRenderBindings;
   }

   public static Provider getScopeAdCloseBindings(AppComponent4 component) {
      return component.scopeAdCloseBindings;
   }

   public static Provider getScopeAdOpenBindings(AppComponent4 component) {
      return component.scopeAdOpenBindings;
   }

   public static Provider getScopeAdExpiryBindings(AppComponent4 component) {
      return component.scopeAdExpiryBindings;
   }

   public static Provider getScopeAdLeftAppBindings(AppComponent4 component) {
      return component.scopeAdLeftAppBindings;
   }

   public static Provider getScopeAdRewardBindings(AppComponent4 component) {
      return component.scopeAdRewardBindings;
   }

   /**
    * Exposes the expiry binding that shares the ping manager with pingAdEventBinding.
    */
   public static Provider getPingAdExpiryBinding(AppComponent4 component) {
      return component.pingAdExpiryBinding;
   }

   public static Provider getScopeAdPaidBindings(AppComponent4 component) {
      return component.scopeAdPaidBindings;
   }

   public static Provider getScopeAdShowBindings(AppComponent4 component) {
      return component.scopeAdShowBindings;
   }

   /**
    * The same wrapped request id that the session, tracker, assembler and request id signal source
    * read.
    */
   public static Provider getRequestId(AppComponent4 component) {
      return component.requestIdProvider;
   }

   /**
    * The plain client info factory, which is not wrapped in CachingProvider.of.
    */
   public static Provider getClientInfo(AppComponent4 component) {
      return component.clientInfoProvider;
   }

   public static Provider getScopePlaybackBindings(AppComponent4 component) {
      return component.scopePlaybackBindings;
   }

   /**
    * The wrapped response handler that the render pipeline also reads.
    */
   public static Provider getResponseHandler(AppComponent4 component) {
      return component.responseHandlerProvider;
   }

   /**
    * Returns the AppScope instance itself, unlike the other accessors, which return providers.
    */
   public static AppScope getAppScope(AppComponent4 component) {
      return component.appContext;
   }

   /**
    * Builds a new Binding on every call. It calls get on the impression tracker provider and pairs
    * the result with the static ConstantsHolder.backgroundExecutor, not with an
    * ExecutorFactory.create() executor like impressionAdEventBinding in the constructor.
    */
   public static Binding createImpressionAdEventBinding(AppComponent4 component) {
      ImpressionTracker tracker = component.impressionTrackerProvider.get();
      AdExecutor executor = ConstantsHolder.backgroundExecutor;
      NullChecks.requireNonNull(executor);
      return new Binding<>(tracker, executor);
   }

   /**
    * Exposes the wrapped ad unit emitter, whose only listeners come from scopeAdUnitBindings.
    */
   public static Provider getAdUnitEmitter(AppComponent4 component) {
      return component.adUnitEmitterProvider;
   }

   /**
    * The same render tracker shared by the controller, pipeline and load manager.
    */
   public static Provider getRenderTracker(AppComponent4 component) {
      return component.renderTrackerProvider;
   }

   /**
    * The wrapped app event emitter over the registry and scope collections.
    */
   public static Provider getAppEventEmitter(AppComponent4 component) {
      return component.appEventEmitterProvider;
   }

   public static Provider getRegistryAdOpenBindings(AppComponent4 component) {
      return component.registryAdOpenBindings;
   }

   /**
    * Calls get on the wrapped load manager provider, realizing the top of the graph on demand.
    */
   @Override
   public final AdLoadManager<InterstitialAd> getAdLoadManager() {
      return this.adLoadManagerProvider.get();
   }

   /**
    * Calls get on the wrapped ad event emitter provider. The render pipeline reads the same
    * provider.
    */
   @Override
   public final AdEventEmitter getAdEventEmitter() {
      return this.adEventEmitterProvider.get();
   }

   /**
    * Creates a new AdsServiceComponentImpl on each call from the app module, this component
    * through self, the two request-level modules and a null final argument. This component keeps
    * no reference to the result.
    */
   @Override
   public final AdsComponentBase createRequestComponent(AdRequestModule requestModule, AdTypeModule typeModule) {
      return new AdsServiceComponentImpl(this.getClient, this.self, requestModule, typeModule, null);
   }
}

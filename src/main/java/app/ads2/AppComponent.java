/*
 * Assembles an object graph in its constructor from an ApplicationComponent, a ScopeComponent, a
 * Dependencies object and a ViewModule, plus four modules it creates itself. Factories are chained
 * so that later ones receive earlier providers, and most are wrapped with Providers.memoize.
 * Listener providers of one kind are merged by SetFactoryBuilder with contributions taken from
 * ScopeComponent, and each merged set is handed to a factory for a manager such as Rule, Scope,
 * State or TaskManager. The methods marked @Override read these providers, while renderer and
 * uiSnapshot build a new object on each call.
 */
package app.ads2;

import android.content.Context;
import android.view.View;

import java.util.Set;

import org.json.JSONObject;

/**
 * Builds the provider graph and exposes its entry points.
 */
public final class AppComponent extends BaseComponent
{
    public final AppComponent self = this;
    public final ApplicationComponent applicationComponent;
    public final ScopeComponent scopeComponent;
    /**
     * Created in the constructor rather than passed in. This one PageLoader instance reaches
     * PageInterceptorFactory, PageNotificationListenerFactory and PageTaskFactory.
     */
    public final PageLoader pageLoader;
    public final ListenerModule listenerModule;
    /**
     * Used twice. The three executor factories receive it at construction, and renderer reads
     * executors, the identifier and the executor factory from it again on every call.
     */
    public final Dependencies dependencies;
    /**
     * Handed to many factories and also queried directly by renderer for its view config, layout
     * info and plugin listeners.
     */
    public final ViewModule viewModule;
    public final IconModule iconModule;
    public final ResourceModule resourceModule;
    /**
     * Not wrapped with Providers.memoize. It is still handed to many factories below, including
     * NetworkClientFactory, SessionFactory, PluginFactory and ImageManagerFactory.
     */
    public final Provider<WorkExecutor> workExecutorProvider;
    /**
     * Declared as a raw Provider, so its value type is not checked where PageInterceptorFactory
     * and PageNotificationListenerFactory receive it.
     */
    public final Provider pageConfigProvider;
    public final Provider<ListenerHolder<Interceptor>> pageInterceptorProvider;
    public final Provider<JsonConverter> jsonConverterProvider;
    public final Provider<JSONObject> jsonConfigProvider;
    public final Provider<NetworkClient> networkProvider;
    public final Provider<Cache> cacheProvider;
    public final Provider<Storage> storageProvider;
    public final Provider<Scheduler> schedulerProvider;
    public final Provider<Set<ListenerHolder<Interceptor>>> interceptorSetProvider;
    public final Provider<ViewConfig> viewConfigProvider;
    public final Provider<ConfigSource> configSourceProvider;
    public final Provider<ListenerHolder<Interceptor>> mergedListenerProvider;
    /**
     * Merged interceptor set, and the only input of RuleSetFactory. So ruleSet(), the color source
     * and renderer all depend on every interceptor contributor.
     */
    public final Provider<Set<ListenerHolder<Interceptor>>> mergedInterceptorSet;
    public final Provider<RuleSet> ruleSetProvider;
    public final Provider<Clock> clockProvider;
    public final Provider<ListenerHolder<ControllerListener>> controllerProvider;
    public final Provider<ScheduledWorkExecutor> scheduledWorkExecutorProvider;
    public final Provider<ExecutorFactory> factoryProvider;
    public final Provider<Loader> loaderProvider;
    public final Provider<View> viewProvider;
    public final Provider<Session> sessionProvider;
    public final Provider<ListenerHolder<ControllerListener>> sessionWrapperProvider;
    public final Provider<Router> routerProvider;
    public final Provider<Navigator> navigatorProvider;
    public final Provider<ListenerHolder<Hook>> hookProvider;
    public final Provider<ListenerHolder<Hook>> observerProvider;
    public final Provider<ListenerHolder<Reporter>> reporterProvider;
    public final Provider<Set<ListenerHolder<Reporter>>> reporterSet;
    public final Provider<Dispatcher> dispatcherProvider;
    public final Provider<ListenerHolder<Hook>> dispatcherWrapperProvider;
    public final Provider<ListenerHolder<Hook>> dispatcherBridgeProvider;
    public final Provider<Set<ListenerHolder<Hook>>> dispatcherSetProvider;
    /**
     * Merged hook set behind RuleFactory. Every hook contributor therefore feeds rule(), and also
     * feeds PluginFactory through ruleProvider.
     */
    public final Provider<Set<ListenerHolder<Hook>>> dispatcherSet;
    public final Provider<Rule> ruleProvider;
    public final Provider<Plugin> pluginProvider;
    public final Provider<Set<ListenerHolder<ControllerListener>>> pluginControllerListenersProvider;
    public final Provider<PluginHost> pluginFactoryProvider;
    public final Provider<View> pluginViewProvider;
    public final Provider<Worker> workerProvider;
    public final Provider<ListenerHolder<ControllerListener>> workerControllerListenerProvider;
    /**
     * Merged controller listener set behind ScopeFactory. The scope built from it feeds the event
     * log, the font source, UiManager and UiMetadata.
     */
    public final Provider<Set<ListenerHolder<ControllerListener>>> controllerListenerSet;
    public final Provider<Scope> scopeProvider;
    public final Provider<ListenerHolder<Receiver>> receiverProvider;
    public final Provider<ListenerHolder<Receiver>> broadcastProvider;
    public final Provider<ListenerHolder<Receiver>> launcherProvider;
    /**
     * Merged receiver set, and the only input of StateFactory.
     */
    public final Provider<Set<ListenerHolder<Receiver>>> handlerSet;
    public final Provider<State> stateProvider;
    public final Provider<Location> locationProvider;
    public final Provider<ListenerHolder<Location>> locationWrapper;
    public final Provider<Set<ListenerHolder<Location>>> locationSet;
    public final Provider<LocationManager> locationManagerProvider;
    public final Provider<ListenerHolder<Alarm>> alarmProvider;
    public final Provider<Set<ListenerHolder<Alarm>>> alarmSet;
    public final Provider<AlarmManager> alarmManagerProvider;
    public final Provider<ListenerHolder<NotificationListener>> dataProvider;
    public final Provider<ListenerHolder<NotificationListener>> dataWrapperProvider;
    public final Provider<Notifier> notifierProvider;
    public final Provider<ListenerHolder<NotificationListener>> notifierWrapper;
    public final Provider<ListenerHolder<NotificationListener>> notifierBridge;
    public final Provider<Set<ListenerHolder<NotificationListener>>> notifierSet;
    public final Provider<NotifierManager> notifierManagerProvider;
    public final Provider<EventLog> logProvider;
    public final Provider<ListenerHolder<tasks.TaskEvent>> taskProvider;
    public final Provider<ListenerHolder<tasks.TaskEvent>> taskSourceProvider;
    public final Provider<Set<ListenerHolder<tasks.TaskEvent>>> taskSessionProvider;
    public final Provider<ListenerHolder<tasks.TaskEvent>> notifierTaskProvider;
    public final Provider<Set<ListenerHolder<tasks.TaskEvent>>> taskSet;
    public final Provider<TaskManager> taskManagerProvider;
    public final Provider<Set<ListenerHolder<monitoring.Monitor.Listener>>> monitorHubListenerSet;
    public final Provider<MonitorHub> monitorProvider;
    public final Provider<ListenerHolder<MonitorListener>> routerMonitorListenerProvider;
    public final Provider<Set<ListenerHolder<MonitorListener>>> pluginMonitorListenersProvider;
    public final Provider<Set<ListenerHolder<MonitorListener>>> monitorListenerSet;
    public final Provider<MonitorManager> monitorManagerProvider;
    public final Provider<ListenerHolder<ThemeListener>> themeProvider;
    public final Provider<ListenerHolder<ThemeListener>> sessionThemeListenerProvider;
    public final Provider<Set<ListenerHolder<ThemeListener>>> pluginThemeListenersProvider;
    public final Provider<Set<ListenerHolder<ThemeListener>>> themeSet;
    /**
     * Not memoized. StyleManagerFactory is its only consumer.
     */
    public final Provider<ThemeHolder> themeHolder;
    public final Provider<ListenerHolder<StyleListener>> styleProvider;
    public final Provider<Set<ListenerHolder<StyleListener>>> styleSet;
    public final Provider<StyleManager> styleManagerProvider;
    public final Provider<ColorSource> colorProvider;
    public final Provider<Set<ListenerHolder<ColorSource>>> colorSourceListenersProvider;
    public final Provider<Set<ListenerHolder<ColorSource>>> colorSet;
    public final Provider<ColorManager> colorManagerProvider;
    /**
     * Yields a FontManager for fontManager(). The field named fontManager below yields a
     * FontRegistry instead and backs fontRegistry().
     */
    public final Provider<FontManager> fontManagerProvider;
    public final Provider<FontSource> fontProvider;
    public final Provider<ListenerHolder<FontListener>> fontListenerProvider;
    public final Provider<Set<ListenerHolder<FontListener>>> fontListenerSet;
    public final Provider<FontRegistry> fontManager;
    public final Provider<Set<ListenerHolder<ImageListener>>> imageListenerSetProvider;
    public final Provider<Set<ListenerHolder<ImageListener>>> imageListenerSet;
    public final Provider<ImageManager> imageManagerProvider;
    public final Provider<IconLoader> iconProvider;
    public final Provider<icons.IconWrapper> iconWrapperProvider;
    public final Provider<ListenerHolder<IconListener>> iconListenerProvider;
    public final Provider<Set<ListenerHolder<IconListener>>> iconSet;
    public final Provider<IconManager> iconManagerProvider;
    public final Provider<UiManager> uiProvider;
    public final Provider<UiMetadata> uiMetaProvider;

    /**
     * Assignment order follows dependency order: each factory is created after every provider it
     * receives. Reading a final field through this before it is assigned does not compile, so
     * moving a line above one of its inputs breaks the build. The constructor itself calls get()
     * on no provider.
     */
    public AppComponent(final ApplicationComponent applicationComponent, final ScopeComponent scopeComponent, final Dependencies dependencies, final ViewModule viewModule, final ComponentBuilder componentBuilder) {
        this.applicationComponent = applicationComponent;
        this.scopeComponent = scopeComponent;
        this.pageLoader = new PageLoader();
        this.listenerModule = new ListenerModule();
        this.dependencies = dependencies;
        this.viewModule = viewModule;
        this.iconModule = new IconModule();
        this.resourceModule = new ResourceModule();
        // Like ScheduledWorkExecutorFactory and ExecutorFactoryModule further down, this factory
        // takes dependencies directly and is not wrapped with Providers.memoize.
        this.workExecutorProvider = new WorkExecutorFactory(dependencies);
        // Takes the context from ScopeComponent and page settings from ApplicationComponent,
        // together with the work executor.
        this.pageConfigProvider = Providers.memoize(new PageConfigFactory(ScopeComponent.contextProvider(scopeComponent), this.workExecutorProvider, ApplicationComponent.pageSettingsProvider(applicationComponent)));
        this.pageInterceptorProvider = Providers.memoize(new PageInterceptorFactory(this.pageLoader, this.pageConfigProvider));
        this.jsonConverterProvider = Providers.memoize(new JsonConverterFactory(ApplicationComponent.jsonConverterSourceProvider(applicationComponent)));
        this.jsonConfigProvider = Providers.memoize(new JsonConfigFactory(this.workExecutorProvider));
        // The network client combines settings from both parent components with the JSON config.
        // Cache and storage are both built on it, and the scheduler is built on those two.
        this.networkProvider = Providers.memoize(new NetworkClientFactory(this.workExecutorProvider, ApplicationComponent.networkSettingsProvider(applicationComponent), this.jsonConfigProvider, ScopeComponent.networkConfigProvider(scopeComponent)));
        this.cacheProvider = Providers.memoize(new CacheFactory(ScopeComponent.appInfoProvider(scopeComponent), this.networkProvider));
        // Storage receives FallbackDependencyFactory.create() as a raw Provider. Most other
        // factories here receive DependencyFactory.create() in that position.
        this.storageProvider = Providers.memoize(new StorageFactory(this.networkProvider, this.jsonConverterProvider, (Provider) FallbackDependencyFactory.create()));
        // The scheduler feeds four set factories of the same shape (scheduler,
        // DependencyFactory.create(), JSON config): interceptors, hooks, tasks and image
        // listeners. UiManagerFactory also receives it.
        this.schedulerProvider = Providers.memoize(new SchedulerFactory(this.jsonConverterProvider, this.cacheProvider, ApplicationComponent.backgroundExecutorProvider(applicationComponent), this.storageProvider, ApplicationComponent.schedulerSettingsProvider(applicationComponent)));
        this.interceptorSetProvider = Providers.memoize(new InterceptorSetFactory(this.schedulerProvider, (Provider) DependencyFactory.create(), this.jsonConfigProvider));
        // These three providers form an unmemoized chain: view config, then config source, then a
        // config-based interceptor. NotifierFactory also receives viewConfigProvider.
        this.viewConfigProvider = new ViewConfigFactory(viewModule);
        this.configSourceProvider = new ConfigSourceFactory(this.viewConfigProvider);
        this.mergedListenerProvider = new ConfigInterceptorFactory(this.listenerModule, this.configSourceProvider);
        // Builder sizes are (single providers, collection providers).
        SetBuilder interceptorSetBuilder = SetFactoryBuilder.builder(2, 3);
        // Worked count: 2 single providers (page interceptor, merged listener) and 3 collection
        // providers (two from ScopeComponent, one local) match the builder sizes. Adding a
        // contributor means updating those numbers.
        interceptorSetBuilder.addCollectionProvider(ScopeComponent.firstInterceptorsProvider(scopeComponent));
        interceptorSetBuilder.addCollectionProvider(ScopeComponent.secondInterceptorsProvider(scopeComponent));
        interceptorSetBuilder.addProvider(this.pageInterceptorProvider);
        interceptorSetBuilder.addCollectionProvider(this.interceptorSetProvider);
        interceptorSetBuilder.addProvider(this.mergedListenerProvider);
        this.mergedInterceptorSet = interceptorSetBuilder.build();
        // ruleSet() returns this value. It is also read by ColorSourceFactory and by renderer.
        this.ruleSetProvider = Providers.memoize(new RuleSetFactory(this.mergedInterceptorSet));
        // The clock is paired with the background executor from ApplicationComponent in seven
        // listener factories: controller, hook, reporter, receiver, alarm, task and theme.
        // renderer also reads it.
        this.clockProvider = Providers.memoize(ClockFactory.create());
        this.controllerProvider = Providers.memoize(new ControllerListenerFactory(this.clockProvider, ApplicationComponent.backgroundExecutorProvider(applicationComponent)));
        this.scheduledWorkExecutorProvider = new ScheduledWorkExecutorFactory(dependencies);
        this.factoryProvider = new ExecutorFactoryModule(dependencies);
        // factoryProvider is consumed only here.
        this.loaderProvider = Providers.memoize(new LoaderFactory(ApplicationComponent.versionInfoProvider(applicationComponent), ApplicationComponent.clockSourceProvider(applicationComponent), this.workExecutorProvider, this.factoryProvider));
        this.viewProvider = new ViewFactory(viewModule);
        // Twelve inputs from both parent components and from local providers. Five unmemoized
        // factories wrap the session as a controller listener, hook, receiver, notification
        // listener and theme listener.
        this.sessionProvider = Providers.memoize(new SessionFactory(ScopeComponent.appInfoProvider(scopeComponent), (Provider) DependencyFactory.create(), ApplicationComponent.backgroundExecutorProvider(applicationComponent), ApplicationComponent.timeoutProvider(applicationComponent), this.scheduledWorkExecutorProvider, this.workExecutorProvider, ScopeComponent.sessionConfigProvider(scopeComponent), this.loaderProvider, this.viewProvider, ApplicationComponent.eventBusProvider(applicationComponent), ScopeComponent.sessionOptionsProvider(scopeComponent), ApplicationComponent.sessionSettingsProvider(applicationComponent)));
        this.sessionWrapperProvider = new SessionControllerListenerFactory(this.sessionProvider, (Provider) DependencyFactory.create());
        // Router and navigator share most inputs. The pair is passed together to four memoized
        // factories: hooks, receivers, monitor listeners and style listeners.
        this.routerProvider = Providers.memoize(new RouterFactory(ScopeComponent.appInfoProvider(scopeComponent), ApplicationComponent.routingSettingsProvider(applicationComponent), ApplicationComponent.uiThreadProvider(applicationComponent), this.scheduledWorkExecutorProvider, this.workExecutorProvider, ApplicationComponent.versionInfoProvider(applicationComponent)));
        this.navigatorProvider = Providers.memoize(new NavigatorFactory(ScopeComponent.appInfoProvider(scopeComponent), ApplicationComponent.routingSettingsProvider(applicationComponent), this.scheduledWorkExecutorProvider, this.workExecutorProvider, ApplicationComponent.versionInfoProvider(applicationComponent), ApplicationComponent.navigationSettingsProvider(applicationComponent), ScopeComponent.navigationConfigProvider(scopeComponent)));
        this.hookProvider = Providers.memoize(new RouterHookFactory(this.routerProvider, (Provider) DependencyFactory.create(), this.navigatorProvider));
        this.observerProvider = Providers.memoize(new ClockHookFactory(this.clockProvider, ApplicationComponent.backgroundExecutorProvider(applicationComponent)));
        this.reporterProvider = Providers.memoize(new ReporterFactory(this.clockProvider, ApplicationComponent.backgroundExecutorProvider(applicationComponent)));
        // One single provider (local reporter) and one collection provider (ScopeComponent
        // reporters).
        SetBuilder reporterSetBuilder = SetFactoryBuilder.builder(1, 1);
        reporterSetBuilder.addCollectionProvider(ScopeComponent.reportersProvider(scopeComponent));
        reporterSetBuilder.addProvider(this.reporterProvider);
        this.reporterSet = reporterSetBuilder.build();
        // The dispatcher is built over the reporter set and then wrapped as a hook, so reporters
        // reach the hook set only through it.
        this.dispatcherProvider = Providers.memoize(new DispatcherFactory(this.reporterSet, this.workExecutorProvider));
        this.dispatcherWrapperProvider = new DispatcherHookFactory(this.dispatcherProvider, (Provider) DependencyFactory.create());
        this.dispatcherBridgeProvider = new SessionHookFactory(this.sessionProvider, (Provider) DependencyFactory.create());
        this.dispatcherSetProvider = Providers.memoize(new HookSetFactory(this.schedulerProvider, (Provider) DependencyFactory.create(), this.jsonConfigProvider));
        // Worked count: 6 single providers (two from ScopeComponent, four local) and 3 collection
        // providers (two from ScopeComponent, one local).
        SetBuilder hookSetBuilder = SetFactoryBuilder.builder(6, 3);
        hookSetBuilder.addProvider(ScopeComponent.firstHookProvider(scopeComponent));
        hookSetBuilder.addProvider(ScopeComponent.secondHookProvider(scopeComponent));
        hookSetBuilder.addCollectionProvider(ScopeComponent.firstHooksProvider(scopeComponent));
        hookSetBuilder.addCollectionProvider(ScopeComponent.secondHooksProvider(scopeComponent));
        hookSetBuilder.addProvider(this.hookProvider);
        hookSetBuilder.addProvider(this.observerProvider);
        hookSetBuilder.addProvider(this.dispatcherWrapperProvider);
        hookSetBuilder.addProvider(this.dispatcherBridgeProvider);
        hookSetBuilder.addCollectionProvider(this.dispatcherSetProvider);
        this.dispatcherSet = hookSetBuilder.build();
        this.ruleProvider = Providers.memoize(new RuleFactory(this.dispatcherSet));
        // The plugin is built on ruleProvider. pluginProvider then feeds the plugin controller,
        // monitor and theme listener factories, and renderer's plugin listeners.
        this.pluginProvider = Providers.memoize(new PluginFactory(this.ruleProvider, this.workExecutorProvider, ApplicationComponent.timeoutProvider(applicationComponent), (Provider) DependencyFactory.create()));
        this.pluginControllerListenersProvider = new PluginControllerListenersFactory(viewModule, this.pluginProvider);
        this.pluginFactoryProvider = new PluginHostFactory(viewModule, ScopeComponent.appInfoProvider(scopeComponent), ScopeComponent.pluginConfigProvider(scopeComponent));
        this.pluginViewProvider = new PluginViewFactory(viewModule);
        // The worker depends on the plugin host and the plugin view. Both are unmemoized factories
        // over viewModule.
        this.workerProvider = Providers.memoize(new WorkerFactory(this.pluginFactoryProvider, ScopeComponent.appInfoProvider(scopeComponent), ApplicationComponent.workerSettingsProvider(applicationComponent), this.pluginViewProvider, ScopeComponent.workerConfigProvider(scopeComponent)));
        this.workerControllerListenerProvider = new WorkerControllerListenerFactory(viewModule, this.workerProvider, (Provider) DependencyFactory.create());
        // Worked count: 5 single providers (two from ScopeComponent, three local) and 3 collection
        // providers (two from ScopeComponent, one plugin-based).
        SetBuilder controllerListenerSetBuilder = SetFactoryBuilder.builder(5, 3);
        controllerListenerSetBuilder.addProvider(ScopeComponent.firstControllerListenerProvider(scopeComponent));
        controllerListenerSetBuilder.addCollectionProvider(ScopeComponent.firstControllerListenersProvider(scopeComponent));
        controllerListenerSetBuilder.addCollectionProvider(ScopeComponent.secondControllerListenersProvider(scopeComponent));
        controllerListenerSetBuilder.addProvider(ScopeComponent.secondControllerListenerProvider(scopeComponent));
        controllerListenerSetBuilder.addProvider(this.controllerProvider);
        controllerListenerSetBuilder.addProvider(this.sessionWrapperProvider);
        controllerListenerSetBuilder.addCollectionProvider(this.pluginControllerListenersProvider);
        controllerListenerSetBuilder.addProvider(this.workerControllerListenerProvider);
        this.controllerListenerSet = controllerListenerSetBuilder.build();
        this.scopeProvider = Providers.memoize(new ScopeFactory(this.controllerListenerSet));
        this.receiverProvider = Providers.memoize(new RouterReceiverFactory(this.routerProvider, (Provider) DependencyFactory.create(), this.navigatorProvider));
        this.broadcastProvider = Providers.memoize(new ClockReceiverFactory(this.clockProvider, ApplicationComponent.backgroundExecutorProvider(applicationComponent)));
        this.launcherProvider = new SessionReceiverFactory(this.sessionProvider, (Provider) DependencyFactory.create());
        // Worked count: 5 single providers (two from ScopeComponent, three local) and 2 collection
        // providers, both from ScopeComponent.
        SetBuilder receiverSetBuilder = SetFactoryBuilder.builder(5, 2);
        receiverSetBuilder.addProvider(ScopeComponent.firstReceiverProvider(scopeComponent));
        receiverSetBuilder.addProvider(ScopeComponent.secondReceiverProvider(scopeComponent));
        receiverSetBuilder.addCollectionProvider(ScopeComponent.firstReceiversProvider(scopeComponent));
        receiverSetBuilder.addCollectionProvider(ScopeComponent.secondReceiversProvider(scopeComponent));
        receiverSetBuilder.addProvider(this.receiverProvider);
        receiverSetBuilder.addProvider(this.broadcastProvider);
        receiverSetBuilder.addProvider(this.launcherProvider);
        this.handlerSet = receiverSetBuilder.build();
        this.stateProvider = Providers.memoize(new StateFactory(this.handlerSet));
        this.locationProvider = Providers.memoize(new LocationFactory(this.workExecutorProvider, ApplicationComponent.clockSourceProvider(applicationComponent)));
        this.locationWrapper = new LocationListenerFactory(this.locationProvider, (Provider) DependencyFactory.create());
        // One collection provider from ScopeComponent plus the local location listener wrapper.
        SetBuilder locationSetBuilder = SetFactoryBuilder.builder(1, 1);
        locationSetBuilder.addCollectionProvider(ScopeComponent.locationListenersProvider(scopeComponent));
        locationSetBuilder.addProvider(this.locationWrapper);
        this.locationSet = locationSetBuilder.build();
        this.locationManagerProvider = Providers.memoize(new LocationManagerFactory(this.locationSet));
        this.alarmProvider = Providers.memoize(new AlarmFactory(this.clockProvider, ApplicationComponent.backgroundExecutorProvider(applicationComponent)));
        // One collection provider from ScopeComponent plus the clock-based alarm.
        SetBuilder alarmSetBuilder = SetFactoryBuilder.builder(1, 1);
        alarmSetBuilder.addCollectionProvider(ScopeComponent.alarmsProvider(scopeComponent));
        alarmSetBuilder.addProvider(this.alarmProvider);
        this.alarmSet = alarmSetBuilder.build();
        this.alarmManagerProvider = Providers.memoize(new AlarmManagerFactory(this.alarmSet));
        this.dataProvider = Providers.memoize(new PageNotificationListenerFactory(this.pageLoader, this.pageConfigProvider));
        this.dataWrapperProvider = new SessionNotificationListenerFactory(this.sessionProvider, (Provider) DependencyFactory.create());
        this.notifierProvider = Providers.memoize(new NotifierFactory(ScopeComponent.appInfoProvider(scopeComponent), this.viewConfigProvider, this.workExecutorProvider, ApplicationComponent.networkSettingsProvider(applicationComponent), ScopeComponent.workerConfigProvider(scopeComponent)));
        this.notifierWrapper = new NotifierListenerFactory(viewModule, this.notifierProvider);
        this.notifierBridge = new ContextNotificationListenerFactory(viewModule, ScopeComponent.contextProvider(scopeComponent), ApplicationComponent.networkSettingsProvider(applicationComponent), this.workExecutorProvider, ScopeComponent.pluginConfigProvider(scopeComponent));
        // Worked count: 8 single providers (four from ScopeComponent; page, session, notifier and
        // context listeners locally) and 3 collection providers, all from ScopeComponent.
        SetBuilder notificationListenerSetBuilder = SetFactoryBuilder.builder(8, 3);
        notificationListenerSetBuilder.addProvider(ScopeComponent.firstNotificationListenerProvider(scopeComponent));
        notificationListenerSetBuilder.addProvider(ScopeComponent.secondNotificationListenerProvider(scopeComponent));
        notificationListenerSetBuilder.addProvider(ScopeComponent.thirdNotificationListenerProvider(scopeComponent));
        notificationListenerSetBuilder.addCollectionProvider(ScopeComponent.firstNotificationListenersProvider(scopeComponent));
        notificationListenerSetBuilder.addCollectionProvider(ScopeComponent.secondNotificationListenersProvider(scopeComponent));
        notificationListenerSetBuilder.addCollectionProvider(ScopeComponent.thirdNotificationListenersProvider(scopeComponent));
        notificationListenerSetBuilder.addProvider(ScopeComponent.fourthNotificationListenerProvider(scopeComponent));
        notificationListenerSetBuilder.addProvider(this.dataProvider);
        notificationListenerSetBuilder.addProvider(this.dataWrapperProvider);
        notificationListenerSetBuilder.addProvider(this.notifierWrapper);
        notificationListenerSetBuilder.addProvider(this.notifierBridge);
        this.notifierSet = notificationListenerSetBuilder.build();
        this.notifierManagerProvider = Providers.memoize(new NotifierManagerFactory(this.notifierSet));
        // The event log is built on scopeProvider, so it depends on the whole controller listener
        // set. PageTaskFactory then builds on this log.
        this.logProvider = Providers.memoize(new LogFactory(this.scopeProvider));
        this.taskProvider = new PageTaskFactory(this.pageLoader, this.logProvider);
        this.taskSourceProvider = Providers.memoize(new ClockTaskFactory(this.clockProvider, ApplicationComponent.backgroundExecutorProvider(applicationComponent)));
        this.taskSessionProvider = Providers.memoize(new TaskSetFactory(this.schedulerProvider, (Provider) DependencyFactory.create(), this.jsonConfigProvider));
        this.notifierTaskProvider = new NotifierTaskFactory(viewModule, this.notifierProvider);
        // Worked count: 3 single providers (page, clock, notifier tasks) and 2 collection
        // providers (ScopeComponent listeners, scheduler-based task set).
        SetBuilder taskSetBuilder = SetFactoryBuilder.builder(3, 2);
        taskSetBuilder.addCollectionProvider(ScopeComponent.taskListenersProvider(scopeComponent));
        taskSetBuilder.addProvider(this.taskProvider);
        taskSetBuilder.addProvider(this.taskSourceProvider);
        taskSetBuilder.addCollectionProvider(this.taskSessionProvider);
        taskSetBuilder.addProvider(this.notifierTaskProvider);
        this.taskSet = taskSetBuilder.build();
        this.taskManagerProvider = Providers.memoize(new TaskManagerFactory(this.taskSet));
        // The only contributor is the ScopeComponent collection, hence the sizes 0 and 1.
        SetBuilder monitorHubListenerSetBuilder = SetFactoryBuilder.builder(0, 1);
        monitorHubListenerSetBuilder.addCollectionProvider(ScopeComponent.monitorHubListenersProvider(scopeComponent));
        this.monitorHubListenerSet = monitorHubListenerSetBuilder.build();
        this.monitorProvider = Providers.memoize(new MonitorHubFactory(this.monitorHubListenerSet));
        this.routerMonitorListenerProvider = Providers.memoize(new RouterMonitorListenerFactory(this.routerProvider, (Provider) DependencyFactory.create(), this.navigatorProvider));
        this.pluginMonitorListenersProvider = new PluginMonitorListenersFactory(viewModule, this.pluginProvider);
        // One single provider (router-based) and one collection provider (plugin-based).
        SetBuilder monitorListenerSetBuilder = SetFactoryBuilder.builder(1, 1);
        monitorListenerSetBuilder.addProvider(this.routerMonitorListenerProvider);
        monitorListenerSetBuilder.addCollectionProvider(this.pluginMonitorListenersProvider);
        this.monitorListenerSet = monitorListenerSetBuilder.build();
        this.monitorManagerProvider = Providers.memoize(new MonitorManagerFactory(this.monitorListenerSet));
        this.themeProvider = Providers.memoize(new ClockThemeListenerFactory(this.clockProvider, ApplicationComponent.backgroundExecutorProvider(applicationComponent)));
        this.sessionThemeListenerProvider = new SessionThemeListenerFactory(this.sessionProvider, (Provider) DependencyFactory.create());
        this.pluginThemeListenersProvider = new PluginThemeListenersFactory(viewModule, this.pluginProvider);
        // Worked count: 2 single providers (clock and session theme listeners) and 2 collection
        // providers (ScopeComponent, plugin-based).
        SetBuilder themeSetBuilder = SetFactoryBuilder.builder(2, 2);
        themeSetBuilder.addCollectionProvider(ScopeComponent.themeListenersProvider(scopeComponent));
        themeSetBuilder.addProvider(this.themeProvider);
        themeSetBuilder.addProvider(this.sessionThemeListenerProvider);
        themeSetBuilder.addCollectionProvider(this.pluginThemeListenersProvider);
        this.themeSet = themeSetBuilder.build();
        this.themeHolder = new ThemeHolderFactory(this.themeSet);
        this.styleProvider = Providers.memoize(new RouterStyleListenerFactory(this.routerProvider, (Provider) DependencyFactory.create(), this.navigatorProvider));
        // The style set holds only the router-based style listener, so its sizes are 1 and 0.
        SetBuilder styleSetBuilder = SetFactoryBuilder.builder(1, 0);
        styleSetBuilder.addProvider(this.styleProvider);
        this.styleSet = styleSetBuilder.build();
        // The style manager takes the theme holder and the style set, plus
        // DependencyFactory.create() and the timeout provider from ApplicationComponent.
        this.styleManagerProvider = Providers.memoize(new StyleManagerFactory(this.themeHolder, this.styleSet, (Provider) DependencyFactory.create(), ApplicationComponent.timeoutProvider(applicationComponent)));
        // The color source is built from the rule set, and the color set is made only from
        // listeners derived from that source.
        this.colorProvider = Providers.memoize(new ColorSourceFactory(this.ruleSetProvider));
        this.colorSourceListenersProvider = new ColorSourceListenersFactory(this.colorProvider);
        SetBuilder colorSetBuilder = SetFactoryBuilder.builder(0, 1);
        colorSetBuilder.addCollectionProvider(this.colorSourceListenersProvider);
        this.colorSet = colorSetBuilder.build();
        this.colorManagerProvider = Providers.memoize(new ColorManagerFactory(this.colorSet));
        // FontManager combines the task manager and the color manager, so it reaches the
        // interceptor set through the rule set.
        this.fontManagerProvider = Providers.memoize(new FontManagerFactory(this.taskManagerProvider, this.colorManagerProvider));
        // The font source uses scopeProvider, and its single listener wrapper is the only member
        // of fontListenerSet.
        this.fontProvider = Providers.memoize(new FontSourceFactory(this.scopeProvider, this.workExecutorProvider));
        this.fontListenerProvider = new FontListenerFactory(viewModule, this.fontProvider);
        SetBuilder fontListenerSetBuilder = SetFactoryBuilder.builder(1, 0);
        fontListenerSetBuilder.addProvider(this.fontListenerProvider);
        this.fontListenerSet = fontListenerSetBuilder.build();
        this.fontManager = Providers.memoize(new FontRegistryFactory(this.fontListenerSet));
        this.imageListenerSetProvider = Providers.memoize(new ImageListenerSetFactory(this.schedulerProvider, (Provider) DependencyFactory.create(), this.jsonConfigProvider));
        // Two collection providers and no single providers: ScopeComponent image listeners and the
        // scheduler-based set.
        SetBuilder imageListenerSetBuilder = SetFactoryBuilder.builder(0, 2);
        imageListenerSetBuilder.addCollectionProvider(ScopeComponent.imageListenersProvider(scopeComponent));
        imageListenerSetBuilder.addCollectionProvider(this.imageListenerSetProvider);
        this.imageListenerSet = imageListenerSetBuilder.build();
        this.imageManagerProvider = Providers.memoize(new ImageManagerFactory(ScopeComponent.contextProvider(scopeComponent), this.imageListenerSet, this.workExecutorProvider));
        // The icon loader is built from the resourceModule created in the constructor. The icon
        // wrapper next wraps it together with iconModule.
        this.iconProvider = Providers.memoize(new IconLoaderFactory(this.resourceModule, ScopeComponent.contextProvider(scopeComponent), ApplicationComponent.networkSettingsProvider(applicationComponent), this.workExecutorProvider, ApplicationComponent.iconSettingsProvider(applicationComponent)));
        this.iconWrapperProvider = Providers.memoize(new IconWrapperFactory(this.iconModule, ScopeComponent.contextProvider(scopeComponent), this.iconProvider));
        this.iconListenerProvider = new IconListenerFactory(viewModule, ApplicationComponent.backgroundExecutorProvider(applicationComponent));
        // One collection provider from ScopeComponent plus the local icon listener.
        SetBuilder iconSetBuilder = SetFactoryBuilder.builder(1, 1);
        iconSetBuilder.addCollectionProvider(ScopeComponent.iconListenersProvider(scopeComponent));
        iconSetBuilder.addProvider(this.iconListenerProvider);
        this.iconSet = iconSetBuilder.build();
        this.iconManagerProvider = Providers.memoize(new IconManagerFactory(this.iconSet));
        // Seventeen inputs, drawing on most of the managers above as well as both parent
        // components.
        this.uiProvider = Providers.memoize(new UiManagerFactory(this.stateProvider, this.scopeProvider, ScopeComponent.renderOptionsProvider(scopeComponent), this.taskManagerProvider, ScopeComponent.assetSourceProvider(scopeComponent), ApplicationComponent.backgroundExecutorProvider(applicationComponent), this.imageManagerProvider, this.schedulerProvider, this.iconWrapperProvider, this.iconProvider, ApplicationComponent.eventBusProvider(applicationComponent), this.iconManagerProvider, ApplicationComponent.versionInfoProvider(applicationComponent), ApplicationComponent.clockSourceProvider(applicationComponent), ApplicationComponent.uiThreadProvider(applicationComponent), ApplicationComponent.navigationSettingsProvider(applicationComponent), this.alarmManagerProvider));
        // These eleven inputs, in this order, are the same ones uiSnapshot passes to UiSnapshot.
        this.uiMetaProvider = Providers.memoize(new UiMetadataFactory(this.stateProvider, this.alarmManagerProvider, this.ruleProvider, this.scopeProvider, this.notifierManagerProvider, this.styleManagerProvider, ScopeComponent.assetSourceProvider(scopeComponent), this.monitorProvider, this.taskManagerProvider, this.fontManager, this.monitorManagerProvider));
    }
    
    /**
     * Comes from StateFactory over handlerSet, the merged receiver set.
     */
    @Override
    public final State state() {
        return this.stateProvider.get();
    }
    
    @Override
    public final Rule rule() {
        return this.ruleProvider.get();
    }
    
    @Override
    public final RuleSet ruleSet() {
        return this.ruleSetProvider.get();
    }
    
    @Override
    public final Scope scope() {
        return this.scopeProvider.get();
    }
    
    @Override
    public final TaskManager taskManager() {
        return this.taskManagerProvider.get();
    }
    
    /**
     * Reads the field named fontManager, whose provider yields a FontRegistry.
     */
    @Override
    public final FontRegistry fontRegistry() {
        return this.fontManager.get();
    }
    
    /**
     * Reads fontManagerProvider, the FontManager built from the task and color managers.
     */
    @Override
    public final FontManager fontManager() {
        return this.fontManagerProvider.get();
    }
    
    /**
     * Unlike the plain accessors, builds a new Renderer on every call. It mixes fresh reads from
     * dependencies and ScopeComponent with values from this component's providers.
     */
    @Override
    public final Renderer renderer() {
        // The executors read from dependencies are checked right after each read. workExecutor()
        // is read three separate times: for the render context, the execution context and the
        // renderer itself.
        ScheduledWorkExecutor scheduledWorkExecutor = this.dependencies.scheduledWorkExecutor();
        ProvisionChecks.checkNotNull(scheduledWorkExecutor);
        WorkExecutor workExecutor = this.dependencies.workExecutor();
        ProvisionChecks.checkNotNull(workExecutor);
        RuleSet ruleSet = this.ruleSetProvider.get();
        NotifierManager notifierManager = this.notifierManagerProvider.get();
        // The request info is taken from ScopeComponent's request info source without a null
        // check.
        RequestInfo requestInfo = ScopeComponent.requestInfoSource(this.scopeComponent).requestInfo();
        WorkExecutor contextExecutor = this.dependencies.workExecutor();
        ProvisionChecks.checkNotNull(contextExecutor);
        // The identifier and the executor factory are not null-checked, unlike the executors.
        String identifier = this.dependencies.identifier();
        RequestContext requestContext = (RequestContext) ScopeComponent.requestContextProvider(this.scopeComponent).get();
        ExecutorFactory executorFactory = this.dependencies.executorFactory();
        ExecutionContext executionContext = new ExecutionContext(contextExecutor, identifier, requestContext, executorFactory);
        Clock clock = this.clockProvider.get();
        // Request listeners: everything RequestListenerModule derives from the request info
        // source, plus ScopeComponent's request listener provider.
        FixedSetBuilder requestListenerBuilder = FixedSet.builderWithCapacity(2);
        requestListenerBuilder.addAll(RequestListenerModule.listenersFor(ScopeComponent.requestInfoSource(this.scopeComponent)));
        requestListenerBuilder.add(ScopeComponent.requestListenerProvider(this.scopeComponent));
        // The eight-part render context built next groups the executors, rule set, notifier
        // manager, request info, execution context, clock and this listener group.
        ListenerGroup listenerGroup = ListenerGroupModule.group(requestListenerBuilder.build());
        RenderContext renderContext = new RenderContext(scheduledWorkExecutor, workExecutor, ruleSet, notifierManager, requestInfo, executionContext, clock, listenerGroup);
        Context context = (Context) ScopeComponent.contextProvider(this.scopeComponent).get();
        // The view config is read from viewModule directly rather than through viewConfigProvider,
        // and only the layout info is null-checked.
        ViewConfig viewConfig = this.viewModule.viewConfig();
        LayoutInfo layoutInfo = this.viewModule.layoutInfo();
        ProvisionChecks.checkNotNull(layoutInfo);
        FixedSetBuilder pluginListenerBuilder = FixedSet.builderWithCapacity(2);
        // viewModule derives the plugin listeners from the current plugin, which PluginFactory
        // built on ruleProvider.
        Set<ListenerHolder<PluginListener>> pluginListeners = this.viewModule.pluginListeners(this.pluginProvider.get());
        ProvisionChecks.checkNotNull(pluginListeners);
        pluginListenerBuilder.addAll(pluginListeners);
        // The worker listener is added after the plugin listeners and is the only local
        // contribution to this set.
        pluginListenerBuilder.add(WorkerModule.workerListener(this.workerProvider.get()));
        FixedSet pluginListenerSet = pluginListenerBuilder.build();
        PluginListenerGroup pluginListenerGroup = new PluginListenerGroup(pluginListenerSet);
        StyleManager styleManager = this.styleManagerProvider.get();
        RenderOptions renderOptions = (RenderOptions) ScopeComponent.renderOptionsProvider(this.scopeComponent).get();
        EventLog eventLog = this.logProvider.get();
        WorkExecutor rendererExecutor = this.dependencies.workExecutor();
        ProvisionChecks.checkNotNull(rendererExecutor);
        // The event tracker is fetched from ApplicationComponent and cast, then passed with nine
        // other arguments to RendererFactory.create.
        return RendererFactory.create(renderContext, context, viewConfig, layoutInfo, pluginListenerGroup, styleManager, renderOptions, eventLog, rendererExecutor, (EventTracker) ApplicationComponent.eventTrackerProvider(this.applicationComponent).get());
    }
    
    /**
     * Backed by UiManagerFactory and its seventeen inputs.
     */
    @Override
    public final UiManager uiManager() {
        return this.uiProvider.get();
    }
    
    /**
     * Comes from the memoized UiMetadataFactory provider, unlike uiSnapshot, which constructs its
     * object directly.
     */
    @Override
    public final UiMetadata uiMetadata() {
        return this.uiMetaProvider.get();
    }
    
    @Override
    public final UiSnapshot uiSnapshot() {
        // A new UiSnapshot is built on each call from the same eleven values UiMetadataFactory
        // receives; for example, state comes first and the monitor manager last in both. The asset
        // source is read from ScopeComponent and cast.
        return new UiSnapshot(this.stateProvider.get(), this.alarmManagerProvider.get(), this.ruleProvider.get(), this.scopeProvider.get(), this.notifierManagerProvider.get(), this.styleManagerProvider.get(), (AssetSource) ScopeComponent.assetSourceProvider(this.scopeComponent).get(), this.monitorProvider.get(), this.taskManagerProvider.get(), this.fontManager.get(), this.monitorManagerProvider.get());
    }
}

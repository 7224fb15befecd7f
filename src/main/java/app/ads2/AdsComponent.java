/*
 * Builds the dependency graph for the ad component and exposes four entry points from it. The
 * constructor takes the app, net, client, request and clock modules and assigns each Dependency
 * field in turn, where each factory gets module inputs or fields assigned above it. Several groups
 * of contributions are merged into sets through SetFactoryBuilders, mixing NetModule-supplied
 * entries with entries built here, and holder factories are built over those sets. getNotifier,
 * getRewardState and getTargeting each return one graph node. createAdLoader builds an AdLoader
 * directly from module accessors plus a few graph nodes.
 */
package app.ads2;

import android.content.Context;
import android.view.View;

import app.settings.AdSettings;
import app.setup.SetupEvents;
import app.targets.AdEventTarget;

import java.util.Set;

import org.json.JSONObject;

public final class AdsComponent extends AdComponentBase {
  public final AdsComponent self = this;

  /**
   * Supplies the app-side inputs (listener, loader, registry, timer, presenter, encoder and
   * others), read through static AppModule accessors during construction and again in
   * createAdLoader.
   */
  public final AppModule appModule;

  /**
   * Supplies context, state, signal-source and targeting inputs and most of the externally
   * contributed set entries; createAdLoader also reads its token source, session handle and config
   * extras.
   */
  public final NetModule netModule;

  /**
   * Created in the constructor, not passed in; the same instance goes to the eventListeners,
   * adCallbackProvider and adEventDispatch factories, so all three share it.
   */
  public final AdSignalsCache adSignalsCache;

  /**
   * Read directly in createAdLoader for ad params, client, client id and ad meta, and wrapped by
   * clientProvider, adParamsProvider and adMetaProvider for use in the graph.
   */
  public final ClientModule clientModule;

  /**
   * Source of the uncached factories such as adSignalSet, adStateNotifier, adMessageProvider and
   * adStorageProvider, and of the state listener and network client used in createAdLoader.
   */
  public final RequestModule requestModule;

  /**
   * Used only in createAdLoader, where now() supplies the int time value passed to
   * AdRunnerFactory.create.
   */
  public final ClockModule clockModule;

  /**
   * Created in the constructor and passed only to the AdSettingsHolderImpl_Factory behind
   * bindAdSettingsProvider.
   */
  public final ConsentCache consentCache;

  /**
   * Created in the constructor and passed only to the AdSettingsProviderImpl_Factory behind
   * adSettingsProvider.
   */
  public final PingCache pingCache;

  /**
   * Built straight from clientModule without CachedDependency.of, and given to many factories
   * below, so it has to be assigned before any of them.
   */
  public final Dependency<Client> clientProvider;

  /**
   * Raw Dependency built from the net context input, clientProvider and the app session input; it
   * feeds eventListeners and adCallbackProvider, each paired with adSignalsCache.
   */
  public final Dependency sessionFactory;

  public final Dependency<Holder<AdEventListener>> eventListeners;

  public final Dependency<Clock> clockProvider;

  /**
   * Derived from clientProvider alone; used by the loader, measure, load-notifier and settings-set
   * factories.
   */
  public final Dependency<JSONObject> jsonConfig;

  public final Dependency<AdLoaderDefinition> adLoaderFactory;

  /**
   * Combines the net state input with adLoaderFactory; adRequestStore consumes it.
   */
  public final Dependency<AdState> adStateFactory;

  public final Dependency<AdRequest> adRequestFactory;

  /**
   * Combines the clock, ad state, app listener input, request factory and app request-store input;
   * the measure, load-notifier, settings-set and runtime factories consume it.
   */
  public final Dependency<AdRequestStore> adRequestStore;

  public final Dependency<Set<Holder<AdEventListener>>> adMeasureSet;

  /**
   * Union of the two NetModule listener collections, the single eventListeners entry and the
   * adMeasureSet collection; adUnitFactory is its only consumer.
   */
  public final Dependency<Set<Holder<AdEventListener>>> adMeasureSetAll;

  public final Dependency<AdUnit> adUnitFactory;

  /**
   * Built from AdGateFactory_Factory.instance(), which takes no inputs. It has eight consumers:
   * the publisher, sink B, slot, format, clock, event and error factories, plus createAdLoader.
   */
  public final Dependency<AdGate> adGateProvider;

  public final Dependency<Holder<AdPublisher>> adEventPublishers;

  public final Dependency<AdParams> adParamsProvider;

  public final Dependency<AdMeta> adMetaProvider;

  /**
   * Built from the app registry and timer inputs, clientProvider and adMetaProvider; it is one
   * input of the presenter factory.
   */
  public final Dependency<AdViewRegistry> adViewRegistry;

  public final Dependency<View> adViewProvider;

  /**
   * Takes twelve inputs and is reused by five bare notifier factories: bindAdNotifierProvider,
   * adSlotDispatcher, adFormatNotifier, adCallbackNotifier and adErrorNotifier.
   */
  public final Dependency<AdPresenter> adPresenterFactory;

  public final Dependency<Holder<AdPublisher>> bindAdNotifierProvider;

  /**
   * Paired with adTrackerFactory as first and third arguments of four factories (adEventSinkA,
   * adFormatEvents, adEventSource, adLoggerProvider), with a DependencyFactory instance between
   * them.
   */
  public final Dependency<AdRenderer> adRendererFactory;

  public final Dependency<AdTracker> adTrackerFactory;

  public final Dependency<Holder<AdSink>> adEventSinkA;

  public final Dependency<Holder<AdSink>> adEventSinkB;

  /**
   * Shares adGateProvider and the app listener input with several other factories, and is the
   * single local entry of adSlotSet.
   */
  public final Dependency<Holder<AdSlotEntry>> adSlotFactory;

  public final Dependency<Set<Holder<AdSlotEntry>>> adSlotSet;

  /**
   * Built from the slot set and clientProvider; adSlotNotifier is built over it.
   */
  public final Dependency<AdSlot> adSlotProvider;

  public final Dependency<Holder<AdSink>> adSlotNotifier;

  public final Dependency<Holder<AdSink>> adSlotDispatcher;

  public final Dependency<Set<Holder<AdSink>>> adLoadNotifier;

  /**
   * Merged from nine contributions, six single and three collections; only adObserverFactory reads
   * it.
   */
  public final Dependency<Set<Holder<AdSink>>> adObserverSet;

  public final Dependency<AdObserver> adObserverFactory;

  /**
   * Feeds three derived factories, adSignalSet, adEventDispatcher and adErrorDispatcher, each of
   * which is also built with requestModule.
   */
  public final Dependency<AdSignal> adSignalFactory;

  public final Dependency<Set<Holder<AdPublisher>>> adSignalSet;

  public final Dependency<SignalSource> adSignalSource;

  public final Dependency<View> adViewHolder;

  public final Dependency<AdBridge> adBridgeFactory;

  public final Dependency<Holder<AdPublisher>> adBridgeProvider;

  /**
   * Set of Holder<AdPublisher> merged from seven contributions; adFormatFactory is built from it.
   */
  public final Dependency<Set<Holder<AdPublisher>>> adBridgeSet;

  /**
   * Read by adFlagProvider and by adRuntimeProvider.
   */
  public final Dependency<AdFormat> adFormatFactory;

  public final Dependency<Holder<AdFormatEvent>> adFormatEvents;

  public final Dependency<Holder<AdFormatEvent>> adFormatProvider;

  public final Dependency<Holder<AdFormatEvent>> adFormatNotifier;

  /**
   * Merged from seven AdFormatEvent contributions (five single, two collections); it feeds
   * adConfigFactory, which in turn feeds adRuntimeProvider.
   */
  public final Dependency<Set<Holder<AdFormatEvent>>> adFormatSet;

  public final Dependency<AdConfig> adConfigFactory;

  /**
   * Built from clientProvider and the app timer input; adTimerProvider wraps it, and that is the
   * single local entry of adTimerSet.
   */
  public final Dependency<AdTimer> adTimerFactory;

  public final Dependency<Holder<AdTimer>> adTimerProvider;

  public final Dependency<Set<Holder<AdTimer>>> adTimerSet;

  public final Dependency<AdTimerSource> adTimerHolder;

  public final Dependency<Holder<AdClockEntry>> adClockEvents;

  public final Dependency<Set<Holder<AdClockEntry>>> adClockSet;

  /**
   * Wraps the clock set and is the last of adRuntimeProvider's seventeen inputs.
   */
  public final Dependency<AdClock> adClockHolder;

  public final Dependency<Holder<AdCallback>> adCallbackProvider;

  public final Dependency<Holder<AdCallback>> adCallbackNotifier;

  public final Dependency<AdStateListener> adStateNotifier;

  /**
   * Shared by adMessageProvider and adEventSender, both of which are also built with
   * requestModule.
   */
  public final Dependency<AdMessage> adMessageFactory;

  public final Dependency<Holder<AdCallback>> adMessageProvider;

  public final Dependency<Holder<AdCallback>> adMessageSender;

  /**
   * Largest merged set, with eleven callback contributions: seven from NetModule and four built
   * here. adMessageHolder wraps it, and createAdLoader reads that holder.
   */
  public final Dependency<Set<Holder<AdCallback>>> adMessageSet;

  public final Dependency<AdMessageHolderSource> adMessageHolder;

  public final Dependency<AdFlag> adFlagProvider;

  public final Dependency<Holder<AdEventTarget>> adEventDispatch;

  public final Dependency<Holder<AdEventTarget>> adEventProvider;

  public final Dependency<Holder<AdEventTarget>> adEventSender;

  public final Dependency<Set<Holder<AdEventTarget>>> adEventSet;

  /**
   * Built from adEventSet; both adRuntimeProvider and adRuntimeSender take it.
   */
  public final Dependency<AdEventConfig> adEventHolder;

  public final Dependency<Set<Holder<SetupEvents.AdEventTargetB>>> adEventSetAll;

  public final Dependency<AdEventSetup> adEventFactory;

  public final Dependency<Holder<AdEventSource>> adEventSource;

  public final Dependency<Set<Holder<AdEventSource>>> adEventDispatcher;

  public final Dependency<Set<Holder<AdEventSource>>> adEventSetB;

  public final Dependency<AdEventHolder> adEventHolderB;

  public final Dependency<Holder<AdError>> adErrorProvider;

  public final Dependency<Holder<AdError>> adErrorNotifier;

  public final Dependency<Set<Holder<AdError>>> adErrorDispatcher;

  public final Dependency<Set<Holder<AdError>>> adErrorSet;

  /**
   * Not wrapped in CachedDependency.of; adLoggerHolder is its only consumer.
   */
  public final Dependency<AdErrorHolderSource> adErrorHolder;

  public final Dependency<Holder<AdLogger>> adLoggerProvider;

  public final Dependency<Set<Holder<AdLogger>>> adLoggerSet;

  /**
   * Its get() result is the last argument to AdRunnerFactory.create in createAdLoader.
   */
  public final Dependency<AdLoggerHolder> adLoggerHolder;

  public final Dependency<Set<Holder<AdSettingsListener>>> adSettingsSet;

  public final Dependency<Set<Holder<AdSettingsListener>>> adSettingsSetB;

  public final Dependency<AdSettingsFactory> adSettingsFactory;

  /**
   * Built from pingCache, the net context input, the app loader and settings inputs, and
   * clientProvider.
   */
  public final Dependency<AdSettingsProvider> adSettingsProvider;

  /**
   * Combines consentCache, the net context input and adSettingsProvider; adRuntimeProvider takes
   * both this and adSettingsProvider.
   */
  public final Dependency<AdSettings> bindAdSettingsProvider;

  public final Dependency<Holder<AdStorage>> adStorageProvider;

  public final Dependency<Set<Holder<AdStorage>>> adStorageSet;

  /**
   * Wraps the storage set, which holds the NetModule storage entries plus adStorageProvider; it is
   * an input of adRuntimeProvider.
   */
  public final Dependency<AdStorageFactory> adStorageFactory;

  public final Dependency<Targeting> adRuntimeProvider;

  public final Dependency<AdRuntimeSetup> adRuntimeFactory;

  public final Dependency<Set<Holder<AdRuntimeSetup>>> adRuntimeSet;

  public final Dependency<Set<Holder<AdRuntimeSetup>>> adRuntimeSetB;

  /**
   * Wraps adRuntimeSetB, whose single collection comes from adRuntimeSet, then adRuntimeFactory,
   * then adUnitFactory.
   */
  public final Dependency<AdRuntimeHolder> adRuntimeHolder;

  /**
   * Combines adEventHolder and adRuntimeHolder, so it is the last field assigned in the
   * constructor.
   */
  public final Dependency<RewardState> adRuntimeSender;

  /**
   * Assignments follow dependency order: each factory takes module inputs or fields already
   * assigned above. A new binding has to be placed after everything it consumes and before
   * everything that consumes it.
   */
  public AdsComponent(
      final AppModule appModule,
      final NetModule netModule,
      final ClientModule clientModule,
      final RequestModule requestModule,
      final ClockModule clockModule,
      final AdsOptions adsOptions) {
    this.appModule = appModule;
    this.netModule = netModule;
    // The caches are created before the factories that take them.
    this.adSignalsCache = new AdSignalsCache();
    this.clientModule = clientModule;
    this.requestModule = requestModule;
    this.clockModule = clockModule;
    this.consentCache = new ConsentCache();
    this.pingCache = new PingCache();
    this.clientProvider = new ClientProvider(clientModule);
    // Module inputs are read into locals through static accessors just before the factory that
    // needs them. Later consumers call the same accessor again instead of reusing an earlier
    // local.
    final Dependency contextInput = NetModule.contextInput(netModule);
    final Dependency sessionInput = AppModule.sessionInput(appModule);
    this.sessionFactory =
        CachedDependency.of(new AdSessionFactory(contextInput, this.clientProvider, sessionInput));
    this.eventListeners =
        CachedDependency.of(new AdEventStore_Factory(this.adSignalsCache, this.sessionFactory));

    final Dependency clockInput = AppModule.clockInput(appModule);
    this.clockProvider = CachedDependency.of(new ClockProvider(clockInput));
    this.jsonConfig = CachedDependency.of(new JsonConfigProvider(this.clientProvider));

    final Dependency loaderInput = AppModule.loaderInput(appModule);
    final ClockFactory clockFactory = ClockFactory.instance();
    this.adLoaderFactory =
        CachedDependency.of(
            new AdLoaderFactoryImpl_Factory(
                this.clientProvider, loaderInput, this.jsonConfig, clockFactory));

    final Dependency stateInput = NetModule.stateInput(netModule);
    this.adStateFactory =
        CachedDependency.of(new AdStateProvider_Factory(stateInput, this.adLoaderFactory));
    final AbsentProvider absentProvider = AbsentProvider.instance();
    this.adRequestFactory =
        CachedDependency.of(
            new AdRequestProvider_Factory(
                this.adLoaderFactory, this.clockProvider, (Dependency) absentProvider));
    final Dependency listenerInput = AppModule.listenerInput(appModule);
    final Dependency requestStoreInput = AppModule.requestStoreInput(appModule);
    this.adRequestStore =
        CachedDependency.of(
            new AdRequestStoreImpl_Factory(
                this.clockProvider,
                this.adStateFactory,
                listenerInput,
                this.adRequestFactory,
                requestStoreInput));

    // DependencyFactory.instance() is cast to raw Dependency to fit the parameter slot, and the
    // same pattern recurs with numbered locals below. The cast throws ClassCastException at run
    // time if the instance is not a Dependency.
    final DependencyFactory dependencyFactory = DependencyFactory.instance();
    this.adMeasureSet =
        CachedDependency.of(
            new AdMeasureFactory_Factory(
                this.adRequestStore, (Dependency) dependencyFactory, this.jsonConfig));
    // Set<Holder<AdEventListener>>.
    final SetFactoryBuilder setFactoryBuilder = SetFactoryBuilders.builder(1, 3);
    // The builder arguments (1, 3) match the one add and three addAll calls that follow. Every
    // builder in this constructor keeps that count rule, so change the matching number when adding
    // or removing a contribution.
    setFactoryBuilder.addAll(NetModule.eventListeners(netModule));
    setFactoryBuilder.addAll(NetModule.extraEventListeners(netModule));
    setFactoryBuilder.add(this.eventListeners);
    // Fields typed Dependency<Set<...>>, such as adMeasureSet, go in with addAll; single Holder
    // dependencies go in with add.
    setFactoryBuilder.addAll(this.adMeasureSet);
    this.adMeasureSetAll = setFactoryBuilder.build();
    // adUnitFactory reads the merged listener set; createAdLoader and adRuntimeFactory read
    // adUnitFactory.
    this.adUnitFactory = CachedDependency.of(new AdUnitImpl_Factory(this.adMeasureSetAll));
    this.adGateProvider = CachedDependency.of(AdGateFactory_Factory.instance());
    final Dependency listenerInput2 = AppModule.listenerInput(appModule);
    this.adEventPublishers =
        CachedDependency.of(new AdEventPublisher_Factory(this.adGateProvider, listenerInput2));
    // Like clientProvider, these two are plain providers over clientModule and are not wrapped in
    // CachedDependency.of.
    this.adParamsProvider = new AdParamsProvider(clientModule);
    this.adMetaProvider = new AdMetaProvider(clientModule);
    final Dependency registryInput = AppModule.registryInput(appModule);
    final Dependency timerInput = AppModule.timerInput(appModule);
    this.adViewRegistry =
        CachedDependency.of(
            new AdViewRegistryImpl_Factory(
                registryInput, timerInput, this.clientProvider, this.adMetaProvider));
    // Built from requestModule alone and passed into the presenter factory below.
    this.adViewProvider = new AdViewFactory(requestModule);
    final Dependency stateInput2 = NetModule.stateInput(netModule);
    final DependencyFactory dependencyFactory2 = DependencyFactory.instance();
    final Dependency listenerInput3 = AppModule.listenerInput(appModule);
    final Dependency presenterInput = AppModule.presenterInput(appModule);
    final Dependency presenterConfigInput = NetModule.presenterConfigInput(netModule);
    final Dependency presenterViewInput = AppModule.presenterViewInput(appModule);
    final Dependency presenterOptionsInput = NetModule.presenterOptionsInput(netModule);
    final Dependency presenterExtraInput = AppModule.presenterExtraInput(appModule);
    this.adPresenterFactory =
        CachedDependency.of(
            new AdPresenterProvider_Factory(
                stateInput2,
                (Dependency) dependencyFactory2,
                listenerInput3,
                presenterInput,
                this.adParamsProvider,
                this.clientProvider,
                presenterConfigInput,
                this.adViewRegistry,
                this.adViewProvider,
                presenterViewInput,
                presenterOptionsInput,
                presenterExtraInput));
    final DependencyFactory dependencyFactory3 = DependencyFactory.instance();
    // Not cached, unlike adPresenterFactory. The same shape, a bare notifier over the presenter
    // plus a DependencyFactory instance, recurs for slots, formats, callbacks and errors.
    this.bindAdNotifierProvider =
        new AdNotifierImpl_Factory(this.adPresenterFactory, (Dependency) dependencyFactory3);

    this.adRendererFactory =
        CachedDependency.of(
            new AdRendererProvider_Factory(
                NetModule.stateInput(netModule),
                AppModule.rendererInput(appModule),
                AppModule.appInfoInput(appModule),
                this.adParamsProvider,
                this.clientProvider,
                AppModule.registryInput(appModule)));
    this.adTrackerFactory =
        CachedDependency.of(
            new AdTrackerProvider_Factory(
                NetModule.stateInput(netModule),
                AppModule.rendererInput(appModule),
                this.adParamsProvider,
                this.clientProvider,
                AppModule.registryInput(appModule),
                AppModule.encoderInput(appModule),
                NetModule.trackerInput(netModule)));
    final DependencyFactory dependencyFactory4 = DependencyFactory.instance();
    this.adEventSinkA =
        CachedDependency.of(
            new AdEventSinkAImpl_Factory(
                this.adRendererFactory, (Dependency) dependencyFactory4, this.adTrackerFactory));
    final Dependency listenerInput4 = AppModule.listenerInput(appModule);
    this.adEventSinkB =
        CachedDependency.of(new AdEventSinkBImpl_Factory(this.adGateProvider, listenerInput4));
    final Dependency listenerInput5 = AppModule.listenerInput(appModule);
    this.adSlotFactory =
        CachedDependency.of(new AdSlotFactoryImpl_Factory(this.adGateProvider, listenerInput5));

    // Set<Holder<AdSlotEntry>>.
    final SetFactoryBuilder setFactoryBuilder2 = SetFactoryBuilders.builder(1, 1);
    setFactoryBuilder2.addAll(NetModule.slotEntries(netModule));
    setFactoryBuilder2.add(this.adSlotFactory);
    this.adSlotSet = setFactoryBuilder2.build();
    this.adSlotProvider =
        CachedDependency.of(new AdSlotProviderImpl_Factory(this.adSlotSet, this.clientProvider));
    final DependencyFactory dependencyFactory5 = DependencyFactory.instance();
    this.adSlotNotifier =
        new AdSlotNotifierImpl_Factory(this.adSlotProvider, (Dependency) dependencyFactory5);
    final DependencyFactory dependencyFactory6 = DependencyFactory.instance();
    this.adSlotDispatcher =
        new AdSlotDispatcherImpl_Factory(this.adPresenterFactory, (Dependency) dependencyFactory6);
    final DependencyFactory dependencyFactory7 = DependencyFactory.instance();
    this.adLoadNotifier =
        CachedDependency.of(
            new AdLoadNotifierImpl_Factory(
                this.adRequestStore, (Dependency) dependencyFactory7, this.jsonConfig));

    // Set<Holder<AdSink>>.
    final SetFactoryBuilder setFactoryBuilder3 = SetFactoryBuilders.builder(6, 3);
    // Arguments (6, 3): the six add calls combine two NetModule sinks with four local ones, and
    // the three addAll calls bring two NetModule collections plus adLoadNotifier.
    setFactoryBuilder3.add(NetModule.primarySink(netModule));
    setFactoryBuilder3.add(NetModule.secondarySink(netModule));
    setFactoryBuilder3.addAll(NetModule.sinkSet(netModule));
    setFactoryBuilder3.addAll(NetModule.extraSinkSet(netModule));
    setFactoryBuilder3.add(this.adEventSinkA);
    setFactoryBuilder3.add(this.adEventSinkB);
    setFactoryBuilder3.add(this.adSlotNotifier);
    setFactoryBuilder3.add(this.adSlotDispatcher);
    setFactoryBuilder3.addAll(this.adLoadNotifier);
    this.adObserverSet = setFactoryBuilder3.build();
    this.adObserverFactory = CachedDependency.of(new AdObserverImpl_Factory(this.adObserverSet));
    final Dependency presenterInput2 = AppModule.presenterInput(appModule);
    final DependencyFactory dependencyFactory8 = DependencyFactory.instance();
    this.adSignalFactory =
        CachedDependency.of(
            new AdSignalProvider_Factory(
                this.adObserverFactory,
                this.clientProvider,
                presenterInput2,
                (Dependency) dependencyFactory8));
    // adSignalSet is collection-valued, so the publisher set below adds it with addAll and not
    // add.
    this.adSignalSet = new AdSignalSetImpl_Factory(requestModule, this.adSignalFactory);
    final Dependency stateInput3 = NetModule.stateInput(netModule);
    final Dependency signalSourceInput = NetModule.signalSourceInput(netModule);
    this.adSignalSource =
        new AdSignalSourceImpl_Factory(requestModule, stateInput3, signalSourceInput);
    this.adViewHolder = new AdViewHolderImpl_Factory(requestModule);
    final Dependency stateInput4 = NetModule.stateInput(netModule);
    final Dependency bridgeInput = AppModule.bridgeInput(appModule);
    final DefaultFactory defaultFactory = DefaultFactory.instance();
    this.adBridgeFactory =
        CachedDependency.of(
            new AdBridgeProviderImpl_Factory(
                this.adSignalSource, stateInput4, bridgeInput, this.adViewHolder, defaultFactory));
    final DependencyFactory dependencyFactory9 = DependencyFactory.instance();
    this.adBridgeProvider =
        new AdBridgeSetImpl_Factory(
            requestModule, this.adBridgeFactory, (Dependency) dependencyFactory9);

    // Set<Holder<AdPublisher>>.
    final SetFactoryBuilder setFactoryBuilder4 = SetFactoryBuilders.builder(4, 3);
    // Arguments (4, 3): four single publishers (one from NetModule, three local) and three
    // collections (two from NetModule plus adSignalSet).
    setFactoryBuilder4.add(NetModule.publisher(netModule));
    setFactoryBuilder4.addAll(NetModule.publisherSet(netModule));
    setFactoryBuilder4.addAll(NetModule.extraPublisherSet(netModule));
    setFactoryBuilder4.add(this.adEventPublishers);
    setFactoryBuilder4.add(this.bindAdNotifierProvider);
    setFactoryBuilder4.addAll(this.adSignalSet);
    setFactoryBuilder4.add(this.adBridgeProvider);
    this.adBridgeSet = setFactoryBuilder4.build();
    this.adFormatFactory = CachedDependency.of(new AdFormatSetImpl_Factory(this.adBridgeSet));
    final DependencyFactory dependencyFactory10 = DependencyFactory.instance();
    this.adFormatEvents =
        CachedDependency.of(
            new AdFormatEventsImpl_Factory(
                this.adRendererFactory, (Dependency) dependencyFactory10, this.adTrackerFactory));
    final Dependency listenerInput6 = AppModule.listenerInput(appModule);
    this.adFormatProvider =
        CachedDependency.of(new AdFormatProviderImpl_Factory(this.adGateProvider, listenerInput6));
    final DependencyFactory dependencyFactory11 = DependencyFactory.instance();
    this.adFormatNotifier =
        new AdFormatNotifierImpl_Factory(this.adPresenterFactory, (Dependency) dependencyFactory11);

    // Set<Holder<AdFormatEvent>>.
    final SetFactoryBuilder setFactoryBuilder5 = SetFactoryBuilders.builder(5, 2);
    // Arguments (5, 2): two NetModule format events and three local ones as singles, plus two
    // NetModule collections.
    setFactoryBuilder5.add(NetModule.formatEvent(netModule));
    setFactoryBuilder5.add(NetModule.secondFormatEvent(netModule));
    setFactoryBuilder5.addAll(NetModule.formatEventSet(netModule));
    setFactoryBuilder5.addAll(NetModule.extraFormatEventSet(netModule));
    setFactoryBuilder5.add(this.adFormatEvents);
    setFactoryBuilder5.add(this.adFormatProvider);
    setFactoryBuilder5.add(this.adFormatNotifier);
    this.adFormatSet = setFactoryBuilder5.build();
    this.adConfigFactory = CachedDependency.of(new AdConfigProvider_Factory(this.adFormatSet));
    final Dependency timerInput2 = AppModule.timerInput(appModule);
    this.adTimerFactory =
        CachedDependency.of(new AdTimerProviderImpl_Factory(this.clientProvider, timerInput2));
    final DependencyFactory dependencyFactory12 = DependencyFactory.instance();
    this.adTimerProvider =
        new AdTimerSetImpl_Factory(this.adTimerFactory, (Dependency) dependencyFactory12);

    // Set<Holder<AdTimer>>.
    final SetFactoryBuilder setFactoryBuilder6 = SetFactoryBuilders.builder(1, 1);
    setFactoryBuilder6.addAll(NetModule.timers(netModule));
    setFactoryBuilder6.add(this.adTimerProvider);
    this.adTimerSet = setFactoryBuilder6.build();
    this.adTimerHolder = CachedDependency.of(new AdTimerHolderImpl_Factory(this.adTimerSet));
    final Dependency listenerInput7 = AppModule.listenerInput(appModule);
    this.adClockEvents =
        CachedDependency.of(new AdClockEventsImpl_Factory(this.adGateProvider, listenerInput7));

    // Set<Holder<AdClockEntry>>.
    final SetFactoryBuilder setFactoryBuilder7 = SetFactoryBuilders.builder(1, 1);
    setFactoryBuilder7.addAll(NetModule.clockEntries(netModule));
    setFactoryBuilder7.add(this.adClockEvents);
    this.adClockSet = setFactoryBuilder7.build();
    this.adClockHolder = CachedDependency.of(new AdClockHolderImpl_Factory(this.adClockSet));
    // Takes the same two inputs as eventListeners near the top of the constructor: adSignalsCache
    // and sessionFactory.
    this.adCallbackProvider =
        CachedDependency.of(
            new AdCallbackProviderImpl_Factory(this.adSignalsCache, this.sessionFactory));
    final DependencyFactory dependencyFactory13 = DependencyFactory.instance();
    this.adCallbackNotifier =
        new AdCallbackNotifierImpl_Factory(this.adPresenterFactory, (Dependency) dependencyFactory13);
    // Built from requestModule; it has to exist before adMessageFactory takes it.
    this.adStateNotifier = new AdStateNotifierImpl_Factory(requestModule);
    final Dependency stateInput5 = NetModule.stateInput(netModule);
    final Dependency loaderInput2 = AppModule.loaderInput(appModule);
    final DefaultFactory defaultFactory2 = DefaultFactory.instance();
    this.adMessageFactory =
        CachedDependency.of(
            new AdMessageFactoryImpl_Factory(
                stateInput5,
                this.adStateNotifier,
                this.clientProvider,
                loaderInput2,
                defaultFactory2));
    this.adMessageProvider = new AdMessageProviderImpl_Factory(requestModule, this.adMessageFactory);
    final Dependency contextInput2 = NetModule.contextInput(netModule);
    final Dependency loaderInput3 = AppModule.loaderInput(appModule);
    final Dependency signalSourceInput2 = NetModule.signalSourceInput(netModule);
    this.adMessageSender =
        new AdMessageSender_Factory(
            requestModule,
            contextInput2,
            loaderInput3,
            this.clientProvider,
            signalSourceInput2);

    // Set<Holder<AdCallback>>.
    final SetFactoryBuilder setFactoryBuilder8 = SetFactoryBuilders.builder(8, 3);
    // Arguments (8, 3): NetModule gives four single callbacks and three collections, and the other
    // four singles are built here.
    setFactoryBuilder8.add(NetModule.callback(netModule));
    setFactoryBuilder8.add(NetModule.secondCallback(netModule));
    setFactoryBuilder8.add(NetModule.thirdCallback(netModule));
    setFactoryBuilder8.addAll(NetModule.callbackSet(netModule));
    setFactoryBuilder8.addAll(NetModule.secondCallbackSet(netModule));
    setFactoryBuilder8.addAll(NetModule.thirdCallbackSet(netModule));
    setFactoryBuilder8.add(NetModule.fourthCallback(netModule));
    setFactoryBuilder8.add(this.adCallbackProvider);
    setFactoryBuilder8.add(this.adCallbackNotifier);
    setFactoryBuilder8.add(this.adMessageProvider);
    setFactoryBuilder8.add(this.adMessageSender);
    this.adMessageSet = setFactoryBuilder8.build();
    this.adMessageHolder = CachedDependency.of(new AdMessageHolderImpl_Factory(this.adMessageSet));
    // adFlagProvider reads adFormatFactory and is then passed, together with adSignalsCache, into
    // adEventDispatch.
    this.adFlagProvider = CachedDependency.of(new AdFlagProviderImpl_Factory(this.adFormatFactory));
    this.adEventDispatch = new AdEventDispatchImpl_Factory(this.adSignalsCache, this.adFlagProvider);
    final Dependency listenerInput8 = AppModule.listenerInput(appModule);
    this.adEventProvider =
        CachedDependency.of(new AdEventProviderImpl_Factory(this.adGateProvider, listenerInput8));
    this.adEventSender = new AdEventSender_Factory(requestModule, this.adMessageFactory);

    // Set<Holder<AdEventTarget>>.
    final SetFactoryBuilder setFactoryBuilder9 = SetFactoryBuilders.builder(3, 1);
    // Arguments (3, 1): the NetModule event targets form the single collection, followed by three
    // local targets.
    setFactoryBuilder9.addAll(NetModule.eventTargets(netModule));
    setFactoryBuilder9.add(this.adEventDispatch);
    setFactoryBuilder9.add(this.adEventProvider);
    setFactoryBuilder9.add(this.adEventSender);
    this.adEventSet = setFactoryBuilder9.build();
    this.adEventHolder = CachedDependency.of(new AdEventSetupImpl_Factory(this.adEventSet));
    // Arguments (0, 1): this set holds only the NetModule setup targets, with no local entry.
    final SetFactoryBuilder setFactoryBuilder10 = SetFactoryBuilders.builder(0, 1);
    setFactoryBuilder10.addAll(NetModule.setupTargets(netModule));
    this.adEventSetAll = setFactoryBuilder10.build();
    this.adEventFactory = CachedDependency.of(new AdEventFactoryImpl_Factory(this.adEventSetAll));
    final DependencyFactory dependencyFactory14 = DependencyFactory.instance();
    this.adEventSource =
        CachedDependency.of(
            new AdEventSourceImpl_Factory(
                this.adRendererFactory, (Dependency) dependencyFactory14, this.adTrackerFactory));
    this.adEventDispatcher = new AdEventDispatcherImpl_Factory(requestModule, this.adSignalFactory);

    // Set<Holder<AdEventSource>>.
    final SetFactoryBuilder setFactoryBuilder11 = SetFactoryBuilders.builder(1, 1);
    // Arguments (1, 1): adEventSource is the single entry and the set-valued adEventDispatcher is
    // the collection.
    setFactoryBuilder11.add(this.adEventSource);
    setFactoryBuilder11.addAll(this.adEventDispatcher);
    this.adEventSetB = setFactoryBuilder11.build();
    this.adEventHolderB = CachedDependency.of(new AdEventHolderImpl_Factory(this.adEventSetB));
    final Dependency listenerInput9 = AppModule.listenerInput(appModule);
    this.adErrorProvider =
        CachedDependency.of(new AdErrorProviderImpl_Factory(this.adGateProvider, listenerInput9));
    final DependencyFactory dependencyFactory15 = DependencyFactory.instance();
    this.adErrorNotifier =
        new AdErrorNotifierImpl_Factory(this.adPresenterFactory, (Dependency) dependencyFactory15);
    this.adErrorDispatcher = new AdErrorDispatcherImpl_Factory(requestModule, this.adSignalFactory);

    // Set<Holder<AdError>>.
    final SetFactoryBuilder setFactoryBuilder12 = SetFactoryBuilders.builder(2, 2);
    // Arguments (2, 2): two singles (the error provider and notifier) and two collections (the
    // NetModule error set and adErrorDispatcher).
    setFactoryBuilder12.addAll(NetModule.errorSet(netModule));
    setFactoryBuilder12.add(this.adErrorProvider);
    setFactoryBuilder12.add(this.adErrorNotifier);
    setFactoryBuilder12.addAll(this.adErrorDispatcher);
    this.adErrorSet = setFactoryBuilder12.build();
    this.adErrorHolder = new AdErrorHolderImpl_Factory(this.adErrorSet);
    final DependencyFactory dependencyFactory16 = DependencyFactory.instance();
    this.adLoggerProvider =
        CachedDependency.of(
            new AdLoggerProviderImpl_Factory(
                this.adRendererFactory, (Dependency) dependencyFactory16, this.adTrackerFactory));
    // Arguments (1, 0): a one-entry set holding only adLoggerProvider.
    final SetFactoryBuilder setFactoryBuilder13 = SetFactoryBuilders.builder(1, 0);
    setFactoryBuilder13.add(this.adLoggerProvider);
    this.adLoggerSet = setFactoryBuilder13.build();
    final DependencyFactory dependencyFactory17 = DependencyFactory.instance();
    final Dependency presenterInput3 = AppModule.presenterInput(appModule);
    // Needs adErrorHolder and adLoggerSet, so both the error set and the logger set are completed
    // before this line.
    this.adLoggerHolder =
        CachedDependency.of(
            new AdLoggerHolderImpl_Factory(
                this.adErrorHolder, this.adLoggerSet, (Dependency) dependencyFactory17, presenterInput3));
    final DependencyFactory dependencyFactory18 = DependencyFactory.instance();
    this.adSettingsSet =
        CachedDependency.of(
            new AdSettingsSetImpl_Factory(
                this.adRequestStore, (Dependency) dependencyFactory18, this.jsonConfig));
    // Arguments (0, 2): two collections, the NetModule settings listeners and adSettingsSet; the
    // result feeds adSettingsFactory.
    final SetFactoryBuilder setFactoryBuilder14 = SetFactoryBuilders.builder(0, 2);
    setFactoryBuilder14.addAll(NetModule.settingsListeners(netModule));
    setFactoryBuilder14.addAll(this.adSettingsSet);
    this.adSettingsSetB = setFactoryBuilder14.build();
    final Dependency contextInput3 = NetModule.contextInput(netModule);
    this.adSettingsFactory =
        CachedDependency.of(
            new AdSettingsFactoryImpl_Factory(
                contextInput3, this.adSettingsSetB, this.clientProvider));
    final Dependency contextInput4 = NetModule.contextInput(netModule);
    final Dependency loaderInput4 = AppModule.loaderInput(appModule);
    final Dependency settingsInput = AppModule.settingsInput(appModule);
    this.adSettingsProvider =
        CachedDependency.of(
            new AdSettingsProviderImpl_Factory(
                this.pingCache,
                contextInput4,
                loaderInput4,
                this.clientProvider,
                settingsInput));
    final Dependency contextInput5 = NetModule.contextInput(netModule);
    this.bindAdSettingsProvider =
        CachedDependency.of(
            new AdSettingsHolderImpl_Factory(
                this.consentCache, contextInput5, this.adSettingsProvider));
    final Dependency listenerInput10 = AppModule.listenerInput(appModule);
    this.adStorageProvider = new AdStorageProviderImpl_Factory(requestModule, listenerInput10);

    // Set<Holder<AdStorage>>.
    final SetFactoryBuilder setFactoryBuilder15 = SetFactoryBuilders.builder(1, 1);
    setFactoryBuilder15.addAll(NetModule.storageSet(netModule));
    setFactoryBuilder15.add(this.adStorageProvider);
    this.adStorageSet = setFactoryBuilder15.build();
    this.adStorageFactory = CachedDependency.of(new AdStorageFactoryImpl_Factory(this.adStorageSet));
    // Takes seventeen inputs: eight module inputs and nine fields. All nine fields (config,
    // format, event holder, three settings bindings, request store, storage and clock holder) are
    // assigned above, which is why this comes near the end.
    this.adRuntimeProvider =
        CachedDependency.of(
            new AdRuntimeProviderImpl_Factory(
                this.adConfigFactory,
                this.adFormatFactory,
                NetModule.targetingInput(netModule),
                this.adEventHolder,
                NetModule.targetingOptionsInput(netModule),
                AppModule.listenerInput(appModule),
                this.adSettingsFactory,
                this.adRequestStore,
                this.bindAdSettingsProvider,
                this.adSettingsProvider,
                AppModule.presenterViewInput(appModule),
                this.adStorageFactory,
                AppModule.registryInput(appModule),
                AppModule.timerInput(appModule),
                AppModule.appInfoInput(appModule),
                AppModule.encoderInput(appModule),
                this.adClockHolder));
    // Runtime chain: adUnitFactory feeds adRuntimeFactory, which feeds the set-valued
    // adRuntimeSet, which is merged with builder(0, 1) into adRuntimeSetB for adRuntimeHolder.
    this.adRuntimeFactory = CachedDependency.of(new AdRuntimeFactoryImpl_Factory(this.adUnitFactory));
    this.adRuntimeSet = new AdRuntimeSetImpl_Factory(this.adRuntimeFactory);
    final SetFactoryBuilder setFactoryBuilder16 = SetFactoryBuilders.builder(0, 1);
    setFactoryBuilder16.addAll(this.adRuntimeSet);
    this.adRuntimeSetB = setFactoryBuilder16.build();
    this.adRuntimeHolder = CachedDependency.of(new AdRuntimeHolderImpl_Factory(this.adRuntimeSetB));
    this.adRuntimeSender =
        CachedDependency.of(new AdRuntimeSenderImpl_Factory(this.adEventHolder, this.adRuntimeHolder));
  }

  /**
   * Returns the observer built over the nine-entry adObserverSet; the same node also feeds
   * adSignalFactory.
   */
  @Override
  public final AdObserver getNotifier() {
    return this.adObserverFactory.get();
  }

  /**
   * Assembles a loader outside the graph. It builds an AdRequestHolder from client data,
   * adUnitFactory, adMessageHolder, tokens, a ClientRequest, the gate and a client config, and an
   * AdRequestInfo from app info, params and encoder. Both go to AdRunnerFactory.create together
   * with the context, state listener, time, network client and logger holder.
   */
  @Override
  public final AdLoader createAdLoader() {
    final AdParams adParams = this.clientModule.adParams();
    // Checks.notNull is applied to adParams, client and networkClient right after the call that
    // produced each of them.
    Checks.notNull(adParams);
    final Client client = this.clientModule.client();
    Checks.notNull(client);
    final AdUnit adUnit = this.adUnitFactory.get();
    final AdMessageHolderSource adMessages = this.adMessageHolder.get();
    final ClientTokens clientTokens = NetModule.tokenSource(this.netModule).tokens();
    // client() and adParams() are called a second time instead of reusing the earlier locals:
    // client2 goes into ClientRequest and adParams1 into AdRequestInfo, each with its own check.
    final Client client2 = this.clientModule.client();
    Checks.notNull(client2);
    final String clientId = this.clientModule.clientId();
    // The raw inputs are cast to their expected types here and below (session handle, context, app
    // info, encoder); a wrong type throws ClassCastException at that line.
    final AdSessionHandle adSessionHandle =
        (AdSessionHandle) NetModule.sessionHandleInput(this.netModule).get();
    final AdMeta adMeta = this.clientModule.adMeta();
    final ClientRequest clientRequest =
        new ClientRequest(client2, clientId, adSessionHandle, adMeta);
    final AdGate adGate = this.adGateProvider.get();
    // The config holds one TokenConfig built from the same NetModule token source, followed by any
    // NetModule config extras, and is wrapped by ClientHelper.of.
    final ConfigBuilder configBuilder = ConfigBuilderFactory.builder(2);
    configBuilder.add(TokenConfig.from(NetModule.tokenSource(this.netModule)));
    configBuilder.addAll(NetModule.configExtras(this.netModule));
    final ClientConfig clientConfig = ClientHelper.of(configBuilder.build());
    final AdRequestHolder adRequestInfo =
        new AdRequestHolder(adParams, client, adUnit, adMessages, clientTokens,
                clientRequest, adGate,
                clientConfig);
    final Context context = (Context) NetModule.contextInput(this.netModule).get();
    final AdStateListener adState =
        this.requestModule.stateListener();
    final int timeNow = this.clockModule.now();
    final AppInfo app = (AppInfo) AppModule.appInfoInput(this.appModule)
        .get();
    final AdParams adParams1 = this.clientModule.adParams();
    Checks.notNull(adParams1);
    final RequestEncoder adEncoder =
        (RequestEncoder) AppModule.encoderInput(this.appModule).get();
    final AdRequestInfo adRequest1 =
        new AdRequestInfo(app, adParams1, adEncoder);
    final NetworkClient networkClient = this.requestModule.networkClient();
    Checks.notNull(networkClient);
    return AdRunnerFactory.create(adRequestInfo, context, adState, timeNow, adRequest1,
        networkClient, this.adLoggerHolder.get());
  }

  /**
   * Returns the last node the constructor builds, from the event setup holder and the runtime
   * holder.
   */
  @Override
  public final RewardState getRewardState() {
    return this.adRuntimeSender.get();
  }

  /**
   * Returns the runtime node built from seventeen inputs near the end of the constructor.
   */
  @Override
  public final Targeting getTargeting() {
    return this.adRuntimeProvider.get();
  }
}

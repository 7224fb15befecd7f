/*
 * Builds and holds a graph of providers and hands selected results out through the gj1 overrides.
 * The constructor first creates a few shared plain objects. It then assembles providers in
 * dependency order from the yz0 and bz0 objects, the i71 context source and the kj1 scheduler,
 * grouping some into sets with tv3 builders. Most accessors return a single provider's a() value.
 * f() and g() combine ten values into y92 and ea2, and i() assembles a request context and two
 * listener groups by hand before handing them to zj1.b.
 */
package app.ads2;

import android.content.Context;
import android.view.View;

import java.util.Set;

import org.json.JSONObject;

import app.ads2.*;

public final class AdsComponent2 extends gj1 {
  public final AdsComponent2 self = this;
  public final yz0 appModule;
  public final bz0 getPrivacyState;
  /**
   * Created once here and handed to adLoaderProvider, keyProvider and tokenListProvider, so all
   * three are built on the same s81 object.
   */
  public final s81 cacheHolder;
  public final it1 clock;
  public final i71 contextSource;
  public final kj1 scheduler;
  public final q81 eventLog;
  public final na1 getSignalsBundle;
  /**
   * Holds the j71 built over contextSource and is passed to many providers below, while i() calls
   * contextSource.a() directly rather than reading it.
   */
  public final vv3<or2> getTokenState;
  /**
   * Raw vv3 holding gv3.c over v91; adLoaderProvider and keyProvider both take it together with
   * cacheHolder.
   */
  public final vv3 adRequestProvider;
  public final vv3<ei1<ob1>> adLoaderProvider;
  public final vv3<kc0> settingsProvider;
  public final vv3<JSONObject> jsonProvider;
  public final vv3<tn> sessionProvider;
  public final vv3<u21> adStateProvider;
  public final vv3<t21> configProvider;
  public final vv3<y21> trackerProvider;
  public final vv3<Set<ei1<ob1>>> interceptorSetProvider;
  public final vv3<bu0> sharedStateProvider;
  public final vv3<gt1> listenerProvider;
  public final vv3<ei1<ob1>> listenerSetProvider;
  public final vv3<Set<ei1<ob1>>> pluginSetProvider;
  public final vv3<sb1> consentProvider;
  public final vv3<hf1> identityProvider;
  public final vv3<ei1<sa1>> viewProvider;
  public final vv3<as2> adapterProvider;
  public final vv3<rr2> routerFactoryProvider;
  public final vv3<qs2> fetcherProvider;
  public final vv3<View> viewBinderProvider;
  public final vv3<m21> impressionProvider;
  public final vv3<ei1<sa1>> impressionListenerProvider;
  public final vv3<ev1> renderProvider;
  public final vv3<r22> measureProvider;
  public final vv3<ei1<nb1>> clickProvider;
  public final vv3<ei1<nb1>> visibilityProvider;
  public final vv3<ei1<gd1>> timerProvider;
  public final vv3<Set<ei1<gd1>>> timerSetProvider;
  public final vv3<ed1> retryProvider;
  public final vv3<ei1<nb1>> errorProvider;
  public final vv3<ei1<nb1>> reportProvider;
  public final vv3<Set<ei1<nb1>>> logProvider;
  public final vv3<Set<ei1<nb1>>> reporterSetProvider;
  public final vv3<lb1> resultProvider;
  public final vv3<r91> sinkProvider;
  public final vv3<Set<ei1<sa1>>> sinkSetProvider;
  public final vv3<ul0> pipeProvider;
  public final vv3<View> pipeHolder;
  public final vv3<rk1> dispatcherProvider;
  public final vv3<ei1<sa1>> dispatchProvider;
  public final vv3<Set<ei1<sa1>>> handlerSetProvider;
  public final vv3<ac1> handlerProvider;
  public final vv3<ei1<xu>> routerSetProvider;
  public final vv3<ei1<xu>> mediatorProvider;
  public final vv3<ei1<xu>> mediatorHolderProvider;
  public final vv3<Set<ei1<xu>>> mediatorSetProvider;
  public final vv3<qa1> filterProvider;
  public final vv3<qi1> filterSourceProvider;
  public final vv3<ei1<qi1>> filterFactoryProvider;
  public final vv3<Set<ei1<qi1>>> filterHolderProvider;
  public final vv3<oi1> filterSetProvider;
  public final vv3<ei1<mi1>> filterChainProvider;
  public final vv3<Set<ei1<mi1>>> transformProvider;
  public final vv3<ki1> transformSetProvider;
  public final vv3<ei1<ic1>> transformChainProvider;
  public final vv3<ei1<ic1>> keyProvider;
  public final vv3<nk1> keyHolderProvider;
  public final vv3<ei1<ic1>> keySetProvider;
  public final vv3<ei1<ic1>> tokenProvider;
  public final vv3<Set<ei1<ic1>>> tokenListenerSetProvider;
  public final vv3<gc1> tokenFactoryProvider;
  public final vv3<n71> tokenSetProvider;
  public final vv3<ei1<o4.r_2>> tokenListProvider;
  public final vv3<ei1<o4.r_2>> headerProvider;
  public final vv3<Set<ei1<o4.r_2>>> headerFactoryProvider;
  public final vv3<ei1<o4.r_2>> bodyProvider;
  public final vv3<Set<ei1<o4.r_2>>> bodyFactoryProvider;
  public final vv3<ad1> bodySetProvider;
  public final vv3<Set<ei1<g4.v_2.a_2>>> jobProvider;
  public final vv3<cj1> payloadProvider;
  public final vv3<ei1<sf1>> localeProvider;
  public final vv3<Set<ei1<sf1>>> jobRunnerProvider;
  public final vv3<Set<ei1<sf1>>> jobFactoryProvider;
  public final vv3<qf1> jobSetProvider;
  public final vv3<ei1<jb1>> jobHolderProvider;
  public final vv3<ei1<jb1>> storeProvider;
  public final vv3<Set<ei1<jb1>>> storeFactoryProvider;
  public final vv3<Set<ei1<jb1>>> storeSetProvider;
  public final vv3<fb1> storeHolderProvider;
  public final vv3<ei1<wa1>> cacheProvider;
  public final vv3<Set<ei1<wa1>>> cacheSetProvider;
  public final vv3<gb1> readerProvider;
  public final vv3<pk1> writerProvider;
  public final vv3<Set<ei1<pk1>>> writerFactoryProvider;
  public final vv3<Set<ei1<pk1>>> encoderProvider;
  public final vv3<ci1> encoderFactoryProvider;
  public final vv3<ak1> decoderProvider;
  public final vv3<Set<ei1<yn>>> decoderSetProvider;
  public final vv3<Set<ei1<yn>>> parserProvider;
  public final vv3<gi1> validatorProvider;
  public final vv3<jl0> bindingProvider;
  public final vv3<n4.b_2> bindingFactoryProvider;
  public final vv3<ei1<nf1>> bindingSetProvider;
  public final vv3<Set<ei1<nf1>>> bindingHolderProvider;
  public final vv3<lf1> bindingListProvider;
  public final vv3<at1> routerProvider;

  /**
   * Each field is assigned once, in dependency order: every provider is constructed only after all
   * the fields it takes have been assigned. A new provider therefore belongs below its inputs, and
   * routerProvider, which takes the most, comes last.
   */
  public AdsComponent2(yz0 appModule, bz0 privacyState, i71 contextSource, kj1 scheduler, wy0 config) {
      this.appModule = appModule;
      this.getPrivacyState = privacyState;
      this.cacheHolder = new s81();
      this.clock = new it1();
      this.contextSource = contextSource;
      this.scheduler = scheduler;
      this.eventLog = new q81();
      this.getSignalsBundle = new na1();
      // Assigned before any provider, since the session, fetcher, render, measure, retry, sink,
      // token and validator providers, among others, all receive it.
      this.getTokenState = new j71(contextSource);
      this.adRequestProvider = gv3.c(new v91(bz0.e(privacyState), getTokenState, yz0.o0(appModule)));
      this.adLoaderProvider = gv3.c(new h91(cacheHolder, adRequestProvider));
      this.settingsProvider = gv3.c(new d31(yz0.t0(appModule)));
      this.jsonProvider = gv3.c(new j31(getTokenState));
      // sessionProvider takes jsonProvider, so jsonProvider is assigned first; adStateProvider and
      // configProvider both build on sessionProvider, and trackerProvider then combines settings,
      // adState and config.
      this.sessionProvider = gv3.c(new c31(getTokenState, yz0.w0(appModule), jsonProvider, ik1.b()));
      this.adStateProvider = gv3.c(new v21(bz0.O(privacyState), sessionProvider));
      this.configProvider = gv3.c(new a31(sessionProvider, settingsProvider, (vv3) bv2.b()));
      this.trackerProvider = gv3.c(new z21(settingsProvider, adStateProvider, yz0.L(appModule), configProvider, yz0.d0(appModule)));
      this.interceptorSetProvider = gv3.c(new e31(trackerProvider, (vv3) dv2.b(), jsonProvider));
      // These scheduler-based providers are assigned without gv3.c; listenerSetProvider pairs
      // clock with listenerProvider, which in turn wraps sharedStateProvider.
      this.sharedStateProvider = new yj1(scheduler);
      this.listenerProvider = new ht1(sharedStateProvider);
      this.listenerSetProvider = new jt1(clock, listenerProvider);
      // The two numbers given to tv3.b equal how many b() and a() calls follow, here 2 and 3. b()
      // here receives single ei1 providers (adLoaderProvider, listenerSetProvider), and a()
      // receives the others, including the Set provider interceptorSetProvider. Every builder
      // below keeps the same match, so adding or removing a contribution means changing the
      // matching count.
      sv3 pluginSet = tv3.b(2, 3);
      pluginSet.a(bz0.A(privacyState));
      pluginSet.a(bz0.K(privacyState));
      pluginSet.b(adLoaderProvider);
      pluginSet.a(interceptorSetProvider);
      pluginSet.b(listenerSetProvider);
      this.pluginSetProvider = pluginSet.c();
      this.consentProvider = gv3.c(new tb1(pluginSetProvider));
      this.identityProvider = gv3.c(jf1.b());
      this.viewProvider = gv3.c(new u81(identityProvider, yz0.L(appModule)));
      // Both are built from contextSource; fetcherProvider takes routerFactoryProvider, and
      // adapterProvider feeds the impression, render and measure providers.
      this.adapterProvider = new m71(contextSource);
      this.routerFactoryProvider = new l71(contextSource);
      this.fetcherProvider = gv3.c(new rs2(yz0.W(appModule), yz0.z0(appModule), getTokenState, routerFactoryProvider));
      this.viewBinderProvider = new xj1(scheduler);
      // Takes twelve inputs and is the shared base for the l81, n81, k81, o81 and m81 providers,
      // each paired with dv2.b().
      this.impressionProvider = gv3.c(new n21(bz0.O(privacyState), (vv3) dv2.b(), yz0.L(appModule), yz0.r0(appModule), adapterProvider, getTokenState, bz0.t(privacyState), fetcherProvider, viewBinderProvider, yz0.g0(appModule), bz0.I(privacyState), yz0.f0(appModule)));
      this.impressionListenerProvider = new l81(impressionProvider, (vv3) dv2.b());
      this.renderProvider = gv3.c(new fv1(bz0.O(privacyState), yz0.T(appModule), yz0.P(appModule), adapterProvider, getTokenState, yz0.W(appModule)));
      this.measureProvider = gv3.c(new s22(bz0.O(privacyState), yz0.T(appModule), adapterProvider, getTokenState, yz0.W(appModule), yz0.k0(appModule), bz0.q(privacyState)));
      // clickProvider, routerSetProvider, localeProvider and cacheProvider are all built from
      // renderProvider, dv2.b() and measureProvider, so those two must already be assigned.
      this.clickProvider = gv3.c(new f91(renderProvider, (vv3) dv2.b(), measureProvider));
      // Like viewProvider, this one and the timer, mediator, filter chain, header and job holder
      // providers take identityProvider with yz0.L(appModule), each through its own class.
      this.visibilityProvider = gv3.c(new x81(identityProvider, yz0.L(appModule)));
      this.timerProvider = gv3.c(new c91(identityProvider, yz0.L(appModule)));
      sv3 timerSet = tv3.b(1, 1);
      timerSet.a(bz0.l(privacyState));
      timerSet.b(timerProvider);
      this.timerSetProvider = timerSet.c();
      this.retryProvider = gv3.c(new fd1(timerSetProvider, getTokenState));
      this.errorProvider = new p71(retryProvider, (vv3) dv2.b());
      this.reportProvider = new n81(impressionProvider, (vv3) dv2.b());
      this.logProvider = gv3.c(new b31(trackerProvider, (vv3) dv2.b(), jsonProvider));
      // Six b() calls and three a() calls follow, matching tv3.b(6, 3); the a() side includes
      // logProvider, a Set provider.
      sv3 reporterSet = tv3.b(6, 3);
      reporterSet.b(bz0.G(privacyState));
      reporterSet.b(bz0.Q(privacyState));
      reporterSet.a(bz0.D(privacyState));
      reporterSet.a(bz0.i(privacyState));
      reporterSet.b(clickProvider);
      reporterSet.b(visibilityProvider);
      reporterSet.b(errorProvider);
      reporterSet.b(reportProvider);
      reporterSet.a(logProvider);
      this.reporterSetProvider = reporterSet.c();
      // Built from the reporter set by mb1; its value is returned by b() and is the third argument
      // of both f() and g().
      this.resultProvider = gv3.c(new mb1(reporterSetProvider));
      this.sinkProvider = gv3.c(new s91(resultProvider, getTokenState, yz0.r0(appModule), (vv3) dv2.b()));
      this.sinkSetProvider = new sj1(scheduler, sinkProvider);
      // pipeProvider and pipeHolder both feed dispatcherProvider, whose value i() also reads
      // through kj1.h.
      this.pipeProvider = new tj1(scheduler, bz0.O(privacyState), bz0.r(privacyState));
      this.pipeHolder = new mj1(scheduler);
      this.dispatcherProvider = gv3.c(new sk1(pipeProvider, bz0.O(privacyState), yz0.s0(appModule), pipeHolder, gk1.b()));
      this.dispatchProvider = new uj1(scheduler, dispatcherProvider, (vv3) dv2.b());
      // Counts 5 and 3 match the b() calls (F, J, viewProvider, impressionListenerProvider,
      // dispatchProvider) and the a() calls (z, j, sinkSetProvider).
      sv3 handlerSet = tv3.b(5, 3);
      handlerSet.b(bz0.F(privacyState));
      handlerSet.a(bz0.z(privacyState));
      handlerSet.a(bz0.j(privacyState));
      handlerSet.b(bz0.J(privacyState));
      handlerSet.b(viewProvider);
      handlerSet.b(impressionListenerProvider);
      handlerSet.a(sinkSetProvider);
      handlerSet.b(dispatchProvider);
      this.handlerSetProvider = handlerSet.c();
      // Later passed to tokenSetProvider through o71 and to routerProvider, and its value goes
      // into f() and g().
      this.handlerProvider = gv3.c(new bc1(handlerSetProvider));
      this.routerSetProvider = gv3.c(new e91(renderProvider, (vv3) dv2.b(), measureProvider));
      this.mediatorProvider = gv3.c(new t81(identityProvider, yz0.L(appModule)));
      this.mediatorHolderProvider = new k81(impressionProvider, (vv3) dv2.b());
      // Five b() and two a() calls; the result feeds filterProvider, which a(), f(), g() and
      // routerProvider all read.
      sv3 mediatorSet = tv3.b(5, 2);
      mediatorSet.b(bz0.E(privacyState));
      mediatorSet.b(bz0.P(privacyState));
      mediatorSet.a(bz0.C(privacyState));
      mediatorSet.a(bz0.g(privacyState));
      mediatorSet.b(routerSetProvider);
      mediatorSet.b(mediatorProvider);
      mediatorSet.b(mediatorHolderProvider);
      this.mediatorSetProvider = mediatorSet.c();
      this.filterProvider = gv3.c(new ra1(mediatorSetProvider));
      this.filterSourceProvider = gv3.c(new ri1(getTokenState, yz0.z0(appModule)));
      this.filterFactoryProvider = new j81(filterSourceProvider, (vv3) dv2.b());
      sv3 filterHolderSet = tv3.b(1, 1);
      filterHolderSet.a(bz0.p(privacyState));
      filterHolderSet.b(filterFactoryProvider);
      this.filterHolderProvider = filterHolderSet.c();
      this.filterSetProvider = gv3.c(new pi1(filterHolderProvider));
      this.filterChainProvider = gv3.c(new g91(identityProvider, yz0.L(appModule)));
      sv3 transformSet = tv3.b(1, 1);
      transformSet.a(bz0.m(privacyState));
      transformSet.b(filterChainProvider);
      this.transformProvider = transformSet.c();
      this.transformSetProvider = gv3.c(new li1(transformProvider));
      // Uses the same two inputs as adLoaderProvider, cacheHolder and adRequestProvider, through
      // i91 instead of h91.
      this.keyProvider = gv3.c(new i91(cacheHolder, adRequestProvider));
      this.transformChainProvider = new o81(impressionProvider, (vv3) dv2.b());
      // Consumed twice, by keySetProvider and bodyProvider, each built with scheduler.
      this.keyHolderProvider = gv3.c(new ok1(bz0.O(privacyState), sharedStateProvider, getTokenState, yz0.w0(appModule), gk1.b()));
      this.keySetProvider = new pj1(scheduler, keyHolderProvider);
      this.tokenProvider = new oj1(scheduler, bz0.e(privacyState), yz0.w0(appModule), getTokenState, bz0.r(privacyState));
      // Eight b() and three a() calls, matching tv3.b(8, 3); tokenFactoryProvider wraps the
      // finished set and is used by f(), g() and i().
      sv3 tokenListenerSet = tv3.b(8, 3);
      tokenListenerSet.b(bz0.H(privacyState));
      tokenListenerSet.b(bz0.d(privacyState));
      tokenListenerSet.b(bz0.f(privacyState));
      tokenListenerSet.a(bz0.B(privacyState));
      tokenListenerSet.a(bz0.k(privacyState));
      tokenListenerSet.a(bz0.L(privacyState));
      tokenListenerSet.b(bz0.n(privacyState));
      tokenListenerSet.b(keyProvider);
      tokenListenerSet.b(transformChainProvider);
      tokenListenerSet.b(keySetProvider);
      tokenListenerSet.b(tokenProvider);
      this.tokenListenerSetProvider = tokenListenerSet.c();
      this.tokenFactoryProvider = gv3.c(new hc1(tokenListenerSetProvider));
      // Takes handlerProvider, so it must follow it; tokenListProvider pairs it with cacheHolder,
      // and i() passes its value to zj1.b.
      this.tokenSetProvider = gv3.c(new o71(handlerProvider));
      this.tokenListProvider = new b91(cacheHolder, tokenSetProvider);
      this.headerProvider = gv3.c(new a91(identityProvider, yz0.L(appModule)));
      this.headerFactoryProvider = gv3.c(new g31(trackerProvider, (vv3) dv2.b(), jsonProvider));
      this.bodyProvider = new qj1(scheduler, keyHolderProvider);
      sv3 bodySet = tv3.b(3, 2);
      bodySet.a(bz0.M(privacyState));
      bodySet.b(tokenListProvider);
      bodySet.b(headerProvider);
      bodySet.a(headerFactoryProvider);
      bodySet.b(bodyProvider);
      this.bodyFactoryProvider = bodySet.c();
      this.bodySetProvider = gv3.c(new bd1(bodyFactoryProvider));
      // With counts 0 and 1, the only contribution is bz0.s through a(); payloadProvider wraps the
      // result for f() and g().
      sv3 jobSet = tv3.b(0, 1);
      jobSet.a(bz0.s(privacyState));
      this.jobProvider = jobSet.c();
      this.payloadProvider = gv3.c(new dj1(jobProvider));
      this.localeProvider = gv3.c(new d91(renderProvider, (vv3) dv2.b(), measureProvider));
      this.jobRunnerProvider = new nj1(scheduler, sinkProvider);
      sv3 jobFactorySet = tv3.b(1, 1);
      jobFactorySet.b(localeProvider);
      jobFactorySet.a(jobRunnerProvider);
      this.jobFactoryProvider = jobFactorySet.c();
      this.jobSetProvider = gv3.c(new rf1(jobFactoryProvider));
      this.jobHolderProvider = gv3.c(new w81(identityProvider, yz0.L(appModule)));
      this.storeProvider = new m81(impressionProvider, (vv3) dv2.b());
      this.storeFactoryProvider = new lj1(scheduler, sinkProvider);
      sv3 storeSet = tv3.b(2, 2);
      storeSet.a(bz0.h(privacyState));
      storeSet.b(jobHolderProvider);
      storeSet.b(storeProvider);
      storeSet.a(storeFactoryProvider);
      this.storeSetProvider = storeSet.c();
      this.storeHolderProvider = new hb1(storeSetProvider);
      this.cacheProvider = gv3.c(new v81(renderProvider, (vv3) dv2.b(), measureProvider));
      // Counts 1 and 0: cacheProvider is the only entry, added with b(). readerProvider combines
      // the result with storeHolderProvider and reaches f(), g() and i().
      sv3 cacheSet = tv3.b(1, 0);
      cacheSet.b(cacheProvider);
      this.cacheSetProvider = cacheSet.c();
      this.readerProvider = gv3.c(new ib1(storeHolderProvider, cacheSetProvider, (vv3) dv2.b(), yz0.r0(appModule)));
      // consentProvider feeds writerProvider, then the encoder set and encoderFactoryProvider,
      // which decoderProvider joins with bodySetProvider; j() returns that decoder.
      this.writerProvider = gv3.c(new qk1(consentProvider));
      this.writerFactoryProvider = new vj1(writerProvider);
      sv3 encoderSet = tv3.b(0, 1);
      encoderSet.a(writerFactoryProvider);
      this.encoderProvider = encoderSet.c();
      this.encoderFactoryProvider = gv3.c(new di1(encoderProvider));
      this.decoderProvider = gv3.c(new bk1(bodySetProvider, encoderFactoryProvider));
      this.decoderSetProvider = gv3.c(new f31(trackerProvider, (vv3) dv2.b(), jsonProvider));
      sv3 parserSet = tv3.b(0, 2);
      parserSet.a(bz0.o(privacyState));
      parserSet.a(decoderSetProvider);
      this.parserProvider = parserSet.c();
      // Uses bz0.e, the provider i() casts to Context, and the parser set built from bz0.o and
      // decoderSetProvider.
      this.validatorProvider = gv3.c(new hi1(bz0.e(privacyState), parserProvider, getTokenState));
      this.bindingProvider = gv3.c(new oa1(getSignalsBundle, bz0.e(privacyState), yz0.w0(appModule), getTokenState, yz0.q0(appModule)));
      this.bindingFactoryProvider = gv3.c(new r81(eventLog, bz0.e(privacyState), bindingProvider));
      this.bindingSetProvider = new wj1(scheduler, yz0.L(appModule));
      sv3 bindingSet = tv3.b(1, 1);
      bindingSet.a(bz0.N(privacyState));
      bindingSet.b(bindingSetProvider);
      this.bindingHolderProvider = bindingSet.c();
      this.bindingListProvider = gv3.c(new mf1(bindingHolderProvider));
      // Built last because it takes seventeen inputs, among them filterProvider, handlerProvider,
      // bodySetProvider, validatorProvider, trackerProvider, the binding providers and
      // transformSetProvider. bz0.y here is the same source that f() and g() cast to uf1.
      this.routerProvider = gv3.c(new ct1(filterProvider, handlerProvider, bz0.w(privacyState), bodySetProvider, bz0.y(privacyState), yz0.L(appModule), validatorProvider, trackerProvider, bindingFactoryProvider, bindingProvider, yz0.g0(appModule), bindingListProvider, yz0.W(appModule), yz0.z0(appModule), yz0.P(appModule), yz0.k0(appModule), transformSetProvider));
  }

  /**
   * Returns filterProvider's value; the same provider also feeds f(), g() and routerProvider.
   */
  @Override
  public final qa1 a() {
    return filterProvider.a();
  }

  @Override
  public final lb1 b() {
    return resultProvider.a();
  }

  @Override
  public final sb1 c() {
      return consentProvider.a();
  }

  @Override
  public final oi1 e() {
      return filterSetProvider.a();
  }

  /**
   * Builds a new y92 per call from ten values: filter, transform set, result, handler, token
   * factory, the bz0.y value cast to uf1, body set, payload, job set and reader. g() passes the
   * identical list to ea2.
   */
  @Override
  public final y92 f() {
      return new y92(filterProvider.a(), transformSetProvider.a(), resultProvider.a(), handlerProvider.a(), tokenFactoryProvider.a(), (uf1) bz0.y(getPrivacyState).a(), bodySetProvider.a(), payloadProvider.a(), jobSetProvider.a(), readerProvider.a());
  }

  @Override
  public final ea2 g() {
      return new ea2(filterProvider.a(), transformSetProvider.a(), resultProvider.a(), handlerProvider.a(), tokenFactoryProvider.a(), (uf1) bz0.y(getPrivacyState).a(), bodySetProvider.a(), payloadProvider.a(), jobSetProvider.a(), readerProvider.a());
  }

  @Override
  public final ad1 h() {
      return bodySetProvider.a();
  }

  /**
   * Assembles its pieces by hand rather than from one provider. It builds an r61 request context
   * from contextSource, consent, token factory, request info, an la1 descriptor, identity and an
   * info listener group, then builds a vh1 view listener group. These go to zj1.b with the
   * context, shared state, monitor, token set and reader values.
   */
  @Override
  public final fj1 i() {
      // Values read from contextSource are each passed to pv3.b before use; the same is done for
      // sinkListeners and viewMonitor.
      as2 adapter = this.contextSource.c();
      pv3.b(adapter);
      or2 tokenState = this.contextSource.a();
      pv3.b(tokenState);
      sb1 consent = consentProvider.a();
      gc1 tokenRegistry = tokenFactoryProvider.a();
      xo2 requestInfo = bz0.u(getPrivacyState).c();
      // contextSource.a() is called again here, so the la1 descriptor receives the result of a
      // separate call from the one given to r61 directly.
      or2 requestTokenState = this.contextSource.a();
      pv3.b(requestTokenState);
      String requestName = this.contextSource.d();
      c52 requestParams = (c52) bz0.x(getPrivacyState).a();
      rr2 routerSource = this.contextSource.b();
      la1 descriptor = new la1(requestTokenState, requestName, requestParams, routerSource);
      hf1 identity = identityProvider.a();
      // The 2 given to m73.q matches the two additions that follow: g() with the xg1.b value
      // derived from bz0.u, and f() with bz0.v. h() then finishes the list for lc1.c.
      l73 infoListeners = m73.q(2);
      infoListeners.g(xg1.b(bz0.u(getPrivacyState)));
      infoListeners.f(bz0.v(getPrivacyState));
      kc1 listenerGroup = lc1.c(infoListeners.h());
      r61 requestContext = new r61(adapter, tokenState, consent, tokenRegistry, requestInfo, descriptor, identity, listenerGroup);
      // bz0.e supplies the Android Context; the cast fails if that provider yields anything else.
      Context context = (Context) bz0.e(getPrivacyState).a();
      bu0 sharedState = scheduler.c();
      l73 viewListeners = m73.q(2);
      // The view listener list likewise has two additions: scheduler.g applied to the sink
      // provider value, and kj1.h applied to the dispatcher value.
      Set<ei1<wh1>> sinkListeners = scheduler.g(sinkProvider.a());
      pv3.b(sinkListeners);
      viewListeners.g(sinkListeners);
      viewListeners.f(kj1.h(dispatcherProvider.a()));
      m73 listeners = viewListeners.h();
      vh1 viewListenerGroup = new vh1(listeners);
      mk1 viewMonitor = scheduler.e();
      pv3.b(viewMonitor);
      return zj1.b(requestContext, context, sharedState, viewListenerGroup, viewMonitor, tokenSetProvider.a(), (c13) yz0.U(appModule).a(), readerProvider.a());
  }

  @Override
  public final ak1 j() {
      return decoderProvider.a();
  }

  @Override
  public final at1 k() {
      return routerProvider.a();
  }
}

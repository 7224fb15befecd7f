/*
 * Builds and holds a graph of vv3 values: the constructor takes several module objects plus a few
 * input objects, creates each vv3 in dependency order and stores it in a final field. Many values
 * are collected into sets through sv3 builders from tv3.b, and into maps through kv3 or nv3
 * builders keyed by strings or dw2 constants. These groups then feed later objects such as h11,
 * w61, x71 and mg1. Static accessors let other classes read single fields of a given instance. The
 * overridden methods either create child yx0 or ky0 objects that share this instance, or return
 * the current value of b2, q2 or W0; no field is reassigned after the constructor returns.
 */
package q5;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.ViewGroup;

import java.util.Map;
import java.util.Set;

/**
 * Extends o51 and implements its methods a through e; the instance is also handed inward to its
 * own dependencies through f and E1.
 */
public final class cy0 extends o51 {

  /**
   * Points at this same instance; a and b pass it, together with e, to every yx0 or ky0 they
   * create, so those objects can reach the fields here.
   */
  public final cy0 f = this;
  /**
   * First constructor argument; the constructor reads many of its inputs from it through static
   * yz0 calls, and a and b forward it to child objects.
   */
  public final yz0 e;
  public final hw1 a;
  public final lg1 b;
  public final ea1 c;
  public final vk1 d;
  /**
   * Each vv3 field below is assigned exactly once in the constructor; callers obtain the
   * underlying value through a(), as J, L and the overrides c, d and e do.
   */
  public final vv3<Context> g;
  public final vv3<un0> h;
  public final vv3<gt2> i;
  public final vv3<ei1<va1>> j;
  public final vv3<String> k;
  public final vv3<String> l;
  public final vv3<zq> m;
  public final vv3<hp2> n;
  public final vv3<ou1> o;
  public final vv3<ei1<va1>> p;
  public final vv3<pv1> q;
  public final vv3<gv1> r;
  public final vv3<tw2> s;
  public final vv3<t22> t;
  public final vv3<ei1<va1>> u;
  public final vv3<rw1> v;
  public final vv3<Set<ei1<va1>>> w;
  public final vv3<Set<ei1<va1>>> x;
  public final vv3<hs2> y;
  public final vv3<fy1> z;
  public final vv3<ei1<va1>> A;
  public final vv3<bv1> B;
  public final vv3<bv1> C;
  public final vv3<Map<dw2, bv1>> D;
  public final vv3<cv1> E;
  public final vv3<Set<ei1<lw2>>> F;
  /**
   * Raw vv3 with no type argument; it holds the one-element set built from ov1.b() and is read
   * only when building H.
   */
  public final vv3 G;
  public final vv3<xv1> H;
  public final vv3 I;
  public final vv3<a32> J;
  public final vv3<ei1<lw2>> K;
  public final vv3<Set<ei1<lw2>>> L;
  public final vv3<o32> M;
  public final vv3<r32> N;
  public final vv3<ei1<lw2>> O;
  public final vv3<Set<ei1<lw2>>> P;
  public final vv3 Q;
  public final vv3<kw2> R;
  public final vv3<Context> S;
  public final vv3<ApplicationInfo> T;
  public final vv3<PackageInfo> U;
  public final vv3<zb3<String>> V;
  public final vv3<p4.t1_2> W;
  public final vv3<ViewGroup> X;
  public final vv3<id2> Y;
  public final vv3<Set<String>> Z;
  public final vv3<lg2> a0;
  public final vv3<kn0> b0;
  public final vv3<h81> c0;
  public final vv3<String> d0;
  public final vv3<we2> e0;
  public final vv3<ud2> f0;
  public final vv3<ld2> g0;
  public final vv3<jh2> h0;
  public final vv3<be2> i0;
  public final vv3<zf2> j0;
  public final vv3 k0;
  public final vv3<Bundle> l0;
  public final vv3<sh2> m0;
  public final vv3<wf2> n0;
  public final vv3<oh2> o0;
  public final vv3<yi2> p0;
  public final vv3<je2> q0;
  public final vv3<ze2> r0;
  public final vv3<zb3<String>> s0;
  public final vv3<rd2> t0;
  public final vv3<ui2> u0;
  public final vv3<qj2> v0;
  public final vv3<ug2> w0;
  public final vv3<pi2> x0;
  public final vv3<dg2> y0;
  public final vv3<yg2> z0;
  public final vv3<pe2> A0;
  public final vv3<ab2> B0;
  public final vv3<ei2> C0;
  public final vv3<cj2> D0;
  public final vv3<ho2> E0;
  public final vv3<hf2> F0;
  public final vv3<String> G0;
  public final vv3<vh2> H0;
  public final vv3<mf2> I0;
  public final vv3<qg2> J0;
  public final vv3<li2> K0;
  public final vv3<hg2> L0;
  public final vv3<se2> M0;
  /**
   * Set of 34 providers collected from Y through M0, plus two values taken directly from the
   * module; it reaches y91 (P0) only through jj2 (O0).
   */
  public final vv3<Set<fj2<? extends ej2<Bundle>>>> N0;
  public final vv3<ij2<Bundle>> O0;
  public final vv3<x91> P0;
  public final vv3<g32> Q0;
  public final vv3<k32> R0;
  public final vv3<v32> S0;
  public final vv3<m32> T0;
  public final vv3<ei1<va1>> U0;
  public final vv3<Set<ei1<va1>>> V0;
  public final vv3<ua1> W0;
  public final vv3<ei1<qd1>> X0;
  public final vv3<ei1<qd1>> Y0;
  public final vv3<j91> Z0;
  public final vv3<ei1<qd1>> a1;
  public final vv3<ei1<qd1>> b1;
  public final vv3<Set<ei1<qd1>>> c1;
  public final vv3<Set<ei1<qd1>>> d1;
  public final vv3<ei1<qd1>> e1;
  public final vv3 f1;
  public final vv3<ei1<qd1>> g1;
  public final vv3<Set<ei1<qd1>>> h1;
  public final vv3<od1> i1;
  public final vv3<ei1<ud1>> j1;
  public final vv3<Set<ei1<ud1>>> k1;
  public final vv3<sd1> l1;
  public final vv3<m02> m1;
  public final vv3 n1;
  public final vv3<Map<String, j11>> o1;
  public final vv3<z11> p1;
  public final vv3<v11> q1;
  public final vv3<k11> r1;
  public final vv3<m11> s1;
  public final vv3<t11> t1;
  public final vv3<o11> u1;
  public final vv3<b21> v1;
  public final vv3<q11> w1;
  public final vv3<Map<String, i11>> x1;
  public final vv3<g11> y1;
  public final vv3<p82> z1;
  public final vv3<c52> A1;
  public final vv3<o82> B1;
  public final vv3<cs2> C1;
  public final vv3<wx2> D1;
  public final vv3<o51> E1;
  public final vv3<k62> F1;
  public final vv3<v92> G1;
  public final vv3<x42<q41>> H1;
  public final vv3<j20> I1;
  public final vv3<kd1> J1;
  public final vv3<bt1> K1;
  public final vv3<b43<or2, p4.x_2>> L1;
  public final vv3<z52> M1;
  public final vv3<t62> N1;
  public final vv3<x42<q41>> O1;
  public final vv3<Boolean> P1;
  public final vv3<ca1> Q1;
  public final vv3<ra2> R1;
  public final vv3<lg1> S1;
  public final vv3<vk1> T1;
  public final vv3<g82> U1;
  public final vv3<d62> V1;
  public final vv3<ca2<q41, xs2, v62>> W1;
  public final vv3<x42<q41>> X1;
  public final vv3<f20> Y1;
  public final vv3<ka2> Z1;
  public final vv3<Map<String, x42<q41>>> a2;
  public final vv3<u61<q41>> b2;
  public final vv3<t82<q41>> c2;
  public final vv3<ei1<eg1>> d2;
  public final vv3<ei1<eg1>> e2;
  public final vv3<Set<ei1<eg1>>> f2;
  public final vv3<cg1> g2;
  public final vv3<as2> h2;
  public final vv3<x02> i2;
  public final vv3<j22> j2;
  public final vv3<r12> k2;
  public final vv3<p02> l2;
  public final vv3<gz1> m2;
  public final vv3<g02> n2;
  public final vv3<Map<String, vv3<g12>>> o2;
  public final vv3<e12> p2;
  public final vv3<w71<q41>> q2;
  public final vv3<Set<ei1<ob1>>> r2;
  public final vv3<Set<ei1<ob1>>> s2;
  public final vv3<ei1<sa1>> t2;
  public final vv3<Set<ei1<sa1>>> u2;
  public final vv3<Set<ei1<sa1>>> v2;
  public final vv3<ei1<xu>> w2;
  public final vv3<ei1<xu>> x2;
  public final vv3<Set<ei1<xu>>> y2;
  public final vv3<Set<ei1<xu>>> z2;
  public final vv3<ei1<nb1>> A2;
  public final vv3<ei1<nb1>> B2;
  public final vv3<Set<ei1<nb1>>> C2;
  public final vv3<Set<ei1<nb1>>> D2;
  public final vv3<Set<ei1<gd1>>> E2;
  public final vv3<Set<ei1<qi1>>> F2;
  public final vv3<Set<ei1<mi1>>> G2;
  public final vv3<ei1<ic1>> H2;
  public final vv3<ei1<ic1>> I2;
  public final vv3<ei1<ic1>> J2;
  public final vv3<ei1<ic1>> K2;
  public final vv3<Set<ei1<tc1>>> L2;
  public final vv3<Set<ei1<ee>>> M2;
  public final vv3<Set<ei1<ee>>> N2;
  public final vv3<Set<ei1<ee>>> O2;
  public final vv3<uf1> P2;
  public final vv3<Set<ei1<o4.r_2>>> Q2;
  public final vv3<Set<ei1<g4.v_2.a_2>>> R2;
  public final vv3<Set<ei1<jb1>>> S2;
  public final vv3<ax> T2;
  public final vv3<Set<ei1<ic1>>> U2;
  public final vv3<Set<ei1<ic1>>> V2;
  public final vv3<Set<ei1<ic1>>> W2;
  public final vv3<xo2> X2;
  public final vv3<Set<ei1<mc1>>> Y2;
  public final vv3<ei1<mc1>> Z2;
  public final vv3<zm1> a3;
  public final vv3<Set<ei1<l03>>> b3;
  public final vv3<Set<ei1<l03>>> c3;
  public final vv3<oc1> d3;
  public final vv3<Set<ei1<yn>>> e3;
  public final vv3<Set<ei1<nf1>>> f3;

  /**
   * Order matters here: every field has to be assigned before any later line reads it, so a new
   * dependency must be created above its first user. Some values are wrapped by gv3.c before being
   * stored and others are stored as built. The shared dv2.b() value is passed wherever a
   * constructor takes it, in some places through a raw vv3 cast.
   */
  public cy0(yz0 module, n41 viewModule, vk1 keyModule, z71 listenerModule, et2 trackerModule, l91 loadModule,
      hw1 adapterModule, lg1 signalModule, ea1 configModule, it2 contextModule, ra2 rendererModule,
      m61 adConfigModule, as2 adSource, hp2 requestInfo, ho2 adInfo, by0 marker) {
    this.e = module;
    this.a = adapterModule;
    this.b = signalModule;
    this.c = configModule;
    this.d = keyModule;
    // g and h both read yz0 values through contextModule; g is then reused widely below, by i, k,
    // S, f1, many signal sources and several renderers.
    this.g = new kt2(contextModule, yz0.e0(module));
    this.h = new lt2(contextModule, yz0.b0(module));
    // i combines g and h and is shared by j and e0.
    this.i = gv3.c(new ht2(this.g, this.h));
    this.j = new ft2(trackerModule, this.i);
    this.k = new uz1(this.g);
    this.l = gv3.c(xz1.b());
    this.m = gv3.c(new yt1(yz0.e0(module), this.k, yz0.w0(module), s51.b(), this.l));
    // Turns the requestInfo argument into the vv3 n; E0 and h2 are made the same way from adInfo
    // and adSource.
    this.n = iv3.c(requestInfo);
    this.o = gv3.c(new pu1(this.m, this.n));
    this.p = gv3.c(new au1(this.o, (vv3) dv2.b()));
    this.q = gv3.c(new qv1(yz0.Q(module), this.h));
    this.r = gv3.c(new hv1(this.q, yz0.Q(module)));
    this.s = gv3.c(new yz1(this.l));
    this.t = gv3.c(new u22(this.s, yz0.k0(module), this.h));
    this.u = gv3.c(new kv1(this.r, (vv3) dv2.b(), this.t));
    this.v = gv3.c(new sw1(yz0.R(module), yz0.H(module)));
    this.w = new jw1(adapterModule, this.v, (vv3) dv2.b());
    this.x = new sg1(signalModule);
    this.y = new ja1(configModule);
    this.z = gv3.c(new jy1(yz0.h0(module), this.y));
    this.A = new iy1(this.z, (vv3) dv2.b());
    this.B = gv3.c(gu1.b());
    this.C = gv3.c(iu1.b());
    // Two-entry map keyed by dw2.SIGNALS and dw2.RENDERER; the count given to lv3.c, 2, matches
    // the two b calls before c() builds D, which dv1 (E) then uses with m.
    kv3 loaderMap = lv3.c(2);
    loaderMap.b(dw2.SIGNALS, this.B);
    loaderMap.b(dw2.RENDERER, this.C);
    this.D = loaderMap.c();
    this.E = new dv1(this.m, this.D);
    this.F = gv3.c(new ju1((vv3) dv2.b(), this.E));
    // In every sv3 builder here, the first argument to tv3.b equals the number of b calls and the
    // second the number of a calls; for this one that means a single b call and no a calls.
    sv3 gatherers = tv3.b(1, 0);
    gatherers.b(ov1.b());
    this.G = gatherers.c();
    this.H = gv3.c(new yv1(this.q, this.G, yz0.d0(module)));
    sv3 collectors = tv3.b(1, 0);
    collectors.b(y22.b());
    this.I = collectors.c();
    this.J = gv3.c(new b32(this.I, this.s));
    this.K = gv3.c(new mv1(this.H, (vv3) dv2.b(), this.J));
    this.L = new qw1(adapterModule, this.v, (vv3) dv2.b());
    this.M = gv3.c(q32.b());
    this.N = new s32(this.M);
    this.O = gv3.c(new f32(this.N, (vv3) dv2.b()));
    // b adds single ei1 providers (K and O) and a adds providers whose values are sets (F and L),
    // so tv3.b(2, 2) sizes the builder for two of each; the result P goes into nw2 as Q.
    sv3 adListeners = tv3.b(2, 2);
    adListeners.a(this.F);
    adListeners.b(this.K);
    adListeners.a(this.L);
    adListeners.b(this.O);
    this.P = adListeners.c();
    this.Q = new nw2(this.P);
    // R is among the most shared values; P0, V, H1, N1, W1, Z1, c2, q2 and several signal sources
    // all take it.
    this.R = gv3.c(new mw2(dv2.b(), yz0.r0(module), this.Q));
    this.S = gv3.c(new fa1(configModule, this.g));
    this.T = new oz1(this.S);
    this.U = gv3.c(new tz1(this.S, this.T));
    this.V = gv3.c(new mz1(this.R, this.S));
    this.W = new jt2(contextModule, yz0.b0(module));
    this.X = new o41(viewModule);
    this.Y = new kd2(yz0.j0(module), this.g, this.y, this.X);
    // One-element set of u51.b(), read by a0, h0 and k0.
    sv3 stringValues = tv3.b(1, 0);
    stringValues.b(u51.b());
    this.Z = stringValues.c();
    this.a0 = new ng2(dv2.b(), this.X, this.S, this.Z);
    this.b0 = gv3.c(new g81(yz0.d0(module), this.h, this.y));
    this.c0 = gv3.c(new i81(yz0.d0(module), this.b0));
    this.d0 = new ha1(configModule, this.c0);
    this.e0 = new xe2(this.d0, yz0.v0(module), this.c0, this.i, this.y);
    this.f0 = new wd2(yz0.K(module), this.y, this.g, yz0.b0(module));
    this.g0 = new od2(yz0.d0(module), this.y);
    this.h0 = new lh2(dv2.b(), this.g, this.Z);
    this.i0 = new he2(dv2.b(), yz0.S(module), yz0.F(module), yz0.G(module));
    this.j0 = new bg2(this.S, dv2.b());
    this.k0 = new zd2(this.Z);
    this.l0 = new ga1(configModule);
    this.m0 = new uh2(dv2.b(), this.l0);
    this.n0 = new xf2(this.g, dv2.b());
    this.o0 = new ph2(this.T, this.U);
    this.p0 = new zi2(this.n);
    this.q0 = new le2(dv2.b(), this.y, yz0.w0(module), this.h);
    this.r0 = new bf2(dv2.b(), this.g);
    this.s0 = gv3.c(new lz1(yz0.g0(module), this.g, dv2.b()));
    this.t0 = new sd2(this.s0, (vv3) dv2.b());
    this.u0 = new wi2(dv2.b(), this.g, yz0.w0(module));
    this.v0 = new rj2(dv2.b(), this.g);
    this.w0 = new wg2(dv2.b());
    this.x0 = new si2(yz0.s0(module), dv2.b(), this.g);
    this.y0 = new fg2(dv2.b());
    this.z0 = new ah2(dv2.b(), yz0.n0(module));
    this.A0 = new qe2((vv3) dv2.b(), yz0.b0(module));
    this.B0 = gv3.c(new bb2(yz0.S(module)));
    this.C0 = new gi2(dv2.b(), yz0.r0(module), u51.b(), yz0.y0(module), this.S, this.y, this.B0, yz0.S(module));
    this.D0 = new dj2(dv2.b(), this.g);
    this.E0 = iv3.c(adInfo);
    this.F0 = new if2(this.E0);
    this.G0 = gv3.c(sz1.b());
    this.H0 = new xh2(this.l, this.G0);
    this.I0 = new pf2(dv2.b(), yz0.N(module), this.y, u51.b());
    this.J0 = new sg2(dv2.b(), yz0.h0(module));
    this.K0 = new ni2(dv2.b(), yz0.r0(module), u51.b(), this.S, this.y, yz0.H(module));
    this.L0 = new jg2(dv2.b(), this.y);
    this.M0 = new ue2(this.g);
    // Thirty-four b calls, hence tv3.b(34, 0); yz0.K and yz0.J are added straight from the module
    // instead of from a field, and adding or removing a source means changing the 34 to match.
    sv3 signalSources = tv3.b(34, 0);
    signalSources.b(this.Y);
    signalSources.b(this.a0);
    signalSources.b(this.e0);
    signalSources.b(this.f0);
    signalSources.b(this.g0);
    signalSources.b(this.h0);
    signalSources.b(this.i0);
    signalSources.b(this.j0);
    signalSources.b(this.k0);
    signalSources.b(this.m0);
    signalSources.b(this.n0);
    signalSources.b(this.o0);
    signalSources.b(this.p0);
    signalSources.b(this.q0);
    signalSources.b(this.r0);
    signalSources.b(this.t0);
    signalSources.b(this.u0);
    signalSources.b(yz0.K(module));
    signalSources.b(this.v0);
    signalSources.b(yz0.J(module));
    signalSources.b(this.w0);
    signalSources.b(this.x0);
    signalSources.b(this.y0);
    signalSources.b(this.z0);
    signalSources.b(this.A0);
    signalSources.b(this.C0);
    signalSources.b(this.D0);
    signalSources.b(this.F0);
    signalSources.b(this.H0);
    signalSources.b(this.I0);
    signalSources.b(this.J0);
    signalSources.b(this.K0);
    signalSources.b(this.L0);
    signalSources.b(this.M0);
    this.N0 = signalSources.c();
    this.O0 = new jj2<>((vv3) dv2.b(), this.N0);
    // P0 gathers R, T, k, U, V, W, l and the signal set O0; both S0 and q2 depend on it.
    this.P0 = new y91(this.R, yz0.w0(module), this.T, this.k, qz1.b(), this.U, this.V, this.W, this.l, this.O0);
    this.Q0 = new h32(this.g);
    this.R0 = new l32(this.Q0, yz0.X(module));
    this.S0 = new w32(this.g, this.P0, this.M, this.R0, this.W);
    this.T0 = gv3.c(new n32(this.S0, this.W));
    this.U0 = gv3.c(new d32(this.T0, (vv3) dv2.b()));
    // Five single providers and two set providers, matching tv3.b(5, 2); the result V0 goes into
    // mg1 with signalModule and is stored as W0, which e() returns.
    sv3 adEventListeners = tv3.b(5, 2);
    adEventListeners.b(this.j);
    adEventListeners.b(this.p);
    adEventListeners.b(this.u);
    adEventListeners.a(this.w);
    adEventListeners.a(this.x);
    adEventListeners.b(this.A);
    adEventListeners.b(this.U0);
    this.V0 = adEventListeners.c();
    this.W0 = gv3.c(new mg1(signalModule, this.V0));
    this.X0 = new e81(listenerModule, this.c0);
    this.Y0 = gv3.c(new eu1(this.o, (vv3) dv2.b()));
    this.Z0 = gv3.c(new k91(this.g, this.y, yz0.w0(module), this.W, yz0.F(module)));
    this.a1 = gv3.c(new m91(loadModule, this.Z0));
    this.b1 = gv3.c(new iv1(this.r, (vv3) dv2.b(), this.t));
    this.c1 = new mw1(adapterModule, this.v, (vv3) dv2.b());
    this.d1 = new bh1(signalModule);
    this.e1 = new hy1(this.z, (vv3) dv2.b());
    this.f1 = new b12(this.g, yz0.s0(module));
    this.g1 = gv3.c(new nz1(this.f1, (vv3) dv2.b()));
    // Six b calls and two a calls, so tv3.b(6, 2); h1 feeds pd1 as i1, which both m1 and p2 take
    // later.
    sv3 loadListeners = tv3.b(6, 2);
    loadListeners.b(this.X0);
    loadListeners.b(this.Y0);
    loadListeners.b(this.a1);
    loadListeners.b(this.b1);
    loadListeners.a(this.c1);
    loadListeners.a(this.d1);
    loadListeners.b(this.e1);
    loadListeners.b(this.g1);
    this.h1 = loadListeners.c();
    this.i1 = new pd1(this.h1);
    this.j1 = gv3.c(new jv1(this.r, (vv3) dv2.b(), this.t));
    sv3 otherListeners = tv3.b(1, 0);
    otherListeners.b(this.j1);
    this.k1 = otherListeners.c();
    this.l1 = new td1(this.k1);
    this.m1 = new n02(yz0.H(module), this.g, yz0.w0(module), this.y, (vv3) dv2.b(), u51.b(), this.i1, this.l1);
    this.n1 = new y11(yz0.I(module));
    // One-entry map whose only key is "setAppMeasurementNPA"; it is kept apart from the
    // eight-entry map below, but both maps reach h11 together as y1.
    kv3 npaSettings = lv3.c(1);
    npaSettings.b("setAppMeasurementNPA", this.n1);
    this.o1 = npaSettings.c();
    this.p1 = new a21(this.S);
    this.q1 = new w11(yz0.n0(module));
    this.r1 = gv3.c(new l11(this.W));
    this.s1 = new n11(this.W);
    this.t1 = new u11(this.g);
    this.u1 = new p11(yz0.h0(module));
    this.v1 = new c21(yz0.h0(module));
    this.w1 = new s11(yz0.h0(module));
    // Eight setting names, matching lv3.c(8), each mapped to its own handler built just above; r1
    // is the only one wrapped by gv3.c.
    kv3 settingHandlers = lv3.c(8);
    settingHandlers.b("setCookie", this.p1);
    settingHandlers.b("setRenderInBrowser", this.q1);
    settingHandlers.b("contentUrlOptedOutSetting", this.r1);
    settingHandlers.b("contentVerticalOptedOutSetting", this.s1);
    settingHandlers.b("setAppMeasurementConsentConfig", this.t1);
    settingHandlers.b("setInspectorGesture", this.u1);
    settingHandlers.b("setTestMode", this.v1);
    settingHandlers.b("setPolicyViolations", this.w1);
    this.x1 = settingHandlers.c();
    this.y1 = new h11(this.o1, this.x1);
    this.z1 = new q82(yz0.T(module), yz0.M(module), yz0.P(module), yz0.k0(module));
    this.A1 = gv3.c(f52.b());
    this.B1 = gv3.c(new jh1(signalModule, yz0.d0(module), this.z1, this.A1, yz0.z0(module)));
    this.C1 = new ia1(configModule);
    this.D1 = gv3.c(new xx2(this.B1, yz0.w0(module), this.d0, yz0.v0(module), this.S, this.C1, yz0.d0(module),
        yz0.g0(module)));
    // E1 exposes this component itself as a vv3 of o51, so F1, M1, N1, V1 and Z1, created after
    // it, can reach this instance; it has to exist before those lines.
    this.E1 = iv3.b(this);
    this.F1 = new l62(this.S, this.E1);
    this.G1 = new w92(this.B0);
    this.H1 = new x51(this.R, yz0.j0(module), this.F1, this.G1);
    this.I1 = gv3.c(new k20(this.g, yz0.r0(module), yz0.f0(module)));
    this.J1 = new n61(adConfigModule);
    this.K1 = gv3.c(new dt1(s01.a(), this.S, yz0.g0(module), this.I1, yz0.w0(module), yz0.a0(module), this.m1,
        this.J1));
    this.L1 = gv3.c(new o91(this.S, yz0.w0(module), this.y));
    this.M1 = new a62(this.E1, this.S, yz0.L(module), this.K1, this.y, this.L1);
    this.N1 = new u62(this.E1, this.M1, this.W0, yz0.r0(module), dv2.b());
    this.O1 = new p51(this.y, this.N1, this.M1);
    this.P1 = new y51(this.y);
    this.Q1 = new ka1(configModule);
    this.R1 = new ta2(rendererModule);
    this.S1 = new eh1(signalModule);
    this.T1 = new xk1(keyModule);
    this.U1 = new i82(yz0.H(module), this.Q1, this.R1, this.S1, this.T1, this.J1, this.X);
    this.V1 = new e62(this.S, this.E1, yz0.L(module));
    this.W1 = new da2<>(this.R, yz0.j0(module), yz0.l0(module), this.V1);
    this.X1 = new q51(this.P1, this.U1, this.W1);
    this.Y1 = new sa2(rendererModule);
    this.Z1 = new ma2(this.S, this.E1, this.R, yz0.j0(module), this.Y1);
    // Seven renderers keyed by name, matching lv3.c(7); w61 receives the resulting map as b2, and
    // c() returns b2.a(). A new renderer needs its own key and a raised count.
    kv3 renderers = lv3.c(7);
    renderers.b("RtbRendererBanner", this.H1);
    renderers.b("FirstPartyRendererBanner", this.O1);
    renderers.b("RecursiveRendererSwitcher", this.X1);
    renderers.b("ThirdPartyRendererBanner", this.W1);
    renderers.b("FirstPartyDelayBannerRenderer", this.N1);
    renderers.b("CustomRenderer", this.Z1);
    renderers.b("RecursiveRendererBanner", this.U1);
    this.a2 = renderers.c();
    this.b2 = gv3.c(new w61<>(this.a2));
    // c2 combines the renderer lookup b2 with R, B1, W0, D1 and A1; it is passed only into q2.
    this.c2 = new u82<>(this.R, this.B1, this.W0, this.D1, yz0.z0(module), this.b2, (vv3) dv2.b(),
        yz0.r0(module), this.A1);
    this.d2 = new f81(listenerModule, this.c0);
    this.e2 = gv3.c(new cu1(this.o, (vv3) dv2.b()));
    sv3 eventListeners = tv3.b(2, 0);
    eventListeners.b(this.d2);
    eventListeners.b(this.e2);
    this.f2 = eventListeners.c();
    this.g2 = gv3.c(new dg1(this.f2));
    this.h2 = iv3.c(adSource);
    this.i2 = new y02(yz0.e0(module));
    this.j2 = new k22(yz0.e0(module), yz0.L(module), xw0.a(), yz0.u0(module), yz0.i0(module), yz0.c0(module),
        uw0.a());
    this.k2 = new s12(dv2.b(), this.i2, this.j2);
    this.l2 = new vz1(this.S);
    this.m2 = new hz1(iv2.b(), dv2.b(), this.l2, this.j2);
    this.n2 = new h02(this.y, this.m2, dv2.b(), yz0.r0(module), this.M);
    // Unlike the kv3 maps above, this nv3 builder yields a map whose values are vv3 of g12 rather
    // than resolved values; "Network" is its only key, and the map o2 goes into f12 as p2.
    nv3 handlersByName = ov3.c(1);
    handlersByName.b("Network", this.n2);
    this.o2 = handlersByName.c();
    this.p2 = new f12(this.o2, dv2.b(), this.i1);
    // q2 combines most of the graph (m1, y, R, y1, c2, g2, h2, k2, P0, p2 and A1); d() returns its
    // current value.
    this.q2 = gv3.c(new x71<>(this.m1, this.y, this.R, this.y1, this.c2, this.g2, this.h2, this.k2, this.P0,
        (vv3) dv2.b(), this.p2, this.A1));
    // From here to the end, the constructor reads these fields only inside the appEventListeners
    // and videoListeners builders; every other field assigned below is exposed solely through the
    // static accessors.
    this.r2 = new kw1(adapterModule, this.v, (vv3) dv2.b());
    this.s2 = new ng1(signalModule);
    this.t2 = new b81(listenerModule, this.c0);
    this.u2 = new iw1(adapterModule, this.v, (vv3) dv2.b());
    this.v2 = new vg1(signalModule);
    this.w2 = new a81(listenerModule, this.c0);
    this.x2 = gv3.c(new zt1(this.o, (vv3) dv2.b()));
    this.y2 = new ow1(adapterModule, this.v, (vv3) dv2.b());
    this.z2 = new rg1(signalModule);
    this.A2 = new c81(listenerModule, this.c0);
    this.B2 = gv3.c(new bu1(this.o, (vv3) dv2.b()));
    this.C2 = new pw1(adapterModule, this.v, (vv3) dv2.b());
    this.D2 = new ug1(signalModule);
    this.E2 = new ah1(signalModule);
    this.F2 = new gh1(signalModule);
    this.G2 = new dh1(signalModule);
    this.H2 = gv3.c(new d81(listenerModule, this.c0));
    this.I2 = gv3.c(new du1(this.o, (vv3) dv2.b()));
    this.J2 = gv3.c(new lv1(this.r, (vv3) dv2.b(), this.t));
    this.K2 = gv3.c(new e32(this.T0, (vv3) dv2.b()));
    this.L2 = new zg1(signalModule);
    this.M2 = new nw1(adapterModule, this.v, (vv3) dv2.b());
    this.N2 = new ch1(signalModule);
    // tv3.b(0, 2) because both members are set providers added with a; O2 goes into vf1 and is
    // stored as P2, which O returns.
    sv3 appEventListeners = tv3.b(0, 2);
    appEventListeners.a(this.M2);
    appEventListeners.a(this.N2);
    this.O2 = appEventListeners.c();
    this.P2 = gv3.c(new vf1(this.O2));
    this.Q2 = new pg1(signalModule);
    this.R2 = new kh1(signalModule);
    this.S2 = new tg1(signalModule);
    this.T2 = new wk1(keyModule);
    this.U2 = new lw1(adapterModule, this.v, (vv3) dv2.b());
    this.V2 = new wg1(signalModule);
    this.W2 = new og1(signalModule);
    this.X2 = new ih1(signalModule);
    this.Y2 = new xg1(signalModule);
    this.Z2 = new gy1(this.z, (vv3) dv2.b());
    this.a3 = new yk1(keyModule);
    this.b3 = new yg1(signalModule);
    // One set provider and no single ones, so tv3.b(0, 1); c3 is wrapped by pc1 into d3, which M
    // returns.
    sv3 videoListeners = tv3.b(0, 1);
    videoListeners.a(this.b3);
    this.c3 = videoListeners.c();
    this.d3 = gv3.c(new pc1(this.c3));
    this.e3 = new fh1(signalModule);
    this.f3 = new qg1(signalModule);
  }

  /**
   * Each static accessor through b0, and f through z, returns one field of the given instance;
   * passing null throws NullPointerException when the field is read.
   */
  public static vv3 A(cy0 component) {
    return component.F2;
  }

  public static vv3 B(cy0 component) {
    return component.X2;
  }

  public static vv3 C(cy0 component) {
    return component.J1;
  }

  public static vv3 D(cy0 component) {
    return component.l;
  }

  public static vv3 E(cy0 component) {
    return component.y;
  }

  public static vv3 F(cy0 component) {
    return component.R2;
  }

  public static vv3 G(cy0 component) {
    return component.D1;
  }

  public static ea1 H(cy0 component) {
    return component.c;
  }

  public static lg1 I(cy0 component) {
    return component.b;
  }

  /**
   * Builds a new ei1 on each call from z's current value and to0.a, passing to0.a through pv3.b
   * first; it does not reuse the fields A, e1 or Z2, which wrap z through iy1, hy1 or gy1.
   */
  public static ei1 J(cy0 component) {
    fy1 listener = component.z.a();
    ac3 executor = to0.a;
    pv3.b(executor);
    return new ei1<>(listener, executor);
  }

  public static vk1 K(cy0 component) {
    return component.d;
  }

  /**
   * Reads v's current value and combines it with to0.a through hw1.d, so every call builds a fresh
   * set; both to0.a and the resulting set go through pv3.b before the set is returned.
   */
  public static Set L(cy0 component) {
    rw1 source = component.v.a();
    ac3 executor = to0.a;
    pv3.b(executor);
    Set<ei1<ic1>> listeners = hw1.d(source, executor);
    pv3.b(listeners);
    return listeners;
  }

  public static vv3 M(cy0 component) {
    return component.d3;
  }

  public static vv3 N(cy0 component) {
    return component.A1;
  }

  public static vv3 O(cy0 component) {
    return component.P2;
  }

  public static vv3 P(cy0 component) {
    return component.u2;
  }

  public static vv3 Q(cy0 component) {
    return component.r2;
  }

  public static vv3 R(cy0 component) {
    return component.U2;
  }

  public static vv3 S(cy0 component) {
    return component.y2;
  }

  public static vv3 T(cy0 component) {
    return component.C2;
  }

  public static vv3 U(cy0 component) {
    return component.w2;
  }

  public static vv3 V(cy0 component) {
    return component.t2;
  }

  public static vv3 W(cy0 component) {
    return component.A2;
  }

  public static vv3 X(cy0 component) {
    return component.H2;
  }

  public static vv3 Y(cy0 component) {
    return component.I1;
  }

  public static vv3 Z(cy0 component) {
    return component.s2;
  }

  public static vv3 a0(cy0 component) {
    return component.W2;
  }

  public static vv3 b0(cy0 component) {
    return component.Z2;
  }

  public static vv3 f(cy0 component) {
    return component.Q2;
  }

  public static vv3 g(cy0 component) {
    return component.f3;
  }

  public static vv3 h(cy0 component) {
    return component.g;
  }

  public static vv3 i(cy0 component) {
    return component.x2;
  }

  public static vv3 j(cy0 component) {
    return component.B2;
  }

  public static vv3 k(cy0 component) {
    return component.I2;
  }

  public static vv3 l(cy0 component) {
    return component.S;
  }

  public static vv3 m(cy0 component) {
    return component.J2;
  }

  public static vv3 n(cy0 component) {
    return component.z2;
  }

  public static vv3 o(cy0 component) {
    return component.S2;
  }

  public static vv3 p(cy0 component) {
    return component.D2;
  }

  public static vv3 q(cy0 component) {
    return component.v2;
  }

  public static vv3 r(cy0 component) {
    return component.V2;
  }

  public static vv3 s(cy0 component) {
    return component.Y2;
  }

  public static vv3 t(cy0 component) {
    return component.L2;
  }

  public static vv3 u(cy0 component) {
    return component.E2;
  }

  public static vv3 v(cy0 component) {
    return component.G2;
  }

  public static vv3 w(cy0 component) {
    return component.T2;
  }

  public static vv3 x(cy0 component) {
    return component.a3;
  }

  public static vv3 y(cy0 component) {
    return component.K2;
  }

  public static vv3 z(cy0 component) {
    return component.e3;
  }

  /**
   * Every call creates a new yx0 that shares e and this instance (through f) with the given
   * request and format modules; the last argument is always null.
   */
  @Override
  public final r41 a(i71 requestModule, y41 formatModule) {
    return new yx0(e, f, requestModule, formatModule, null);
  }

  @Override
  public final c61 b(i71 requestModule, d61 formatModule) {
    return new ky0(e, f, requestModule, formatModule, null);
  }

  @Override
  public final v61<q41> c() {
    return b2.a();
  }

  @Override
  public final w71<q41> d() {
    return q2.a();
  }

  @Override
  public final ua1 e() {
    return W0.a();
  }
}

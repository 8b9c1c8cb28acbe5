/*
 * Declares two groups of final, package-private classes visible only inside package unnamed. The
 * first group has no fields or methods, and each class in the second group builds one shared
 * instance of itself in static field a. No class here refers to any other, so they can be loaded
 * and used independently.
 */
package unnamed;

// IB0.j (ML Kit/Firebase EncoderConfig registry, R8 names): the registered log-event types (plain classes, never built) and their encoder singletons (field a).
final class Ao0 {}
/**
 * From here through zz0, each class has only the implicit no-argument constructor and no state.
 * Code using them can therefore rely on nothing but their Class objects, which are distinct for
 * each name.
 */
final class Ay0 {}
final class Az0 {}
final class BA0 {}
final class Bp0 {}
final class By0 {}
final class Co0 {}
final class Cy0 {}
final class DA0 {}
final class Dz0 {}
final class Eo0 {}
final class Ez0 {}
final class Go0 {}
final class Gz0 {}
final class HA0 {}
final class Io0 {}
final class Iy0 {}
final class Iz0 {}
final class Jp0 {}
final class Jy0 {}
final class Jz0 {}
final class Ko0 {}
final class Ky0 {}
final class Kz0 {}
final class LA0 {}
final class Lz0 {}
final class Mo0 {}
final class Mx0 {}
final class My0 {}
final class Mz0 {}
final class NA0 {}
final class Ny0 {}
final class Nz0 {}
final class OA0 {}
final class Oo0 {}
final class Ox0 {}
final class Oy0 {}
final class Oz0 {}
final class Py0 {}
final class Pz0 {}
final class QA0 {}
final class Qo0 {}
final class Qx0 {}
final class Qy0 {}
final class Qz0 {}
final class RA0 {}
final class Ry0 {}
final class Rz0 {}
final class SA0 {}
final class So0 {}
final class Sx0 {}
final class Sy0 {}
final class Sz0 {}
final class TA0 {}
final class Ty0 {}
final class Tz0 {}
final class Uo0 {}
final class Up0 {}
final class Ux0 {}
final class Uy0 {}
final class Uz0 {}
final class VA0 {}
final class Vy0 {}
final class Vz0 {}
final class WA0 {}
final class Wo0 {}
final class Wx0 {}
final class XA0 {}
final class Xp0 {}
final class Xx0 {}
final class Xz0 {}
final class YA0 {}
final class Yo0 {}
final class Yx0 {}
final class Yz0 {}
final class Zy0 {}
final class Zz0 {}
final class aA0 {}
final class aB0 {}
final class ap0 {}
final class bA0 {}
final class bB0 {}
final class bq0 {}
final class cA0 {}
final class dA0 {}
final class dB0 {}
final class dq0 {}
final class eA0 {}
final class ep0 {}
final class fA0 {}
final class fB0 {}
final class fy0 {}
final class fz0 {}
final class gB0 {}
final class gp0 {}
final class gy0 {}
final class gz0 {}
final class hB0 {}
final class hy0 {}
final class hz0 {}
final class iB0 {}
final class ip0 {}
final class iy0 {}
final class iz0 {}
final class jA0 {}
final class jy0 {}
final class jz0 {}
final class kA0 {}
final class kB0 {}
final class kp0 {}
final class kz0 {}
final class lA0 {}
final class lB0 {}
final class ly0 {}
final class lz0 {}
final class mA0 {}
final class mB0 {}
final class mp0 {}
final class my0 {}
final class mz0 {}
final class nA0 {}
final class nB0 {}
final class oA0 {}
final class oB0 {}
final class pA0 {}
final class pB0 {}
final class pz0 {}
final class qB0 {}
final class qp0 {}
final class qy0 {}
final class qz0 {}
final class rB0 {}
final class rz0 {}
final class sA0 {}
final class sB0 {}
final class sp0 {}
final class sy0 {}
final class sz0 {}
final class tA0 {}
final class tB0 {}
final class ty0 {}
final class tz0 {}
final class uA0 {}
final class uB0 {}
final class uY {}
final class up0 {}
final class uy0 {}
final class vA0 {}
final class vB0 {}
final class vy0 {}
final class vz0 {}
final class wA0 {}
final class wB0 {}
final class wo0 {}
final class wp0 {}
final class wy0 {}
final class wz0 {}
final class xA0 {}
final class xB0 {}
final class xy0 {}
final class xz0 {}
final class yp0 {}
final class yy0 {}
final class yz0 {}
final class zy0 {}
final class zz0 {}
/**
 * From here down, each class creates its instance when the JVM first initializes the class, for
 * example on the first read of a. The JVM runs that initialization once and thread-safely. The
 * field is final, so every read returns the same object.
 */
final class Aq0 { static final Aq0 a = new Aq0(); }
final class Ar0 { static final Ar0 a = new Ar0(); }
final class Au0 { static final Au0 a = new Au0(); }
final class Aw0 { static final Aw0 a = new Aw0(); }
final class Bs0 { static final Bs0 a = new Bs0(); }
final class Bt0 { static final Bt0 a = new Bt0(); }
final class Bv0 { static final Bv0 a = new Bv0(); }
final class Bx0 { static final Bx0 a = new Bx0(); }
final class Cq0 { static final Cq0 a = new Cq0(); }
final class Cr0 { static final Cr0 a = new Cr0(); }
final class Cu0 { static final Cu0 a = new Cu0(); }
final class Cw0 { static final Cw0 a = new Cw0(); }
final class Cx0 { static final Cx0 a = new Cx0(); }
final class Ds0 { static final Ds0 a = new Ds0(); }
final class Dt0 { static final Dt0 a = new Dt0(); }
final class Dv0 { static final Dv0 a = new Dv0(); }
final class Eq0 { static final Eq0 a = new Eq0(); }
final class Er0 { static final Er0 a = new Er0(); }
final class Eu0 { static final Eu0 a = new Eu0(); }
final class Ew0 { static final Ew0 a = new Ew0(); }
final class Ex0 { static final Ex0 a = new Ex0(); }
final class Fs0 { static final Fs0 a = new Fs0(); }
final class Ft0 { static final Ft0 a = new Ft0(); }
final class Fv0 { static final Fv0 a = new Fv0(); }
final class Fx0 { static final Fx0 a = new Fx0(); }
final class Gq0 { static final Gq0 a = new Gq0(); }
final class Gr0 { static final Gr0 a = new Gr0(); }
final class Gu0 { static final Gu0 a = new Gu0(); }
final class Gw0 { static final Gw0 a = new Gw0(); }
final class Gx0 { static final Gx0 a = new Gx0(); }
final class Hs0 { static final Hs0 a = new Hs0(); }
final class Ht0 { static final Ht0 a = new Ht0(); }
final class Hv0 { static final Hv0 a = new Hv0(); }
final class Iq0 { static final Iq0 a = new Iq0(); }
final class Ir0 { static final Ir0 a = new Ir0(); }
final class Iu0 { static final Iu0 a = new Iu0(); }
final class Iw0 { static final Iw0 a = new Iw0(); }
final class Ix0 { static final Ix0 a = new Ix0(); }
final class Js0 { static final Js0 a = new Js0(); }
final class Jt0 { static final Jt0 a = new Jt0(); }
final class Jv0 { static final Jv0 a = new Jv0(); }
final class Jx0 { static final Jx0 a = new Jx0(); }
final class Kq0 { static final Kq0 a = new Kq0(); }
final class Kr0 { static final Kr0 a = new Kr0(); }
final class Ku0 { static final Ku0 a = new Ku0(); }
final class Kw0 { static final Kw0 a = new Kw0(); }
final class Kx0 { static final Kx0 a = new Kx0(); }
final class Ls0 { static final Ls0 a = new Ls0(); }
final class Lt0 { static final Lt0 a = new Lt0(); }
final class Lv0 { static final Lv0 a = new Lv0(); }
final class Mq0 { static final Mq0 a = new Mq0(); }
final class Mr0 { static final Mr0 a = new Mr0(); }
final class Mu0 { static final Mu0 a = new Mu0(); }
final class Mw0 { static final Mw0 a = new Mw0(); }
final class Ns0 { static final Ns0 a = new Ns0(); }
final class Nt0 { static final Nt0 a = new Nt0(); }
final class Nu0 { static final Nu0 a = new Nu0(); }
final class Nv0 { static final Nv0 a = new Nv0(); }
final class Oq0 { static final Oq0 a = new Oq0(); }
/**
 * The implicit constructors stay package-visible, so code in this package could still create extra
 * instances. Comparing by identity against a only holds for objects taken from that field.
 */
final class Or0 { static final Or0 a = new Or0(); }
final class Ot0 { static final Ot0 a = new Ot0(); }
final class Ow0 { static final Ow0 a = new Ow0(); }
final class Ps0 { static final Ps0 a = new Ps0(); }
final class Pu0 { static final Pu0 a = new Pu0(); }
final class Pv0 { static final Pv0 a = new Pv0(); }
final class Qq0 { static final Qq0 a = new Qq0(); }
final class Qr0 { static final Qr0 a = new Qr0(); }
final class Qs0 { static final Qs0 a = new Qs0(); }
final class Qt0 { static final Qt0 a = new Qt0(); }
final class Qw0 { static final Qw0 a = new Qw0(); }
final class Rs0 { static final Rs0 a = new Rs0(); }
final class Rt0 { static final Rt0 a = new Rt0(); }
final class Ru0 { static final Ru0 a = new Ru0(); }
final class Rv0 { static final Rv0 a = new Rv0(); }
final class Sq0 { static final Sq0 a = new Sq0(); }
final class Sr0 { static final Sr0 a = new Sr0(); }
final class Sw0 { static final Sw0 a = new Sw0(); }
final class Ts0 { static final Ts0 a = new Ts0(); }
final class Tt0 { static final Tt0 a = new Tt0(); }
final class Tu0 { static final Tu0 a = new Tu0(); }
final class Tv0 { static final Tv0 a = new Tv0(); }
final class Uq0 { static final Uq0 a = new Uq0(); }
final class Ur0 { static final Ur0 a = new Ur0(); }
final class Uw0 { static final Uw0 a = new Uw0(); }
final class Vs0 { static final Vs0 a = new Vs0(); }
final class Vt0 { static final Vt0 a = new Vt0(); }
final class Vu0 { static final Vu0 a = new Vu0(); }
final class Vv0 { static final Vv0 a = new Vv0(); }
final class Wq0 { static final Wq0 a = new Wq0(); }
final class Wr0 { static final Wr0 a = new Wr0(); }
final class Ww0 { static final Ww0 a = new Ww0(); }
final class Xs0 { static final Xs0 a = new Xs0(); }
final class Xt0 { static final Xt0 a = new Xt0(); }
final class Xu0 { static final Xu0 a = new Xu0(); }
final class Xv0 { static final Xv0 a = new Xv0(); }
final class Yq0 { static final Yq0 a = new Yq0(); }
final class Yr0 { static final Yr0 a = new Yr0(); }
final class Yw0 { static final Yw0 a = new Yw0(); }
final class Zs0 { static final Zs0 a = new Zs0(); }
final class Zt0 { static final Zt0 a = new Zt0(); }
final class Zu0 { static final Zu0 a = new Zu0(); }
final class Zv0 { static final Zv0 a = new Zv0(); }
final class ar0 { static final ar0 a = new ar0(); }
final class as0 { static final as0 a = new as0(); }
final class ax0 { static final ax0 a = new ax0(); }
final class bt0 { static final bt0 a = new bt0(); }
final class bu0 { static final bu0 a = new bu0(); }
final class bv0 { static final bv0 a = new bv0(); }
final class bw0 { static final bw0 a = new bw0(); }
/**
 * None of these static initializers reads another class or can fail, so initialization order among
 * them does not matter and causes no cycles.
 */
final class cr0 { static final cr0 a = new cr0(); }
final class cs0 { static final cs0 a = new cs0(); }
final class cx0 { static final cx0 a = new cx0(); }
final class dt0 { static final dt0 a = new dt0(); }
final class du0 { static final du0 a = new du0(); }
final class dv0 { static final dv0 a = new dv0(); }
final class dw0 { static final dw0 a = new dw0(); }
final class er0 { static final er0 a = new er0(); }
final class es0 { static final es0 a = new es0(); }
final class eu0 { static final eu0 a = new eu0(); }
final class ex0 { static final ex0 a = new ex0(); }
final class fq0 { static final fq0 a = new fq0(); }
final class ft0 { static final ft0 a = new ft0(); }
final class fu0 { static final fu0 a = new fu0(); }
final class fv0 { static final fv0 a = new fv0(); }
final class fw0 { static final fw0 a = new fw0(); }
final class gr0 { static final gr0 a = new gr0(); }
final class gs0 { static final gs0 a = new gs0(); }
final class gv0 { static final gv0 a = new gv0(); }
final class gx0 { static final gx0 a = new gx0(); }
final class hq0 { static final hq0 a = new hq0(); }
final class ht0 { static final ht0 a = new ht0(); }
final class hu0 { static final hu0 a = new hu0(); }
final class hw0 { static final hw0 a = new hw0(); }
final class hx0 { static final hx0 a = new hx0(); }
final class ir0 { static final ir0 a = new ir0(); }
final class is0 { static final is0 a = new is0(); }
final class iv0 { static final iv0 a = new iv0(); }
final class jt0 { static final jt0 a = new jt0(); }
final class jw0 { static final jw0 a = new jw0(); }
final class jx0 { static final jx0 a = new jx0(); }
final class kr0 { static final kr0 a = new kr0(); }
final class ks0 { static final ks0 a = new ks0(); }
final class kx0 { static final kx0 a = new kx0(); }
final class lt0 { static final lt0 a = new lt0(); }
final class lw0 { static final lw0 a = new lw0(); }
final class mq0 { static final mq0 a = new mq0(); }
final class ms0 { static final ms0 a = new ms0(); }
final class mu0 { static final mu0 a = new mu0(); }
final class nt0 { static final nt0 a = new nt0(); }
final class nv0 { static final nv0 a = new nv0(); }
final class oq0 { static final oq0 a = new oq0(); }
final class or0 { static final or0 a = new or0(); }
final class ou0 { static final ou0 a = new ou0(); }
final class ow0 { static final ow0 a = new ow0(); }
final class ox0 { static final ox0 a = new ox0(); }
final class pt0 { static final pt0 a = new pt0(); }
final class pv0 { static final pv0 a = new pv0(); }
final class qq0 { static final qq0 a = new qq0(); }
final class qr0 { static final qr0 a = new qr0(); }
final class qs0 { static final qs0 a = new qs0(); }
final class qu0 { static final qu0 a = new qu0(); }
final class qw0 { static final qw0 a = new qw0(); }
final class qx0 { static final qx0 a = new qx0(); }
final class rt0 { static final rt0 a = new rt0(); }
final class rv0 { static final rv0 a = new rv0(); }
final class rx0 { static final rx0 a = new rx0(); }
final class sq0 { static final sq0 a = new sq0(); }
final class sr0 { static final sr0 a = new sr0(); }
final class ss0 { static final ss0 a = new ss0(); }
final class su0 { static final su0 a = new su0(); }
final class sw0 { static final sw0 a = new sw0(); }
final class tt0 { static final tt0 a = new tt0(); }
final class tv0 { static final tv0 a = new tv0(); }
final class tx0 { static final tx0 a = new tx0(); }
final class uq0 { static final uq0 a = new uq0(); }
final class ur0 { static final ur0 a = new ur0(); }
final class us0 { static final us0 a = new us0(); }
final class uu0 { static final uu0 a = new uu0(); }
final class uw0 { static final uw0 a = new uw0(); }
final class ux0 { static final ux0 a = new ux0(); }
final class vt0 { static final vt0 a = new vt0(); }
final class vv0 { static final vv0 a = new vv0(); }
final class vx0 { static final vx0 a = new vx0(); }
final class wq0 { static final wq0 a = new wq0(); }
final class wr0 { static final wr0 a = new wr0(); }
final class ws0 { static final ws0 a = new ws0(); }
final class wu0 { static final wu0 a = new wu0(); }
final class ww0 { static final ww0 a = new ww0(); }
final class xt0 { static final xt0 a = new xt0(); }
final class xv0 { static final xv0 a = new xv0(); }
final class xx0 { static final xx0 a = new xx0(); }
final class yq0 { static final yq0 a = new yq0(); }
final class yr0 { static final yr0 a = new yr0(); }
final class ys0 { static final ys0 a = new ys0(); }
final class yu0 { static final yu0 a = new yu0(); }
final class yw0 { static final yw0 a = new yw0(); }
final class zs0 { static final zs0 a = new zs0(); }
final class zt0 { static final zt0 a = new zt0(); }
final class zv0 { static final zv0 a = new zv0(); }
final class zx0 { static final zx0 a = new zx0(); }

package io.agora.rtc;

import android.graphics.Rect;

// Event callbacks; every callback does nothing unless overridden.
public abstract class IRtcEngineEventHandler {
    /**
     * Inside IRtcEngineEventHandler, i_2 means the nested class IRtcEngineEventHandler.i_2, which
     * has thirteen int and two double public fields.
     */
    public void A(i_2 stats) {
    }

    public void B(boolean isFallbackOrRecover) {
    }

    @Deprecated
    public void C(int sentBitrate, int sentFrameRate) {
    }

    public void D(int localVideoState, int error) {
    }

    /**
     * Here e_2 means the nested class IRtcEngineEventHandler.e_2 with seven int fields.
     */
    public void E(e_2 stats) {
    }

    public void F() {
    }

    public void G() {
    }

    public void H(boolean enabled) {
    }

    public void I(int uid, int txQuality, int rxQuality) {
    }

    public void J(int type) {
    }

    public void K(String channel, int uid, int elapsed) {
    }

    /**
     * Here g_2 means the nested class IRtcEngineEventHandler.g_2 with five int fields, not the
     * top-level subclass g_2.
     */
    public void L(g_2 stats) {
    }

    public void M(int uid, int delay, int lost, int rxKBitRate) {
    }

    public void N(int uid, boolean isFallbackOrRecover) {
    }

    @Deprecated
    public void O(int uid, int delay, int receivedBitrate, int receivedFrameRate) {
    }

    public void P(int uid, int state) {
    }

    public void Q(h_2 stats) {
    }

    public void R(int uid, int delay, int lost, int rxKBitRate) {
    }

    public void S() {
    }

    public void T(i_2 stats) {
    }

    public void U(String url, int state, int errCode) {
    }

    public void V(String url, int uid, int status) {
    }

    public void W(int uid, int streamId, byte[] data) {
    }

    public void X(int uid, int streamId, int error, int missed, int cached) {
    }

    public void Y(String url, int error) {
    }

    public void Z(String url) {
    }

    public void a(int uid) {
    }

    public void a0(String token) {
    }

    public void b(int error, String api, String result) {
    }

    public void b0() {
    }

    public void c(int soundId) {
    }

    public void c0(int uid, boolean enabled) {
    }

    @Deprecated
    public void d() {
    }

    public void d0(int uid, boolean enabled) {
    }

    public void e(int state, int errorCode) {
    }

    public void e0(int uid, int elapsed) {
    }

    @Deprecated
    public void f(int uid, int quality, short delay, short lost) {
    }

    public void f0(int uid, boolean muted) {
    }

    public void g(int routing) {
    }

    public void g0(int uid, boolean muted) {
    }

    /**
     * Here a[] is an array of the nested two-int class IRtcEngineEventHandler.a, not of the enum
     * io.agora.rtc.Constants.a.
     */
    public void h(a[] speakers, int totalVolume) {
    }

    public void h0(int uid, int reason) {
    }

    public void i(Rect rect) {
    }

    public void i0(int uid, int width, int height, int rotation) {
    }

    public void j(Rect rect) {
    }

    @Deprecated
    public void j0() {
    }

    @Deprecated
    public void k() {
    }

    public void k0(int warn) {
    }

    public void l(int oldRole, int newRole) {
    }

    @Deprecated
    public void m() {
    }

    @Deprecated
    public void n() {
    }

    public void o() {
    }

    public void p(int state, int reason) {
    }

    public void q(int err) {
    }

    public void r(int elapsed) {
    }

    public void s(int width, int height, int elapsed) {
    }

    public void t(int uid, int elapsed) {
    }

    public void u(int uid, int elapsed) {
    }

    public void v(int uid, int width, int height, int elapsed) {
    }

    public void w(int uid, int width, int height, int elapsed) {
    }

    public void x(String channel, int uid, int elapsed) {
    }

    /**
     * Here d means the nested class IRtcEngineEventHandler.d, whose fields c and d are of its own
     * nested type d.a.
     */
    public void y(d result) {
    }

    public void z(int quality) {
    }

    public static class g_2 {
        public int a;
        public int b;
        public int c;
        public int d;
        public int e;
    }

    public static class h_2 {
        public int a;
        @Deprecated
        public int b;
        public int c;
        public int d;
        public int e;
        public int f;
        public int g;
        public int h;
    }

    public static class e_2 {
        public int a;
        public int b;
        public int c;
        public int d;
        public int e;
        public int f;
        public int g;
    }

    public static class d {
        public short a;
        public int b;
        /**
         * Both objects are created with each d, so c and d are non-null until reassigned. Inside
         * d, the name a means d.a with three ints, which hides IRtcEngineEventHandler.a.
         */
        public a c = new a();
        public a d = new a();

        public static class a {
            public int a;
            public int b;
            public int c;
        }
    }

    public static class i_2 {
        public int a;
        public int b;
        public int c;
        public int d;
        public int e;
        public int f;
        public int g;
        public int h;
        public int i;
        public int j;
        public int k;
        public int l;
        public int m;
        public double n;
        public double o;
    }

    public static class a {
        public int a;
        public int b;
    }

    public static class j_2 {
        public static final int a = 0;
        public static final int b = 1;
    }

    public static class b {
        public static final int a = 1;
        public static final int b = 2;
    }

    /**
     * Values repeat deprecated constants of io.agora.rtc.Constants, for example v = 52 like A1
     * there. Here i and y are both 30, so they cannot both label cases in one switch.
     */
    @Deprecated
    public static class k_2 {
        public static final int a = 0;
        public static final int b = 2;
        public static final int c = 10;
        public static final int d = 12;
        public static final int e = 13;
        public static final int f = 20;
        public static final int g = 22;
        public static final int h = 23;
        public static final int i = 30;
        public static final int j = 32;
        public static final int k = 33;
        public static final int l = 35;
        public static final int m = 36;
        public static final int n = 37;
        public static final int o = 40;
        public static final int p = 42;
        public static final int q = 43;
        public static final int r = 45;
        public static final int s = 47;
        public static final int t = 48;
        public static final int u = 50;
        public static final int v = 52;
        public static final int w = 54;
        public static final int x = 55;
        public static final int y = 30;
    }

    /**
     * Many values repeat constants of io.agora.rtc.Constants, for example A = 114 like j0 there,
     * and 1003 is deprecated in both places (H here, D0 there).
     */
    public static class c_2 {
        public static final int A = 114;
        public static final int B = 115;
        public static final int C = 116;
        public static final int D = 120;
        public static final int E = 123;
        public static final int F = 1001;
        public static final int G = 1002;
        @Deprecated
        public static final int H = 1003;
        public static final int I = 1004;
        public static final int J = 1005;
        public static final int K = 1006;
        public static final int L = 1007;
        public static final int M = 1008;
        public static final int N = 1009;
        public static final int O = 1010;
        public static final int P = 1011;
        public static final int Q = 1012;
        public static final int R = 1013;
        public static final int S = 1015;
        public static final int T = 1017;
        public static final int U = 1018;
        public static final int V = 1022;
        public static final int W = 1023;
        public static final int X = 1501;
        public static final int a = 0;
        public static final int b = 1;
        public static final int c = 2;
        public static final int d = 3;
        public static final int e = 4;
        public static final int f = 5;
        public static final int g = 6;
        public static final int h = 7;
        public static final int i = 8;
        public static final int j = 9;
        public static final int k = 10;
        public static final int l = 11;
        public static final int m = 12;
        public static final int n = 13;
        public static final int o = 14;
        public static final int p = 15;
        public static final int q = 16;
        public static final int r = 17;
        public static final int s = 18;
        public static final int t = 101;
        public static final int u = 102;
        @Deprecated
        public static final int v = 109;
        @Deprecated
        public static final int w = 110;
        public static final int x = 111;
        public static final int y = 112;
        public static final int z = 113;
    }

    /**
     * Values repeat constants of io.agora.rtc.Constants, for example k = 701 like A there; f = 105
     * is deprecated there too, as s. The values are not in order: a is 20, b is 16 and c is 8.
     */
    public static class l_2 {
        public static final int a = 20;
        public static final int b = 16;
        public static final int c = 8;
        public static final int d = 103;
        public static final int e = 104;
        @Deprecated
        public static final int f = 105;
        public static final int g = 106;
        public static final int h = 107;
        public static final int i = 121;
        public static final int j = 122;
        public static final int k = 701;
        public static final int l = 1014;
        public static final int m = 1016;
        public static final int n = 1019;
        public static final int o = 1033;
        public static final int p = 1051;
    }

    /**
     * Contiguous values from 0 to 6.
     */
    public static class f_3 {
        public static final int a = 0;
        public static final int b = 1;
        public static final int c = 2;
        public static final int d = 3;
        public static final int e = 4;
        public static final int f = 5;
        public static final int g = 6;
    }
}

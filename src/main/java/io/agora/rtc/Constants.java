/*
 * Declares integer codes as compile-time constants, plus three enums that each store an explicit
 * int per constant and hand it back through their static method a. Every int field is a plain
 * literal, and the enums only read back the number passed to their constructors. Many of these
 * numbers also appear in the nested constant classes of IRtcEngineEventHandler, so changing a
 * value here leaves its twin there unchanged. Several names share one number, so code that maps a
 * number back to a name cannot tell those names apart.
 */
package io.agora.rtc;

/**
 * Holds only int constants and three small enums. Java copies a static final int set from a
 * literal into every class that reads it, so a changed number reaches other classes only once they
 * are recompiled too.
 */
public class Constants {
    /**
     * 701 is also the value of D3 and E3; two equal values cannot both be case labels in one
     * switch, so code that branches on these must use just one of the names.
     */
    public static final int A = 701;
    public static final int A0 = 156;
    @Deprecated
    public static final int A1 = 52;
    public static final int A2 = 0;
    public static final int A3 = 21;
    public static final int A4 = 1;
    /**
     * B, C, D, G and H hold 1014, 1016, 1019, 1033 and 1051, the same numbers as
     * IRtcEngineEventHandler.l_2 l, m, n, o and p; E and F, 1031 and 1032, have no twin there.
     */
    public static final int B = 1014;
    /**
     * B0 through S0, and also W0, carry the same numbers as IRtcEngineEventHandler.c_2 F through
     * X; T0, U0 and V0 (1030, 1359, 1360) have no match there.
     */
    public static final int B0 = 1001;
    @Deprecated
    public static final int B1 = 54;
    public static final int B2 = 1;
    public static final int B3 = 22;
    public static final int B4 = 2;
    public static final int C = 1016;
    public static final int C0 = 1002;
    @Deprecated
    public static final int C1 = 55;
    public static final int C2 = 2;
    public static final int C3 = 23;
    public static final int C4 = 3;
    public static final int D = 1019;
    @Deprecated
    public static final int D0 = 1003;
    /**
     * D1 is 30, like the deprecated j1 further down, so the two cannot both label cases in one
     * switch.
     */
    @Deprecated
    public static final int D1 = 30;
    public static final int D2 = 0;
    public static final int D3 = 701;
    public static final int D4 = 0;
    public static final int E = 1031;
    public static final int E0 = 1004;
    public static final int E1 = 0;
    public static final int E2 = 1;
    public static final int E3 = 701;
    public static final int E4 = 1;
    public static final int F = 1032;
    public static final int F0 = 1005;
    public static final int F1 = 1;
    public static final int F2 = 2;
    /**
     * F3, G3 and H3 to M3 climb from 702 to 714 but jump straight from 703 to 710.
     */
    public static final int F3 = 702;
    public static final int F4 = 2;
    public static final int G = 1033;
    public static final int G0 = 1006;
    public static final int G1 = 2;
    public static final int G2 = 3;
    public static final int G3 = 703;
    public static final int G4 = 3;
    public static final int H = 1051;
    public static final int H0 = 1007;
    public static final int H1 = 3;
    public static final int H2 = 4;
    public static final int H3 = 710;
    public static final int H4 = 4;
    public static final int I = 1052;
    public static final int I0 = 1008;
    public static final int I1 = 4;
    public static final int I2 = 5;
    public static final int I3 = 711;
    public static final int I4 = 5;
    public static final int J = 1053;
    public static final int J0 = 1009;
    public static final int J1 = 5;
    public static final int J2 = 6;
    public static final int J3 = 712;
    public static final int J4 = 0;
    /**
     * K through Z, with a0 and b0, climb from 0 to 19 but skip 8 and 16, which sit in n and o
     * instead; IRtcEngineEventHandler.c_2 a to s cover 0 to 18 with no gap.
     */
    public static final int K = 0;
    public static final int K0 = 1010;
    public static final int K1 = 0;
    public static final int K2 = 7;
    public static final int K3 = 713;
    public static final int K4 = 1;
    public static final int L = 1;
    public static final int L0 = 1011;
    public static final int L1 = 1;
    public static final int L2 = 8;
    /**
     * Same value, 713, as K3 just above.
     */
    public static final int L3 = 713;
    public static final int L4 = 2;
    public static final int M = 2;
    public static final int M0 = 1012;
    public static final int M1 = 2;
    public static final int M2 = 9;
    public static final int M3 = 714;
    public static final int M4 = 3;
    public static final int N = 3;
    public static final int N0 = 1013;
    public static final int N1 = 3;
    public static final int N2 = 10;
    public static final int N3 = 1;
    public static final int N4 = 4;
    public static final int O = 4;
    public static final int O0 = 1015;
    public static final int O1 = 4;
    public static final int O2 = 0;
    public static final int O3 = 2;
    public static final int O4 = 0;
    public static final int P = 5;
    public static final int P0 = 1017;
    public static final int P1 = 5;
    public static final int P2 = 1;
    public static final int P3 = 3;
    public static final int P4 = 1;
    public static final int Q = 6;
    public static final int Q0 = 1018;
    public static final int Q1 = 6;
    public static final int Q2 = 1;
    public static final int Q3 = 4;
    public static final int Q4 = 2;
    public static final int R = 7;
    public static final int R0 = 1022;
    public static final int R1 = 0;
    public static final int R2 = 2;
    public static final int R3 = 5;
    public static final int R4 = 3;
    public static final int S = 9;
    public static final int S0 = 1023;
    public static final int S1 = 1;
    @Deprecated
    public static final int S2 = 3;
    public static final int S3 = 0;
    public static final int S4 = 4;
    public static final int T = 10;
    public static final int T0 = 1030;
    public static final int T1 = 2;
    public static final int T2 = 0;
    public static final int T3 = 1;
    public static final int T4 = 5;
    public static final int U = 11;
    public static final int U0 = 1359;
    public static final int U1 = 3;
    public static final int U2 = 1;
    public static final int U3 = 2;
    public static final int U4 = 6;
    public static final int V = 12;
    public static final int V0 = 1360;
    public static final int V1 = 4;
    public static final int V2 = 2;
    public static final int V3 = 3;
    public static final int V4 = 7;
    public static final int W = 13;
    public static final int W0 = 1501;
    public static final int W1 = 5;
    public static final int W2 = 0;
    public static final int W3 = 4;
    public static final int W4 = 8;
    public static final int X = 14;
    public static final int X0 = 1600;
    public static final int X1 = 6;
    public static final int X2 = 2063;
    public static final int X3 = 5;
    public static final int X4 = 9;
    public static final int Y = 15;
    public static final int Y0 = 1601;
    public static final int Y1 = 7;
    public static final int Y2 = 15;
    public static final int Y3 = 6;
    public static final int Y4 = 10;
    public static final int Z = 17;
    public static final int Z0 = 1602;
    public static final int Z1 = 8;
    public static final int Z2 = 14;
    public static final int Z3 = 7;
    /**
     * Where a name could mean either the int field a or the nested enum a, Java picks the field.
     * So an expression like Constants.a.DEFAULT reads the int and fails to compile; reach the enum
     * through a type context or an import of Constants.a.
     */
    public static final int a = 0;
    public static final int a0 = 18;
    @Deprecated
    public static final int a1 = 1603;
    public static final int a2 = 9;
    public static final int a3 = 12;
    public static final int a4 = 8;
    /**
     * The single-letter names restart from small numbers twice: a to c hold 0 to 2, d to f hold 1
     * to 3, and g to m hold 0 to 6. For example, b and d are both 1, so only one name for each
     * value can label a case in a given switch.
     */
    public static final int b = 1;
    public static final int b0 = 19;
    /**
     * The deprecated b1 to z1 and A1 to D1 mostly repeat IRtcEngineEventHandler.k_2, in the same
     * order; p1, q1, r1 and y1 (38, 39, 100 and 49) have no match there.
     */
    @Deprecated
    public static final int b1 = 0;
    public static final int b2 = 0;
    public static final int b3 = 8;
    public static final int b4 = 9;
    public static final int c = 2;
    /**
     * c0 through n0 repeat IRtcEngineEventHandler.c_2 t through E, and the deprecated e0 and f0
     * line up with its deprecated v and w; o0 to u0 (124 to 130) and v0 to A0 (151 to 156) have no
     * twin there.
     */
    public static final int c0 = 101;
    @Deprecated
    public static final int c1 = 2;
    public static final int c2 = 1;
    /**
     * The only negative value in this class.
     */
    public static final int c3 = -1;
    public static final int c4 = 10;
    public static final int d = 1;
    public static final int d0 = 102;
    @Deprecated
    public static final int d1 = 10;
    public static final int d2 = 2;
    public static final int d3 = 0;
    public static final int d4 = 11;
    public static final int e = 2;
    @Deprecated
    public static final int e0 = 109;
    @Deprecated
    public static final int e1 = 12;
    public static final int e2 = 3;
    public static final int e3 = 1;
    public static final int e4 = 12;
    public static final int f = 3;
    @Deprecated
    public static final int f0 = 110;
    @Deprecated
    public static final int f1 = 13;
    public static final int f2 = 4;
    public static final int f3 = 2;
    public static final int f4 = 13;
    /**
     * g to m give the same 0-to-6 run as IRtcEngineEventHandler.f_3 a to g.
     */
    public static final int g = 0;
    public static final int g0 = 111;
    @Deprecated
    public static final int g1 = 20;
    public static final int g2 = 0;
    public static final int g3 = 3;
    public static final int g4 = -1;
    public static final int h = 1;
    public static final int h0 = 112;
    @Deprecated
    public static final int h1 = 22;
    public static final int h2 = 1;
    public static final int h3 = 4;
    public static final int h4 = 0;
    public static final int i = 2;
    public static final int i0 = 113;
    @Deprecated
    public static final int i1 = 23;
    public static final int i2 = 2;
    public static final int i3 = 5;
    public static final int i4 = 1;
    public static final int j = 3;
    public static final int j0 = 114;
    @Deprecated
    public static final int j1 = 30;
    public static final int j2 = 3;
    public static final int j3 = 0;
    public static final int j4 = 2;
    public static final int k = 4;
    public static final int k0 = 115;
    @Deprecated
    public static final int k1 = 32;
    public static final int k2 = 4;
    public static final int k3 = 1;
    public static final int k4 = 3;
    public static final int l = 5;
    public static final int l0 = 116;
    @Deprecated
    public static final int l1 = 33;
    public static final int l2 = 5;
    public static final int l3 = 50;
    public static final int l4 = 4;
    public static final int m = 6;
    public static final int m0 = 120;
    @Deprecated
    public static final int m1 = 35;
    public static final int m2 = 6;
    public static final int m3 = 100;
    public static final int m4 = 5;
    /**
     * n to u, together with y and z, hold the numbers of IRtcEngineEventHandler.l_2 c, b, a and
     * then d to j. For example, n = 8 matches c, p = 20 matches a, and y = 121 matches i.
     */
    public static final int n = 8;
    public static final int n0 = 123;
    @Deprecated
    public static final int n1 = 36;
    public static final int n2 = 0;
    public static final int n3 = 0;
    @Deprecated
    public static final int n4 = 1;
    public static final int o = 16;
    public static final int o0 = 124;
    @Deprecated
    public static final int o1 = 37;
    public static final int o2 = 1;
    public static final int o3 = 1;
    @Deprecated
    public static final int o4 = 2;
    public static final int p = 20;
    public static final int p0 = 125;
    @Deprecated
    public static final int p1 = 38;
    public static final int p2 = 2;
    public static final int p3 = 0;
    public static final int p4 = 0;
    public static final int q = 103;
    public static final int q0 = 126;
    @Deprecated
    public static final int q1 = 39;
    public static final int q2 = 3;
    public static final int q3 = 1;
    public static final int q4 = 1;
    public static final int r = 104;
    public static final int r0 = 127;
    @Deprecated
    public static final int r1 = 100;
    public static final int r2 = 4;
    public static final int r3 = 2;
    public static final int r4 = 2;
    @Deprecated
    public static final int s = 105;
    public static final int s0 = 128;
    @Deprecated
    public static final int s1 = 40;
    public static final int s2 = 5;
    public static final int s3 = 0;
    public static final int s4 = 0;
    public static final int t = 106;
    public static final int t0 = 129;
    @Deprecated
    public static final int t1 = 42;
    public static final int t2 = 6;
    public static final int t3 = 1;
    public static final int t4 = 1;
    public static final int u = 107;
    public static final int u0 = 130;
    @Deprecated
    public static final int u1 = 43;
    public static final int u2 = 7;
    public static final int u3 = 2;
    public static final int u4 = 2;
    public static final int v = 111;
    public static final int v0 = 151;
    @Deprecated
    public static final int v1 = 45;
    public static final int v2 = 0;
    public static final int v3 = 3;
    public static final int v4 = 3;
    public static final int w = 118;
    public static final int w0 = 152;
    @Deprecated
    public static final int w1 = 47;
    public static final int w2 = 1;
    public static final int w3 = 10;
    public static final int w4 = 0;
    public static final int x = 119;
    public static final int x0 = 153;
    @Deprecated
    public static final int x1 = 48;
    public static final int x2 = 2;
    public static final int x3 = 14;
    public static final int x4 = 1;
    public static final int y = 121;
    public static final int y0 = 154;
    @Deprecated
    public static final int y1 = 49;
    public static final int y2 = 1;
    public static final int y3 = 15;
    public static final int y4 = 2;
    public static final int z = 122;
    public static final int z0 = 155;
    @Deprecated
    public static final int z1 = 50;
    public static final int z2 = 2;
    public static final int z3 = 20;
    public static final int z4 = 0;

    /**
     * Each constant stores an explicit number that here equals its position, 0 to 5. The static a
     * returns that stored number, not ordinal(), so reordering constants keeps their values, while
     * a new constant needs its own number chosen by hand.
     */
    public enum b_2 {
        /**
         * Declaration order fixes what values() returns and what ordinal() reports, while a(b_2)
         * reads only the number in parentheses.
         */
        DEFAULT(0),
        CHATROOM_ENTERTAINMENT(1),
        EDUCATION(2),
        GAME_STREAMING(3),
        SHOWROOM(4),
        CHATROOM_GAMING(5);

        /**
         * Set once in the constructor and never reassigned in this code.
         */
        private int a;

        /**
         * Enum constructors are implicitly private and run once per constant while the enum class
         * initializes, before any code can reach a constant.
         */
        private b_2(int value) {
            this.a = value;
        }

        // Integer value of the given constant.
        public static int a(b_2 type) {
            // For example, CHATROOM_GAMING gives 5; a null argument throws NullPointerException.
            return type.a;
        }
    }

    /**
     * Inside this enum, a names the enum type, the int field and the static method at once; Java
     * tells them apart by context.
     */
    public enum a {
        /**
         * b_2 and a both declare DEFAULT. In a switch on either type, the label DEFAULT means that
         * type's own constant; elsewhere the name needs its enum. b_2.DEFAULT and a.DEFAULT are
         * distinct, unequal objects even though both store 0.
         */
        DEFAULT(0),
        SPEECH_STANDARD(1),
        MUSIC_STANDARD(2),
        MUSIC_STANDARD_STEREO(3),
        MUSIC_HIGH_QUALITY(4),
        MUSIC_HIGH_QUALITY_STEREO(5);

        private int a;

        /**
         * Runs once for each of the six constants above; its argument becomes the number that a(a)
         * returns.
         */
        private a(int value) {
            this.a = value;
        }

        // Integer value of the given constant.
        public static int a(a type) {
            // For example, MUSIC_HIGH_QUALITY_STEREO gives 5; a null argument throws
            // NullPointerException.
            return type.a;
        }
    }

    /**
     * AUDIO_AND_VIDEO's 3 is the bitwise OR of AUDIO_ONLY's 1 and VIDEO_ONLY's 2.
     */
    public enum c_2 {
        /**
         * b_2 and a both run 0 to 5, while this enum runs only 0 to 3, so a number valid for them,
         * such as 4, has no constant here.
         */
        NONE(0),
        AUDIO_ONLY(1),
        VIDEO_ONLY(2),
        AUDIO_AND_VIDEO(3);

        private int a;

        private c_2(int value) {
            this.a = value;
        }

        // Integer value of the given constant.
        public static int a(c_2 type) {
            // For example, AUDIO_AND_VIDEO gives 3; a null argument throws NullPointerException.
            return type.a;
        }
    }
}

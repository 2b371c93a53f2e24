/*
 * Holds eighty-two string resource IDs as mutable public static ints in a class with a private
 * constructor. The names fall into four groups: a through z, A through Z, a0 through z0, and A0
 * through D0. Declaration order interleaves the groups, but in value order they run lower-case,
 * then upper-case, then lower-case with a 0 suffix, then upper-case with a 0 suffix. Within each
 * group the values rise with the letter. Because none of the fields are final, a reassignment
 * anywhere changes the value every later reader sees.
 */
package com.zalrilio.android.fci;

public final class R$string {
        public static int A = 2132019364;
        /**
         * A0 (2132022331) sits above z0 (2132022167), so the four 0-suffixed upper-case names, A0
         * through D0, hold the largest values in the class.
         */
        public static int A0 = 2132022331;
        public static int B = 2132019365;
        public static int B0 = 2132022332;
        public static int C = 2132019366;
        public static int C0 = 2132022459;
        public static int D = 2132019367;
        public static int D0 = 2132022473;
        public static int E = 2132019368;
        public static int F = 2132019369;
        public static int G = 2132019370;
        public static int H = 2132019371;
        public static int I = 2132019372;
        public static int J = 2132019373;
        public static int K = 2132019374;
        public static int L = 2132019375;
        public static int M = 2132019486;
        public static int N = 2132020111;
        public static int O = 2132020112;
        public static int P = 2132020113;
        public static int Q = 2132020119;
        public static int R = 2132020124;
        public static int S = 2132020125;
        public static int T = 2132020128;
        public static int U = 2132020182;
        public static int V = 2132020227;
        public static int W = 2132020810;
        public static int X = 2132020901;
        public static int Y = 2132021164;
        /**
         * Z (2132021282) is the largest upper-case value without a suffix, and a0 (2132021287)
         * follows it in value even though the two are declared far apart.
         */
        public static int Z = 2132021282;
        /**
         * a (2132017232) is the smallest value in the class, and the lower-case run ends at z
         * (2132019362), just below A at 2132019364.
         */
        public static int a = 2132017232;
        public static int a0 = 2132021287;
        public static int b = 2132017233;
        public static int b0 = 2132021288;
        public static int c = 2132017234;
        public static int c0 = 2132021290;
        public static int d = 2132017238;
        public static int d0 = 2132021291;
        public static int e = 2132017303;
        public static int e0 = 2132021294;
        public static int f = 2132017349;
        public static int f0 = 2132021514;
        public static int g = 2132017350;
        public static int g0 = 2132021516;
        public static int h = 2132017354;
        public static int h0 = 2132021818;
        public static int i = 2132017360;
        public static int i0 = 2132021819;
        public static int j = 2132017470;
        public static int j0 = 2132021820;
        public static int k = 2132017729;
        public static int k0 = 2132021821;
        public static int l = 2132017730;
        public static int l0 = 2132021822;
        public static int m = 2132017731;
        public static int m0 = 2132021824;
        public static int n = 2132019198;
        public static int n0 = 2132021825;
        public static int o = 2132019217;
        public static int o0 = 2132021827;
        public static int p = 2132019221;
        public static int p0 = 2132022019;
        public static int q = 2132019223;
        public static int q0 = 2132022020;
        public static int r = 2132019224;
        public static int r0 = 2132022022;
        public static int s = 2132019225;
        public static int s0 = 2132022023;
        public static int t = 2132019335;
        public static int t0 = 2132022024;
        public static int u = 2132019336;
        public static int u0 = 2132022048;
        public static int v = 2132019337;
        public static int v0 = 2132022162;
        public static int w = 2132019342;
        public static int w0 = 2132022163;
        public static int x = 2132019344;
        public static int x0 = 2132022165;
        public static int y = 2132019360;
        public static int y0 = 2132022166;
        public static int z = 2132019362;
        public static int z0 = 2132022167;

        private R$string() {}
}

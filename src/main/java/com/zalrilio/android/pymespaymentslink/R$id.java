/*
 * Holds view resource IDs as public static int fields named by single letters and by
 * letter-plus-zero names, with a private constructor so no instance is made. Because the fields
 * are not final, readers fetch the current value at run time, and the fields cannot be used as
 * switch case labels.
 */
package com.zalrilio.android.pymespaymentslink;

public final class R$id {
    /**
     * The file interleaves A with A0 and so on, so neighbours in the listing are far apart in
     * value: A = 2131363359 but A0 = 2131365366.
     */
    public static int A = 2131363359;
    public static int A0 = 2131365366;
    public static int B = 2131363360;
    public static int B0 = 2131365376;
    public static int C = 2131363361;
    public static int C0 = 2131365378;
    public static int D = 2131363362;
    public static int D0 = 2131365382;
    public static int E = 2131363364;
    public static int E0 = 2131365403;
    public static int F = 2131363414;
    public static int F0 = 2131365408;
    public static int G = 2131363417;
    public static int G0 = 2131365410;
    public static int H = 2131363542;
    public static int H0 = 2131365419;
    public static int I = 2131363598;
    public static int I0 = 2131365421;
    public static int J = 2131363644;
    public static int J0 = 2131365425;
    public static int K = 2131363668;
    public static int K0 = 2131365443;
    public static int L = 2131364005;
    public static int L0 = 2131365481;
    public static int M = 2131364047;
    public static int M0 = 2131365496;
    /**
     * N through Z, then a0 and b0, take consecutive values from 2131364222 to 2131364236, so Z and
     * a0 differ by exactly one.
     */
    public static int N = 2131364222;
    /**
     * N0 ends the letter-plus-zero uppercase run; no O0 or later name is declared.
     */
    public static int N0 = 2131365709;
    public static int O = 2131364223;
    public static int P = 2131364224;
    public static int Q = 2131364225;
    public static int R = 2131364226;
    public static int S = 2131364227;
    public static int T = 2131364228;
    public static int U = 2131364229;
    public static int V = 2131364230;
    public static int W = 2131364231;
    public static int X = 2131364232;
    public static int Y = 2131364233;
    public static int Z = 2131364234;
    /**
     * Ordered by value, the names run a to z, then A to Z, then a0 to z0, then A0 to N0, so a =
     * 2131361848 is the smallest and N0 = 2131365709 the largest.
     */
    public static int a = 2131361848;
    public static int a0 = 2131364235;
    public static int b = 2131362009;
    public static int b0 = 2131364236;
    public static int c = 2131362012;
    public static int c0 = 2131364255;
    public static int d = 2131362071;
    public static int d0 = 2131364256;
    public static int e = 2131362074;
    public static int e0 = 2131364440;
    public static int f = 2131362224;
    public static int f0 = 2131364462;
    public static int g = 2131362259;
    public static int g0 = 2131364474;
    public static int h = 2131362276;
    public static int h0 = 2131364476;
    public static int i = 2131362295;
    public static int i0 = 2131364479;
    public static int j = 2131362302;
    public static int j0 = 2131364481;
    public static int k = 2131362310;
    public static int k0 = 2131364678;
    public static int l = 2131362327;
    public static int l0 = 2131364698;
    public static int m = 2131362337;
    public static int m0 = 2131364776;
    public static int n = 2131362346;
    public static int n0 = 2131364778;
    public static int o = 2131362402;
    public static int o0 = 2131364779;
    public static int p = 2131362557;
    public static int p0 = 2131364780;
    public static int q = 2131362623;
    public static int q0 = 2131364781;
    public static int r = 2131362631;
    public static int r0 = 2131364842;
    public static int s = 2131362668;
    public static int s0 = 2131364990;
    public static int t = 2131362850;
    public static int t0 = 2131365229;
    public static int u = 2131362852;
    public static int u0 = 2131365230;
    public static int v = 2131362853;
    public static int v0 = 2131365231;
    public static int w = 2131362854;
    public static int w0 = 2131365236;
    public static int x = 2131362934;
    public static int x0 = 2131365237;
    public static int y = 2131362948;
    public static int y0 = 2131365267;
    public static int z = 2131362949;
    public static int z0 = 2131365338;

    /**
     * The constructor has no body; the static fields get their values when the class is first
     * initialized, not through any instance.
     */
    private R$id() {
    }
}

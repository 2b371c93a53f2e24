/*
 * Holds string resource IDs as public static int fields a to z, A to Z and a0 to q0, and the
 * private constructor prevents instances. The fields are not final, so every read happens at run
 * time, an assignment would change the value all callers see, and switch case labels cannot use
 * them.
 */
package com.zalrilio.android.pymespaymentslink;

public final class R$string {
    public static int A = 2132019480;
    public static int B = 2132019481;
    public static int C = 2132019482;
    public static int D = 2132019483;
    public static int E = 2132019484;
    /**
     * F jumps from E = 2132019484 to 2132021565, so the A to E and F to Z groups are not one
     * contiguous range.
     */
    public static int F = 2132021565;
    public static int G = 2132021566;
    public static int H = 2132021599;
    public static int I = 2132021605;
    public static int J = 2132021608;
    public static int K = 2132021609;
    public static int L = 2132021610;
    public static int M = 2132021612;
    public static int N = 2132021613;
    public static int O = 2132021619;
    public static int P = 2132021620;
    public static int Q = 2132021621;
    public static int R = 2132021622;
    public static int S = 2132021623;
    public static int T = 2132021624;
    public static int U = 2132021625;
    public static int V = 2132021626;
    public static int W = 2132021627;
    public static int X = 2132021628;
    public static int Y = 2132021629;
    public static int Z = 2132021630;
    /**
     * Ordered by value, the names run a to z, then A to Z, then a0 to q0, from a = 2132017353 up
     * to q0 = 2132022082.
     */
    public static int a = 2132017353;
    public static int a0 = 2132021635;
    public static int b = 2132017355;
    public static int b0 = 2132021788;
    public static int c = 2132017356;
    public static int c0 = 2132021798;
    public static int d = 2132017357;
    public static int d0 = 2132021799;
    public static int e = 2132017358;
    public static int e0 = 2132021800;
    public static int f = 2132017361;
    public static int f0 = 2132021805;
    public static int g = 2132017362;
    public static int g0 = 2132021806;
    public static int h = 2132017363;
    public static int h0 = 2132021814;
    public static int i = 2132017364;
    public static int i0 = 2132021970;
    public static int j = 2132017440;
    /**
     * j0 through q0 form an unbroken run, 2132022075 to 2132022082.
     */
    public static int j0 = 2132022075;
    public static int k = 2132017442;
    public static int k0 = 2132022076;
    public static int l = 2132017443;
    public static int l0 = 2132022077;
    public static int m = 2132017444;
    public static int m0 = 2132022078;
    public static int n = 2132017445;
    public static int n0 = 2132022079;
    public static int o = 2132017446;
    public static int o0 = 2132022080;
    public static int p = 2132017449;
    public static int p0 = 2132022081;
    public static int q = 2132019469;
    public static int q0 = 2132022082;
    public static int r = 2132019470;
    public static int s = 2132019471;
    public static int t = 2132019472;
    public static int u = 2132019473;
    public static int v = 2132019474;
    public static int w = 2132019475;
    public static int x = 2132019476;
    /**
     * Neighbouring names are not always consecutive: y = 2132019477 but z = 2132019479, while z to
     * A is again a step of one.
     */
    public static int y = 2132019477;
    public static int z = 2132019479;

    private R$string() {
    }
}

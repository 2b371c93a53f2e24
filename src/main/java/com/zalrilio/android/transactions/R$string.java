/*
 * Public static int fields with no methods. Names run a to z and A to Z, then a0 to z0, A0 to Z0,
 * and a1 to g1. Values increase strictly along that order, so each field holds a distinct number.
 */
package com.zalrilio.android.transactions;

public final class R$string {
  /**
   * Not final, so each value is read from the field when used rather than copied in as a constant.
   * Reassigning a field changes what every later reader sees, and no field can appear as a switch
   * case label.
   */
  public static int a = 2132017235;

  public static int b = 2132017409;

  public static int c = 2132017410;

  public static int d = 2132017414;

  public static int e = 2132017415;

  public static int f = 2132017865;

  public static int g = 2132017866;

  public static int h = 2132017867;

  public static int i = 2132017868;

  public static int j = 2132017870;

  public static int k = 2132017871;

  public static int l = 2132017872;

  public static int m = 2132017873;

  public static int n = 2132017874;

  public static int o = 2132017875;

  public static int p = 2132017876;

  public static int q = 2132017877;

  public static int r = 2132017878;

  public static int s = 2132017879;

  public static int t = 2132017880;

  public static int u = 2132017881;

  public static int v = 2132017882;

  public static int w = 2132017883;

  public static int x = 2132017884;

  public static int y = 2132017886;

  public static int z = 2132017887;

  public static int A = 2132017888;

  public static int B = 2132017889;

  public static int C = 2132017890;

  public static int D = 2132017891;

  public static int E = 2132017892;

  public static int F = 2132017893;

  public static int G = 2132017894;

  public static int H = 2132017895;

  public static int I = 2132017896;

  public static int J = 2132017897;

  public static int K = 2132017898;

  public static int L = 2132017899;

  public static int M = 2132017900;

  public static int N = 2132018813;

  public static int O = 2132018828;

  public static int P = 2132018848;

  public static int Q = 2132019046;

  public static int R = 2132019047;

  public static int S = 2132019048;

  public static int T = 2132019049;

  public static int U = 2132019050;

  public static int V = 2132019051;

  public static int W = 2132019052;

  public static int X = 2132019053;

  public static int Y = 2132019054;

  public static int Z = 2132019055;

  /**
   * From here on, the names carry a digit suffix, while the values keep rising past those of the
   * plain letters.
   */
  public static int a0 = 2132019331;

  public static int b0 = 2132019398;

  public static int c0 = 2132019574;

  public static int d0 = 2132019575;

  public static int e0 = 2132020328;

  public static int f0 = 2132020527;

  public static int g0 = 2132020854;

  public static int h0 = 2132021174;

  public static int i0 = 2132021521;

  public static int j0 = 2132021522;

  public static int k0 = 2132021523;

  public static int l0 = 2132021749;

  public static int m0 = 2132021780;

  public static int n0 = 2132021785;

  public static int o0 = 2132021786;

  public static int p0 = 2132021787;

  public static int q0 = 2132021790;

  public static int r0 = 2132021791;

  public static int s0 = 2132021792;

  public static int t0 = 2132021793;

  public static int u0 = 2132021794;

  public static int v0 = 2132021795;

  public static int w0 = 2132021796;

  public static int x0 = 2132021802;

  public static int y0 = 2132021808;

  public static int z0 = 2132021811;

  public static int A0 = 2132021812;

  public static int B0 = 2132021815;

  public static int C0 = 2132021989;

  public static int D0 = 2132022211;

  public static int E0 = 2132022212;

  public static int F0 = 2132022369;

  public static int G0 = 2132022402;

  public static int H0 = 2132022500;

  public static int I0 = 2132022501;

  public static int J0 = 2132022502;

  public static int K0 = 2132022503;

  public static int L0 = 2132022504;

  public static int M0 = 2132022505;

  public static int N0 = 2132022507;

  public static int O0 = 2132022508;

  public static int P0 = 2132022509;

  public static int Q0 = 2132022510;

  public static int R0 = 2132022511;

  public static int S0 = 2132022512;

  public static int T0 = 2132022514;

  public static int U0 = 2132022520;

  public static int V0 = 2132022537;

  public static int W0 = 2132022538;

  public static int X0 = 2132022539;

  public static int Y0 = 2132022541;

  public static int Z0 = 2132022542;

  public static int a1 = 2132022549;

  public static int b1 = 2132022551;

  public static int c1 = 2132022554;

  public static int d1 = 2132022578;

  public static int e1 = 2132022617;

  public static int f1 = 2132022653;

  public static int g1 = 2132022656;

  /**
   * Private and empty; the class only groups the static fields above.
   */
  private R$string() {
  }
}

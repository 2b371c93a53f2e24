/*
 * Holds integers in public static fields and has no methods. The values rise strictly with field
 * order: a to z, then A to Z, then a0 to n0. No two fields share a value, and other code reads
 * them by name.
 */
package com.zalrilio.android.transactions;

public final class R$drawable {
  /**
   * None of these fields is final, so they are not compile-time constants. Reads are not inlined,
   * they cannot serve as switch case labels, and any code can reassign them at run time.
   */
  public static int a = 2131230912;

  public static int b = 2131230919;

  public static int c = 2131231325;

  public static int d = 2131231326;

  public static int e = 2131231329;

  public static int f = 2131231330;

  public static int g = 2131231331;

  public static int h = 2131231332;

  public static int i = 2131231528;

  public static int j = 2131231530;

  public static int k = 2131231531;

  public static int l = 2131231535;

  public static int m = 2131231558;

  public static int n = 2131231573;

  public static int o = 2131231574;

  public static int p = 2131231575;

  public static int q = 2131231623;

  public static int r = 2131231629;

  public static int s = 2131231639;

  public static int t = 2131231640;

  public static int u = 2131231641;

  public static int v = 2131231643;

  public static int w = 2131231647;

  public static int x = 2131231648;

  public static int y = 2131231650;

  public static int z = 2131231653;

  public static int A = 2131231654;

  public static int B = 2131231655;

  public static int C = 2131231657;

  public static int D = 2131231658;

  public static int E = 2131231659;

  public static int F = 2131231660;

  public static int G = 2131231662;

  public static int H = 2131231663;

  public static int I = 2131231667;

  public static int J = 2131231669;

  public static int K = 2131231671;

  public static int L = 2131231673;

  public static int M = 2131231674;

  public static int N = 2131231676;

  public static int O = 2131231678;

  public static int P = 2131231679;

  public static int Q = 2131231680;

  public static int R = 2131231681;

  public static int S = 2131231682;

  public static int T = 2131231683;

  public static int U = 2131231687;

  public static int V = 2131231688;

  public static int W = 2131231690;

  public static int X = 2131231691;

  public static int Y = 2131231920;

  public static int Z = 2131232006;

  /**
   * After Z the names take a digit suffix, and the values keep rising across the switch.
   */
  public static int a0 = 2131232091;

  public static int b0 = 2131232092;

  public static int c0 = 2131232093;

  public static int d0 = 2131232094;

  public static int e0 = 2131232095;

  public static int f0 = 2131232096;

  public static int g0 = 2131232097;

  public static int h0 = 2131232098;

  public static int i0 = 2131232099;

  public static int j0 = 2131232102;

  public static int k0 = 2131232111;

  public static int l0 = 2131232123;

  public static int m0 = 2131232131;

  public static int n0 = 2131232518;

  /**
   * Private and empty, so the class is only a holder of static fields and cannot be instantiated
   * from outside.
   */
  private R$drawable() {
  }
}

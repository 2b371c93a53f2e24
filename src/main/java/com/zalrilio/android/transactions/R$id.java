/*
 * Public static int fields named a to z, A to Z, then a0 to z0 and A0 to E0. Their values increase
 * strictly in that order, so every value is distinct. No methods are defined.
 */
package com.zalrilio.android.transactions;

public final class R$id {
  /**
   * Because no field here is final, each read fetches the value stored at that moment. An
   * assignment anywhere changes the value for all later readers, and the values cannot be used as
   * constant expressions.
   */
  public static int a = 2131362008;

  public static int b = 2131362014;

  public static int c = 2131362272;

  public static int d = 2131362452;

  public static int e = 2131362454;

  public static int f = 2131362478;

  public static int g = 2131362479;

  public static int h = 2131362514;

  public static int i = 2131362561;

  public static int j = 2131362574;

  public static int k = 2131362579;

  public static int l = 2131362641;

  public static int m = 2131362838;

  public static int n = 2131362841;

  public static int o = 2131362953;

  public static int p = 2131362959;

  public static int q = 2131362964;

  public static int r = 2131363107;

  public static int s = 2131363108;

  public static int t = 2131363109;

  public static int u = 2131363226;

  public static int v = 2131363304;

  public static int w = 2131363319;

  public static int x = 2131363405;

  public static int y = 2131363644;

  public static int z = 2131363730;

  public static int A = 2131363733;

  public static int B = 2131363740;

  public static int C = 2131363880;

  public static int D = 2131364533;

  public static int E = 2131364534;

  public static int F = 2131364536;

  public static int G = 2131364537;

  public static int H = 2131364538;

  public static int I = 2131364661;

  public static int J = 2131364682;

  public static int K = 2131364683;

  public static int L = 2131364713;

  public static int M = 2131364717;

  public static int N = 2131364743;

  public static int O = 2131364771;

  public static int P = 2131364772;

  public static int Q = 2131364773;

  public static int R = 2131364774;

  public static int S = 2131364775;

  public static int T = 2131364798;

  public static int U = 2131364843;

  public static int V = 2131364845;

  public static int W = 2131364893;

  public static int X = 2131364951;

  public static int Y = 2131364989;

  public static int Z = 2131365073;

  /**
   * The digit-suffixed names continue the same rising sequence that ended at Z.
   */
  public static int a0 = 2131365118;

  public static int b0 = 2131365165;

  public static int c0 = 2131365182;

  public static int d0 = 2131365208;

  public static int e0 = 2131365209;

  public static int f0 = 2131365210;

  public static int g0 = 2131365211;

  public static int h0 = 2131365213;

  public static int i0 = 2131365214;

  public static int j0 = 2131365215;

  public static int k0 = 2131365216;

  public static int l0 = 2131365217;

  public static int m0 = 2131365218;

  public static int n0 = 2131365220;

  public static int o0 = 2131365221;

  public static int p0 = 2131365222;

  public static int q0 = 2131365223;

  public static int r0 = 2131365229;

  public static int s0 = 2131365230;

  public static int t0 = 2131365231;

  public static int u0 = 2131365234;

  public static int v0 = 2131365267;

  public static int w0 = 2131365287;

  public static int x0 = 2131365333;

  public static int y0 = 2131365405;

  public static int z0 = 2131365414;

  public static int A0 = 2131365448;

  public static int B0 = 2131365496;

  public static int C0 = 2131365515;

  public static int D0 = 2131365641;

  public static int E0 = 2131365648;

  /**
   * The private constructor keeps the class a pure static holder.
   */
  private R$id() {
  }
}

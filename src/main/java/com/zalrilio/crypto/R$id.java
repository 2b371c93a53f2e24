/*
 * Holds int identifiers used to find views by id through Android resource APIs. Each field is
 * public, static and not final, so any code can reassign one, and every later reader in the
 * process then sees the new value. Code that matches a view id against these fields compares
 * against whatever value is current.
 */
package com.zalrilio.crypto;

public final class R$id {
  /**
   * The private constructor blocks instantiation, so only the static fields are used.
   */
  private R$id() {}

  /**
   * Fields are not in value order: this value is larger than the one declared next.
   */
  public static int id_7f0a066d = 2131363437;

  public static int id_7f0a00e9 = 2131362025;

  public static int id_7f0a0d92 = 2131365266;

  public static int id_7f0a0e4a = 2131365450;

  public static int id_7f0a0671 = 2131363441;

  public static int id_7f0a00ec = 2131362028;

  public static int id_7f0a0d93 = 2131365267;

  public static int id_7f0a0e5f = 2131365471;

  public static int id_7f0a067b = 2131363451;

  public static int id_7f0a011a = 2131362074;

  public static int id_7f0a0d94 = 2131365268;

  public static int id_7f0a0e60 = 2131365472;

  public static int id_7f0a06e5 = 2131363557;

  public static int id_7f0a0125 = 2131362085;

  public static int id_7f0a0da0 = 2131365280;

  public static int id_7f0a0e61 = 2131365473;

  public static int id_7f0a073a = 2131363642;

  public static int id_7f0a014f = 2131362127;

  public static int id_7f0a0dac = 2131365292;

  public static int id_7f0a0e64 = 2131365476;

  public static int id_7f0a074e = 2131363662;

  public static int id_7f0a0197 = 2131362199;

  public static int id_7f0a0dad = 2131365293;

  public static int id_7f0a0e66 = 2131365478;

  public static int id_7f0a0775 = 2131363701;

  public static int id_7f0a01c1 = 2131362241;

  public static int id_7f0a0dcc = 2131365324;

  public static int id_7f0a0e6c = 2131365484;

  public static int id_7f0a0776 = 2131363702;

  public static int id_7f0a01c9 = 2131362249;

  public static int id_7f0a0dcd = 2131365325;

  public static int id_7f0a0e74 = 2131365492;

  public static int id_7f0a077f = 2131363711;

  public static int id_7f0a01cb = 2131362251;

  public static int id_7f0a0dce = 2131365326;

  public static int id_7f0a0e75 = 2131365493;

  public static int id_7f0a0781 = 2131363713;

  public static int id_7f0a01d0 = 2131362256;

  public static int id_7f0a0dcf = 2131365327;

  public static int id_7f0a0e78 = 2131365496;

  public static int id_7f0a07ba = 2131363770;

  public static int id_7f0a01db = 2131362267;

  public static int id_7f0a0dd0 = 2131365328;

  public static int id_7f0a0e84 = 2131365508;

  public static int id_7f0a07bb = 2131363771;

  public static int id_7f0a020a = 2131362314;

  public static int id_7f0a0dd1 = 2131365329;

  public static int id_7f0a0e88 = 2131365512;

  public static int id_7f0a07bc = 2131363772;

  public static int id_7f0a020e = 2131362318;

  public static int id_7f0a0dd2 = 2131365330;

  public static int id_7f0a0e8a = 2131365514;

  public static int id_7f0a07be = 2131363774;

  public static int id_7f0a0215 = 2131362325;

  public static int id_7f0a0dd3 = 2131365331;

  public static int id_7f0a0eff = 2131365631;

  public static int id_7f0a07c5 = 2131363781;

  public static int id_7f0a021a = 2131362330;

  public static int id_7f0a0dda = 2131365338;

  public static int id_7f0a0f34 = 2131365684;

  public static int id_7f0a08d3 = 2131364051;

  public static int id_7f0a02cf = 2131362511;

  public static int id_7f0a0ddf = 2131365343;

  public static int id_7f0a0f4f = 2131365711;

  public static int id_7f0a02d0 = 2131362512;

  public static int id_7f0a0de0 = 2131365344;

  public static int id_7f0a09b0 = 2131364272;

  public static int id_7f0a02fd = 2131362557;

  public static int id_7f0a0e0c = 2131365388;

  public static int id_7f0a09db = 2131364315;

  public static int id_7f0a0327 = 2131362599;

  public static int id_7f0a0e0f = 2131365391;

  public static int id_7f0a0ad4 = 2131364564;

  public static int id_7f0a0389 = 2131362697;

  public static int id_7f0a0e24 = 2131365412;

  public static int id_7f0a0b38 = 2131364664;

  public static int id_7f0a05e8 = 2131363304;

  public static int id_7f0a0e2a = 2131365418;

  public static int id_7f0a0b39 = 2131364665;

  public static int id_7f0a05f3 = 2131363315;

  public static int id_7f0a0e33 = 2131365427;

  public static int id_7f0a0bbe = 2131364798;

  public static int id_7f0a05f6 = 2131363318;

  public static int id_7f0a0e34 = 2131365428;

  public static int id_7f0a0c13 = 2131364883;

  public static int id_7f0a0601 = 2131363329;

  public static int id_7f0a0e39 = 2131365433;

  public static int id_7f0a0d39 = 2131365177;

  public static int id_7f0a0626 = 2131363366;

  public static int id_7f0a0e3a = 2131365434;

  public static int id_7f0a0d6d = 2131365229;

  public static int id_7f0a0666 = 2131363430;

  public static int id_7f0a0e49 = 2131365449;

  /**
   * The last field holds a smaller value than the one before it, so no code should rely on
   * declaration order to find or compare ids.
   */
  public static int id_7f0a0d74 = 2131365236;
}

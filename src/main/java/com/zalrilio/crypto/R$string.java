/*
 * Holds int identifiers for string lookups through Android resource APIs. Each field is public,
 * static and not final, so an assignment anywhere changes the text that every later lookup through
 * it returns.
 */
package com.zalrilio.crypto;

public final class R$string {
  private R$string() {}

  /**
   * Fields are not in value order: this value is larger than the next field's, and the
   * declarations alternate between larger and smaller values.
   */
  public static int string_7f140b98 = 2132020120;

  public static int string_7f1401f8 = 2132017656;

  public static int string_7f140b99 = 2132020121;

  public static int string_7f1403cc = 2132018124;

  public static int string_7f140de6 = 2132020710;

  public static int string_7f140433 = 2132018227;

  public static int string_7f140de7 = 2132020711;

  public static int string_7f140438 = 2132018232;

  public static int string_7f140e6f = 2132020847;

  public static int string_7f14067b = 2132018811;

  public static int string_7f14104b = 2132021323;

  public static int string_7f14067e = 2132018814;

  public static int string_7f1410bb = 2132021435;

  public static int string_7f14067f = 2132018815;

  public static int string_7f14110d = 2132021517;

  public static int string_7f140680 = 2132018816;

  public static int string_7f14110e = 2132021518;

  public static int string_7f140681 = 2132018817;

  public static int string_7f14120d = 2132021773;

  public static int string_7f140682 = 2132018818;

  public static int string_7f1412d9 = 2132021977;

  public static int string_7f140683 = 2132018819;

  public static int string_7f141359 = 2132022105;

  public static int string_7f140685 = 2132018821;

  public static int string_7f14135a = 2132022106;

  public static int string_7f140686 = 2132018822;

  public static int string_7f14135b = 2132022107;

  public static int string_7f1406ee = 2132018926;

  public static int string_7f14135c = 2132022108;

  public static int string_7f1406ef = 2132018927;

  public static int string_7f141363 = 2132022115;

  public static int string_7f1406f2 = 2132018930;

  public static int string_7f1414ad = 2132022445;

  public static int string_7f1406f3 = 2132018931;

  public static int string_7f1414b3 = 2132022451;

  public static int string_7f1407ec = 2132019180;

  public static int string_7f1414b8 = 2132022456;

  public static int string_7f1407ed = 2132019181;

  public static int string_7f1414be = 2132022462;

  public static int string_7f1407ee = 2132019182;

  public static int string_7f1414cd = 2132022477;

  public static int string_7f1407ef = 2132019183;

  public static int string_7f1414d5 = 2132022485;

  public static int string_7f1408eb = 2132019435;

  public static int string_7f1414d6 = 2132022486;

  public static int string_7f140922 = 2132019490;

  public static int string_7f141538 = 2132022584;

  public static int string_7f140923 = 2132019491;

  public static int string_7f14153b = 2132022587;

  public static int string_7f140b95 = 2132020117;

  public static int string_7f1415a9 = 2132022697;

  /**
   * The last field, like the others, can be reassigned at run time, since it is not final.
   */
  public static int string_7f140b96 = 2132020118;
}

/*
 * Holds static int identifiers for 48 string resources, declared in ascending value order. The
 * private constructor prevents instances.
 */
package com.zalrilio.android.summary;

public final class R$string {
  public static int firstString = 2132017152;

  public static int secondString = 2132017153;

  public static int thirdString = 2132017154;

  public static int fourthString = 2132017155;

  public static int fifthString = 2132017156;

  public static int sixthString = 2132017157;

  public static int seventhString = 2132017158;

  public static int eighthString = 2132017159;

  public static int ninthString = 2132017160;

  public static int tenthString = 2132017161;

  public static int eleventhString = 2132017162;

  public static int twelfthString = 2132017163;

  public static int thirteenthString = 2132017164;

  /**
   * The values are not contiguous: 2132017164 is followed by 2132017166, so no id can be derived
   * by adding one to its neighbour.
   */
  public static int fourteenthString = 2132017166;

  public static int fifteenthString = 2132017167;

  public static int sixteenthString = 2132017168;

  /**
   * This one skips another value: 2132017168 is followed by 2132017170.
   */
  public static int seventeenthString = 2132017170;

  public static int eighteenthString = 2132017171;

  public static int nineteenthString = 2132017172;

  public static int twentiethString = 2132017173;

  public static int twentyFirstString = 2132017174;

  public static int twentySecondString = 2132017175;

  public static int twentyThirdString = 2132017176;

  public static int twentyFourthString = 2132017177;

  /**
   * This is a larger jump, from 2132017177 to 2132017254, a gap of 77. Code that iterates over a
   * numeric range would therefore hit ids that are not listed here.
   */
  public static int twentyFifthString = 2132017254;

  public static int twentySixthString = 2132017255;

  public static int twentySeventhString = 2132017256;

  public static int twentyEighthString = 2132017319;

  public static int twentyNinthString = 2132018831;

  public static int thirtiethString = 2132019386;

  public static int thirtyFirstString = 2132019390;

  public static int thirtySecondString = 2132020139;

  public static int thirtyThirdString = 2132022045;

  public static int thirtyFourthString = 2132022236;

  public static int thirtyFifthString = 2132022237;

  public static int thirtySixthString = 2132022238;

  public static int thirtySeventhString = 2132022239;

  public static int thirtyEighthString = 2132022240;

  public static int thirtyNinthString = 2132022241;

  public static int fortiethString = 2132022242;

  public static int fortyFirstString = 2132022243;

  /**
   * One value is skipped here: 2132022243 is followed by 2132022245.
   */
  public static int fortySecondString = 2132022245;

  public static int fortyThirdString = 2132022246;

  public static int fortyFourthString = 2132022247;

  public static int fortyFifthString = 2132022248;

  /**
   * The gap here is six, from 2132022248 to 2132022254, and the next field skips one again to
   * 2132022256. Always refer to each string by its field, never by arithmetic.
   */
  public static int fortySixthString = 2132022254;

  public static int fortySeventhString = 2132022256;

  public static int fortyEighthString = 2132022257;

  private R$string() {
  }
}

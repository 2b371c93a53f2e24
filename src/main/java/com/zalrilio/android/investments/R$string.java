/*
 * Holds twenty-six string resource ids as static int fields, one per string, and its private
 * constructor stops instances from being made.
 */
package com.zalrilio.android.investments;

public final class R$string {
  /**
   * Each value is an id to hand to a lookup such as Context.getString, not the text itself, which
   * comes from the app's resources at run time.
   */
  public static int stringFirst = 2132017332;

  public static int stringSecond = 2132017333;

  public static int stringThird = 2132017334;

  public static int stringFourth = 2132017335;

  public static int stringFifth = 2132017336;

  public static int stringSixth = 2132017337;

  public static int stringSeventh = 2132017374;

  public static int stringEighth = 2132017924;

  public static int stringNinth = 2132018029;

  public static int stringTenth = 2132018812;

  public static int stringEleventh = 2132018820;

  public static int stringTwelfth = 2132018973;

  public static int stringThirteenth = 2132019027;

  public static int stringFourteenth = 2132019216;

  public static int stringFifteenth = 2132019218;

  public static int stringSixteenth = 2132019219;

  public static int stringSeventeenth = 2132019220;

  public static int stringEighteenth = 2132019222;

  public static int stringNineteenth = 2132019437;

  public static int stringTwentieth = 2132020133;

  public static int stringTwentyFirst = 2132020134;

  public static int stringTwentySecond = 2132020136;

  public static int stringTwentyThird = 2132020137;

  public static int stringTwentyFourth = 2132022383;

  public static int stringTwentyFifth = 2132022443;

  public static int stringTwentySixth = 2132022686;

  private R$string() {}
}

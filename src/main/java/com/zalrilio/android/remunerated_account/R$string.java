/*
 * Table of string resource ids kept as static int fields; the private constructor prevents
 * creating an instance.
 */
package com.zalrilio.android.remunerated_account;

public final class R$string {
  /**
   * stringRes27 and stringRes28 are declared first, but their ids directly follow stringRes26, so
   * declaration order does not match id order.
   */
  public static int stringRes27 = 2132021998;

  public static int stringRes28 = 2132021999;

  /**
   * stringRes1 through stringRes15 hold fifteen consecutive ids, each one greater than the last;
   * stringRes16 through stringRes28 form a second consecutive run.
   */
  public static int stringRes1 = 2132017480;

  public static int stringRes2 = 2132017481;

  public static int stringRes3 = 2132017482;

  public static int stringRes4 = 2132017483;

  public static int stringRes5 = 2132017484;

  public static int stringRes6 = 2132017485;

  public static int stringRes7 = 2132017486;

  public static int stringRes8 = 2132017487;

  public static int stringRes9 = 2132017488;

  public static int stringRes10 = 2132017489;

  public static int stringRes11 = 2132017490;

  public static int stringRes12 = 2132017491;

  public static int stringRes13 = 2132017492;

  public static int stringRes14 = 2132017493;

  public static int stringRes15 = 2132017494;

  public static int stringRes16 = 2132021987;

  public static int stringRes17 = 2132021988;

  public static int stringRes18 = 2132021989;

  public static int stringRes19 = 2132021990;

  public static int stringRes20 = 2132021991;

  public static int stringRes21 = 2132021992;

  public static int stringRes22 = 2132021993;

  public static int stringRes23 = 2132021994;

  public static int stringRes24 = 2132021995;

  public static int stringRes25 = 2132021996;

  public static int stringRes26 = 2132021997;

  private R$string() {
  }
}

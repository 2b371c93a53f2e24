/*
 * Static int identifiers for three raw resources; the private constructor prevents instances.
 */
package com.zalrilio.android.startup;

public final class R$raw {
  public static int firstRaw = 2131951658;

  public static int secondRaw = 2131951659;

  public static int thirdRaw = 2131951660;

  private R$raw() {
  }
}

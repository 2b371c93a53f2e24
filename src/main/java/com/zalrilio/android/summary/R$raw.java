/*
 * Static int identifiers for two raw resources; the private constructor prevents instances.
 */
package com.zalrilio.android.summary;

public final class R$raw {
  public static int firstRaw = 2131951636;

  public static int secondRaw = 2131951638;

  private R$raw() {
  }
}

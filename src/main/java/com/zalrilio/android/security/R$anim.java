package com.zalrilio.android.security;

// Field names carry the resource id in hex.
public final class R$anim {
  /**
   * The value is the hex in the name, so 0x7f010035 is 2130772021.
   */
  public static int anim_7f010035 = 2130772021;

  public static int anim_7f010036 = 2130772022;

  private R$anim() {
  }
}

/*
 * Holds integer layout resource IDs for the insurances module. Each hex-named field holds the
 * value spelled in its name. The two readable fields are the only layouts inflated by the binding
 * classes shown here.
 */
package com.zalrilio.android.insurances;

public final class R$layout {
  private R$layout() {
  }

  public static int layout_7f0d032c = 0x7f0d032c;

  public static int layout_7f0d0346 = 0x7f0d0346;

  public static int layout_7f0d0347 = 0x7f0d0347;

  public static int layout_7f0d0348 = 0x7f0d0348;

  public static int layout_7f0d0424 = 0x7f0d0424;

  /**
   * ActivityInsuranceBinding.inflate passes this ID to LayoutInflater, so the layout's root must
   * be a ConstraintLayout with a fragmentContainer child.
   */
  public static int activityInsurance = 0x7f0d0035;

  /**
   * AvailableInsuranceItemBinding inflates this layout, and bind casts its root to
   * MaterialCardView.
   */
  public static int availableInsuranceItem = 0x7f0d0059;

  public static int layout_7f0d006e = 0x7f0d006e;

  public static int layout_7f0d006f = 0x7f0d006f;

  public static int layout_7f0d0070 = 0x7f0d0070;

  public static int layout_7f0d01ba = 0x7f0d01ba;

  public static int layout_7f0d01bb = 0x7f0d01bb;

  public static int layout_7f0d01bc = 0x7f0d01bc;

  public static int layout_7f0d01f0 = 0x7f0d01f0;

  public static int layout_7f0d0260 = 0x7f0d0260;

  public static int layout_7f0d0263 = 0x7f0d0263;

  public static int layout_7f0d0264 = 0x7f0d0264;

  public static int layout_7f0d0266 = 0x7f0d0266;

  public static int layout_7f0d0269 = 0x7f0d0269;

  public static int layout_7f0d026a = 0x7f0d026a;

  public static int layout_7f0d026d = 0x7f0d026d;

  public static int layout_7f0d026e = 0x7f0d026e;

  public static int layout_7f0d0270 = 0x7f0d0270;

  public static int layout_7f0d0305 = 0x7f0d0305;

  public static int layout_7f0d0325 = 0x7f0d0325;

  public static int layout_7f0d0326 = 0x7f0d0326;

  public static int layout_7f0d0327 = 0x7f0d0327;

  public static int layout_7f0d0328 = 0x7f0d0328;

  public static int layout_7f0d0329 = 0x7f0d0329;

  public static int layout_7f0d032a = 0x7f0d032a;

  public static int layout_7f0d032b = 0x7f0d032b;
}

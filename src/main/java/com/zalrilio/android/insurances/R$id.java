/*
 * Holds integer view IDs for the insurances module, read statically by the binding classes. Those
 * classes pass each ID to ViewBindings.findChildViewById and, when the view is absent, to
 * getResourceName for the error text. Hex-named fields hold the value spelled in their names,
 * while the others have readable names. Declaration order follows neither value nor name, and
 * lookups go through the field, so reordering changes nothing.
 */
package com.zalrilio.android.insurances;

public final class R$id {
  private R$id() {
  }

  public static int id_7f0a06a8 = 0x7f0a06a8;

  public static int id_7f0a0e3e = 0x7f0a0e3e;

  public static int id_7f0a06a9 = 0x7f0a06a9;

  public static int id_7f0a0e3f = 0x7f0a0e3f;

  public static int id_7f0a073d = 0x7f0a073d;

  public static int id_7f0a0e52 = 0x7f0a0e52;

  public static int id_7f0a073e = 0x7f0a073e;

  public static int id_7f0a0e53 = 0x7f0a0e53;

  public static int id_7f0a0740 = 0x7f0a0740;

  public static int id_7f0a0e54 = 0x7f0a0e54;

  public static int id_7f0a0746 = 0x7f0a0746;

  public static int id_7f0a0e55 = 0x7f0a0e55;

  /**
   * The options, support and congrats bindings all search for iconView, and the congrats binding
   * stores its match in a field called imageView.
   */
  public static int iconView = 0x7f0a074b;

  public static int messageText = 0x7f0a0e6c;

  public static int id_7f0a0755 = 0x7f0a0755;

  public static int titleText = 0x7f0a0e78;

  public static int id_7f0a075a = 0x7f0a075a;

  public static int id_7f0a0f1c = 0x7f0a0f1c;

  public static int id_7f0a075b = 0x7f0a075b;

  /**
   * Both the congrats and the home fragment bindings require viewSwitcher.
   */
  public static int viewSwitcher = 0x7f0a0f4d;

  public static int id_7f0a076d = 0x7f0a076d;

  public static int id_7f0a0784 = 0x7f0a0784;

  /**
   * Both footer and toolbar point at included layouts. The congrats binding wraps the footer view
   * in LayoutInsuranceFooterBinding and the toolbar in ToolbarNoElevationBinding, and the home
   * binding wraps toolbar the same way.
   */
  public static int footer = 0x7f0a0785;

  /**
   * The support bottom sheet turns this included view into a LayoutInsuranceSupportBinding.
   */
  public static int supportLayout = 0x7f0a0786;

  public static int toolbar = 0x7f0a079b;

  public static int id_7f0a07d1 = 0x7f0a07d1;

  public static int id_7f0a07d2 = 0x7f0a07d2;

  /**
   * This is the only ID ActivityInsuranceBinding requires.
   */
  public static int fragmentContainer = 0x7f0a08ab;

  public static int id_7f0a0a54 = 0x7f0a0a54;

  public static int id_7f0a0b33 = 0x7f0a0b33;

  public static int id_7f0a0b3e = 0x7f0a0b3e;

  /**
   * itemsList and confirmButton are the two views the confirm-purchase bottom sheet requires.
   */
  public static int itemsList = 0x7f0a0b3f;

  public static int id_7f0a0b40 = 0x7f0a0b40;

  /**
   * FragmentInsuranceHomeBinding requires recyclerView alongside toolbar and viewSwitcher.
   */
  public static int recyclerView = 0x7f0a0b41;

  public static int id_7f0a0b42 = 0x7f0a0b42;

  public static int id_7f0a0b48 = 0x7f0a0b48;

  public static int id_7f0a008c = 0x7f0a008c;

  public static int id_7f0a0b49 = 0x7f0a0b49;

  public static int id_7f0a008d = 0x7f0a008d;

  /**
   * Only AvailableInsuranceItemBinding looks up this ID, because the congrats binding fills its
   * imageView field from iconView instead.
   */
  public static int imageView = 0x7f0a0b6a;

  public static int id_7f0a008e = 0x7f0a008e;

  public static int logoView = 0x7f0a0b6d;

  public static int id_7f0a008f = 0x7f0a008f;

  public static int id_7f0a0bbe = 0x7f0a0bbe;

  public static int id_7f0a0090 = 0x7f0a0090;

  public static int id_7f0a0d2d = 0x7f0a0d2d;

  public static int id_7f0a0097 = 0x7f0a0097;

  public static int priceText = 0x7f0a0d93;

  public static int id_7f0a009b = 0x7f0a009b;

  public static int id_7f0a0d9d = 0x7f0a0d9d;

  public static int id_7f0a0103 = 0x7f0a0103;

  public static int id_7f0a0d9e = 0x7f0a0d9e;

  /**
   * firstOption and secondOption each mark an included row that BottomsheetInsuranceOptionsBinding
   * binds through InsuranceOptionsItemBinding.
   */
  public static int firstOption = 0x7f0a0149;

  public static int id_7f0a0db8 = 0x7f0a0db8;

  public static int id_7f0a01cf = 0x7f0a01cf;

  public static int id_7f0a0db9 = 0x7f0a0db9;

  public static int actionButton = 0x7f0a01d3;

  public static int id_7f0a0dbb = 0x7f0a0dbb;

  public static int primaryButton = 0x7f0a01d9;

  public static int id_7f0a0dbc = 0x7f0a0dbc;

  public static int id_7f0a01da = 0x7f0a01da;

  public static int id_7f0a0dc3 = 0x7f0a0dc3;

  public static int id_7f0a01e3 = 0x7f0a01e3;

  public static int id_7f0a0dc4 = 0x7f0a0dc4;

  public static int secondaryButton = 0x7f0a01e6;

  public static int id_7f0a0dc9 = 0x7f0a0dc9;

  public static int id_7f0a01f1 = 0x7f0a01f1;

  public static int id_7f0a0dca = 0x7f0a0dca;

  public static int confirmButton = 0x7f0a01fd;

  public static int id_7f0a0dcb = 0x7f0a0dcb;

  public static int id_7f0a0202 = 0x7f0a0202;

  public static int subtitleText = 0x7f0a0dda;

  public static int id_7f0a021e = 0x7f0a021e;

  public static int id_7f0a0ddb = 0x7f0a0ddb;

  public static int id_7f0a029b = 0x7f0a029b;

  public static int id_7f0a0dec = 0x7f0a0dec;

  public static int id_7f0a0343 = 0x7f0a0343;

  public static int id_7f0a0dfb = 0x7f0a0dfb;

  public static int id_7f0a03af = 0x7f0a03af;

  public static int id_7f0a0e08 = 0x7f0a0e08;

  public static int cardView = 0x7f0a03b6;

  public static int id_7f0a0e09 = 0x7f0a0e09;

  public static int secondOption = 0x7f0a040e;

  public static int id_7f0a0e0a = 0x7f0a0e0a;

  public static int id_7f0a0545 = 0x7f0a0545;

  public static int id_7f0a0e2f = 0x7f0a0e2f;

  public static int id_7f0a05e8 = 0x7f0a05e8;

  public static int id_7f0a0e3d = 0x7f0a0e3d;
}

/*
 * Holds integer view identifiers that the binding classes pass to ViewBindings.findChildViewById
 * to locate child views, and whose resource names appear in their missing-view exceptions.
 */
package com.zalrilio.android.aliasandcbu;

public final class R$id {
   /**
    * AliasAndCbuBottomSheetBinding uses this id to find its titleText view.
    */
   public static int headerTextId = 2131361903;

   public static int changeAliasButtonId = 2131362248;

   public static int animatedButtonId = 2131362591;

   public static int contentLayoutId = 2131362621;

   public static int contentSwitcherId = 2131362638;

   public static int aliasEditTextId = 2131362936;

   public static int changeAliasTextId = 2131362994;

   public static int guidelineId = 2131363304;

   public static int closeIconId = 2131363430;

   public static int multipleOptionsViewId = 2131364000;

   public static int optionsContainerId = 2131364221;

   /**
    * ItemAliasAndCbuBinding looks this id up for its primaryIcon.
    */
   public static int aliasIconId = 2131364391;

   public static int headerIconId = 2131364510;

   public static int listSwitcherId = 2131364519;

   public static int recyclerViewId = 2131364564;

   /**
    * ItemAliasAndCbuBinding binds its secondaryIcon through this id.
    */
   public static int itemIconId = 2131364755;

   public static int titleTextId = 2131364951;

   public static int subtitleTextId = 2131365118;

   public static int valueTextId = 2131365338;

   public static int labelTextId = 2131365341;

   public static int itemTitleTextId = 2131365496;

   public static int footerTextId = 2131365506;

   public static int itemSubtitleTextId = 2131365518;

   private R$id() {
   }
}

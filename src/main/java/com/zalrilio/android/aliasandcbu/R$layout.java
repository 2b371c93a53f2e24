/*
 * Holds layout resource identifiers; activityChangeAliasLayout is the one
 * ActivityChangeAliasBinding inflates.
 */
package com.zalrilio.android.aliasandcbu;

public final class R$layout {
   public static int activityChangeAliasLayout = 2131558435;

   public static int aliasAndCbuBottomSheetLayout = 2131558480;

   public static int itemAliasAndCbuLayout = 2131559077;

   private R$layout() {
   }
}

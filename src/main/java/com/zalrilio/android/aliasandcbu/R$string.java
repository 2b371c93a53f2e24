/*
 * Holds integer string resource identifiers for labels, copy and share actions, confirmation
 * messages and error text; the fields are static but not final, and the private constructor
 * prevents instances.
 */
package com.zalrilio.android.aliasandcbu;

public final class R$string {
   public static int aliasLabel = 2132017169;

   public static int cbuLabel = 2132017223;

   public static int changeAliasTitle = 2132017367;

   public static int changeAliasSubtitle = 2132017368;

   public static int changeAliasButton = 2132017369;

   public static int copyAction = 2132017902;

   public static int shareAction = 2132017903;

   public static int aliasCopiedMessage = 2132020811;

   public static int cbuCopiedMessage = 2132020812;

   public static int shareAliasMessage = 2132020813;

   public static int shareCbuMessage = 2132020817;

   public static int accountHolderLabel = 2132020825;

   public static int bankNameLabel = 2132020835;

   public static int errorTitle = 2132022154;

   public static int errorMessage = 2132022155;

   private R$string() {
   }
}

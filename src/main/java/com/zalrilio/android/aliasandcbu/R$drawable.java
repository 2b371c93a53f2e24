/*
 * Holds integer resource identifiers for the two icon drawables; the private constructor blocks
 * instantiation.
 */
package com.zalrilio.android.aliasandcbu;

public final class R$drawable {
   public static int aliasIcon = 2131231562;

   public static int cbuIcon = 2131232046;

   private R$drawable() {
   }
}

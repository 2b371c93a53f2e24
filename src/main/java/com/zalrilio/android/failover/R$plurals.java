/*
 * Holds two plurals resource IDs, a and b, as mutable static ints in a class that cannot be
 * instantiated.
 */
package com.zalrilio.android.failover;

public final class R$plurals {
        public static int a = 2131886098;
        public static int b = 2131886099;

        private R$plurals() {}
}

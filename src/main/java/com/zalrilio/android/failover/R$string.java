/*
 * Holds one string resource ID in a mutable static int field; the private constructor prevents
 * instances.
 */
package com.zalrilio.android.failover;

public final class R$string {
        public static int a = 2132019196;

        private R$string() {}
}

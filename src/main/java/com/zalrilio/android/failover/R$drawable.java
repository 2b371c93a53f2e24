/*
 * Holds one drawable resource ID in a mutable static int field; the private constructor prevents
 * instances.
 */
package com.zalrilio.android.failover;

public final class R$drawable {
        public static int a = 2131231585;

        private R$drawable() {}
}

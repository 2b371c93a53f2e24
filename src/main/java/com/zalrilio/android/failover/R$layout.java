/*
 * Holds one layout resource ID in a mutable static int field; the private constructor prevents
 * instances.
 */
package com.zalrilio.android.failover;

public final class R$layout {
        public static int a = 2131558760;

        private R$layout() {}
}

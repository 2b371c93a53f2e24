/*
 * Holds four view ID values, a through d, as mutable static ints in a class that cannot be
 * instantiated.
 */
package com.zalrilio.android.failover;

public final class R$id {
        public static int a = 2131362055;
        public static int b = 2131362237;
        public static int c = 2131364951;
        public static int d = 2131365118;

        private R$id() {}
}

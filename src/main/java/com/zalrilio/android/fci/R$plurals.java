/*
 * Holds eight plurals resource IDs, a through h, as mutable public static ints whose values rise
 * with the letter; the private constructor prevents instances.
 */
package com.zalrilio.android.fci;

public final class R$plurals {
        public static int a = 2131886103;
        public static int b = 2131886104;
        public static int c = 2131886105;
        public static int d = 2131886106;
        public static int e = 2131886107;
        public static int f = 2131886123;
        public static int g = 2131886127;
        public static int h = 2131886128;

        private R$plurals() {}
}

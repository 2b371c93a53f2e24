package com.zalrilio.android.fakehome;

/**
 * Non-final static ints, read at use time, with a private constructor.
 */
public final class R$string {
        public static int a = 2132019200;
        public static int b = 2132019201;
        public static int c = 2132019202;
        public static int d = 2132019209;

        private R$string() {}
}

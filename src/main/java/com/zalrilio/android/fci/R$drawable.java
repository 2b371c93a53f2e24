/*
 * Holds seventeen drawable resource IDs, a through q, as public static int fields in a class with
 * a private constructor. The fields are not final, so any code can reassign them and later readers
 * see the new value. Their values rise with the letter, from a at 2131230904 to q at 2131232064.
 */
package com.zalrilio.android.fci;

public final class R$drawable {
        public static int a = 2131230904;
        public static int b = 2131231318;
        public static int c = 2131231319;
        public static int d = 2131231320;
        public static int e = 2131231459;
        public static int f = 2131231586;
        public static int g = 2131231592;
        public static int h = 2131231597;
        public static int i = 2131231605;
        public static int j = 2131231606;
        public static int k = 2131231614;
        public static int l = 2131231615;
        public static int m = 2131231981;
        public static int n = 2131231990;
        public static int o = 2131232020;
        public static int p = 2131232021;
        public static int q = 2131232064;

        private R$drawable() {}
}

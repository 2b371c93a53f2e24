/*
 * Holds forty-two layout resource IDs as mutable public static ints: sixteen upper-case names, A
 * through P, and twenty-six lower-case names, a through z. The private constructor prevents
 * instances, so the fields are only read or written statically.
 */
package com.zalrilio.android.fci;

public final class R$layout {
        /**
         * Although declared first, the upper-case block has the larger values: A is 2131559093,
         * above z at 2131558951, and the values keep rising through P at 2131559637.
         */
        public static int A = 2131559093;
        public static int B = 2131559109;
        public static int C = 2131559110;
        public static int D = 2131559112;
        public static int E = 2131559113;
        public static int F = 2131559114;
        public static int G = 2131559118;
        public static int H = 2131559124;
        public static int I = 2131559129;
        public static int J = 2131559145;
        public static int K = 2131559146;
        public static int L = 2131559632;
        public static int M = 2131559634;
        public static int N = 2131559635;
        public static int O = 2131559636;
        public static int P = 2131559637;
        /**
         * Within the lower-case block the values rise with the letter, so for example a
         * (2131558446) is less than b (2131558505), and z (2131558951) is the largest.
         */
        public static int a = 2131558446;
        public static int b = 2131558505;
        public static int c = 2131558509;
        public static int d = 2131558514;
        public static int e = 2131558518;
        public static int f = 2131558524;
        public static int g = 2131558525;
        public static int h = 2131558526;
        public static int i = 2131558588;
        public static int j = 2131558789;
        public static int k = 2131558824;
        public static int l = 2131558830;
        public static int m = 2131558831;
        public static int n = 2131558837;
        public static int o = 2131558845;
        public static int p = 2131558846;
        public static int q = 2131558872;
        public static int r = 2131558890;
        public static int s = 2131558913;
        public static int t = 2131558914;
        public static int u = 2131558919;
        public static int v = 2131558928;
        public static int w = 2131558947;
        public static int x = 2131558948;
        public static int y = 2131558949;
        public static int z = 2131558951;

        private R$layout() {}
}

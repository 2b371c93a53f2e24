/*
 * Holds string resource ids as public static int fields that the static initializer fills. They
 * carry no resource-type annotation and are plain ints, so the compiler does not stop one being
 * passed where another resource kind is expected. Because they are not final, they are not
 * compile-time constants: they cannot be switch case labels, and their values exist only once the
 * class is initialized. The private constructor keeps the class a pure holder.
 */
package com.zalrilio.android.exchange;

public final class R$string {
    /**
     * Field declaration order does not control anything; every value comes from the matching
     * assignment in the static block.
     */
    public static int string_7f1407a2;
    public static int string_7f1407a3;
    public static int string_7f1407a4;
    public static int string_7f1407a5;
    public static int string_7f1407a6;
    public static int string_7f1407a7;
    public static int string_7f1407a9;
    public static int string_7f1407ab;
    public static int string_7f1407ac;
    public static int string_7f1407ad;
    public static int string_7f1407ae;
    public static int string_7f1407b0;
    public static int string_7f1407b1;
    public static int string_7f1407b2;
    public static int string_7f1407fc;
    public static int string_7f14099a;
    public static int string_7f140b87;
    public static int string_7f140fb4;
    public static int string_7f140fb5;
    public static int string_7f141312;
    public static int string_7f141361;
    public static int string_7f141362;
    public static int string_7f141375;
    public static int string_7f1413ca;
    public static int string_7f1413cc;
    public static int string_7f1413cd;
    public static int string_7f1400fd;
    public static int string_7f141405;
    public static int string_7f140112;
    public static int string_7f141406;
    public static int string_7f140115;
    public static int string_7f1414b7;
    public static int string_7f14011f;
    public static int string_7f1414ba;
    public static int string_7f1401fd;
    public static int string_7f1414ca;
    public static int string_7f1401fe;
    public static int string_7f1414cb;
    public static int string_7f140227;
    public static int string_7f14155a;
    public static int string_7f140228;
    public static int string_7f141571;
    public static int string_7f140229;
    public static int string_7f141573;
    public static int string_7f14042c;
    public static int string_7f141575;
    public static int string_7f14068b;
    public static int string_7f141576;
    public static int string_7f14068d;
    public static int string_7f141577;
    public static int string_7f14068e;
    public static int string_7f1415a8;
    public static int string_7f1406ba;
    public static int string_7f1415ac;
    public static int string_7f1406f2;
    public static int string_7f1406fa;
    public static int string_7f14070d;
    public static int string_7f14071e;
    public static int string_7f140720;
    public static int string_7f140721;
    public static int string_7f140792;
    public static int string_7f140799;
    public static int string_7f14079e;
    public static int string_7f14079f;
    public static int string_7f1407a0;
    public static int string_7f1407a1;

    private R$string() {
    }

    static {
        // This first run of assignments has no blank lines between statements. Spacing in this
        // block is layout only and changes no value.
        string_7f1407a2 = 2132019106;
        string_7f1407a3 = 2132019107;
        string_7f1407a4 = 2132019108;
        string_7f1407a5 = 2132019109;
        string_7f1407a6 = 2132019110;
        string_7f1407a7 = 2132019111;
        string_7f1407a9 = 2132019113;
        string_7f1407ab = 2132019115;
        string_7f1407ac = 2132019116;
        string_7f1407ad = 2132019117;
        string_7f1407ae = 2132019118;
        string_7f1407b0 = 2132019120;
        string_7f1407b1 = 2132019121;
        string_7f1407b2 = 2132019122;
        string_7f1407fc = 2132019196;
        string_7f14099a = 2132019610;
        string_7f140b87 = 2132020103;
        string_7f140fb4 = 2132021172;
        string_7f140fb5 = 2132021173;
        string_7f141312 = 2132022034;
        string_7f141361 = 2132022113;
        string_7f141362 = 2132022114;
        string_7f141375 = 2132022133;
        string_7f1413ca = 2132022218;
        string_7f1413cc = 2132022220;
        string_7f1413cd = 2132022221;

        // Blank lines split the middle of the block into two-statement groups. The grouping does
        // not matter to the program: each line stores an independent literal, so a statement can
        // be moved or removed without affecting any other field.
        string_7f1400fd = 2132017405;
        string_7f141405 = 2132022277;

        string_7f140112 = 2132017426;
        string_7f141406 = 2132022278;

        string_7f140115 = 2132017429;
        string_7f1414b7 = 2132022455;

        string_7f14011f = 2132017439;
        string_7f1414ba = 2132022458;

        string_7f1401fd = 2132017661;
        string_7f1414ca = 2132022474;

        string_7f1401fe = 2132017662;
        string_7f1414cb = 2132022475;

        string_7f140227 = 2132017703;
        string_7f14155a = 2132022618;

        string_7f140228 = 2132017704;
        string_7f141571 = 2132022641;

        string_7f140229 = 2132017705;
        string_7f141573 = 2132022643;

        string_7f14042c = 2132018220;
        string_7f141575 = 2132022645;

        string_7f14068b = 2132018827;
        string_7f141576 = 2132022646;

        string_7f14068d = 2132018829;
        string_7f141577 = 2132022647;

        string_7f14068e = 2132018830;
        string_7f1415a8 = 2132022696;

        string_7f1406ba = 2132018874;
        string_7f1415ac = 2132022700;

        // The trailing run goes back to unbroken statements. Adding a new string id means both
        // declaring a field and adding an assignment here, or the field stays at the default int
        // value of zero.
        string_7f1406f2 = 2132018930;
        string_7f1406fa = 2132018938;
        string_7f14070d = 2132018957;
        string_7f14071e = 2132018974;
        string_7f140720 = 2132018976;
        string_7f140721 = 2132018977;
        string_7f140792 = 2132019090;
        string_7f140799 = 2132019097;
        string_7f14079e = 2132019102;
        string_7f14079f = 2132019103;
        string_7f1407a0 = 2132019104;
        string_7f1407a1 = 2132019105;
    }
}

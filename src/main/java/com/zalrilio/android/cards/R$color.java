/*
 * Holds static int IDs, each field storing the number written in its own name, so color_2131099891
 * holds 2131099891; the final class and private constructor leave only these fields to read.
 */
package com.zalrilio.android.cards;

public final class R$color {

    /**
     * The fields are not final, so they are not compile-time constants: callers load the current
     * value at run time and cannot use them as switch case labels.
     */
    public static int color_2131099891 = 2131099891;
    public static int color_2131099892 = 2131099892;
    public static int color_2131099896 = 2131099896;
    public static int color_2131099897 = 2131099897;
    public static int color_2131099898 = 2131099898;
    public static int color_2131099899 = 2131099899;
    public static int color_2131099900 = 2131099900;
    public static int color_2131099901 = 2131099901;
    public static int color_2131099954 = 2131099954;
    public static int color_2131099971 = 2131099971;
    /**
     * The fields are not in numeric order. This one holds the largest value, 2131100019, and the
     * next line holds the smallest, 2131099842. Moving lines changes no value, because callers
     * look fields up by name.
     */
    public static int color_2131100019 = 2131100019;
    public static int color_2131099842 = 2131099842;
    public static int color_2131099848 = 2131099848;
    public static int color_2131099849 = 2131099849;
    public static int color_2131099850 = 2131099850;
    public static int color_2131099852 = 2131099852;
    public static int color_2131099854 = 2131099854;
    public static int color_2131099856 = 2131099856;
    public static int color_2131099860 = 2131099860;
    public static int color_2131099861 = 2131099861;
    public static int color_2131099862 = 2131099862;
    public static int color_2131099863 = 2131099863;
    public static int color_2131099867 = 2131099867;
    public static int color_2131099868 = 2131099868;
    public static int color_2131099871 = 2131099871;
    public static int color_2131099873 = 2131099873;
    public static int color_2131099875 = 2131099875;
    public static int color_2131099876 = 2131099876;
    public static int color_2131099878 = 2131099878;
    public static int color_2131099879 = 2131099879;
    public static int color_2131099880 = 2131099880;
    public static int color_2131099881 = 2131099881;
    public static int color_2131099882 = 2131099882;
    public static int color_2131099883 = 2131099883;
    public static int color_2131099887 = 2131099887;
    public static int color_2131099888 = 2131099888;
    public static int color_2131099890 = 2131099890;

    /**
     * Kept private so the class serves only as a holder of static fields.
     */
    private R$color() {
    }
}

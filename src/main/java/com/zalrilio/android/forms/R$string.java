/*
 * Holds 33 named int values with no logic. The fields are public static and not final, so reads
 * happen at run time and any class may reassign them. A private constructor blocks instances.
 */
package com.zalrilio.android.forms;

public final class R$string {
    /**
     * Values ascend strictly, often in adjacent pairs such as 2132017399 and 2132017400.
     */
    public static int stringOne = 2132017399;
    public static int stringTwo = 2132017400;
    public static int stringThree = 2132018128;
    public static int stringFour = 2132018129;
    public static int stringFive = 2132018824;
    public static int stringSix = 2132018825;
    public static int stringSeven = 2132018940;
    public static int stringEight = 2132018942;
    /**
     * stringNine through stringSixteen form a run of eight consecutive values, 2132019231 to
     * 2132019238.
     */
    public static int stringNine = 2132019231;
    public static int stringTen = 2132019232;
    public static int stringEleven = 2132019233;
    public static int stringTwelve = 2132019234;
    public static int stringThirteen = 2132019235;
    public static int stringFourteen = 2132019236;
    public static int stringFifteen = 2132019237;
    public static int stringSixteen = 2132019238;
    public static int stringSeventeen = 2132019268;
    public static int stringEighteen = 2132019269;
    public static int stringNineteen = 2132020100;
    public static int stringTwenty = 2132020101;
    public static int stringTwentyOne = 2132020102;
    public static int stringTwentyTwo = 2132020107;
    public static int stringTwentyThree = 2132020531;
    public static int stringTwentyFour = 2132020532;
    public static int stringTwentyFive = 2132020919;
    public static int stringTwentySix = 2132020920;
    /**
     * The Extra series continues the ascending sequence after stringTwentySix.
     */
    public static int stringExtraOne = 2132021110;
    public static int stringExtraTwo = 2132021551;
    public static int stringExtraThree = 2132021552;
    public static int stringExtraFour = 2132022216;
    public static int stringExtraFive = 2132022217;
    public static int stringExtraSix = 2132022720;
    public static int stringExtraSeven = 2132022721;

    private R$string() {}
}

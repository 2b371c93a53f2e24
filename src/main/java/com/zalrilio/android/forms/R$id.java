/*
 * Holds 38 named int values and no logic. Every field is public static but not final, so the
 * values are not compile-time constants: readers fetch them at run time, any class can reassign
 * them, and they cannot serve as switch case labels.
 */
package com.zalrilio.android.forms;

public final class R$id {
    /**
     * Values increase strictly down the list, for example 2131361979 then 2131361981, with
     * irregular gaps.
     */
    public static int viewIdOne = 2131361979;
    public static int viewIdTwo = 2131361981;
    public static int viewIdThree = 2131361987;
    public static int viewIdFour = 2131361988;
    public static int viewIdFive = 2131362184;
    public static int viewIdSix = 2131362593;
    public static int viewIdSeven = 2131362597;
    public static int viewIdEight = 2131362994;
    public static int viewIdNine = 2131362996;
    public static int viewIdTen = 2131363091;
    public static int viewIdEleven = 2131363175;
    public static int viewIdTwelve = 2131363176;
    public static int viewIdThirteen = 2131363177;
    public static int viewIdFourteen = 2131363181;
    public static int viewIdFifteen = 2131363182;
    public static int viewIdSixteen = 2131363410;
    public static int viewIdSeventeen = 2131363483;
    public static int viewIdEighteen = 2131363725;
    public static int viewIdNineteen = 2131363779;
    public static int viewIdTwenty = 2131363863;
    public static int viewIdTwentyOne = 2131363868;
    public static int viewIdTwentyTwo = 2131363869;
    public static int viewIdTwentyThree = 2131364344;
    public static int viewIdTwentyFour = 2131364719;
    public static int viewIdTwentyFive = 2131364726;
    public static int viewIdTwentySix = 2131364735;
    /**
     * The Extra series continues the same ascending sequence after viewIdTwentySix.
     */
    public static int viewIdExtraOne = 2131364831;
    public static int viewIdExtraTwo = 2131364832;
    public static int viewIdExtraThree = 2131364899;
    public static int viewIdExtraFour = 2131364950;
    public static int viewIdExtraFive = 2131364951;
    public static int viewIdExtraSix = 2131365075;
    public static int viewIdExtraSeven = 2131365079;
    public static int viewIdExtraEight = 2131365118;
    public static int viewIdExtraNine = 2131365572;
    public static int viewIdExtraTen = 2131365573;
    public static int viewIdExtraEleven = 2131365594;
    public static int viewIdExtraTwelve = 2131365595;

    /**
     * A private constructor blocks instantiation, so only the static fields are usable.
     */
    private R$id() {}
}

/*
 * Holds 20 named int values as public static non-final fields, so each is read at run time and can
 * be reassigned. A private constructor blocks instantiation.
 */
package com.zalrilio.android.forms;

public final class R$layout {
    /**
     * Values ascend strictly down the list, from 2131558494 to 2131559620, with gaps between some
     * neighbours.
     */
    public static int layoutOne = 2131558494;
    public static int layoutTwo = 2131558495;
    public static int layoutThree = 2131558499;
    public static int layoutFour = 2131558573;
    public static int layoutFive = 2131558763;
    public static int layoutSix = 2131558764;
    public static int layoutSeven = 2131558869;
    public static int layoutEight = 2131559007;
    public static int layoutNine = 2131559197;
    public static int layoutTen = 2131559198;
    public static int layoutEleven = 2131559305;
    public static int layoutTwelve = 2131559306;
    public static int layoutThirteen = 2131559385;
    public static int layoutFourteen = 2131559411;
    public static int layoutFifteen = 2131559427;
    public static int layoutSixteen = 2131559550;
    public static int layoutSeventeen = 2131559561;
    public static int layoutEighteen = 2131559618;
    public static int layoutNineteen = 2131559619;
    public static int layoutTwenty = 2131559620;

    private R$layout() {}
}

/*
 * Holds sixteen string resource identifiers as static int fields. The fields are not final, so
 * they are ordinary static ints rather than compile-time constants. The private constructor leaves
 * the class usable only through those statics.
 */
package com.zalrilio.android.certificates;

public final class R$string {
    public static int stringOne = 2132017904;
    public static int stringTwo = 2132017905;
    public static int stringThree = 2132017906;
    public static int stringFour = 2132018040;
    public static int stringFive = 2132019494;
    public static int stringSix = 2132021241;
    public static int stringSeven = 2132021242;
    public static int stringEight = 2132021243;
    public static int stringNine = 2132021244;
    public static int stringTen = 2132021245;
    public static int stringEleven = 2132021246;
    public static int stringTwelve = 2132021247;
    public static int stringThirteen = 2132021248;
    public static int stringFourteen = 2132021251;
    public static int stringFifteen = 2132022154;
    public static int stringSixteen = 2132022158;

    private R$string() {
    }
}

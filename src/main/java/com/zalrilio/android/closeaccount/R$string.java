/*
 * Holds integer identifiers for string resources such as screen titles and messages, one static
 * field each. The private constructor means the class serves only as a namespace of constants.
 */
package com.zalrilio.android.closeaccount;

public final class R$string {

    public static int activeTdTitle = 2132018088;

    public static int closeAccountTitle = 2132018089;

    public static int closeAccountMessage = 2132018090;

    public static int closeAccountConfirm = 2132018095;

    public static int debtsTitle = 2132018096;

    public static int debtsMessage = 2132018097;

    public static int moneyLeftTitle = 2132018098;

    public static int unpaidLoansTitle = 2132018099;

    public static int usdLeftTitle = 2132018856;

    public static int mutualFundsTitle = 2132021176;

    private R$string() {
    }
}

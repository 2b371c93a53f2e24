/*
 * Holds static int string fields with a private constructor. The fields are not final, so their
 * values are read at runtime rather than folded in as constants. Blank lines split the fields into
 * groups that are not in value order overall.
 */
package com.zalrilio.android.my_account;

public final class R$string {
    private R$string() {}

    /**
     * This run starts at 2132020823 and skips 2132020825, then rises by one up to 2132020834.
     */
    public static int string_7f140e57 = 2132020823;
    public static int string_7f140e58 = 2132020824;
    public static int string_7f140e5a = 2132020826;
    public static int string_7f140e5b = 2132020827;
    public static int string_7f140e5c = 2132020828;
    public static int string_7f140e5d = 2132020829;
    public static int string_7f140e5e = 2132020830;
    public static int string_7f140e5f = 2132020831;
    public static int string_7f140e60 = 2132020832;
    public static int string_7f140e61 = 2132020833;
    public static int string_7f140e62 = 2132020834;

    /**
     * Consecutive from 2132020836 to 2132020844. After that, the fields jump to scattered larger
     * values, ending at 2132022652.
     */
    public static int string_7f140e64 = 2132020836;
    public static int string_7f140e65 = 2132020837;
    public static int string_7f140e66 = 2132020838;
    public static int string_7f140e67 = 2132020839;
    public static int string_7f140e68 = 2132020840;
    public static int string_7f140e69 = 2132020841;
    public static int string_7f140e6a = 2132020842;
    public static int string_7f140e6b = 2132020843;
    public static int string_7f140e6c = 2132020844;
    public static int string_7f140e79 = 2132020857;
    public static int string_7f140e83 = 2132020867;
    public static int string_7f140eba = 2132020922;
    public static int string_7f141046 = 2132021318;
    public static int string_7f141123 = 2132021539;
    public static int string_7f14157c = 2132022652;

    /**
     * This group drops back to smaller values, starting at 2132017316, so the listing does not
     * follow the numbers.
     */
    public static int string_7f1400a4 = 2132017316;
    public static int string_7f14037a = 2132018042;
    public static int string_7f14037c = 2132018044;
    public static int string_7f140774 = 2132019060;
    public static int string_7f1408b9 = 2132019385;

    /**
     * Eight consecutive values from 2132020663 to 2132020670. The next group resumes at
     * 2132020672.
     */
    public static int string_7f140db7 = 2132020663;
    public static int string_7f140db8 = 2132020664;
    public static int string_7f140db9 = 2132020665;
    public static int string_7f140dba = 2132020666;
    public static int string_7f140dbb = 2132020667;
    public static int string_7f140dbc = 2132020668;
    public static int string_7f140dbd = 2132020669;
    public static int string_7f140dbe = 2132020670;

    public static int string_7f140dc0 = 2132020672;
    public static int string_7f140dc1 = 2132020673;
    public static int string_7f140dc2 = 2132020674;
    public static int string_7f140dcb = 2132020683;
    public static int string_7f140dfd = 2132020733;
    public static int string_7f140e09 = 2132020745;

    /**
     * These two values, 2132020815 and 2132020816, come before the values at the top of the class.
     */
    public static int string_7f140e4f = 2132020815;
    public static int string_7f140e50 = 2132020816;

    /**
     * This run covers 2132020818 to 2132020822. That sits just below 2132020823, the first field
     * in the class.
     */
    public static int string_7f140e52 = 2132020818;
    public static int string_7f140e53 = 2132020819;
    public static int string_7f140e54 = 2132020820;
    public static int string_7f140e55 = 2132020821;
    public static int string_7f140e56 = 2132020822;
}

/*
 * Holds static int view-id fields with a private constructor. The fields are mutable statics, so
 * they are not inlined as constants.
 */
package com.zalrilio.android.my_account;

public final class R$id {
    private R$id() {}

    /**
     * This first group holds larger values, 2131365172 to 2131365625, than the group after it, so
     * the fields are not listed in value order.
     */
    public static int id_7f0a0d34 = 2131365172;
    public static int id_7f0a0d41 = 2131365185;
    public static int id_7f0a0e78 = 2131365496;
    public static int id_7f0a0ef9 = 2131365625;

    public static int id_7f0a0119 = 2131362073;
    public static int id_7f0a011f = 2131362079;
    public static int id_7f0a0263 = 2131362403;
    public static int id_7f0a02f0 = 2131362544;
    public static int id_7f0a02fe = 2131362558;
    public static int id_7f0a049e = 2131362974;
    public static int id_7f0a049f = 2131362975;
    public static int id_7f0a04a4 = 2131362980;

    public static int id_7f0a0800 = 2131363840;

    public static int id_7f0a0872 = 2131363954;
    public static int id_7f0a0873 = 2131363955;

    /**
     * Eight consecutive values, from 2131363989 to 2131363996. The next run carries on with
     * 2131363997 to 2131363999.
     */
    public static int id_7f0a0895 = 2131363989;
    public static int id_7f0a0896 = 2131363990;
    public static int id_7f0a0897 = 2131363991;
    public static int id_7f0a0898 = 2131363992;
    public static int id_7f0a0899 = 2131363993;
    public static int id_7f0a089a = 2131363994;
    public static int id_7f0a089b = 2131363995;
    public static int id_7f0a089c = 2131363996;

    public static int id_7f0a089d = 2131363997;
    public static int id_7f0a089e = 2131363998;
    public static int id_7f0a089f = 2131363999;

    /**
     * These follow after a gap of one: 2131364000 is skipped, then 2131364001 and 2131364002
     * appear.
     */
    public static int id_7f0a08a1 = 2131364001;
    public static int id_7f0a08a2 = 2131364002;

    public static int id_7f0a0b44 = 2131364676;

    /**
     * This last field's value, 2131365165, is smaller than the values in the first group, which
     * adds to the unordered listing.
     */
    public static int id_7f0a0d2d = 2131365165;
}

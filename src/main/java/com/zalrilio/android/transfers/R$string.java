/*
 * Holds seventy-nine int constants naming string resources, all under hexadecimal-suffixed names,
 * with a private constructor that keeps the class from being instantiated. Declarations alternate
 * between two rising sequences until the higher one ends at 2132022717, after which the lower one
 * continues alone, so a field's neighbors in the list say little about its value.
 */
package com.zalrilio.android.transfers;

public final class R$string {
    /**
     * Lowest value in the class, 2132017320; its sequence continues in the field after next with
     * 2132017323, while the field in between belongs to the higher sequence.
     */
    public static int string_7f1400a8 = 2132017320;

    /**
     * This field and the five higher-sequence fields after it, up to string_7f140ea4 at
     * 2132020900, continue the run that ends with string_7f140e9e at 2132020894 at the bottom of
     * the class, giving 32 consecutive values starting at string_7f140e85's 2132020869.
     */
    public static int string_7f140e9f = 2132020895;

    public static int string_7f1400ab = 2132017323;

    public static int string_7f140ea0 = 2132020896;

    public static int string_7f1400ac = 2132017324;

    public static int string_7f140ea1 = 2132020897;

    public static int string_7f1400ad = 2132017325;

    public static int string_7f140ea2 = 2132020898;

    public static int string_7f140110 = 2132017424;

    public static int string_7f140ea3 = 2132020899;

    public static int string_7f140111 = 2132017425;

    public static int string_7f140ea4 = 2132020900;

    public static int string_7f14011e = 2132017438;

    public static int string_7f141213 = 2132021779;

    public static int string_7f14027c = 2132017788;

    public static int string_7f141215 = 2132021781;

    public static int string_7f14027d = 2132017789;

    public static int string_7f141217 = 2132021783;

    public static int string_7f14078e = 2132019086;

    public static int string_7f141218 = 2132021784;

    public static int string_7f14082e = 2132019246;

    public static int string_7f14121b = 2132021787;

    public static int string_7f1408b9 = 2132019385;

    public static int string_7f141223 = 2132021795;

    public static int string_7f1408c0 = 2132019392;

    public static int string_7f141225 = 2132021797;

    public static int string_7f1408c1 = 2132019393;

    public static int string_7f14122b = 2132021803;

    public static int string_7f1408c4 = 2132019396;

    public static int string_7f14122f = 2132021807;

    public static int string_7f1408c5 = 2132019397;

    public static int string_7f141231 = 2132021809;

    public static int string_7f140975 = 2132019573;

    public static int string_7f141232 = 2132021810;

    /**
     * string_7f140d61 through string_7f140d66 take six consecutive values, 2132020577 to
     * 2132020582, though each is separated from the next by a field of the other sequence.
     */
    public static int string_7f140d61 = 2132020577;

    public static int string_7f141238 = 2132021816;

    public static int string_7f140d62 = 2132020578;

    public static int string_7f141239 = 2132021817;

    public static int string_7f140d63 = 2132020579;

    public static int string_7f1414d1 = 2132022481;

    public static int string_7f140d64 = 2132020580;

    public static int string_7f1414d2 = 2132022482;

    public static int string_7f140d65 = 2132020581;

    public static int string_7f141521 = 2132022561;

    public static int string_7f140d66 = 2132020582;

    public static int string_7f141527 = 2132022567;

    /**
     * string_7f140d68 holds 2132020584; no field in this class holds 2132020583, the value after
     * string_7f140d66.
     */
    public static int string_7f140d68 = 2132020584;

    public static int string_7f141528 = 2132022568;

    public static int string_7f140d69 = 2132020585;

    public static int string_7f141535 = 2132022581;

    public static int string_7f140d6d = 2132020589;

    public static int string_7f1415bc = 2132022716;

    /**
     * Starts the 32-value consecutive run; from string_7f140e86 on, every remaining field is one
     * higher than the field before it.
     */
    public static int string_7f140e85 = 2132020869;

    public static int string_7f1415bd = 2132022717;

    public static int string_7f140e86 = 2132020870;

    public static int string_7f140e87 = 2132020871;

    public static int string_7f140e88 = 2132020872;

    public static int string_7f140e89 = 2132020873;

    public static int string_7f140e8a = 2132020874;

    public static int string_7f140e8b = 2132020875;

    public static int string_7f140e8c = 2132020876;

    public static int string_7f140e8d = 2132020877;

    public static int string_7f140e8e = 2132020878;

    public static int string_7f140e8f = 2132020879;

    public static int string_7f140e90 = 2132020880;

    public static int string_7f140e91 = 2132020881;

    public static int string_7f140e92 = 2132020882;

    public static int string_7f140e93 = 2132020883;

    public static int string_7f140e94 = 2132020884;

    public static int string_7f140e95 = 2132020885;

    public static int string_7f140e96 = 2132020886;

    public static int string_7f140e97 = 2132020887;

    public static int string_7f140e98 = 2132020888;

    public static int string_7f140e99 = 2132020889;

    public static int string_7f140e9a = 2132020890;

    public static int string_7f140e9b = 2132020891;

    public static int string_7f140e9c = 2132020892;

    public static int string_7f140e9d = 2132020893;

    public static int string_7f140e9e = 2132020894;

    private R$string() {}
}

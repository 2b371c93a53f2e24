/*
 * Holds int constants naming view IDs, some under descriptive names and some under
 * hexadecimal-suffixed names, with a private constructor that keeps the class from being
 * instantiated. Declaration order does not follow value order, so each ID has to be read by field
 * name rather than by its place in the list.
 */
package com.zalrilio.android.transfers;

public final class R$id {
    /**
     * title_text holds 2131361967, which is lower than the next field's 2131365242, and
     * content_layout after that drops back to 2131362022.
     */
    public static int title_text = 2131361967;

    public static int compose_view = 2131365242;

    public static int content_layout = 2131362022;

    public static int id_7f0a0e93 = 2131365523;

    public static int avatar_image = 2131362127;

    public static int id_7f0a0e94 = 2131365524;

    public static int subtitle_text = 2131362149;

    public static int id_7f0a0e95 = 2131365525;

    public static int background_image = 2131362159;

    public static int id_7f0a0e96 = 2131365526;

    public static int primary_container = 2131362209;

    public static int id_7f0a0e97 = 2131365527;

    public static int id_7f0a01d1 = 2131362257;

    public static int id_7f0a0e9a = 2131365530;

    public static int id_7f0a01ea = 2131362282;

    public static int id_7f0a0ea1 = 2131365537;

    public static int id_7f0a0200 = 2131362304;

    /**
     * error_text's value 2131365542 falls among the hexadecimal-suffixed values, between
     * 2131365537 and 2131365544, rather than near the other descriptive names.
     */
    public static int error_text = 2131365542;

    public static int id_7f0a0232 = 2131362354;

    public static int id_7f0a0ea8 = 2131365544;

    public static int id_7f0a0234 = 2131362356;

    public static int id_7f0a02c7 = 2131362503;

    public static int continue_button = 2131362592;

    public static int keypad_layout = 2131362621;

    public static int amount_layout = 2131362626;

    public static int id_7f0a0478 = 2131362936;

    public static int id_7f0a04a0 = 2131362976;

    public static int amount_input = 2131363011;

    public static int id_7f0a04c6 = 2131363014;

    public static int secondary_button = 2131363095;

    public static int id_7f0a05a3 = 2131363235;

    public static int id_7f0a05a4 = 2131363236;

    public static int logo_image = 2131363237;

    public static int id_7f0a05a6 = 2131363238;

    /**
     * giphy_view, gif_container, giphy_grid, first_image and second_image hold 2131363239,
     * 2131363240, 2131363242, 2131363243 and 2131363244; no field in this class holds 2131363241.
     */
    public static int giphy_view = 2131363239;

    public static int gif_container = 2131363240;

    public static int giphy_grid = 2131363242;

    public static int first_image = 2131363243;

    public static int second_image = 2131363244;

    public static int id_7f0a05e8 = 2131363304;

    public static int id_7f0a0666 = 2131363430;

    public static int id_7f0a0672 = 2131363442;

    public static int bottom_layout = 2131363464;

    public static int container = 2131363709;

    public static int secondary_container = 2131363742;

    public static int id_7f0a0801 = 2131363841;

    public static int footer_layout = 2131363961;

    public static int fee_text = 2131364042;

    public static int id_7f0a08d0 = 2131364048;

    public static int id_7f0a0921 = 2131364129;

    public static int pinpad = 2131364315;

    public static int balance_text = 2131364582;

    public static int search_input = 2131364725;

    public static int id_7f0a0b77 = 2131364727;

    public static int id_7f0a0bba = 2131364794;

    public static int id_7f0a0bbb = 2131364795;

    public static int id_7f0a0bbc = 2131364796;

    public static int limit_text = 2131364883;

    public static int id_7f0a0c5f = 2131364959;

    public static int id_7f0a0cd9 = 2131365081;

    public static int id_7f0a0cda = 2131365082;

    public static int toolbar = 2131365170;

    private R$id() {}
}

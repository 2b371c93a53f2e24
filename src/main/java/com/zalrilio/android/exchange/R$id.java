/*
 * View id table for the exchange screens: public static int fields that are filled in by the
 * static initializer. The binding classes in this package use the descriptively named entries,
 * such as tab_layout, view_pager and card, when they look up views with
 * ViewBindings.findChildViewById. No binding in this package looks up an id by any of the
 * hex-suffixed names. The private constructor means the class is only ever used through its static
 * fields.
 */
package com.zalrilio.android.exchange;

public final class R$id {
    /**
     * check_box and text_view are two of the four views BottomsheetTycBinding requires, along with
     * button and card. If any is absent, that binding throws a NullPointerException carrying the
     * resource name of the first missing id.
     */
    public static int check_box;
    public static int id_7f0a0c75;
    public static int text_view;
    /**
     * tab_layout is looked up by both activity bindings. One id can serve several layouts because
     * each lookup is confined to the root view it is given.
     */
    public static int tab_layout;
    public static int id_7f0a0328;
    /**
     * historical_container fills the frameContainer field of ActivityDollarMepHistoricalBinding,
     * so the field name there does not match this id name.
     */
    public static int historical_container;
    public static int id_7f0a0348;
    public static int id_7f0a0cd4;
    public static int id_7f0a0349;
    public static int id_7f0a0cde;
    /**
     * frame_container is looked up by ActivityDollarExchangeBinding and ends up in its
     * frameContainer field.
     */
    public static int frame_container;
    public static int id_7f0a0cfe;
    public static int id_7f0a0357;
    public static int toolbar;
    public static int id_7f0a03b3;
    /**
     * toolbar_no_elevation is found as a plain View and then wrapped by
     * ToolbarNoElevationBinding.bind, rather than being cast to a widget type.
     */
    public static int toolbar_no_elevation;
    public static int id_7f0a03b7;
    public static int second_amount_input;
    public static int id_7f0a0453;
    public static int id_7f0a0da4;
    public static int id_7f0a0454;
    public static int id_7f0a0da5;
    /**
     * container is searched for as a child only in BottomsheetDollarsTypeBinding.
     * DollarExchangeBinding's container field is instead its root view and does not use this id.
     */
    public static int container;
    public static int id_7f0a0daa;
    public static int id_7f0a0456;
    public static int id_7f0a0de2;
    public static int id_7f0a0457;
    public static int id_7f0a0dfc;
    public static int id_7f0a0458;
    public static int id_7f0a0e17;
    public static int id_7f0a0459;
    public static int id_7f0a0e18;
    public static int id_7f0a045a;
    public static int id_7f0a0e19;
    public static int id_7f0a045b;
    public static int id_7f0a0e1a;
    public static int id_7f0a0483;
    public static int id_7f0a0e32;
    public static int id_7f0a0486;
    public static int id_7f0a0e44;
    public static int id_7f0a0487;
    public static int id_7f0a0e63;
    /**
     * icon and result fill the iconView and resultView fields of DollarExchangeBinding.
     */
    public static int icon;
    public static int id_7f0a0e68;
    public static int id_7f0a04c7;
    public static int id_7f0a0e7b;
    public static int id_7f0a04c8;
    public static int result;
    public static int id_7f0a04c9;
    /**
     * view_pager is cast to ScrollBlockingViewPager in one activity binding and to ViewPager2 in
     * the other. Each layout must therefore declare the class that its own binding expects.
     */
    public static int view_pager;
    public static int id_7f0a04ca;
    public static int id_7f0a00cc;
    public static int id_7f0a04cb;
    public static int id_7f0a00cd;
    public static int id_7f0a0522;
    public static int id_7f0a00ce;
    public static int id_7f0a0563;
    public static int id_7f0a00cf;
    public static int id_7f0a057f;
    /**
     * app_bar is the first id ActivityDollarExchangeBinding checks. If several views are missing,
     * the error names app_bar and stops there.
     */
    public static int app_bar;
    public static int guideline;
    public static int id_7f0a011f;
    public static int id_7f0a05fe;
    /**
     * exchange_title and first_amount_input fill titleView and firstAmountInput in
     * DollarExchangeBinding. The two amount inputs are cast to CurrencyEditText.
     */
    public static int exchange_title;
    public static int id_7f0a0743;
    public static int id_7f0a0165;
    public static int id_7f0a077d;
    public static int id_7f0a0166;
    public static int id_7f0a07a8;
    public static int first_amount_input;
    public static int id_7f0a07ee;
    public static int button;
    public static int id_7f0a084e;
    public static int id_7f0a01cc;
    public static int id_7f0a084f;
    public static int id_7f0a01e8;
    public static int id_7f0a08ca;
    public static int id_7f0a01ea;
    public static int id_7f0a08d6;
    public static int id_7f0a01ef;
    public static int id_7f0a0aa9;
    public static int id_7f0a020f;
    public static int id_7f0a0abc;
    public static int id_7f0a0214;
    public static int id_7f0a0abd;
    public static int id_7f0a0215;
    public static int id_7f0a0ae1;
    public static int id_7f0a0219;
    public static int id_7f0a0b08;
    /**
     * card is needed by both bottom-sheet bindings. label is needed only by
     * BottomsheetDollarsTypeBinding, which casts it to MaterialTextView.
     */
    public static int card;
    public static int id_7f0a0b2e;
    public static int label;
    public static int id_7f0a0b56;
    public static int id_7f0a024e;
    public static int id_7f0a0b57;
    /**
     * card_title and card_subtitle are the only ids CommonCardUploadBinding looks up, because its
     * card view is the root itself.
     */
    public static int card_title;
    public static int id_7f0a0b58;
    public static int card_subtitle;
    public static int id_7f0a0bb4;
    public static int id_7f0a028e;
    public static int id_7f0a0bb5;
    public static int id_7f0a02c7;
    public static int id_7f0a0c57;

    private R$id() {
    }

    static {
        // Assignments come in a different order from the declarations above. This is harmless,
        // since every statement stores its own literal and none reads another field.
        check_box = 2131362521;
        id_7f0a0c75 = 2131364981;
        text_view = 2131362587;
        tab_layout = 2131364997;
        id_7f0a0328 = 2131362600;
        historical_container = 2131364998;
        id_7f0a0348 = 2131362632;
        id_7f0a0cd4 = 2131365076;
        id_7f0a0349 = 2131362633;
        id_7f0a0cde = 2131365086;
        frame_container = 2131362635;
        id_7f0a0cfe = 2131365118;
        id_7f0a0357 = 2131362647;
        toolbar = 2131365165;
        id_7f0a03b3 = 2131362739;
        toolbar_no_elevation = 2131365170;
        id_7f0a03b7 = 2131362743;
        second_amount_input = 2131365184;
        id_7f0a0453 = 2131362899;
        id_7f0a0da4 = 2131365284;
        id_7f0a0454 = 2131362900;
        id_7f0a0da5 = 2131365285;
        container = 2131362901;
        id_7f0a0daa = 2131365290;
        id_7f0a0456 = 2131362902;
        id_7f0a0de2 = 2131365346;
        id_7f0a0457 = 2131362903;
        id_7f0a0dfc = 2131365372;
        id_7f0a0458 = 2131362904;
        id_7f0a0e17 = 2131365399;
        id_7f0a0459 = 2131362905;
        id_7f0a0e18 = 2131365400;
        id_7f0a045a = 2131362906;
        id_7f0a0e19 = 2131365401;
        id_7f0a045b = 2131362907;
        id_7f0a0e1a = 2131365402;
        id_7f0a0483 = 2131362947;
        id_7f0a0e32 = 2131365426;
        id_7f0a0486 = 2131362950;
        id_7f0a0e44 = 2131365444;
        id_7f0a0487 = 2131362951;
        id_7f0a0e63 = 2131365475;
        icon = 2131362981;
        id_7f0a0e68 = 2131365480;
        id_7f0a04c7 = 2131363015;
        id_7f0a0e7b = 2131365499;
        id_7f0a04c8 = 2131363016;
        result = 2131365588;
        id_7f0a04c9 = 2131363017;
        view_pager = 2131365642;
        id_7f0a04ca = 2131363018;
        id_7f0a00cc = 2131361996;
        id_7f0a04cb = 2131363019;
        id_7f0a00cd = 2131361997;
        id_7f0a0522 = 2131363106;
        id_7f0a00ce = 2131361998;
        id_7f0a0563 = 2131363171;
        id_7f0a00cf = 2131361999;
        id_7f0a057f = 2131363199;
        app_bar = 2131362074;
        guideline = 2131363304;
        id_7f0a011f = 2131362079;
        id_7f0a05fe = 2131363326;
        exchange_title = 2131362087;
        id_7f0a0743 = 2131363651;
        id_7f0a0165 = 2131362149;
        id_7f0a077d = 2131363709;
        id_7f0a0166 = 2131362150;
        id_7f0a07a8 = 2131363752;
        first_amount_input = 2131362208;
        id_7f0a07ee = 2131363822;
        button = 2131362237;
        id_7f0a084e = 2131363918;
        id_7f0a01cc = 2131362252;
        id_7f0a084f = 2131363919;
        id_7f0a01e8 = 2131362280;
        id_7f0a08ca = 2131364042;
        id_7f0a01ea = 2131362282;
        id_7f0a08d6 = 2131364054;
        id_7f0a01ef = 2131362287;
        id_7f0a0aa9 = 2131364521;
        id_7f0a020f = 2131362319;
        id_7f0a0abc = 2131364540;
        id_7f0a0214 = 2131362324;
        id_7f0a0abd = 2131364541;
        id_7f0a0215 = 2131362325;
        id_7f0a0ae1 = 2131364577;
        id_7f0a0219 = 2131362329;
        id_7f0a0b08 = 2131364616;
        card = 2131362360;
        id_7f0a0b2e = 2131364654;
        label = 2131362361;
        id_7f0a0b56 = 2131364694;
        id_7f0a024e = 2131362382;
        id_7f0a0b57 = 2131364695;
        card_title = 2131362426;
        id_7f0a0b58 = 2131364696;
        card_subtitle = 2131362427;
        id_7f0a0bb4 = 2131364788;
        id_7f0a028e = 2131362446;
        id_7f0a0bb5 = 2131364789;
        id_7f0a02c7 = 2131362503;
        id_7f0a0c57 = 2131364951;
    }
}

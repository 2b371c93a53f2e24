/*
 * Static int view id constants for the qr_pay package, in a class that cannot be instantiated.
 * Fields are declared in text order of their names (viewId1, viewId10, viewId100, ...), so neither
 * the numeric suffixes nor the values run in sequence. The fields are public and not final, so
 * they are not compile-time constants. Every reader sees whatever value a field holds at run time,
 * including any reassignment.
 */
package com.zalrilio.qr_pay;

public final class R$id {
    public static int viewId1 = 2131362983;
    public static int viewId10 = 2131365337;
    public static int viewId100 = 2131362588;
    public static int viewId101 = 2131364951;
    public static int viewId102 = 2131362605;
    public static int viewId103 = 2131365034;
    public static int viewId104 = 2131362607;
    public static int viewId105 = 2131365084;
    public static int viewId106 = 2131362646;
    public static int viewId107 = 2131365085;
    public static int viewId108 = 2131362704;
    public static int viewId109 = 2131365118;
    public static int viewId11 = 2131363322;
    public static int viewId110 = 2131362707;
    public static int viewId111 = 2131365137;
    public static int viewId112 = 2131362838;
    public static int viewId113 = 2131365142;
    public static int viewId114 = 2131362843;
    public static int viewId115 = 2131365165;
    /**
     * BottomsheetQrErrorBinding.bind looks up an id of this name for the ImageView stored as both
     * iconView and errorCloseIcon.
     */
    public static int viewId116 = 2131362982;
    public static int viewId117 = 2131365170;
    public static int viewId12 = 2131365350;
    public static int viewId13 = 2131363405;
    public static int viewId14 = 2131365382;
    public static int viewId15 = 2131363430;
    public static int viewId16 = 2131365383;
    public static int viewId17 = 2131363432;
    /**
     * BottomsheetFailureScanBinding.bind looks up an id of this name for the third TextView, held
     * as both primaryText and linkContainer.
     */
    public static int viewId18 = 2131365387;
    public static int viewId19 = 2131363439;
    public static int viewId2 = 2131365240;
    /**
     * BottomsheetFailureScanBinding.bind uses an id of this name for its messageText TextView.
     */
    public static int viewId20 = 2131365397;
    public static int viewId21 = 2131363452;
    public static int viewId22 = 2131365414;
    public static int viewId23 = 2131363644;
    public static int viewId24 = 2131365415;
    public static int viewId25 = 2131363664;
    public static int viewId26 = 2131365417;
    public static int viewId27 = 2131363678;
    public static int viewId28 = 2131365484;
    public static int viewId29 = 2131363698;
    /**
     * BottomsheetQrErrorBinding.bind looks up an id of this name for its second ImageView,
     * secondaryIconView.
     */
    public static int viewId3 = 2131362984;
    public static int viewId30 = 2131365496;
    public static int viewId31 = 2131363709;
    public static int viewId32 = 2131365540;
    public static int viewId33 = 2131363715;
    public static int viewId34 = 2131365541;
    public static int viewId35 = 2131363778;
    public static int viewId36 = 2131365543;
    public static int viewId37 = 2131363791;
    public static int viewId38 = 2131365553;
    public static int viewId39 = 2131363798;
    public static int viewId4 = 2131365256;
    public static int viewId40 = 2131365555;
    public static int viewId41 = 2131363871;
    public static int viewId42 = 2131365556;
    /**
     * ActivityCameraQrBinding.bind uses an id of this name for its second FrameLayout, bound to
     * bottomContainer.
     */
    public static int viewId43 = 2131363921;
    public static int viewId44 = 2131365557;
    /**
     * ActivityCameraQrBinding.bind uses an id of this name for the NestedScrollView held as both
     * scrollView and miQrBottomScrollView.
     */
    public static int viewId45 = 2131363922;
    public static int viewId46 = 2131365558;
    public static int viewId47 = 2131363942;
    public static int viewId48 = 2131365560;
    public static int viewId49 = 2131364133;
    public static int viewId5 = 2131362986;
    public static int viewId50 = 2131365561;
    public static int viewId51 = 2131364287;
    public static int viewId52 = 2131365562;
    public static int viewId53 = 2131361857;
    public static int viewId54 = 2131364297;
    public static int viewId55 = 2131365614;
    public static int viewId56 = 2131361860;
    public static int viewId57 = 2131364312;
    public static int viewId58 = 2131365615;
    public static int viewId59 = 2131362001;
    public static int viewId6 = 2131365269;
    public static int viewId60 = 2131364315;
    public static int viewId61 = 2131365616;
    public static int viewId62 = 2131362080;
    public static int viewId63 = 2131364389;
    public static int viewId64 = 2131365617;
    public static int viewId65 = 2131362212;
    public static int viewId66 = 2131364404;
    public static int viewId67 = 2131365618;
    public static int viewId68 = 2131362215;
    public static int viewId69 = 2131364514;
    public static int viewId7 = 2131363160;
    public static int viewId70 = 2131365619;
    /**
     * BottomsheetFailureScanBinding.bind looks up an id of this name for its first
     * FloatingActionButton, closeButton.
     */
    public static int viewId71 = 2131362250;
    public static int viewId72 = 2131364515;
    public static int viewId73 = 2131365620;
    public static int viewId74 = 2131362263;
    public static int viewId75 = 2131364516;
    public static int viewId76 = 2131365631;
    public static int viewId77 = 2131362264;
    public static int viewId78 = 2131364517;
    public static int viewId79 = 2131365648;
    /**
     * BottomsheetFailureScanBinding.bind looks up an id of this name for titleText.
     */
    public static int viewId8 = 2131365279;
    /**
     * BottomsheetFailureScanBinding.bind looks up an id of this name for its second
     * FloatingActionButton, stored as both retryButton and actionButton.
     */
    public static int viewId80 = 2131362286;
    public static int viewId81 = 2131364539;
    public static int viewId82 = 2131365658;
    public static int viewId83 = 2131362291;
    public static int viewId84 = 2131364603;
    public static int viewId85 = 2131365709;
    public static int viewId86 = 2131362340;
    /**
     * BottomsheetQrErrorBinding.bind looks up an id of this name for the second animated button,
     * stored as both secondaryButton and closeButton.
     */
    public static int viewId87 = 2131364617;
    public static int viewId88 = 2131365737;
    public static int viewId89 = 2131362480;
    /**
     * ActivityVerificationCvvDebitCardBinding.bind looks up an id of this name first, for its
     * FragmentContainerView.
     */
    public static int viewId9 = 2131363189;
    public static int viewId90 = 2131364793;
    public static int viewId91 = 2131365738;
    public static int viewId92 = 2131362481;
    public static int viewId93 = 2131364797;
    public static int viewId94 = 2131362518;
    public static int viewId95 = 2131364878;
    /**
     * BottomsheetQrErrorBinding.bind checks an id of this name first, for the button stored as
     * both primaryButton and retryButton.
     */
    public static int viewId96 = 2131362539;
    public static int viewId97 = 2131364893;
    public static int viewId98 = 2131362547;
    public static int viewId99 = 2131364894;

    private R$id() {
    }
}

/*
 * Holds the integer IDs of named views as static fields in one class, which cannot be instantiated
 * because its only constructor is private.
 */
package com.zalrilio.android.contacts;

public final class R$id {
    /**
     * These fields are not final, so they are not compile-time constants. Code that reads them
     * loads the current value at runtime instead of having the number copied in when it compiles.
     */
    public static int progressBar = 2131365118;
    public static int toolbar = 2131365170;
    public static int selectionEmptyText = 2131365260;
    public static int labelText = 2131365312;
    public static int titleText = 2131365313;
    public static int subtitleText = 2131365314;
    public static int errorText = 2131365319;
    public static int loadingView = 2131365347;
    public static int badgeView = 2131365348;
    public static int messageText = 2131365350;
    public static int balanceText = 2131365510;
    public static int accountSelectionList = 2131361905;
    public static int activityContactsToolbarButton = 2131361942;
    public static int searchView = 2131361944;
    public static int actionFab = 2131362160;
    public static int accountName = 2131362162;
    public static int accountPhoto = 2131362165;
    public static int accountBalance = 2131362166;
    public static int listHeader = 2131362271;
    public static int retryButton = 2131362309;
    public static int fab = 2131363096;
    public static int detailFrame = 2131363190;
    public static int sectionTitle = 2131363405;
    public static int avatar = 2131363666;
    public static int emptyState = 2131363706;
    public static int contentFrame = 2131363709;
    public static int emptyMessage = 2131363734;
    public static int tabLayout = 2131363920;
    public static int contactsList = 2131364663;
    public static int accountsList = 2131364677;
    public static int photo = 2131364715;
    public static int iconView = 2131364716;
    public static int checkBox = 2131364718;
    public static int dividerView = 2131364763;
    public static int shimmerLayout = 2131364810;
    public static int scrollView = 2131364960;
    public static int footerView = 2131364961;

    /**
     * Private and empty, so the class serves only as a namespace for its static fields.
     */
    private R$id() {
    }
}

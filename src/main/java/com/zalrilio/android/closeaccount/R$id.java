/*
 * Holds integer identifiers for views, one static field per view name, covering the buttons, text
 * views, containers and recycler views of the close-account screens. The private constructor keeps
 * the class from being instantiated.
 */
package com.zalrilio.android.closeaccount;

public final class R$id {

    public static int closeAccountButton = 2131362282;

    public static int contentContainer = 2131363194;

    public static int modalHeaderView = 2131363709;

    public static int accountsRecyclerView = 2131363932;

    public static int debtsRecyclerView = 2131364667;

    public static int emptyButtonContainer = 2131362952;

    public static int emptyActionButton = 2131362955;

    public static int titleTextView = 2131362806;

    public static int subtitleTextView = 2131362816;

    public static int iconImageView = 2131362953;

    public static int debtNameTextView = 2131363630;

    public static int debtAmountTextView = 2131363639;

    public static int modalTitleTextView = 2131363930;

    public static int modalConfirmButton = 2131364575;

    private R$id() {
    }
}

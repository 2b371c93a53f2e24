/*
 * Holds integer identifiers for the layouts of the close-account screens, one static field per
 * layout. The private constructor prevents instances.
 */
package com.zalrilio.android.closeaccount;

public final class R$layout {

    public static int closeAccountFragmentLayout = 2131558437;

    public static int closeAccountWithDebtsLayout = 2131558585;

    public static int fragmentEmptyButtonLayout = 2131558816;

    public static int ownAccountsModalContentLayout = 2131558817;

    public static int itemCloseAccountDebtLayout = 2131559092;

    public static int closeAccountActivityLayout = 2131559389;

    private R$layout() {
    }
}

/*
 * Holds layout resource IDs as static int fields, some with descriptive names and some lettered; a
 * private constructor keeps the class from being instantiated.
 */
package com.zalrilio.android.contacts;

public final class R$layout {
    /**
     * Like every field here, this one is non-final, so code reading it fetches the value at
     * runtime rather than inlining it.
     */
    public static int activity_contacts_list = 2131558439;
    public static int activity_look_up_detail = 2131558456;
    public static int contact_item = 2131558589;
    public static int contact_label_item = 2131558590;
    public static int contact_load_state_item = 2131558591;
    public static int contact_own_accounts_item = 2131558592;
    public static int layoutG = 2131558766;
    public static int layoutH = 2131558795;
    public static int item_bank_account = 2131559079;
    public static int layoutJ = 2131559080;
    public static int layoutK = 2131559256;
    public static int layoutL = 2131559257;
    public static int layoutM = 2131559258;
    public static int layoutN = 2131559259;
    public static int layoutO = 2131559324;
    public static int layoutP = 2131559388;
    public static int layoutQ = 2131559574;
    public static int layoutR = 2131559576;
    public static int layoutS = 2131559641;

    private R$layout() {
    }
}

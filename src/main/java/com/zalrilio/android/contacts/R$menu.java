/*
 * Holds two menu resource IDs as static int fields in a class that cannot be instantiated.
 */
package com.zalrilio.android.contacts;

public final class R$menu {
    public static int menuA = 2131689472;
    public static int menuB = 2131689482;

    private R$menu() {
    }
}

/*
 * Holds one menu resource identifier; the class cannot be instantiated.
 */
package com.zalrilio.android.certificates;

public final class R$menu {
    public static int menuOne = 2131689483;

    private R$menu() {
    }
}

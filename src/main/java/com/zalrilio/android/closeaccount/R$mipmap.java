/*
 * Holds integer identifiers for mipmap icon resources, one static field each, in a class that
 * cannot be instantiated.
 */
package com.zalrilio.android.closeaccount;

public final class R$mipmap {

    public static int checkIcon = 2131755017;

    public static int infoIcon = 2131755019;

    public static int launcherIcon = 2131755020;

    public static int launcherIconRound = 2131755037;

    public static int warningIcon = 2131755039;

    private R$mipmap() {
    }
}

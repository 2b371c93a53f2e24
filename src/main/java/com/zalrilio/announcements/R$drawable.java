/*
 * Holds the integer resource id of the announcement icon drawable; the class cannot be
 * instantiated.
 */
package com.zalrilio.announcements;

public final class R$drawable {
    public static int announcementIconRes = 2131230859;

    private R$drawable() {
    }
}

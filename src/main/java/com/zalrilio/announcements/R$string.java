/*
 * Holds three integer string resource ids; the private constructor stops the class from being
 * instantiated.
 */
package com.zalrilio.announcements;

public final class R$string {
    public static int announcementStringResA = 2132017393;
    public static int announcementStringResB = 2132017394;
    public static int announcementStringResC = 2132017395;

    private R$string() {
    }
}

/*
 * Holds integer layout resource ids; the activity and pager bindings pass two of them to
 * LayoutInflater.
 */
package com.zalrilio.announcements;

public final class R$layout {
    public static int announcementActivityLayoutRes = 2131558486;
    public static int announcementViewHolderLayoutRes = 2131558487;
    public static int announcementViewPagerLayoutRes = 2131558488;

    private R$layout() {
    }
}

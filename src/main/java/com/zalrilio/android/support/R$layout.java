/*
 * Resource IDs for the ticket detail, tickets list and ticket item layouts.
 */
package com.zalrilio.android.support;

public final class R$layout {
    public static int fragmentTicketDetail = 2131558933;
    
    public static int fragmentTickets = 2131558934;
    
    public static int itemTicket = 2131559156;
    
    private R$layout() {}
}

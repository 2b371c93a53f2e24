/*
 * Integer view ID constants for the support package's layouts: ticket images, detail screen
 * fields, list item texts, and the tickets container and list. Every value is distinct, and the
 * private constructor keeps the class a pure namespace that is never instantiated.
 */
package com.zalrilio.android.support;

public final class R$id {
    public static int ticketImage = 2131362079;
    
    public static int ticketStatusImage = 2131362132;
    
    public static int detailTitle = 2131363591;
    
    public static int detailSubtitle = 2131363592;
    
    public static int detailDate = 2131363593;
    
    public static int detailNumber = 2131363594;
    
    public static int detailStatus = 2131363595;
    
    public static int detailDescription = 2131363596;
    
    public static int detailCard = 2131364622;
    
    public static int detailDivider = 2131364751;
    
    public static int itemTitle = 2131365105;
    
    public static int itemSubtitle = 2131365109;
    
    public static int itemBadge = 2131365111;
    
    public static int ticketsContainer = 2131365112;
    
    public static int ticketsList = 2131365113;
    
    private R$id() {}
}

/*
 * Integer IDs for ticket text resources: number, status, date, subject and description, plus empty
 * and error texts. The class is never instantiated.
 */
package com.zalrilio.android.support;

public final class R$string {
    public static int ticketNumber = 2132022338;
    
    public static int ticketStatus = 2132022339;
    
    public static int ticketDate = 2132022340;
    
    public static int ticketSubject = 2132022341;
    
    public static int ticketDescription = 2132022342;
    
    public static int ticketEmpty = 2132022343;
    
    public static int ticketError = 2132022344;
    
    private R$string() {}
}

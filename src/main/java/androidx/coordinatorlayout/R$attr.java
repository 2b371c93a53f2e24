/*
 * Holds a single attribute resource identifier for this package in field a.
 */
package androidx.coordinatorlayout;

public final class R$attr {
    public static int a = 2130968997;
    
    private R$attr() {
    }
}

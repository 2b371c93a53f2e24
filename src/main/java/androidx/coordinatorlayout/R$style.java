/*
 * Holds a single style resource identifier for this package in field a.
 */
package androidx.coordinatorlayout;

public final class R$style {
    public static int a = 2132084208;
    
    private R$style() {
    }
}

/*
 * Holds a single id resource value for this package in field a.
 */
package coil.base;

public final class R$id {
    public static int a = 2131362554;
    
    private R$id() {
    }
}

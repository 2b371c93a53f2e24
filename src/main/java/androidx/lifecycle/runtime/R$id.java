/*
 * Holds a single id resource value for this package in field a.
 */
package androidx.lifecycle.runtime;

public final class R$id {
    public static int a = 2131365717;
    
    private R$id() {
    }
}

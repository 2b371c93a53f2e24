/*
 * Holds three id resource values for this package in fields a, b and c.
 */
package androidx.fragment;

public final class R$id {
    public static int a = 2131363193;
    public static int b = 2131364896;
    public static int c = 2131365730;
    
    private R$id() {
    }
}

/*
 * Holds nine layout resource IDs as non-final static ints; the inflate methods of the binding
 * classes pass some of them to LayoutInflater.
 */
package com.zalrilio.android.deals;

public final class R$layout {
    public static int layoutResIdA = 2131558485;
    public static int layoutResIdB = 2131558706;
    public static int layoutResIdC = 2131558708;
    public static int layoutResIdD = 2131558895;
    public static int layoutResIdE = 2131559237;
    public static int layoutResIdF = 2131559623;
    public static int layoutResIdG = 2131559625;
    public static int layoutResIdH = 2131559626;
    public static int layoutResIdI = 2131559640;

    private R$layout() {
    }
}

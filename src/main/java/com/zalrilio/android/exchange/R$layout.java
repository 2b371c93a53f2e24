/*
 * Holds layout resource ids as static ints set in the static initializer. Three of them,
 * activity_dollar_exchange, activity_dollar_mep_historical and dollar_exchange, share their names
 * with the layouts inflated by the binding classes in this package. The private constructor
 * prevents instantiation.
 */
package com.zalrilio.android.exchange;

public final class R$layout {
    /**
     * activity_dollar_exchange and activity_dollar_mep_historical carry the names of the layouts
     * that the two activity bindings inflate.
     */
    public static int activity_dollar_exchange;
    public static int activity_dollar_mep_historical;
    public static int layout_7f0d0067;
    public static int layout_7f0d0079;
    /**
     * dollar_exchange carries the name of the layout that DollarExchangeBinding inflates, through
     * its three-argument inflate only.
     */
    public static int dollar_exchange;
    public static int layout_7f0d0155;
    public static int layout_7f0d0156;
    public static int layout_7f0d0199;
    public static int layout_7f0d019d;
    public static int layout_7f0d019f;
    public static int layout_7f0d01a4;
    public static int layout_7f0d01a5;
    public static int layout_7f0d021c;
    public static int layout_7f0d032e;

    private R$layout() {
    }

    static {
        activity_dollar_exchange = 2131558443;
        activity_dollar_mep_historical = 2131558444;
        layout_7f0d0067 = 2131558503;
        layout_7f0d0079 = 2131558521;
        dollar_exchange = 2131558735;
        layout_7f0d0155 = 2131558741;
        layout_7f0d0156 = 2131558742;
        layout_7f0d0199 = 2131558809;
        layout_7f0d019d = 2131558813;
        layout_7f0d019f = 2131558815;
        layout_7f0d01a4 = 2131558820;
        layout_7f0d01a5 = 2131558821;
        layout_7f0d021c = 2131558940;
        layout_7f0d032e = 2131559214;
    }
}

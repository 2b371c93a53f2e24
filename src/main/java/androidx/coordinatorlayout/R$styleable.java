/*
 * Holds two attribute-identifier arrays, a with two entries and d with seven, which the static
 * block fills in ascending order when the class first loads. Alongside them are integer fields
 * whose values fall within those arrays' index ranges.
 */
package androidx.coordinatorlayout;

public final class R$styleable {
    public static int[] a;
    public static int b;
    public static int[] d;
    public static int e;

    public static int c = 1;

    static {
        int[] firstAttrs = new int[2];
        firstAttrs[0] = 2130969420;
        firstAttrs[1] = 2130970021;
        a = firstAttrs;

        int[] secondAttrs = new int[7];
        secondAttrs[0] = 16842931;
        secondAttrs[1] = 2130969437;
        secondAttrs[2] = 2130969438;
        secondAttrs[3] = 2130969439;
        secondAttrs[4] = 2130969488;
        secondAttrs[5] = 2130969498;
        secondAttrs[6] = 2130969499;
        d = secondAttrs;
    }

    /**
     * With e left at its default 0, f through k count 1 to 6, which spans every index of the
     * seven-entry d.
     */
    public static int f = 1;
    public static int g = 2;
    public static int h = 3;
    public static int i = 4;
    public static int j = 5;
    public static int k = 6;

    private R$styleable() {
    }
}

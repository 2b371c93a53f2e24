/*
 * Holds six attribute-identifier arrays, a through f, sized 5, 7, 10, 12, 2 and 1, plus one
 * integer field g. The single static block fills all six when the class first loads, and each
 * array is kept in ascending order.
 */
package androidx.swiperefreshlayout;

public final class R$styleable {
    public static int[] a;
    public static int[] b;
    public static int[] c;
    public static int[] d;
    public static int[] e;
    public static int[] f;
    /**
     * The field g has no initializer, so it reads 0, which is a valid index of every array here
     * because none of them is empty.
     */
    public static int g;
    
    /**
     * The constructor is private, so the class is never instantiated and serves only its static
     * fields.
     */
    private R$styleable() {
    }
    
    static {
        int[] firstAttrs = new int[5];
        firstAttrs[0] = 16843173;
        firstAttrs[1] = 16843551;
        firstAttrs[2] = 16844359;
        firstAttrs[3] = 2130968640;
        firstAttrs[4] = 2130969421;
        a = firstAttrs;

        // Array b holds seven consecutive values, each one above the last.
        int[] secondAttrs = new int[7];
        secondAttrs[0] = 2130969270;
        secondAttrs[1] = 2130969271;
        secondAttrs[2] = 2130969272;
        secondAttrs[3] = 2130969273;
        secondAttrs[4] = 2130969274;
        secondAttrs[5] = 2130969275;
        secondAttrs[6] = 2130969276;
        b = secondAttrs;

        int[] thirdAttrs = new int[10];
        thirdAttrs[0] = 16844082;
        thirdAttrs[1] = 16844083;
        thirdAttrs[2] = 16844095;
        thirdAttrs[3] = 16844143;
        thirdAttrs[4] = 16844144;
        thirdAttrs[5] = 2130969268;
        thirdAttrs[6] = 2130969277;
        thirdAttrs[7] = 2130969278;
        thirdAttrs[8] = 2130969279;
        thirdAttrs[9] = 2130970249;
        c = thirdAttrs;

        int[] fourthAttrs = new int[12];
        fourthAttrs[0] = 16843165;
        fourthAttrs[1] = 16843166;
        fourthAttrs[2] = 16843169;
        fourthAttrs[3] = 16843170;
        fourthAttrs[4] = 16843171;
        fourthAttrs[5] = 16843172;
        fourthAttrs[6] = 16843265;
        fourthAttrs[7] = 16843275;
        fourthAttrs[8] = 16844048;
        fourthAttrs[9] = 16844049;
        fourthAttrs[10] = 16844050;
        fourthAttrs[11] = 16844051;
        d = fourthAttrs;

        // Array e repeats the first value of a, so the same identifier can sit in more than one
        // array.
        int[] fifthAttrs = new int[2];
        fifthAttrs[0] = 16843173;
        fifthAttrs[1] = 16844052;
        e = fifthAttrs;

        int[] sixthAttrs = new int[1];
        sixthAttrs[0] = 2130970050;
        f = sixthAttrs;
    }
}

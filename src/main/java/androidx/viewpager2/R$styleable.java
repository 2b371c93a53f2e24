package androidx.viewpager2;

public final class R$styleable {
    public static int b;
    public static int[] a;

    private R$styleable() {
    }

    static {
        // Array a gets a single entry.
        int[] attrs = new int[1];
        attrs[0] = 16842948;
        a = attrs;
    }
}

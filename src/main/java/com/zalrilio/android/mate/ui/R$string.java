/*
 * Holds three public static int identifiers. They are not final, so any code can reassign them at
 * runtime.
 */
package com.zalrilio.android.mate.ui;

public final class R$string {
    public static int firstStringId = 2132020706;
    public static int secondStringId = 2132020707;
    public static int thirdStringId = 2132020708;

    private R$string() {
    }
}

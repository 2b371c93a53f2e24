/*
 * Two mutable static int values; a private constructor prevents instances.
 */
package com.zalrilio.android.forms;

public final class R$raw {
    public static int rawOne = 2131951664;
    public static int rawTwo = 2131951681;

    private R$raw() {}
}

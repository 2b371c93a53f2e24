/*
 * Holds a single mipmap resource ID as a static int field in a class that cannot be instantiated.
 */
package com.zalrilio.android.contacts;

public final class R$mipmap {
    public static int mipmapA = 2131755038;

    private R$mipmap() {
    }
}

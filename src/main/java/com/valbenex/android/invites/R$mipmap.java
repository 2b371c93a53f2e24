/*
 * Holds three consecutive mipmap resource identifiers for the invites package, A through C.
 */
package com.valbenex.android.invites;

public final class R$mipmap {
    public static int mipmapResourceA = 2131755050;
    public static int mipmapResourceB = 2131755051;
    public static int mipmapResourceC = 2131755052;
    
    private R$mipmap() {
    }
}

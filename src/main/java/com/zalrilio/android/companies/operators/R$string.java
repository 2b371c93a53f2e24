/*
 * Holds forty-five static int identifiers for string entries; because none is final, readers fetch
 * each value at run time rather than inlining it, and the private constructor blocks instances.
 */
package com.zalrilio.android.companies.operators;

public final class R$string {
    /**
     * The first eighteen fields have consecutive values from 2132021255 to 2132021272.
     */
    public static int string_7f141007 = 2132021255;
    public static int string_7f141008 = 2132021256;
    public static int string_7f141009 = 2132021257;
    public static int string_7f14100a = 2132021258;
    public static int string_7f14100b = 2132021259;
    public static int string_7f14100c = 2132021260;
    public static int string_7f14100d = 2132021261;
    public static int string_7f14100e = 2132021262;
    public static int string_7f14100f = 2132021263;
    public static int string_7f141010 = 2132021264;
    public static int string_7f141011 = 2132021265;
    public static int string_7f141012 = 2132021266;
    public static int string_7f141013 = 2132021267;
    public static int string_7f141014 = 2132021268;
    public static int string_7f141015 = 2132021269;
    public static int string_7f141016 = 2132021270;
    public static int string_7f141017 = 2132021271;
    public static int string_7f141018 = 2132021272;
    /**
     * This value sits apart from the fields listed around it, so field order does not follow value
     * order; look entries up by name.
     */
    public static int string_7f141031 = 2132021297;
    public static int string_7f140bcc = 2132020172;
    public static int string_7f140bcd = 2132020173;
    /**
     * Thirteen consecutive values follow, from 2132021132 to 2132021144.
     */
    public static int string_7f140f8c = 2132021132;
    public static int string_7f140f8d = 2132021133;
    public static int string_7f140f8e = 2132021134;
    public static int string_7f140f8f = 2132021135;
    public static int string_7f140f90 = 2132021136;
    public static int string_7f140f91 = 2132021137;
    public static int string_7f140f92 = 2132021138;
    public static int string_7f140f93 = 2132021139;
    public static int string_7f140f94 = 2132021140;
    public static int string_7f140f95 = 2132021141;
    public static int string_7f140f96 = 2132021142;
    public static int string_7f140f97 = 2132021143;
    public static int string_7f140f98 = 2132021144;
    /**
     * The next nine run from 2132021146 to 2132021154, skipping 2132021145.
     */
    public static int string_7f140f9a = 2132021146;
    public static int string_7f140f9b = 2132021147;
    public static int string_7f140f9c = 2132021148;
    public static int string_7f140f9d = 2132021149;
    public static int string_7f140f9e = 2132021150;
    public static int string_7f140f9f = 2132021151;
    public static int string_7f140fa0 = 2132021152;
    public static int string_7f140fa1 = 2132021153;
    public static int string_7f140fa2 = 2132021154;
    /**
     * These last two, 2132021253 and 2132021254, fall just below the first group's start even
     * though they are listed last.
     */
    public static int string_7f141005 = 2132021253;
    public static int string_7f141006 = 2132021254;

    private R$string() {
    }
}

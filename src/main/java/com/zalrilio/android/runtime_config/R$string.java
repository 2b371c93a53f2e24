/*
 * Holds the integer resource ids of this module's twelve numbered string resources, used with
 * Android resource lookups.
 */
package com.zalrilio.android.runtime_config;

/**
 * The fields are static but not final, so they are not compile-time constants and are read at each
 * use instead of being copied into callers.
 */
public final class R$string {
    public static int runtime_config_string_1 = 2132018860;
    public static int runtime_config_string_2 = 2132018861;
    public static int runtime_config_string_3 = 2132018862;
    public static int runtime_config_string_4 = 2132018863;
    public static int runtime_config_string_5 = 2132018864;
    public static int runtime_config_string_6 = 2132018865;
    public static int runtime_config_string_7 = 2132018866;
    public static int runtime_config_string_8 = 2132018867;
    public static int runtime_config_string_9 = 2132018868;
    public static int runtime_config_string_10 = 2132018869;
    public static int runtime_config_string_11 = 2132018870;
    public static int runtime_config_string_12 = 2132018871;

    private R$string() {
    }
}

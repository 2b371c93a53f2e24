/*
 * Holds the integer resource id of this module's single drawable icon.
 */
package com.zalrilio.android.runtime_config;

public final class R$drawable {
    public static int runtime_config_icon = 2131231298;

    private R$drawable() {
    }
}

/*
 * Maps build flavour names to the iOS bundle identifiers used for dynamic links, alongside an App
 * Store id constant.
 */
package com.zalrilio.android.invites.model

enum class DynamicLinkIosBundle(val bundle: String) {

    QA(bundle = "com.example.ios-QA"),

    DESA(bundle = "com.example.ios-Development"),

    HOMO(bundle = "com.example.ios-Homo"),

    PRODUCTION(bundle = "com.example.ios");

    companion object {
        const val APPLE_STORE_ID = "YOUR_APPLE_STORE_ID"

        /**
         * Compares the flavour with each constant's name, ignoring case, so "homo" gives HOMO with
         * bundle "com.example.ios-Homo". Any flavour that matches no name returns null.
         */
        fun findByFlavour(flavour: String): DynamicLinkIosBundle? {
            for (r in values()) {
                if (r.name.equals(flavour, ignoreCase = true)) {
                    return r
                }
            }
            return null
        }
    }
}

package com.zalrilio.android.login.domain.error_handler

class BiometricErrorHandler {

    // Maps a biometric error code to one of three categories (0, 1 or 2).
    fun classifyError(errorCode: Int): Int {
        return when (errorCode) {
            4, 8, 11, 12, 14 -> {
                0
            }

            1, 7, 9 -> {
                1
            }

            else -> {
                // Any code not listed above, including unknown ones, falls into category 2.
                2
            }
        }
    }
}

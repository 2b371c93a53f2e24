/*
 * Registration steps that a registered response can name as next.
 */
package com.zalrilio.android.landing.data.dto

enum class RegisterStepDto {
    RECOVER,

    PREREGISTER,

    ONBOARDING
}

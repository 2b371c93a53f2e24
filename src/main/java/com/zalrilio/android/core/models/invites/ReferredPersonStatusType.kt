/*
 * Defines four status constants; ReferredPersonTypes defaults to ONBOARDING_FINALIZED and parcels
 * these by name.
 */
package com.zalrilio.android.core.models.invites

enum class ReferredPersonStatusType {
    PREREGISTER_FINALIZED,
    ONBOARDING_COMPLETED,
    ONBOARDING_REJECTED,
    ONBOARDING_FINALIZED
}

/*
 * A policy file URL counts as present only when it is neither null nor empty.
 */
package com.zalrilio.android.insurances.detail.data.usecase

class HasPolicyUseCase {

    fun hasPolicyFile(policyFileUrl: String?): Boolean {
        return !policyFileUrl.isNullOrEmpty()
    }
}

/*
 * Builds the navigation action from the new-PIN screen to PIN verification. The companion factory
 * wraps all five values in a private NavDirections, which turns them into a Bundle and names the
 * action to run. The private constructor means the factory is the only way to get a direction.
 */
package com.zalrilio.android.login.presentation.pin.change_pin.new_pin

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalrilio.android.login.R

class ChangePinFragmentDirections private constructor() {
    companion object {
        @JvmStatic
        fun toChangePinVerification(
            userEmail: String,
            currentPin: String,
            newPin: String,
            otp: String?,
            token: String?
        ): NavDirections =
            ToChangePinVerificationFragment(
                userEmail, currentPin, newPin, otp,
                token
            )
    }

    private data class ToChangePinVerificationFragment(
        private val userEmail: String,
        private val currentPin: String,
        private val newPin: String,
        private val otp: String?,
        private val token: String?
    ) : NavDirections {
        override val arguments: Bundle get() {
            // A new Bundle is built on each read, and otp and token are written even when null, so
            // all five keys are always present.
            val result = Bundle()
            result.putString("userEmail", this.userEmail)
            result.putString("currentPin", this.currentPin)
            result.putString("newPin", this.newPin)
            result.putString("otp", this.otp)
            result.putString("token", this.token)
            return result
        }

        override val actionId: Int get() {
            // The action id from the navigation resources that the NavController uses to find the
            // destination.
            return R.id.toChangePinVerificationFragment
        }
    }
}

/*
 * Builds the navigation action from the new-PIN step to PIN verification. It carries the current
 * and new PIN as string arguments under the action id R.id.viewIdG. The private constructor and
 * private data class mean callers only get a NavDirections through the companion factory.
 */
package com.zalrilio.android.login.presentation.pin.update_pin.new_pin

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalrilio.android.login.R

class UpdatePinFragmentDirections private constructor() {
    private data class ToUpdatePinVerificationFragment(
        val currentPin: String,
        val newPin: String
    ) : NavDirections {
        override val actionId: Int = R.id.viewIdG

        /**
         * A new Bundle is built on every read, and the destination must read its arguments under
         * these same two keys.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("currentPin", this.currentPin)
                result.putString("newPin", this.newPin)
                return result
            }
    }

    companion object {
        fun toUpdatePinVerificationFragment(currentPin: String, newPin: String): NavDirections =
            ToUpdatePinVerificationFragment(currentPin, newPin)
    }
}

/*
 * Two constants selecting the access ad variant: START_RECOVER or NEW_PIN.
 */
package com.zalrilio.android.recover_selfie.domain.model

enum class RecoverAccessAdType {
	START_RECOVER,
	NEW_PIN
}

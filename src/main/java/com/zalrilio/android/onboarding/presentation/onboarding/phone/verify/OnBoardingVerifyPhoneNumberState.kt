/*
 * Possible states of the phone verification screen; Editing carries the value entered so far.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.phone.verify

sealed class OnBoardingVerifyPhoneNumberState {
    object Loading : OnBoardingVerifyPhoneNumberState()
    object Error : OnBoardingVerifyPhoneNumberState()
    data class Editing(val value: String) : OnBoardingVerifyPhoneNumberState()
    object Success : OnBoardingVerifyPhoneNumberState()
}

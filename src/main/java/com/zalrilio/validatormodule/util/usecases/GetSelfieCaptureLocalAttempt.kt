/*
 * Receives a GetAutomaticOnboarding through its constructor and stores it as a private property.
 */
package com.zalrilio.validatormodule.util.usecases

class GetSelfieCaptureLocalAttempt(private val getAutomaticOnboarding: GetAutomaticOnboarding) {

}

/*
 * Takes a GetAutomaticOnboarding in its constructor and keeps it as a private property.
 */
package com.zalrilio.validatormodule.util.usecases

class IsSelfieAutomaticEnabledUseCase(private val getAutomaticOnboarding: GetAutomaticOnboarding) {
}

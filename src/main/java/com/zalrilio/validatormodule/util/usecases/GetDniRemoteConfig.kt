/*
 * Receives a GetAutomaticOnboarding through its constructor and keeps it as a private property.
 */
package com.zalrilio.validatormodule.util.usecases

class GetDniRemoteConfig(private val getAutomaticOnboarding: GetAutomaticOnboarding) {

}

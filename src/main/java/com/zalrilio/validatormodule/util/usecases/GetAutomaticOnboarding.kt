/*
 * Holds a RemoteConfigProvider privately and declares only an empty companion object besides it.
 */
package com.zalrilio.validatormodule.util.usecases

import com.zalrilio.android.core.ui.interfaces.RemoteConfigProvider

class GetAutomaticOnboarding(private val remoteConfigProvider: RemoteConfigProvider) {

    companion object


}

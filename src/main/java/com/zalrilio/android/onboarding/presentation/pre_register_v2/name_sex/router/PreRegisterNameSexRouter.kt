/*
 * Connects navigation to the name and sex step: Screen gets a NameSexViewModel from Hilt and
 * passes it, with the incoming data and callbacks, to NameSexScreen, while route builds the
 * matching navigation path.
 */
package com.zalrilio.android.onboarding.presentation.pre_register_v2.name_sex.router

import java.net.URLEncoder
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel

import com.zalrilio.android.onboarding.domain.model.pre_register.InitialPreregisterData
import com.zalrilio.android.onboarding.domain.model.pre_register.PreRegisterInformation
import com.zalrilio.android.onboarding.presentation.pre_register_v2.name_sex.screen.NameSexScreen
import com.zalrilio.android.onboarding.presentation.pre_register_v2.name_sex.viewmodel.NameSexViewModel

object PreRegisterNameSexRouter {

    @Composable
    fun Screen(
        data: InitialPreregisterData,
        onNextStep: (PreRegisterInformation) -> Unit,
        onError: (List<String>) -> Unit,
        onBackPress: () -> Unit
    ) {
        val viewModel = hiltViewModel<NameSexViewModel>()
        NameSexScreen(
            viewModel = viewModel,
            data = data,
            onNextStep = onNextStep,
            onError = onError,
            onBack = onBackPress
        )
    }

    fun route(data: InitialPreregisterData): String {
        // The JSON is URL-encoded so characters such as slashes in it cannot split the route into
        // extra path segments.
        return "nameSexScreen/" + URLEncoder.encode(data.toJson(), "UTF-8")
    }
}

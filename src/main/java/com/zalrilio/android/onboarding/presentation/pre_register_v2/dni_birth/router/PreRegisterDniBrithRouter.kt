package com.zalrilio.android.onboarding.presentation.pre_register_v2.dni_birth.router

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.zalrilio.android.onboarding.domain.model.pre_register.PreRegisterInformation
import com.zalrilio.android.onboarding.presentation.pre_register_v2.dni_birth.screen.DniBirthScreen
import com.zalrilio.android.onboarding.presentation.pre_register_v2.dni_birth.viewmodel.DniBirthViewModel
import java.net.URLEncoder

/**
 * Entry point for the DNI and birth date step of pre-registration: it builds the route string and
 * renders the screen with its view model.
 */
object PreRegisterDniBrithRouter {

    @Composable
    fun Screen(
        preRegisterInformation: PreRegisterInformation,
        onNextScreen: (String) -> Unit,
        onPreviousScreen: () -> Unit,
        onErrorDialog: (List<String>) -> Unit,
        onBackPress: () -> Unit
    ) {
        DniBirthScreen(
            viewModel = hiltViewModel<DniBirthViewModel>(),
            data = preRegisterInformation,
            goToUnderAgeWaiting = onNextScreen,
            goToInputEmail = onPreviousScreen,
            onError = onErrorDialog,
            onBackPress = onBackPress
        )
    }

    /**
     * The information travels as URL-encoded JSON in the route segment after the screen prefix.
     */
    fun route(data: PreRegisterInformation): String =
        "dniBirthScreen/" + URLEncoder.encode(data.toJson(), "UTF-8")
}

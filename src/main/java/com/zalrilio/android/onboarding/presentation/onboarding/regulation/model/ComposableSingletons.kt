package com.zalrilio.android.onboarding.presentation.onboarding.regulation.model

import androidx.compose.runtime.Composable
import com.zalrilio.android.onboarding.presentation.onboarding.regulation.ui.regulationFatcaSheet
import com.zalrilio.android.onboarding.presentation.onboarding.regulation.ui.regulationOcdeSheet
import com.zalrilio.android.onboarding.presentation.onboarding.regulation.ui.regulationPepSheet
import com.zalrilio.android.onboarding.presentation.onboarding.regulation.ui.regulationSubjectObligedSheet

internal object ComposableSingletons {
    /**
     * All lambdas share one type, so a caller can hold any of them in the same slot; each passes
     * its Boolean callback unchanged to a sheet. firstLambda drops the callback, so it is never
     * invoked.
     */
    object OnBoardingRegulationKt {
        // Shows nothing
        val firstLambda: @Composable ((Boolean) -> Unit) -> Unit = { }
        val secondLambda: @Composable ((Boolean) -> Unit) -> Unit = { onAccept ->
            regulationSubjectObligedSheet(onAccept)
        }
        val thirdLambda: @Composable ((Boolean) -> Unit) -> Unit = { onAccept ->
            regulationPepSheet(onAccept)
        }
        val fourthLambda: @Composable ((Boolean) -> Unit) -> Unit = { onAccept ->
            regulationFatcaSheet(onAccept)
        }
        val fifthLambda: @Composable ((Boolean) -> Unit) -> Unit = { onAccept ->
            regulationOcdeSheet(onAccept)
        }
    }
}

/*
 * Holds one composable lambda that draws a Stepper centered in its enclosing box, passing it the
 * fixed arguments 3 and 1.
 */
package com.zalrilio.loan.simulation.ui.view

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zalrilio.loan.commons.ui.Stepper

internal object ComposableSingletonsSimulationStepOneScreenKt {
  val toolbarStepper: @Composable BoxScope.() -> Unit = {
    Stepper(Modifier.align(Alignment.Center), 3, 1)
  }
}

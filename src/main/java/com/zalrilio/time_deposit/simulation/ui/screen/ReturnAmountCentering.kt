package com.zalrilio.time_deposit.simulation.ui.screen

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Links to parent anchors only, so it needs no reference to another item.
 */
private object ReturnAmountCentering : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            i().linkTo(parent.d())
            f().linkTo(parent.b())
            j().linkTo(parent.e())
            e().linkTo(parent.a())
        }
    }
}

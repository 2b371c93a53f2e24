package com.zalrilio.loan.ftu.presentation.ui

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.IconKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.unit.Dp
import com.zalrilio.android.core.R

/**
 * Holds each lambda as a single instance keyed by a fixed integer; the same key is passed again as
 * the first traceEventStart argument, so change both together.
 */
object ComposableSingletons {
    object LoanFtuScreenKt {
        val `lambda-1`: Function3<Brush, Composer, Int, Unit> =
            ComposableLambdaKt.composableLambdaInstance(
                168798488,
                false,
            ) { brush: Brush, composer: Composer, changed: Int ->
                var dirty = changed
                // Work out whether the brush changed when the caller left it undecided
                if ((changed and 0x0e) == 0) {
                    dirty = dirty or if (composer.T(brush)) 0x04 else 0x02
                }
                // This branch needs both the masked flags to equal 0x12 and composer.j() to be
                // true. For example, changed = 0 with composer.T(brush) false gives dirty = 0x02,
                // and 0x02 and 0x5b is 0x02, so the else branch runs.
                if ((dirty and 0x5b) == 0x12 && composer.j()) {
                    composer.L()
                } else {
                    if (ComposerKt.I()) {
                        ComposerKt.traceEventStart(
                            168798488,
                            dirty,
                            -1,
                            "com.zalrilio.loan.ftu.presentation.ui.ComposableSingletons\$LoanFtuScreenKt.lambda-1.<anonymous> (LoanFtuScreen.kt:64)",
                        )
                    }
                    // Forwards only the brush bits. For example, dirty = 0x14 passes 0x04, so no
                    // other flags reach LoanFtuScreenSkeleton.
                    LoanFtuScreenSkeleton(brush, composer, dirty and 0x0e)
                    // Behind the same ComposerKt.I() check as traceEventStart so the two calls
                    // stay paired.
                    if (ComposerKt.I()) {
                        ComposerKt.T()
                    }
                }
            }

        /**
         * The LazyItemScope receiver is unused. Only the flags masked by 0x51 decide the branch,
         * and 0x10 takes the first path when composer.j() is true.
         */
        val `lambda-2`: Function3<LazyItemScope, Composer, Int, Unit> =
            ComposableLambdaKt.composableLambdaInstance(
                1932463761,
                false,
            ) { _: LazyItemScope, composer: Composer, changed: Int ->
                if ((changed and 0x51) == 0x10 && composer.j()) {
                    composer.L()
                } else {
                    if (ComposerKt.I()) {
                        ComposerKt.traceEventStart(
                            1932463761,
                            changed,
                            -1,
                            "com.zalrilio.loan.ftu.presentation.ui.ComposableSingletons\$LoanFtuScreenKt.lambda-2.<anonymous> (LoanFtuScreen.kt:87)",
                        )
                    }
                    // Passes 0 because FtuImage takes no arguments from this lambda.
                    FtuImage(composer, 0)
                    if (ComposerKt.I()) {
                        ComposerKt.T()
                    }
                }
            }

        /**
         * Same flag check as lambda-2, but it renders FtuTitle.
         */
        val `lambda-3`: Function3<LazyItemScope, Composer, Int, Unit> =
            ComposableLambdaKt.composableLambdaInstance(
                -244284792,
                false,
            ) { _: LazyItemScope, composer: Composer, changed: Int ->
                if ((changed and 0x51) == 0x10 && composer.j()) {
                    composer.L()
                } else {
                    if (ComposerKt.I()) {
                        ComposerKt.traceEventStart(
                            -244284792,
                            changed,
                            -1,
                            "com.zalrilio.loan.ftu.presentation.ui.ComposableSingletons\$LoanFtuScreenKt.lambda-3.<anonymous> (LoanFtuScreen.kt:90)",
                        )
                    }
                    FtuTitle(composer, 0)
                    if (ComposerKt.I()) {
                        ComposerKt.T()
                    }
                }
            }

        /**
         * Same flag check as lambda-2, but it renders FtuSubtitle.
         */
        val `lambda-4`: Function3<LazyItemScope, Composer, Int, Unit> =
            ComposableLambdaKt.composableLambdaInstance(
                -1526457078,
                false,
            ) { _: LazyItemScope, composer: Composer, changed: Int ->
                if ((changed and 0x51) == 0x10 && composer.j()) {
                    composer.L()
                } else {
                    if (ComposerKt.I()) {
                        ComposerKt.traceEventStart(
                            -1526457078,
                            changed,
                            -1,
                            "com.zalrilio.loan.ftu.presentation.ui.ComposableSingletons\$LoanFtuScreenKt.lambda-4.<anonymous> (LoanFtuScreen.kt:96)",
                        )
                    }
                    FtuSubtitle(composer, 0)
                    if (ComposerKt.I()) {
                        ComposerKt.T()
                    }
                }
            }

        /**
         * This lambda has no receiver, so its mask is 0x0b against 0x02 rather than the item
         * lambdas' 0x51.
         */
        val `lambda-5`: Function2<Composer, Int, Unit> =
            ComposableLambdaKt.composableLambdaInstance(
                1596150780,
                false,
            ) { composer: Composer, changed: Int ->
                if ((changed and 0x0b) == 0x02 && composer.j()) {
                    composer.L()
                } else {
                    if (ComposerKt.I()) {
                        ComposerKt.traceEventStart(
                            1596150780,
                            changed,
                            -1,
                            "com.zalrilio.loan.ftu.presentation.ui.ComposableSingletons\$LoanFtuScreenKt.lambda-5.<anonymous> (LoanFtuScreen.kt:132)",
                        )
                    }
                    val modifier = Modifier
                    // Leaves 12 dp before the icon so it does not touch the content placed ahead
                    // of it.
                    SpacerKt.Spacer(SizeKt.t(modifier, Dp.q(12f)), composer, 6)
                    val iconModifier = SizeKt.p(modifier, Dp.q(18f))
                    val tint = 0L
                    // The null content description gives accessibility services nothing to
                    // announce for this 18 dp icon.
                    IconKt.a(
                        PainterResources_androidKt.painterResource(
                            R.drawable.trailing_icon,
                            composer,
                            0,
                        ),
                        null,
                        iconModifier,
                        tint,
                        composer,
                        440,
                        8,
                    )
                    if (ComposerKt.I()) {
                        ComposerKt.T()
                    }
                }
            }
    }
}

/*
 * Wraps a StartupActivity as a no-argument function that finishes it when invoked.
 */
package com.zalrilio.android.landing.ui.startup

class FinishActivityReference(private val receiver: StartupActivity) : Function0<Unit> {
    override fun invoke() {
        receiver.finish()
    }
}

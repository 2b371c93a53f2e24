/*
 * Wraps a StartupActivity as a one-argument function. Invoking it forwards the list unchanged to
 * the activity's showErrors.
 */
package com.zalrilio.android.landing.ui.startup

class ShowErrorsReference(private val receiver: StartupActivity) : Function1<List<*>, Unit> {
    override fun invoke(list: List<*>) {
        showErrors(list)
    }

    fun showErrors(list: List<*>) {
        receiver.showErrors(list)
    }
}

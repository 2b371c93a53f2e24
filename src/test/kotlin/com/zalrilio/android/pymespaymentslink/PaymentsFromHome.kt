/*
 * Drives the app by finger from login to the payment links screen, for the payment link tests to
 * start from. The intent the login returns builds the home. The Payments item is found by its
 * label and its floating button tapped. The intent that tap starts then builds the links screen.
 * The caller gets both controllers and closes them, the links screen first.
 */
package com.zalrilio.android.pymespaymentslink

import android.view.View
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.nextScreen
import com.zalrilio.android.application.shownText
import com.zalrilio.android.application.tap
import com.zalrilio.android.home.presentation.view.HomeButton
import com.zalrilio.android.pymespaymentslink.home.ui.activity.PymesPaymentHomeActivity
import com.zalrilio.android.ui.activities.homev1.MainActivityV1
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import standin.backend.BankState
import com.zalrilio.android.home.R as HomeR

/** Test helper: the stand-in's business user logs in from the start and taps the home's Payments item; gives the home and the links screen. */
fun StartedApp.paymentsFromHome(): Pair<ActivityController<MainActivityV1>, ActivityController<PymesPaymentHomeActivity>> {
    // Logs in as the BUSINESS_EMAIL user; the intent returned is the one the home is built with
    // below.
    val intent = loginFromStart(BankState.BUSINESS_EMAIL, "741852")
    // The installments' interests come from remote config, which the console fills in.
    FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("CROSS_SELLING_HOME_BANNERS_FLAGS" to "{\"enabled\":false}",
        "PYMES_PAYMENT_LINK_INTEREST_PERCENTAGE" to """[{"installments":3,"interestRate":15},{"installments":6,"interestRate":25}]"""))
    // The remote config defaults above are set before this setup runs, so the home and the screens
    // after it are built with them in place.
    val home = Robolectric.buildActivity(MainActivityV1::class.java, intent).setup()
    val main = home.get()
    // The view found is only the item's label, which is why the next line climbs to the button
    // holding it.
    val label = awaitFrames("the Payments item") { main.window.decorView.shownText(main.getString(HomeR.string.navigation_payments)) }
    // Walks up the label's parents to the first HomeButton and taps its floating_button. The walk
    // ends when a parent is not a View, and first() throws if no HomeButton encloses the label.
    generateSequence(label as View) { it.parent as? View }.filterIsInstance<HomeButton>().first().findViewById<View>(HomeR.id.floating_button).tap()
    // The check throws, with the intent in its message, if the tap started any screen but the
    // links screen.
    val links = nextScreen(main).also { check(it.component?.className == PymesPaymentHomeActivity::class.java.name) { "Payments opened $it" } }
    return home to Robolectric.buildActivity(PymesPaymentHomeActivity::class.java, links).setup()
}

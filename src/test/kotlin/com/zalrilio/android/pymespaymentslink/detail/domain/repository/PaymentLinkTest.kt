/*
 * Drives the payment link view models directly rather than by finger. Each test builds its screen
 * from the screen's own intent and takes the view model the screen holds. It then calls that view
 * model's methods and waits on its UI state, checking the backend records under the state's lock.
 * One test creates a link and reads it back on the detail screen. The other seeds a pending link,
 * lists it and cancels it twice.
 */
package com.zalrilio.android.pymespaymentslink.detail.domain.repository

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.pymespaymentslink.creation.model.row.PymesPaymentCreationBubblesModel
import com.zalrilio.android.pymespaymentslink.creation.ui.PymesPaymentCreationActivity
import com.zalrilio.android.pymespaymentslink.creation.viewmodel.PymesPaymentCreationViewModel
import com.zalrilio.android.pymespaymentslink.detail.ui.activity.PymesPaymentDetailActivity
import com.zalrilio.android.pymespaymentslink.detail.viewmodel.PymesPaymentDetailViewModel
import com.zalrilio.android.pymespaymentslink.home.model.DataItem
import com.zalrilio.android.pymespaymentslink.home.model.PymesDetailOption
import com.zalrilio.android.pymespaymentslink.home.ui.activity.PymesPaymentHomeActivity
import com.zalrilio.android.pymespaymentslink.home.viewmodel.PaymentLinkViewModel
import com.zalrilio.android.pymespaymentslink.home.viewmodel.PymesLinkDetailViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankState

/** A business creates a payment link on the creation and detail screens, and lists and cancels its links on the links screen. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class PaymentLinkTest {
    @get:Rule val start = StartedApp()
    /**
     * Lazy so the backend is first read inside a test body, after the rule has run; a plain
     * initializer would run before it.
     */
    private val state by lazy { start.backend.state() }
    /**
     * The DEMO_EMAIL user's record, compared by equality against the seller fields the backend
     * stores.
     */
    private val lucia by lazy { synchronized(state) { state.userByEmail(BankState.DEMO_EMAIL) } }

    /**
     * Waits until the activity has added a fragment and returns the first one. Asking
     * ViewModelProvider with that fragment and a class gives back the instance stored under that
     * owner.
     */
    private fun fragmentOf(activity: FragmentActivity) =
        start.await("${activity.javaClass.simpleName}'s fragment") { activity.supportFragmentManager.fragments.firstOrNull() as Fragment? }

    @Test
    fun theCreationScreenMakesTheLinkThatTheDetailScreenShows() {
        // The login's intent is dropped: only the session matters, and the seller asserted below
        // is the DEMO_EMAIL user.
        start.loginFromStart()
        // The console's installment interests, which the form offers.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("CROSS_SELLING_HOME_BANNERS_FLAGS" to "{\"enabled\":false}",
            "PYMES_PAYMENT_LINK_INTEREST_PERCENTAGE" to "[{\"installments\":3,\"interestRate\":15},{\"installments\":6,\"interestRate\":25}]"))
        val creation = Robolectric.buildActivity(PymesPaymentCreationActivity::class.java, PymesPaymentCreationActivity.createIntent(start.app)).setup()
        val form = ViewModelProvider(fragmentOf(creation.get()))[PymesPaymentCreationViewModel::class.java]
        // No change is made until the state reports the form as shown.
        start.await("the creation form") { form.uiState.value?.showView?.peekContent() }
        // The padded title is stored trimmed, as the assertion below expects.
        form.setPaymentTitle("  Torta de cumpleaños ")
        // Each change runs on its own worker, as a person's taps come one after another.
        for (change in listOf({ form.onAmountChanged(2_500_000) },
                { form.onInstallmentsChanged(listOf(PymesPaymentCreationBubblesModel(3, true), PymesPaymentCreationBubblesModel(6, false))) },
                { form.onInterestSwitchChanged(true) })) {
            // Each change returns a job, and the loop waits for it to complete before starting the
            // next, so the three apply in this order.
            val job = change()
            start.await("the form's change") { job.takeIf { it.isCompleted } }
        }
        form.createPaymentLink()
        // The intent createPaymentLink started; the detail screen is built from it.
        val detailIntent = start.nextStarted(creation.get())
        val detail = Robolectric.buildActivity(PymesPaymentDetailActivity::class.java, detailIntent).setup()
        val shown = ViewModelProvider(fragmentOf(detail.get()))[PymesPaymentDetailViewModel::class.java]
        val link = start.await("the created link") { shown.uiState.value?.showDetail?.peekContent() }

        // first() takes the link just made, as nothing seeded the list before.
        val made = synchronized(state) { state.paymentLinks.first() }
        // The amount given to onAmountChanged, 2_500_000, is stored unchanged as the price. The
        // link the detail shows must equal the stored one.
        assertEquals(listOf(lucia, "Torta de cumpleaños", 2_500_000L, "PENDING", made["link"]),
            listOf(made["seller"], made["description"], made["price"], made["status"], link.getLink()))
        // Each stored option map becomes an (installments, interestRate) pair; casting to Number
        // accepts Int or Long.
        val options = (made["paymentOptions"] as List<*>).map { (it as Map<*, *>).let { o -> (o["installments"] as Number).toInt() to (o["interestRate"] as Number).toInt() } }
        // With 3 selected, 6 not, and the interest switch on, the options are the one-payment
        // option at 0 followed by 3 at the console's 15. The 6-installment rate of 25 is absent
        // because its bubble was not selected.
        assertEquals(listOf(1 to 0, 3 to 15), options)
        start.close(detail)
        start.close(creation)
    }

    @Test
    fun theLinksScreenListsAPendingLinkAndCancelsItOnce() {
        // The link is seeded under the lock before login, so the list's first load finds it.
        synchronized(state) {
            state.paymentLinks.add(linkedMapOf("seller" to lucia, "id" to "plk-1", "description" to "Torta", "price" to 2_500_000L,
                "totalPaid" to 0L, "status" to "PENDING", "createdAt" to state.now(), "updatedAt" to state.now(),
                "paymentOptions" to listOf(mapOf("installments" to 1, "interestRate" to 0)), "link" to "https://pay.example/l/plk-1",
                "paymentMethod" to "DEBIT", "selectedInstallments" to 0))
        }
        start.loginFromStart()
        val home = Robolectric.buildActivity(PymesPaymentHomeActivity::class.java, PymesPaymentHomeActivity.createIntent(start.app)).setup()
        val list = ViewModelProvider(fragmentOf(home.get()))[PaymentLinkViewModel::class.java]
        // Starts the load; the list state is read only once it has produced items.
        list.getList()
        // single() fails unless the seeded link is the only item, and the cast fails if it is any
        // other kind of row.
        val item = start.await("the links") { list.getUiState().value?.showPaymentList?.peekContent() }.items.single() as DataItem.PaymentLinkItem
        assertEquals("plk-1" to 2_500_000L, item.paymentLink.id to item.paymentLink.price)

        // This view model is scoped to the activity, unlike the list's, which is scoped to the
        // fragment.
        val detail = ViewModelProvider(home.get())[PymesLinkDetailViewModel::class.java]
        detail.setPaymentLink(item.paymentLink)
        detail.performAction(PymesDetailOption.DELETE)
        start.await("the link cancelled") { detail.actionLiveData.value?.deleted }
        // last() is the seeded link, as it is the only one in the store.
        assertEquals("CANCELED", synchronized(state) { state.paymentLinks.last()["status"] })
        // The same link, already CANCELED, is cancelled again; the test then waits for the error
        // state, not for a second deletion.
        detail.performAction(PymesDetailOption.DELETE)
        start.await("a second cancel refused") { detail.actionLiveData.value?.showErrors }
        start.close(home)
    }
}

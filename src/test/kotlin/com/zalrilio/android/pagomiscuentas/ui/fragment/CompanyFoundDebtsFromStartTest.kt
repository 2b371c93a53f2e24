/*
 * Builds the found-debts screen straight from its intent, with one biller, one client id and two
 * debts, and skips the search that would find them. It then waits until both amounts appear as
 * formatted text.
 */
package com.zalrilio.android.pagomiscuentas.ui.fragment

import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.shownText
import com.zalrilio.android.pagomiscuentas.model.UtilitiesCompany
import com.zalrilio.android.pagomiscuentas.model.UtilitiesUserDebt
import com.zalrilio.android.pagomiscuentas.model.UtilitiesUserDebtWrapper
import com.zalrilio.android.pagomiscuentas.ui.activity.CompanyFoundDebtsActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The debts found for a biller's client id: two bills show as two cards, not as the no-debts state. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class CompanyFoundDebtsFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun twoFoundBillsShowAsCards() {
        start.loginFromStart()
        val edesur = UtilitiesCompany(code = "EDS01", id = "EDS01", name = "Edesur")
        // Both debts share the biller and the client id and differ only in amount, so the two
        // cards are told apart by their amounts.
        val debts = listOf(1_234_500L, 850_000L).map { UtilitiesUserDebt(amount = it, clientId = "00112233", company = edesur) }
        val intent = CompanyFoundDebtsActivity.createIntent(start.app, edesur, UtilitiesUserDebtWrapper(debts), "00112233", "")
        val found = Robolectric.buildActivity(CompanyFoundDebtsActivity::class.java, intent).setup()
        // Amounts render in hundredths, with a dot for thousands and a comma for decimals:
        // 1_234_500 shows as $ 12.345,00 and 850_000 as $ 8.500,00. The block yields non-null only
        // when both are shown at once.
        start.awaitFrames("both bills' cards") { found.get().window.decorView.takeIf { it.shownText("$ 12.345,00") != null }?.shownText("$ 8.500,00") }
        start.close(found)
    }
}

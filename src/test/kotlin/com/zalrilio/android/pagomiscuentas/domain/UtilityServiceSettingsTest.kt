/*
 * Turns on automatic payment and sets an alias for the adhered Edesur service (EDS01, client
 * 00112233), then checks both through a fresh load of my services. The local helpers call a view
 * model and wait for a state object other than the one held before the call, so a stale result is
 * never taken as the answer. A blank alias is refused. A Personal service is then added, and
 * because that biller is not available for automatic payment, the attempt to turn it on fails and
 * leaves it off.
 */
package com.zalrilio.android.pagomiscuentas.domain

import androidx.lifecycle.ViewModelProvider
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.pagomiscuentas.BillsFromStart
import com.zalrilio.android.pagomiscuentas.model.AdheredServiceInput
import com.zalrilio.android.pagomiscuentas.viemwodel.AutomaticPaymentUiModel
import com.zalrilio.android.pagomiscuentas.viemwodel.UtilityCompanyDetailViewModel
import com.zalrilio.android.pagomiscuentas.viemwodel.UtilityCompanyRenameViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Automatic payment and renaming of an adhered biller, from the detail and rename screens' view models (the app's component). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class UtilityServiceSettingsTest {
    @get:Rule val start = StartedApp()

    @Test
    fun automaticPaymentAndAliasAreKeptOnTheServiceWhereTheBillerAllowsIt() {
        val app = BillsFromStart(start)
        val models = ViewModelProvider(app.screen.get())
        val detail = models[UtilityCompanyDetailViewModel::class.java]
        val rename = models[UtilityCompanyRenameViewModel::class.java]
        // Waits for a new state that is no longer loading; showSuccess or showError then tells the
        // outcome.
        fun automatic(code: String, clientId: String): AutomaticPaymentUiModel {
            val before = detail.automaticPaymentState.value
            detail.updateAutomaticPayment(code, clientId, true)
            return start.await("automatic payment") { detail.automaticPaymentState.value?.takeIf { it !== before && it.isLoading == false } }
        }
        // Always renames EDS01 with client 00112233; only the alias changes between calls.
        fun renamed(alias: String) = rename.getUiState().value.let { before ->
            rename.renameUtilityService("EDS01", "00112233", alias)
            start.await("rename") { rename.getUiState().value?.takeIf { it !== before } }
        }
        // Reloads my services on every call, so the result reflects what the backend holds after
        // the previous step.
        fun service(code: String) = app.home().adheredServices.single { it.company.code == code }

        assertNotNull(automatic("EDS01", "00112233").showSuccess)
        assertEquals("Luz del depto", renamed("Luz del depto").showSuccess?.peekContent())
        val edesur = service("EDS01")
        assertEquals(true to "Luz del depto", edesur.hasAutomaticPayment to edesur.alias)
        // Only the service that was changed gets automatic payment, so AYS02 stays off.
        assertEquals(false, service("AYS02").hasAutomaticPayment)
        // An alias of only whitespace yields showError instead of a rename.
        assertNotNull(renamed(" ").showError)

        app.bills.adheredService(service("AYS02").company, AdheredServiceInput("PER04", "1155550000"), "1155550000")
        start.await("Personal added") { app.bills.adheredServiceLiveData.value?.showSuccess }
        // This flag is false, which is why the next call expects showError and the service stays
        // without automatic payment.
        assertEquals(false, service("PER04").company.isAvailableForAutomaticPayment)
        assertNotNull(automatic("PER04", "1155550000").showError)
        assertEquals(false, service("PER04").hasAutomaticPayment)
        app.close()
    }
}

/*
 * Exercises GooglePayProvisioner with the TapAndPay client inside a small host activity that
 * forwards activity results to it. Each call is made with a fresh Outcome listener, and the main
 * looper is idled right after, so callbacks posted there have run before the test reads them. One
 * test goes from no active wallet, through wallet setup, to reporting the wallet id. The other
 * checks that token lookup fails before setup. After two cards are push-tokenized, the lookup
 * finds the token whose card ends in the requested four digits.
 */
package util.card

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import com.galtador.tpcsdk.manager.exception.TPCSDKException
import com.galtador.tpcsdk.manager.exception.TPCSDKExceptionType
import com.galtador.tpcsdk.manager.listener.TPCSDKListener
import com.galtador.tpcsdk.model.CardInfo
import com.galtador.tpcsdk.model.GetTokenInput
import com.galtador.tpcsdk.model.TPCResult
import com.galtador.tpcsdk.model.Token
import com.galtador.tpcsdk.model.UserDetails
import com.google.android.gms.tapandpay.TapAndPay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GooglePayWalletTest {

    /** Forwards wallet screen results to the provisioner, as the app's AddToGoogleWalletActivity does. */
    class WalletHostActivity : Activity() {
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            GooglePayProvisioner.getInstance(this).onActivityResult(requestCode, resultCode, data)
        }
    }

    private class Outcome : TPCSDKListener<Any> {
        var result: Any? = null
        var error: TPCSDKExceptionType? = null
        /**
         * Only the result's payload is kept, and only the type of an error, so tests compare plain
         * values.
         */
        override fun onResult(result: TPCResult<*>) { this.result = result.result }
        override fun onError(e: TPCSDKException) { error = e.exceptionType }
    }

    /**
     * Idling right after the call runs whatever the provisioner posted to the main looper before
     * the outcome is returned.
     */
    private fun outcome(call: (Outcome) -> Unit): Outcome =
        Outcome().also { call(it); shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Each test instance gets its own host activity, taken through create, start and resume.
     */
    private val activity = Robolectric.buildActivity(WalletHostActivity::class.java).setup().get()

    /** getInstance keeps its first activity across tests, so each test points it at its own. */
    private fun provisioner() = GooglePayProvisioner.getInstance(activity).apply {
        setActivity(activity)
        // A client bound to this test's activity replaces whatever client an earlier test had set.
        setClient(TapAndPay.getClient(activity))
    }

    @Test
    fun freshPhoneHasNoWalletUntilSetupFinishesThenReportsIt() {
        val provisioner = provisioner()

        assertEquals(TPCSDKExceptionType.TPC_GPAY_NO_ACTIVE_WALLET, outcome { provisioner.checkActiveWallet(it) }.error)

        // Setup finishing is reported as the result true.
        assertEquals(true, outcome { provisioner.startWalletSetup(it) }.result)

        // A new client reads the active wallet id directly, so the provisioner's answer can be
        // compared with it.
        val walletId = TapAndPay.getClient(activity).activeWalletId.result
        assertEquals(walletId, outcome { provisioner.checkActiveWallet(it) }.result)
    }

    @Test
    fun tokenListIsMatchedByCardSuffix() {
        val provisioner = provisioner()
        val lookup = GetTokenInput("4321")
        assertEquals(TPCSDKExceptionType.TPC_GPAY_NO_ACTIVE_WALLET, outcome { provisioner.getTokenList(lookup, it) }.error)

        outcome { provisioner.startWalletSetup(it) }
        // Two cards are added so the lookup has to choose by suffix; 8765 is the card that must
        // not match.
        for (digits in listOf("8765", "4321")) {
            val card = CardInfo().apply {
                scheme = "VISA"
                lastDigits = digits
                userDetails = UserDetails().apply { name = "Ana Perez" }
            }
            // A null error means the card was tokenized. The byte array is an arbitrary payload.
            assertNull(outcome { provisioner.pushTokenize(card, byteArrayOf(1, 2, 3), it) }.error)
        }

        val token = outcome { provisioner.getTokenList(lookup, it) }.result as Token
        val walletToken = TapAndPay.getClient(activity).listTokens().result.single { it.fpanLastFour == "4321" }
        // The provisioner's token id is the wallet's issuerTokenId for the card ending in 4321.
        assertEquals(walletToken.issuerTokenId, token.tokenId)
        assertEquals("2", token.state) // pending: the stand-in contacts no token service
        // A suffix that no card has gives neither an error nor a token, so both fields stay null.
        val none = outcome { provisioner.getTokenList(GetTokenInput("9999"), it) }
        assertNull(none.error)
        assertNull(none.result)
    }
}

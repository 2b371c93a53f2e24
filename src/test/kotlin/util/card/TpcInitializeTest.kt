/*
 * Calls TPCManager.initialize with configs it refuses, through a listener that records the error
 * type, or null on success. The test checks refusal for no config, a missing merchant id, an http
 * endpoint and a missing activity. It also checks that environment and apiKey from an earlier
 * refused config remain in the manager's config.
 */
package util.card

import android.app.Activity
import android.app.Application
import com.galtador.tpcsdk.manager.TPCManager
import com.galtador.tpcsdk.manager.exception.TPCSDKException
import com.galtador.tpcsdk.manager.exception.TPCSDKExceptionType
import com.galtador.tpcsdk.manager.listener.TPCSDKListener
import com.galtador.tpcsdk.model.Config
import com.galtador.tpcsdk.model.OEMPayType
import com.galtador.tpcsdk.model.TPCResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config as RobolectricConfig

/** The refusals of TPCManager.initialize that come before any wallet or token service is reached. */
@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(application = Application::class)
class TpcInitializeTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * The manager is a shared instance; the assertions read its config after each refused call.
     */
    private val manager = TPCManager.getInstance()

    private fun initialize(config: Config?): TPCSDKExceptionType? {
        var outcome: TPCSDKExceptionType? = null
        manager.initialize(config, object : TPCSDKListener<Boolean> {
            override fun onResult(result: TPCResult<*>) { outcome = null }
            override fun onError(e: TPCSDKException) { outcome = e.exceptionType }
        })
        // outcome is read as soon as initialize returns, so only a listener called synchronously
        // is seen; a later callback would leave null here.
        return outcome
    }

    /**
     * apiKey defaults to null, and only the third config below sets it.
     */
    private fun googlePay(merchantId: String?, endpoint: String, host: Activity?, apiKey: String? = null) = Config().apply {
        setPayType(OEMPayType.GOOGLE_PAY)
        setActivity(host)
        setMerchantId(merchantId)
        setCurrency(endpoint) // the SDK keeps the token-service URL in its currency field
        setApiKey(apiKey)
    }

    @Test
    fun incompleteConfigsAreRefusedAndLaterOnesKeepEarlierValues() {
        val failed = TPCSDKExceptionType.TPC_INIT_FAILED
        assertEquals(failed, initialize(null)) // also clears what an earlier start left
        // This config lacks only a merchant id; the activity is set and the endpoint is https.
        assertEquals(failed, initialize(googlePay(null, "https://tpc.test", activity)))
        // Unlike the previous config, this one has a merchant id and an API key, but its endpoint
        // uses http; it is still refused.
        assertEquals(failed, initialize(googlePay("M1", "http://tpc.test", activity, apiKey = "KEY-1")))
        assertEquals("M1", manager.config.environment) // no environment given: the merchant id

        assertEquals(failed, initialize(googlePay("M2", "https://tpc.test", null)))
        assertEquals("M1", manager.config.environment) // taken over from the config before
        assertEquals("KEY-1", manager.config.apiKey)
    }
}

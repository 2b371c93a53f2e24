/*
 * Checks that the QR warning screen factory reads TRANSFERS_ENABLED from the remote config
 * defaults. It returns an intent for DisableActivity carrying the QR warning model while CVU
 * transfers are off, and null otherwise. The factory is built once, over a remote config provider
 * that wraps the shared FirebaseRemoteConfig instance. The setting is then changed between calls
 * through that same instance.
 */
package com.zalrilio.android.disable.domain.qr

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.R
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.provider.transfer.TransferStatusProvider
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.disable.domain.DisableModel
import com.zalrilio.android.disable.ui.DisableActivity
import com.zalrilio.android.runtime_config.data.remote.RemoteConfigProviderDefault
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QrWarningScreenTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val factory = QrWarningScreenFactoryDefault(
        TransferStatusProvider(RemoteConfigProviderDefault(CoroutinesDispatcherProvider(), FirebaseRemoteConfig.getInstance())),
        GetStringUtil(context),
    )

    /**
     * Sets the remote config defaults. A null argument sets an empty map, so the key is removed.
     */
    private fun transfers(json: String?) =
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(if (json == null) emptyMap() else mapOf("TRANSFERS_ENABLED" to json))

    @Test
    fun qrPaymentsShowTheDisabledScreenWhileCvuTransfersAreOff() {
        transfers("""{"cvuTransfersEnabled":false,"cbuTransfersEnabled":true}""")
        // The !! fails the test if the factory returns no intent while CVU transfers are off.
        val intent = runBlocking { factory.createQrWarningScreen(context) }!!
        assertEquals(DisableActivity::class.java.name, intent.component!!.className)
        // The model must carry the QR warning title and description and a null third value.
        assertEquals(
            DisableModel(context.getString(R.string.qr_warning_title), context.getString(R.string.qr_warning_description), null),
            intent.getParcelableExtra<DisableModel>("MODEL"),
        )

        transfers("""{"cvuTransfersEnabled":true,"cbuTransfersEnabled":false}""")
        // With CVU transfers on and CBU transfers off, no screen is returned. So in these cases
        // only the CVU flag decides.
        assertNull(runBlocking { factory.createQrWarningScreen(context) })
        // A missing or unreadable setting leaves transfers on.
        transfers(null)
        assertNull(runBlocking { factory.createQrWarningScreen(context) })
    }
}

/*
 * Decides whether a QR warning screen is needed by querying the transfer status provider. When the
 * CVU flag is off, it builds a DisableModel from two string resources and wraps it in an Intent
 * that opens DisableActivity. When the flag is on it returns null, so callers must treat null as
 * no warning to show.
 */
package com.zalrilio.android.disable.domain.qr

import android.content.Context
import android.content.Intent
import com.zalrilio.android.core.provider.QrWarningScreenFactory
import com.zalrilio.android.core.provider.transfer.TransferStatusProvider
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.disable.R
import com.zalrilio.android.disable.domain.DisableModel
import com.zalrilio.android.disable.ui.DisableActivity

class QrWarningScreenFactoryDefault(
        private val transferStatusProvider: TransferStatusProvider,
        private val getStringUtil: GetStringUtil,
) : QrWarningScreenFactory {
    // The warning screen is only shown while transfers are not enabled
    override suspend fun createQrWarningScreen(context: Context): Intent? {
        val transfersStatus = transferStatusProvider()
        return if (!transfersStatus.isCvuEnabled) {
            createIntent(context)
        } else {
            null
        }
    }

    /**
     * Resolves title and description through getStringUtil at each call; the footer is always left
     * null here.
     */
    private fun buildModel(): DisableModel {
        return DisableModel(
                getStringUtil.getStringWithOptionalParam(R.string.qr_warning_title),
                getStringUtil.getStringWithOptionalParam(R.string.qr_warning_description),
                null
        )
    }

    private fun createIntent(context: Context): Intent {
        return DisableActivity.createIntent(context, buildModel())
    }
}

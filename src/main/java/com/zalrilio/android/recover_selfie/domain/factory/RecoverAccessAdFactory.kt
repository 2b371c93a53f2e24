/*
 * Builds the two text models shown for access recovery. Each model holds a description, a label
 * and a title, all resolved through GetStringUtil.
 */
package com.zalrilio.android.recover_selfie.domain.factory

import com.zalrilio.android.core.R
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.recover_selfie.domain.model.RecoverAccessAdModel

class RecoverAccessAdFactory(
    private val getStringUtil: GetStringUtil
) {

    /**
     * Takes its three strings from the core module's resources, while createRecoverAccessAd below
     * takes them from this feature's own resources.
     */
    fun createAccessAd(): RecoverAccessAdModel {
        return RecoverAccessAdModel(
            description = getStringUtil.getStringWithOptionalParam(R.string.c0),
            label = getStringUtil.getStringWithOptionalParam(R.string.s),
            title = getStringUtil.getStringWithOptionalParam(R.string.Y0)
        )
    }

    fun createRecoverAccessAd(): RecoverAccessAdModel {
        return RecoverAccessAdModel(
            description = getStringUtil.getStringWithOptionalParam(
                com.zalrilio.android.recover_selfie.R.string.q0
            ),
            label = getStringUtil.getStringWithOptionalParam(com.zalrilio.android.recover_selfie.R.string.o0),
            title = getStringUtil.getStringWithOptionalParam(com.zalrilio.android.recover_selfie.R.string.n0)
        )
    }
}

/*
 * Launches VerificationCvvDebitCardActivity with a CVV request and turns what it returns into a
 * VerificationCvvDebitCardResult. The type comes from the result code alone. The card model comes
 * from an intent extra keyed by DebitCardCvvModel.getTag(), so a result can carry a type without a
 * model.
 */
package com.zalrilio.qr_pay.paymentmethodselection.domain.contract

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable

import androidx.activity.result.contract.ActivityResultContract

import com.zalrilio.qr_pay.domain.CvvRequestInputModel
import com.zalrilio.qr_pay.domain.models.DebitCardCvvModel
import com.zalrilio.qr_pay.ui.activities.VerificationCvvDebitCardActivity

class VerificationCvvDebitCardContract :
    ActivityResultContract<CvvRequestInputModel, VerificationCvvDebitCardResult>() {
    override fun createIntent(
        context: Context,
        input: CvvRequestInputModel,
    ): Intent {
        return VerificationCvvDebitCardActivity.createIntent(context, input)
    }

    override fun parseResult(
        resultCode: Int,
        intent: Intent?,
    ): VerificationCvvDebitCardResult {
        // The type is resolved before the intent is read, so a code that fromResultCode cannot map
        // ends parsing even when an extra is present.
        val resultType = VerificationCvvDebitCardResultType.fromResultCode(resultCode)
        // Stays null when no intent comes back or the extra is missing.
        var value: DebitCardCvvModel? = null

        if (intent != null) {
            val debitCardCvvModel =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra(
                        DebitCardCvvModel.getTag(),
                        DebitCardCvvModel::class.java,
                    )
                } else {
                    intent.getParcelableExtra<Parcelable>(DebitCardCvvModel.getTag()) as? DebitCardCvvModel
                }
            value = debitCardCvvModel
        }

        return VerificationCvvDebitCardResult(
            verificationCvvDebitCardResultType = resultType,
            debitCardCvvModel = value,
        )
    }
}

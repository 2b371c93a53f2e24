/*
 * Tells the shared response listener which kind of request's result to parse.
 */
package com.zalrilio.validatormodule.ui.faceMatchValidator

enum class IdentyResponseType {
    Liveness,
    VerifyAndMatchWithPictureId,
}

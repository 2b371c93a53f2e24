package com.zalrilio.android.user.domain.model.person

/**
 * Canal por el cual se recibe el código de verificación del número de celular.
 */
enum class PhoneNumberVerificationChannel {
    /**
     * El usuario recibe el código mediante una llamada telefónica.
     */
    PHONE_CALL,
    /**
     * El usuario recibe el código por mensaje de texto (SMS).
     */
    SMS
}

/*
 * Names which deposit option was tapped; TrackDepositOptionsTapped carries it to
 * onDepositOptionsTapped.
 */
package com.zalrilio.android.home.tracking

enum class TrackTypeDepositOptions {
    TRANSFERENCIAS, MERCADO_PAGO, PAGO_FACIL, VINCULAR_CUENTAS
}

package com.zalrilio.loan.error.loanvalidationpending

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * Modelo para pantallas de error cuando el préstamo está en validación.
 *
 * @property icon Resource ID del icono a mostrar
 * @property title Resource ID del título
 * @property description Resource ID de la descripción
 * @property primaryButton Resource ID del texto del botón principal
 */
@Parcelize
data class LoanValidationPendingErrorModel(
    @DrawableRes val icon: Int,
    @StringRes val title: Int,
    @StringRes val description: Int,
    @StringRes val primaryButton: Int,
) : Parcelable

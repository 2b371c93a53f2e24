/*
 * Renders a bold, clickable string-resource label that submits an entered email. Its click handler
 * is a TextFieldAddOperatorsSubmit built from the caller's onSubmit and the shared email and error
 * states. A click reads the current email text, validates it, and then either forwards it or sets
 * the error flag.
 */
package com.zalrilio.android.companies.operators.home.ui.operators.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.zalrilio.android.companies.operators.R
import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp

internal class TextFieldAddOperatorsContent(
    private val onSubmit: (String) -> Unit,
    private val emailState: MutableState<String>,
    private val errorState: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke() =
        Text(
            text = stringResource(id = R.string.p),
            modifier = Modifier
                .padding(end = 8.sdp)
                .clickable(
                    onClick = remember(onSubmit) {
                        // Remembered with onSubmit as the only key, so the handler is reused
                        // across recompositions and rebuilt only when onSubmit changes; new email
                        // or error state instances alone do not rebuild it.
                        TextFieldAddOperatorsSubmit(
                            onSubmit = onSubmit,
                            emailState = emailState,
                            errorState = errorState,
                        )
                    },
                ),
            color = colorResource(id = color.y),
            fontSize = 8.textSdp,
            fontWeight = FontWeight.Bold,
            fontFamily = defaultFontFamily,
        )
}

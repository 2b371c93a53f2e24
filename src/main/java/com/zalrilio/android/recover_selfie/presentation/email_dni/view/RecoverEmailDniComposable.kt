/*
 * Renders a recovery screen in Compose: a back toolbar wrapping a title section, a view-based
 * scrollable form built from uiState's fields, and a loading button pinned to the bottom. Data
 * flows one way: the embedded form view reports validity through a listener, the composable copies
 * the view's current data into remembered state, and the button hands that snapshot to onFormData.
 * Navigation is triggered from a value carried in uiState.
 */
package com.zalrilio.android.recover_selfie.presentation.email_dni.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.LoadingButton
import com.zalrilio.android.coreui.view.compose.BackToolbar
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.sections.TitleSubtitleSection
import com.zalrilio.android.forms.ui.views.FormItemView
import com.zalrilio.android.forms.ui.views.ScrollableFormView
import com.zalrilio.android.recover_selfie.R as RecoverR
import com.zalrilio.android.recover_selfie.domain.model.RecoverEmailUiModel

@Composable
fun RecoverDniScreen(
    uiState: RecoverEmailUiModel,
    onFormChanged: (Boolean) -> Unit = {},
    onFormData: (Map<String, String>?) -> Unit = {},
    onNavigate: () -> Unit = {},
    onBack: () -> Unit = {}
) {
    // Stays null until the form listener first fires, so pressing the button before any edit
    // passes null to onFormData.
    var formData: Map<String, String>? by remember {
        mutableStateOf(null)
    }

    BackToolbar(onClick = onBack) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = colorResource(R.color.background))
                .padding(horizontal = 18.sdp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TitleSubtitleSection(uiState.initView.content)
            // When fields is null no form is embedded and only the title and button are shown.
            if (uiState.initView.fields != null) {
                // The factory runs once, so a later change to uiState.initView.fields does not
                // rebuild the fields, because there is no update block.
                AndroidView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 6.sdp),
                    factory = { context ->
                        val formView = ScrollableFormView(context)
                        formView.prepareFields(uiState.initView.fields)
                        // Listener and prefilled values are applied once the form views exist
                        formView.post {
                            // Each change copies the view's data into formData before reporting
                            // validity, so the button sends data from the latest change.
                            formView.onFormChanged = { isValid ->
                                formData = formView.formData
                                onFormChanged(isValid)
                            }

                            // Relies on inputViews holding a FormItemView at the same index as
                            // each field; any other view type at an index makes the cast throw.
                            formView.fields?.forEachIndexed { i, field ->
                                (formView.inputViews[i] as FormItemView).setValueIfPresent(
                                    field.value
                                )
                            }
                        }
                        formView
                    }
                )
            }
            Box(
                contentAlignment = Alignment.BottomCenter,
                modifier = Modifier.fillMaxSize()
            ) {
                LoadingButton(
                    buttonTitle = stringResource(id = RecoverR.string.recover_dni_next),
                    loading = uiState.showLoading,
                    enabled = uiState.nextEnabled,
                    onClick = remember(onFormData) {
                        {
                            onFormData(formData)
                        }
                    },
                    modifier = Modifier
                        .padding(bottom = 18.sdp)
                )
            }
        }
    }

    // onNavigate runs only when getContentIfNotConsumed returns non-null, and this check repeats
    // on every recomposition.
    uiState.showRecoverSendEmail?.getContentIfNotConsumed()?.let { onNavigate() }
}

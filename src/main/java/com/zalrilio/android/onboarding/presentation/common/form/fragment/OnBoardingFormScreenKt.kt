/*
 * Renders an onboarding form from one OnBoardingForm model, either as a full screen or as a bottom
 * sheet. Both variants share the header, item and button helpers. Each form item draws itself
 * through its own Compose function and reports changes through onItemUpdate. The next button
 * passes the whole model to onNextStepClick. No state is kept here: loading, error visibility and
 * messages are read from the model and its items on every recomposition.
 */
package com.zalrilio.android.onboarding.presentation.common.form.fragment

import androidx.annotation.DrawableRes
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.LoadingButton
import com.zalrilio.android.coreui.view.compose.Subtitle
import com.zalrilio.android.coreui.view.compose.Title
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.onboarding.domain.model.form.OnBoardingForm
import com.zalrilio.android.onboarding.domain.model.form.item.FormItem
import com.zalrilio.android.onboarding.presentation.common.theme.OnBoardingToolbar
import com.zalrilio.android.onboarding.presentation.common.theme.onBoardingBrush

/**
 * Fills the screen inside the onboarding toolbar, which receives onBack, and splits the height
 * between a scrolling list and a bottom button.
 */
@Composable
fun OnBoardingFormScreen(
    model: OnBoardingForm,
    onBack: () -> Unit = {},
    onNextStepClick: (OnBoardingForm) -> Unit = {},
    onItemUpdate: (FormItem<*>) -> Unit
) {
    OnBoardingToolbar(onBack) {
        Column(
            Modifier
                .fillMaxSize()
                .background(onBoardingBrush())
                .padding(horizontal = 23.sdp)
        ) {

            // weight(1f) gives the list all the height the button leaves free, so the button stays
            // at the bottom while only the list scrolls.
            LazyColumn(Modifier.weight(1f)){
                itemsIndexed(model.items) { index, item ->
                    if (index == 0){
                        model.icon?.let {
                            PrimaryIcon(it)
                        }
                        model.title?.let {
                            FormTitle(it)
                        }
                        model.description?.let {
                            FormDescription(it)
                        }
                        // Padding of 12.sdp on every side of an empty Spacer yields a 24.sdp by
                        // 24.sdp gap.
                        Spacer(modifier = Modifier.padding(12.sdp))
                    }
                    FormContent(
                        item,
                        onItemUpdate
                    )
                }

            }
                NextButton(
                    model.buttonTitle,
                    model.isLoading
                ) {
                    // The whole model is passed back, so the caller can read every item's current
                    // value rather than only a changed one.
                    onNextStepClick(model)
                }

        }
    }
}

@Composable
private fun FormContent(item: FormItem<*>, onError: (FormItem<*>) -> Unit) {
    // The item draws its own input and gets the update callback, whichever screen supplied it; its
    // error line is placed directly below.
    item.Compose(Modifier, onError)
    FormItemErrorMessage(item.isErrorVisible, item.errorMessage())
}

@Composable
private fun PrimaryIcon(@DrawableRes icon: Int) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // A null contentDescription leaves the icon out of accessibility services, treating it as
        // decorative.
        Image(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier
                .padding(
                    bottom = 12.sdp
                )

        )
    }

}

@Composable
private fun FormTitle(title: String) {
    Title(
        title = title,
        modifier = Modifier.fillMaxWidth(),
    )

}

@Composable
private fun FormDescription(description: String) {
    Subtitle(
        description = description,
        color = R.color.K0,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 6.sdp)
    )

}

@Composable
private fun NextButton(buttonTitle: String, isLoading: Boolean, onClick: () -> Unit) {
    // fillMaxWidth leaves the height wrapping the button, so it fits under a weighted list and
    // inside an unbounded list item alike.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ){
        LoadingButton(
            buttonTitle = buttonTitle,
            modifier = Modifier.padding(bottom = 18.sdp),
            loading = isLoading,
            enabled = true,
            onClick = { onClick() },
        )
    }

}

/**
 * Unlike the full screen, the header here sits above the list and does not scroll. The button is
 * the last list row, so it scrolls together with the items.
 */
@Composable
fun OnBoardingFormBottomSheet(
    model: OnBoardingForm,
    onNextStepClick: (OnBoardingForm) -> Unit,
    onItemUpdate: (FormItem<*>) -> Unit
){
        Column(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 23.sdp)
        ) {
            model.icon?.let {
                PrimaryIcon(it)
            }
            model.title?.let {
                FormTitle(it)
            }
            model.description?.let {
                FormDescription(it)
            }
            Spacer(modifier = Modifier.padding(12.sdp))

            LazyColumn{
                // Keying rows by item id keeps each row's composition state with its item when the
                // list changes; Compose requires these keys to be unique within the list.
                items(model.items, key = { it.id }) {
                    FormContent(it, onItemUpdate)

                }
                item {
                    // weight comes from the enclosing Column's scope
                    Box(modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f, fill = false)){
                        NextButton(model.buttonTitle, model.isLoading) {
                            onNextStepClick(model)
                        }
                    }
                }
            }


        }
    }

@Composable
fun FormItemErrorMessage(errorVisible: Boolean, errorMessage: String) {
    // The 5.sdp top and 9.sdp bottom padding apply even when no message shows, reserving a 14.sdp
    // gap under every item. animateContentSize animates the height change when a message appears
    // or disappears.
    Box(
        modifier = Modifier
            .padding(top = 5.sdp, bottom = 9.sdp)
            .animateContentSize()
    ) {
        if (errorVisible) {
            // A visible flag with a blank message draws nothing, so only the padding remains.
            if (errorMessage.isNotBlank()) {
                Subtitle(description = errorMessage, color = R.color.Y0)
            }
        }


    }
}

/*
 * Renders a read-only dropdown form field from a DropdownFormModel: a text field showing the
 * chosen value, or the model's description when nothing is chosen, above a menu listing
 * model.options. Whether the menu is open is read from and written to model.isExpanded. Picking an
 * option only passes its string to onValueChange and does not update selectedValue or isExpanded
 * here. The text field's measured width is held in local state so the menu can match it, and
 * private helpers supply option text, placeholder, arrow icon and colors.
 */
package com.zalrilio.android.onboarding.presentation.common.form.item.dropdown

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.toSize

import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.onboarding.R as OnboardingR
import com.zalrilio.android.onboarding.presentation.common.form.item.dropdown.model.DropdownFormModel
import com.zalrilio.android.onboarding.presentation.common.form.item.edit_text.createFormTextStyle
import com.zalrilio.android.onboarding.presentation.common.form.item.edit_text.formBorderStroke

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DropdownContent(
    modifier: Modifier,
    model: DropdownFormModel,
    isError: Boolean,
    onValueChange: (String) -> Unit,
) {
    // Expansion state lives on the model, not in local state, so every open and close must be
    // written back to model.isExpanded here and in onDismissRequest.
    ExposedDropdownMenuBox(
        expanded = model.isExpanded,
        onExpandedChange = {
            model.isExpanded = it
        },
        modifier = modifier
    ) {
        // Starts at Size.Zero, so before the first layout pass the menu width is 0.dp.
        // onGloballyPositioned then stores the real size, and the change triggers recomposition
        // with the field's actual width.
        var size by remember {
            mutableStateOf(Size.Zero)
        }
        // The colors use the model's raw selectedValue, not the text shown, so a blank selection
        // counts as empty even when the description is displayed.
        val textFieldColors: TextFieldColors = createTextFieldColors(
            isError,
            model.selectedValue
        )

        // isBlank treats whitespace-only as empty: "" or "  " shows model.description, while
        // "Spain" shows "Spain".
        val selectedValue = if (model.selectedValue.isBlank()) model.description
        else model.selectedValue

        // readOnly with a no-op onValueChange means typing never changes the value. Taps reach
        // ExposedDropdownMenuBox, which toggles expansion. The bottom padding (2 / 2) is integer
        // division, giving 1.sdp, half the top padding.
        TextField(
            modifier = Modifier
                .fillMaxWidth()
                .border(formBorderStroke(isError), RoundedCornerShape(8.sdp))
                .background(color = colorResource(R.color.c0), RoundedCornerShape(8.sdp))
                .padding(top = 2.sdp, bottom = (2 / 2).sdp)
                .onGloballyPositioned { coordinates ->
                    size = coordinates.size.toSize()
                },
            readOnly = true,
            textStyle = createFormTextStyle(),
            value = selectedValue,
            onValueChange = { },
            placeholder = {
                EditTextLabel(model.selectedValue)
            },
            trailingIcon = {
                TrailingIcon(model.isExpanded)
            },
            colors = textFieldColors
        )
        // Dismissal, such as a tap outside or back, only writes false to model.isExpanded. The
        // menu closes when the model is read again on recomposition.
        ExposedDropdownMenu(
            modifier = Modifier
                .width(
                    with(LocalDensity.current) {
                        // Converts the measured pixel width to dp with the current density, e.g.
                        // 720 px at density 2 gives 360.dp.
                        size.width.toDp()
                    }
                ).background(color = colorResource(R.color.a)),
            expanded = model.isExpanded,
            onDismissRequest = {
                model.isExpanded = false
            }
        ) {
            // One item per option in list order. Duplicate strings give duplicate items that
            // report the same value, and a click does not collapse the menu here.
            model.options.forEach { selectionOption ->
                DropdownMenuItem(
                    onClick = {
                        onValueChange.invoke(selectionOption)
                    }
                ) {
                    DropdownText(selectionOption)
                }
            }
        }
    }
}

/**
 * Option rows use a fixed 14 text size in color L0.
 */
@Composable
private fun DropdownText(text: String) {
    Text(
        text = text,
        color = colorResource(id = R.color.L0),
        fontSize = 14.textSdp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily,
    )
}

/**
 * Sets no color, so the text takes placeholderColor from the TextFieldColors built in
 * createTextFieldColors.
 */
@Composable
private fun EditTextLabel(label: String) {
    Text(
        text = label,
        fontSize = 15.textSdp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily,
    )
}

/**
 * Swaps between two drawables depending on whether the menu is open. A null contentDescription
 * makes accessibility services skip the icon.
 */
@Composable
private fun TrailingIcon(expanded: Boolean) {
    Icon(
        painter = painterResource(
            id = if (expanded) {
                OnboardingR.drawable.j
            } else {
                OnboardingR.drawable.k
            }
        ), contentDescription = null, tint = colorResource(R.color.L0)
    )
}

/**
 * Unspecified background and indicator colors leave the field's look to the border and background
 * modifiers in DropdownContent. Only the placeholder color varies with state.
 */
@Composable
private fun createTextFieldColors(isError: Boolean, selectedValue: String) = TextFieldDefaults.textFieldColors(
    backgroundColor = Color.Unspecified,
    focusedIndicatorColor = Color.Unspecified,
    unfocusedIndicatorColor = Color.Unspecified,
    disabledIndicatorColor = Color.Unspecified,
    placeholderColor = getTextColor(isError, selectedValue)
)

// Error color wins; otherwise an empty selection uses the hint color.
@Composable
private fun getTextColor(isError: Boolean, selectedValue: String) = colorResource(
    when {
        // Example: isError true with "X" gives Y0, false with "" gives K0, and false with "X"
        // gives L0.
        isError -> R.color.Y0
        selectedValue.isBlank() -> R.color.K0
        else -> R.color.L0
    }
)

/*
 * Builds four Compose bottom-sheet bodies, one for each of the FATCA, OCDE, PEP and
 * SUBJECT_OBLIGED regulations, out of shared private pieces: title, description, subtitle,
 * divider, label and bullet rows, all placed inside a common padded column. Each sheet ends with
 * an apply button and a not-apply button tied to its own OnBoardingRegulation value. Pressing
 * either button builds a RegulationResult from true or false plus that regulation and passes it to
 * the sheet's onResult callback. Nothing here keeps state; the caller decides what a result means,
 * and the default onResult discards it. FATCA and PEP pass uppercased, sheet-specific button
 * captions, while OCDE and SUBJECT_OBLIGED use the generic captions as the resources give them.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.regulation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.StateButton
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.login.R as LoginR
import com.zalrilio.android.onboarding.R as OnboardingR
import com.zalrilio.android.onboarding.presentation.onboarding.regulation.model.OnBoardingRegulation
import com.zalrilio.android.onboarding.presentation.onboarding.regulation.model.RegulationResult

/**
 * Full width is needed so that TextAlign.Center centres the title across the whole sheet rather
 * than inside a text box that only wraps the words.
 */
@Composable
private fun RegulationTitle(text: String) {
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        color = colorResource(id = R.color.text_title),
        fontSize = 16.textSdp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center,
    )
}

/**
 * Alignment defaults to Start; only the OCDE sheet overrides it with Center.
 */
@Composable
private fun RegulationDescription(text: String, textAlign: TextAlign = TextAlign.Start) {
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        color = colorResource(id = R.color.text_body),
        fontSize = 12.textSdp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily,
        textAlign = textAlign,
    )
}

/**
 * A one-dp rule spanning the column; the PEP and subject-obliged sheets use it to split the rule
 * list from the label below.
 */
@Composable
private fun RegulationDivider() {
    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp),
        color = colorResource(id = R.color.divider),
    )
}

@Composable
private fun RegulationSubTitle(text: String) {
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        color = colorResource(id = R.color.text_subtitle),
        fontSize = 14.textSdp,
        fontWeight = FontWeight.Medium,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Start,
    )
}

/**
 * This piece is public while the other building blocks are private. The outer Box spans the width
 * with a 10.sdp inset and centres its child. The Text only wraps its width, so the rounded
 * background hugs the words instead of stretching edge to edge. Padding comes after background in
 * the modifier chain, so the 12/8 spacing falls inside the coloured pill.
 */
@Composable
fun RegulationLabel(text: String) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.sdp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            modifier = Modifier
                .wrapContentWidth()
                .background(
                    color = colorResource(id = R.color.label_background),
                    shape = RoundedCornerShape(10.sdp),
                )
                .padding(horizontal = 12.sdp, vertical = 8.sdp),
            color = colorResource(id = R.color.label_text),
            fontSize = 13.textSdp,
            fontWeight = FontWeight.Medium,
            fontFamily = defaultFontFamily,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Shared container for every sheet: a 23.sdp horizontal inset, children stacked from the top and
 * aligned to the start, and a height that follows the content. The lambda runs in ColumnScope, so
 * callers can place Spacers and the other pieces directly.
 */
@Composable
private fun RegulationColumn(content: @Composable ColumnScope.() -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 23.sdp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        content()
    }
}

/**
 * Order: title, description, three bullet rules, then the FATCA-specific apply and not-apply
 * captions.
 */
@Composable
fun RegulationFatcaSheet(onResult: (RegulationResult) -> Unit = {}) {
    RegulationColumn {
        Spacer(Modifier.height(16.sdp))
        RegulationTitle(stringResource(OnboardingR.string.regulation_fatca_title))
        Spacer(Modifier.height(10.sdp))

        RegulationDescription(stringResource(OnboardingR.string.regulation_fatca_description))
        Spacer(Modifier.height(10.sdp))

        RuleRow(stringResource(OnboardingR.string.regulation_fatca_rule_1))
        RuleRow(stringResource(OnboardingR.string.regulation_fatca_rule_2))
        RuleRow(stringResource(OnboardingR.string.regulation_fatca_rule_3))

        Spacer(Modifier.height(16.sdp))
        // Kotlin's String.uppercase() is locale-invariant, so the caption casing does not change
        // with the device language.
        ApplyButton(
            regulation = OnBoardingRegulation.FATCA,
            onResult = onResult,
            text = stringResource(OnboardingR.string.regulation_fatca_apply).uppercase(),
        )
        NotApplyButton(
            regulation = OnBoardingRegulation.FATCA,
            onResult = onResult,
            text = stringResource(OnboardingR.string.regulation_fatca_not_apply).uppercase(),
        )
    }
}

/**
 * The OCDE sheet has a centred description and a highlighted label but no rule rows.
 */
@Composable
fun RegulationOcdeSheet(onResult: (RegulationResult) -> Unit = {}) {
    RegulationColumn {
        Spacer(Modifier.height(16.sdp))
        RegulationTitle(stringResource(OnboardingR.string.regulation_ocde_title))
        Spacer(Modifier.height(10.sdp))

        RegulationDescription(
            text = stringResource(OnboardingR.string.regulation_ocde_description),
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(16.sdp))
        RegulationLabel(stringResource(OnboardingR.string.regulation_ocde_label))

        Spacer(Modifier.height(16.sdp))
        // No text argument is passed, so the generic regulation_apply default resolves and is not
        // uppercased, unlike the FATCA and PEP captions.
        ApplyButton(regulation = OnBoardingRegulation.OCDE, onResult = onResult)
        NotApplyButton(regulation = OnBoardingRegulation.OCDE, onResult = onResult)
    }
}

/**
 * The PEP sheet shows four rules, then a divider, a label and uppercased PEP-specific captions.
 */
@Composable
fun RegulationPepSheet(onResult: (RegulationResult) -> Unit = {}) {
    RegulationColumn {
        Spacer(Modifier.height(16.sdp))
        RegulationTitle(stringResource(OnboardingR.string.regulation_pep_title))
        Spacer(Modifier.height(10.sdp))

        RuleRow(stringResource(OnboardingR.string.regulation_pep_rule_1))
        RuleRow(stringResource(OnboardingR.string.regulation_pep_rule_2))
        RuleRow(stringResource(OnboardingR.string.regulation_pep_rule_3))
        RuleRow(stringResource(OnboardingR.string.regulation_pep_rule_4))

        Spacer(Modifier.height(12.sdp))
        RegulationDivider()

        Spacer(Modifier.height(16.sdp))
        RegulationLabel(stringResource(OnboardingR.string.regulation_pep_label))

        Spacer(Modifier.height(16.sdp))
        ApplyButton(
            regulation = OnBoardingRegulation.PEP,
            onResult = onResult,
            text = stringResource(OnboardingR.string.regulation_pep_apply).uppercase(),
        )
        NotApplyButton(
            regulation = OnBoardingRegulation.PEP,
            onResult = onResult,
            text = stringResource(OnboardingR.string.regulation_pep_not_apply).uppercase(),
        )
    }
}

/**
 * The subject-obliged sheet is the only one with a subtitle. It sits 4.sdp above its three rules,
 * while the other gaps are 10 to 16.
 */
@Composable
fun RegulationSubjectObligedSheet(onResult: (RegulationResult) -> Unit = {}) {
    RegulationColumn {
        Spacer(Modifier.height(16.sdp))
        RegulationTitle(stringResource(OnboardingR.string.regulation_subject_obliged_title))
        Spacer(Modifier.height(10.sdp))

        RegulationDescription(stringResource(OnboardingR.string.regulation_subject_obliged_description))
        Spacer(Modifier.height(10.sdp))

        RegulationSubTitle(stringResource(OnboardingR.string.regulation_subject_obliged_subtitle))
        Spacer(Modifier.height(4.sdp))
        RuleRow(stringResource(OnboardingR.string.regulation_subject_obliged_rule_1))
        RuleRow(stringResource(OnboardingR.string.regulation_subject_obliged_rule_2))
        RuleRow(stringResource(OnboardingR.string.regulation_subject_obliged_rule_3))

        Spacer(Modifier.height(12.sdp))
        RegulationDivider()

        Spacer(Modifier.height(16.sdp))
        RegulationLabel(stringResource(OnboardingR.string.regulation_subject_obliged_label))

        Spacer(Modifier.height(16.sdp))
        ApplyButton(regulation = OnBoardingRegulation.SUBJECT_OBLIGED, onResult = onResult)
        NotApplyButton(regulation = OnBoardingRegulation.SUBJECT_OBLIGED, onResult = onResult)
    }
}

/**
 * The default text calls stringResource, which works here because default arguments of a
 * composable function are evaluated in composition. The 6.sdp bottom padding keeps this button
 * close to the not-apply button that follows it.
 */
@Composable
private fun ApplyButton(
    regulation: OnBoardingRegulation,
    onResult: (RegulationResult) -> Unit = {},
    text: String = stringResource(OnboardingR.string.regulation_apply),
) {
    StateButton(
        modifier = Modifier.padding(bottom = 6.sdp),
        buttonTitle = text,
        enabled = true,
    ) {
        // Reports acceptance for the bound regulation; for example, tapping this button on the PEP
        // sheet sends RegulationResult(true, OnBoardingRegulation.PEP).
        onResult(RegulationResult(true, regulation))
    }
}

@Composable
private fun NotApplyButton(
    regulation: OnBoardingRegulation,
    onResult: (RegulationResult) -> Unit = {},
    text: String = stringResource(OnboardingR.string.regulation_not_apply),
) {
    // primary = false picks StateButton's non-primary variant. The 16.sdp bottom padding leaves
    // space under the last element of every sheet, because each sheet ends with this button.
    StateButton(
        modifier = Modifier.padding(bottom = 16.sdp),
        buttonTitle = text,
        primary = false,
    ) {
        // Same shape as the apply result but with false, so the callback can tell the two answers
        // apart by the boolean alone.
        onResult(RegulationResult(false, regulation))
    }
}

/**
 * One bullet line: an icon from the login module's drawables and body-styled text, with 4.sdp
 * above and below each row so that consecutive rules do not touch.
 */
@Composable
private fun RuleRow(text: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.sdp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Image(painter = painterResource(LoginR.drawable.ic_rule_bullet), contentDescription = "")
        // The 8.sdp start padding separates the text from the bullet. The Text has no width fill,
        // so long rules wrap within the space left in the row.
        Text(
            modifier = Modifier.padding(start = 8.sdp),
            text = text,
            color = colorResource(id = R.color.text_body),
            fontSize = 12.textSdp,
            fontWeight = FontWeight.Normal,
            fontFamily = defaultFontFamily,
            textAlign = TextAlign.Start,
        )
    }
}

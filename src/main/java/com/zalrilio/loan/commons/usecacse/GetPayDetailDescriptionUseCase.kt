/*
 * Builds the pay-detail title and description segments for a simulated loan, choosing text
 * resources by review type. Each segment is a PossibleStyledStringRes with an isStyled flag, an
 * optional styled prefix and a text resource. The date prefix comes from the simulation's
 * firstInstallmentDate, parsed with parseDate(true) and formatted through
 * FormatDateToStringUseCase as FormatType.FullDate. The amount prefix is formatAmount of
 * firstInstallmentAmount with a dollar sign in front.
 */
package com.zalrilio.loan.commons.usecacse

import com.zalrilio.android.core.util.formatAmount
import com.zalrilio.android.core.util.parseDate
import com.zalrilio.loan.R
import com.zalrilio.loan.commons.dto.simulation.LoanSingleSimulation
import com.zalrilio.loan.commons.ui.utils.annotatedstring.PossibleStyledString
import com.zalrilio.loan.commons.ui.utils.annotatedstring.PossibleStyledStringRes
import com.zalrilio.loan.review.ui.model.PayDetailModel

/**
 * FormatDateToStringUseCase is needed only for the installment date text; amount formatting calls
 * formatAmount directly.
 */
class GetPayDetailDescriptionUseCase(
    private val formatDateToStringUseCase: FormatDateToStringUseCase
) {
    /**
     * reviewType is matched exactly, so null and any other value, such as a lowercase "regular",
     * fall to the default branch. REGULAR yields four segments: plain i5, the date prefix before
     * g5, a styled j5, and the amount prefix before k5. REFINANCE yields three: i5, the date
     * before f5, and the amount before h5, with that last segment itself styled. The default
     * yields four: i5, the date before f5, the amount before d5, and a styled e5. Segment order is
     * list order, so reordering entries changes the text sequence.
     */
    fun getPayDetailDescription(
        loanSingleSimulation: LoanSingleSimulation,
        reviewType: String?
    ) = when (reviewType) {
        "REGULAR" -> PayDetailModel(            payDetailTitle = R.string.M3,
            payDetailDescription = listOf(
                PossibleStyledStringRes(isStyled = false, textId = R.string.i5),
                PossibleStyledStringRes(
                    isStyled = false,
                    prefix = PossibleStyledString(
                        isStyled = true,
                        text = formatDateToStringUseCase.format(
                            loanSingleSimulation.firstInstallmentDate.parseDate(true),
                            FormatType.FullDate()
                        )

                    ),
                    textId = R.string.g5

                ),
                PossibleStyledStringRes(isStyled = true, textId = R.string.j5),
                PossibleStyledStringRes(
                    isStyled = false,
                    prefix = PossibleStyledString(
                        isStyled = true,
                        "$" + formatAmount(loanSingleSimulation.firstInstallmentAmount)
                    ),
                    textId = R.string.k5
                ),
            )
        )

        "REFINANCE" -> PayDetailModel(            payDetailTitle = R.string.d3,
            payDetailDescription = listOf(
                PossibleStyledStringRes(isStyled = false, textId = R.string.i5),
                PossibleStyledStringRes(
                    isStyled = false,
                    prefix = PossibleStyledString(
                        isStyled = true,
                        text = formatDateToStringUseCase.format(
                            loanSingleSimulation.firstInstallmentDate.parseDate(true),
                            FormatType.FullDate()
                        )
                    ),
                    textId = R.string.f5
                ),
                PossibleStyledStringRes(
                    isStyled = true,
                    prefix = PossibleStyledString(
                        isStyled = true,
                        "$" + formatAmount(loanSingleSimulation.firstInstallmentAmount)
                    ),
                    textId = R.string.h5
                )
            )
        )

        else -> PayDetailModel(            payDetailTitle = R.string.L3,
            payDetailDescription = listOf(
                PossibleStyledStringRes(isStyled = false, textId = R.string.i5),
                PossibleStyledStringRes(
                    isStyled = false,
                    prefix = PossibleStyledString(
                        isStyled = true,
                        text = formatDateToStringUseCase.format(
                            loanSingleSimulation.firstInstallmentDate.parseDate(true),
                            FormatType.FullDate()
                        )

                    ), textId =
                    R.string.f5
                ),
                PossibleStyledStringRes(
                    isStyled = false,
                    prefix = PossibleStyledString(
                        isStyled = true,
                        text =
                        "$" + formatAmount(loanSingleSimulation.firstInstallmentAmount)
                    ), textId = R.string.d5
                ),
                PossibleStyledStringRes(isStyled = true, textId = R.string.e5),
            )
        )
    }

    companion object
}

/*
 * Enumerates the outcomes of a user's loan evaluation and, for each outcome except OK, the screen
 * to show: an icon, title and description resource, plus up to two buttons. Each button pairs a
 * label resource with an onClick that drives a LoanUserEvaluationView by going back, retrying
 * through showLoading or showing an error. OK carries no model because it has no screen. Several
 * codes point to the same resources, so changing one string or drawable changes every status that
 * uses it.
 */
package com.zalrilio.loan.evaluation.model

import com.zalrilio.android.core.R as CoreR
import com.zalrilio.loan.R
import com.zalrilio.loan.evaluation.model.action.LoanUserEvaluationAction
import com.zalrilio.loan.evaluation.model.action.LoanUserEvaluationOnClick
import com.zalrilio.loan.evaluation.ui.LoanUserEvaluationView

/**
 * model is null only for OK, and every other constant supplies a LoanUserEvaluationData, so code
 * that reads model must handle OK.
 */
enum class LoanUserEvaluationCode(val model: LoanUserEvaluationData? = null) {
    /**
     * Keeps the default null model; together with USER_HAS_NO_CREDIT_ANALYSIS, it is one of the
     * two codes that LoanUserEvaluation.isUsable accepts.
     */
    OK,
    /**
     * This is the only status whose checkRefresh is false, set by the trailing argument; all
     * others keep the default true. Its title resource is shared with USER_IN_REVIEW.
     */
    USER_NEEDS_INFO(LoanUserEvaluationData(
        R.drawable.ic_loan_evaluation_needs_info,
        CoreR.string.evaluation_pending_title,
        R.string.loan_evaluation_needs_info_description,
        LoanUserEvaluationAction(
            R.string.loan_evaluation_needs_info_action,
            object:LoanUserEvaluationOnClick {
                // Unlike the retry buttons further down, this primary button asks the view to show
                // its error state instead of reloading.
                override fun onClick(loansEvaluationView: LoanUserEvaluationView) {
                    loansEvaluationView.showError()
                }
            }
        ),
        LoanUserEvaluationAction(
            R.string.loan_evaluation_back_action,
            object:LoanUserEvaluationOnClick {
                // Every secondary button in this enum sends the view back through onBackPressed;
                // only the label resource differs between statuses.
                override fun onClick(loansEvaluationView: LoanUserEvaluationView) {
                    loansEvaluationView.onBackPressed()
                }
            }
        ),
        false
    )),
    /**
     * Passes null for the primary action, so this screen offers only the back button as its
     * secondary action.
     */
    USER_IN_REVIEW(LoanUserEvaluationData(
        R.drawable.ic_loan_evaluation_in_review,
        CoreR.string.evaluation_pending_title,
        R.string.loan_evaluation_in_review_description,
        null,
        LoanUserEvaluationAction(
            R.string.loan_evaluation_back_action,
            object:LoanUserEvaluationOnClick {
                override fun onClick(loansEvaluationView: LoanUserEvaluationView) {
                    loansEvaluationView.onBackPressed()
                }
            }
        )
    )),
    /**
     * Retry actions of this and the following statuses call showLoading.
     */
    ERROR(LoanUserEvaluationData(
        R.drawable.ic_loan_evaluation_error,
        R.string.loan_evaluation_error_title,
        R.string.loan_evaluation_error_description,
        LoanUserEvaluationAction(
            R.string.loan_evaluation_retry_action,
            object:LoanUserEvaluationOnClick {
                override fun onClick(loansEvaluationView: LoanUserEvaluationView) {
                    loansEvaluationView.showLoading()
                }
            }
        ),
        LoanUserEvaluationAction(
            R.string.loan_evaluation_error_back_action,
            object:LoanUserEvaluationOnClick {
                override fun onClick(loansEvaluationView: LoanUserEvaluationView) {
                    loansEvaluationView.onBackPressed()
                }
            }
        )
    )),
    /**
     * Reuses the in-review icon and description under its own title, and adds a retry button that
     * the in-review screen lacks.
     */
    USER_INVALID_STATUS(LoanUserEvaluationData(
        R.drawable.ic_loan_evaluation_in_review,
        R.string.loan_evaluation_invalid_status_title,
        R.string.loan_evaluation_in_review_description,
        LoanUserEvaluationAction(
            R.string.loan_evaluation_retry_action,
            object:LoanUserEvaluationOnClick {
                override fun onClick(loansEvaluationView: LoanUserEvaluationView) {
                    loansEvaluationView.showLoading()
                }
            }
        ),
        LoanUserEvaluationAction(
            R.string.loan_evaluation_back_action,
            object:LoanUserEvaluationOnClick {
                override fun onClick(loansEvaluationView: LoanUserEvaluationView) {
                    loansEvaluationView.onBackPressed()
                }
            }
        )
    )),
    /**
     * Uses exactly the same icon, texts and button labels as USER_IS_UNDER_AGE, so the two screens
     * look identical and only the code tells them apart.
     */
    USER_HAS_BEEN_REJECTED(LoanUserEvaluationData(
        R.drawable.ic_loan_evaluation_rejected,
        R.string.loan_evaluation_rejected_title,
        R.string.loan_evaluation_rejected_description,
        LoanUserEvaluationAction(
            R.string.loan_evaluation_retry_action,
            object:LoanUserEvaluationOnClick {
                override fun onClick(loansEvaluationView: LoanUserEvaluationView) {
                    loansEvaluationView.showLoading()
                }
            }
        ),
        LoanUserEvaluationAction(
            R.string.loan_evaluation_rejected_back_action,
            object:LoanUserEvaluationOnClick {
                override fun onClick(loansEvaluationView: LoanUserEvaluationView) {
                    loansEvaluationView.onBackPressed()
                }
            }
        )
    )),
    /**
     * Takes over the rejected resources unchanged, so editing a rejected string or drawable also
     * changes this screen.
     */
    USER_IS_UNDER_AGE(LoanUserEvaluationData(
        R.drawable.ic_loan_evaluation_rejected,
        R.string.loan_evaluation_rejected_title,
        R.string.loan_evaluation_rejected_description,
        LoanUserEvaluationAction(
            R.string.loan_evaluation_retry_action,
            object:LoanUserEvaluationOnClick {
                override fun onClick(loansEvaluationView: LoanUserEvaluationView) {
                    loansEvaluationView.showLoading()
                }
            }
        ),
        LoanUserEvaluationAction(
            R.string.loan_evaluation_rejected_back_action,
            object:LoanUserEvaluationOnClick {
                override fun onClick(loansEvaluationView: LoanUserEvaluationView) {
                    loansEvaluationView.onBackPressed()
                }
            }
        )
    )),
    /**
     * This status has its own icon, texts and back label, and its retry button reloads like the
     * others.
     */
    USER_HAS_NO_CREDIT_ANALYSIS(LoanUserEvaluationData(
        R.drawable.ic_loan_evaluation_no_credit_analysis,
        R.string.loan_evaluation_no_credit_analysis_title,
        R.string.loan_evaluation_no_credit_analysis_description,
        LoanUserEvaluationAction(
            R.string.loan_evaluation_retry_action,
            object:LoanUserEvaluationOnClick {
                override fun onClick(loansEvaluationView: LoanUserEvaluationView) {
                    loansEvaluationView.showLoading()
                }
            }
        ),
        LoanUserEvaluationAction(
            R.string.loan_evaluation_no_credit_analysis_back_action,
            object:LoanUserEvaluationOnClick {
                override fun onClick(loansEvaluationView: LoanUserEvaluationView) {
                    loansEvaluationView.onBackPressed()
                }
            }
        )
    ))
}

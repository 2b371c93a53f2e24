/*
 * Parcelable question that Gson maps, together with its possible answers and a flag for multiple
 * answers. The companion holds the class simple name and a position key.
 */
package com.zalrilio.android.investments.investortest.data.dto

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Question(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("multipleResponse")
    val multipleResponse: Boolean = false,
    @SerializedName("possibleAnswers")
    val possibleAnswers: List<Answer> = listOf()
) : Parcelable {

    companion object {
        /**
         * Resolves to "Question" from the class itself.
         */
        val simpleName: String = Question::class.java.simpleName

        const val QUESTION_POSITION = "question_position"
    }

}

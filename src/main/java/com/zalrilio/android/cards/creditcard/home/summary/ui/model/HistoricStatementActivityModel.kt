/*
 * Carries a statement headers model and a historic statement list model together as one Parcelable
 * value, with equality, hash and text built from both fields. Parceling writes the headers first
 * and the statement second, and CREATOR reads them back in that same order, so the two sides must
 * change together.
 */
package com.zalrilio.android.cards.creditcard.home.summary.ui.model

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.cards.creditcard.home.summary.list.model.HistoricStatementTransactionListStatementModel
import com.zalrilio.android.cards.creditcard.home.summary.model.StatementTransactionHeadersModel

class HistoricStatementActivityModel(
    private val statementTransactionHeadersModel: StatementTransactionHeadersModel,
    private val historicStatementModel: HistoricStatementTransactionListStatementModel
) : Parcelable {
    fun getHistoricStatementModel(): HistoricStatementTransactionListStatementModel {
        return historicStatementModel
    }

    fun getStatementTransactionHeadersModel(): StatementTransactionHeadersModel {
        return statementTransactionHeadersModel
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HistoricStatementActivityModel) return false

        if (statementTransactionHeadersModel != other.statementTransactionHeadersModel) return false
        if (historicStatementModel != other.historicStatementModel) return false

        return true
    }

    override fun hashCode(): Int {
        var result = statementTransactionHeadersModel.hashCode()
        result = 31 * result + historicStatementModel.hashCode()
        return result
    }

    override fun toString(): String {
        return "HistoricStatementActivityModel(statementTransactionHeadersModel=$statementTransactionHeadersModel, historicStatementModel=$historicStatementModel)"
    }

    /**
     * Each part writes itself into the same parcel one after the other, so the byte layout is the
     * headers followed directly by the statement.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        statementTransactionHeadersModel.writeToParcel(parcel, flags)
        historicStatementModel.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<HistoricStatementActivityModel> {

        override fun createFromParcel(parcel: Parcel): HistoricStatementActivityModel {
            // The argument order here must mirror writeToParcel; if the reads were swapped, the
            // headers reader would consume the statement's data.
            return HistoricStatementActivityModel(
                StatementTransactionHeadersModel.CREATOR.createFromParcel(parcel),
                HistoricStatementTransactionListStatementModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<HistoricStatementActivityModel?> {
            return arrayOfNulls(size)
        }

    }
}

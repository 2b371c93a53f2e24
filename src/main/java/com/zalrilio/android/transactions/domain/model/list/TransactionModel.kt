/*
 * Holds one transaction list entry and converts it to and from an Android Parcel. The primary
 * constructor takes every field, getters expose them, and four setters let callers replace the
 * amount, image, label and reaction after creation. writeToParcel writes fields in a fixed order,
 * and the Parcel constructor, reached through the CREATOR companion, reads them back in that same
 * order, so both sides must change together. Optional nested models and the playable status are
 * preceded by an int presence flag, while booleans travel as 1 or 0 ints.
 */
package com.zalrilio.android.transactions.domain.model.list

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.DialogFragment

import com.zalrilio.android.transactions.data.dto.PlayableStatus
import com.zalrilio.android.transactions.data.dto.TransactionCurrency
import com.zalrilio.android.transactions.domain.model.AmountFooterLabelModel
import com.zalrilio.android.transactions.domain.model.BackgroundModel
import com.zalrilio.android.transactions.domain.model.TransactionAmountModel
import com.zalrilio.android.transactions.domain.model.TransactionCheckModel
import com.zalrilio.android.transactions.domain.model.TransactionFeatureType
import com.zalrilio.android.transactions.domain.model.TransactionImageModel

import java.io.Serializable

/**
 * Every property is private and read through the getX functions below. As a data class, its
 * equals, hashCode, copy and toString use all of these parameters, including the detailFun lambda
 * and the four var fields the setters change, so equality and hash results shift after a setter
 * runs.
 */
data class TransactionModel(
    private val id: String,
    private val type: String,
    private val title: String,
    private val description: TransactionDescriptionModel,
    private var amount: TransactionAmountModel,
    private val currency: TransactionCurrency,
    private val time: Long,
    private val shortDate: String,
    private val sequenceId: String,
    private var imageModel: TransactionImageModel = TransactionImageModel(),
    private var reaction: String? = null,
    private var label: TransactionLabelModel? = null,
    private val check: TransactionCheckModel? = null,
    private val isValid: Boolean = true,
    private val playableStatus: PlayableStatus? = null,
    private val canUpdateCategory: Boolean = false,
    @Transient private val detailFun: ((transactionModel: TransactionModel) -> DialogFragment)? = null,
    private val metadata: Bundle? = null,
    private val feature: TransactionFeatureType = TransactionFeatureType.TRANSACTIONS,
    private val amountFooterLabelModel: AmountFooterLabelModel? = null,
    private val backgroundModel: BackgroundModel? = null,
    private val operationId: String? = null,
    private val isClickable: Boolean = true
) : Parcelable {
    fun getTitle() = title
    fun getType() = type
    fun isValid() = isValid
    fun getId() = id
    fun getDescription() = description
    fun getAmount() = amount
    fun getCurrency() = currency
    fun getTime() = time
    fun getShortDate() = shortDate
    fun getSequenceId() = sequenceId
    fun getImageModel() = imageModel
    fun getReaction() = reaction
    fun getLabel() = label
    fun getCheck() = check
    fun getPlayableStatus() = playableStatus
    fun getCanUpdateCategory() = canUpdateCategory
    fun getDetailFun() = detailFun
    fun getMetadata() = metadata
    fun getFeature() = feature
    fun getAmountFooterLabelModel() = amountFooterLabelModel
    fun getBackgroundModel() = backgroundModel
    fun isClickable() = isClickable
    fun setAmount(transactionAmountModel: TransactionAmountModel) {
        amount = transactionAmountModel
    }
    fun setImageModel(transactionImageModel: TransactionImageModel) {
        imageModel = transactionImageModel
    }

    fun setLabel(transactionLabelModel: TransactionLabelModel?) {
        label = transactionLabelModel
    }
    fun setReaction(transactionReaction: String?) {
        reaction = transactionReaction
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. Strings written as non-null are
     * asserted with !!, and enums are rebuilt with valueOf from their stored name, which throws if
     * that name no longer matches a constant. A flag read as 0 yields null without consuming
     * anything more: a parcel holding 0 for label moves straight on to the check flag.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        TransactionDescriptionModel.CREATOR.createFromParcel(parcel),
        TransactionAmountModel.CREATOR.createFromParcel(parcel),
        TransactionCurrency.valueOf(parcel.readString()!!),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        TransactionImageModel.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else TransactionLabelModel.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else TransactionCheckModel.CREATOR.createFromParcel(parcel) },
        parcel.readInt() != 0,
        parcel.readInt().let { if (it == 0) null else PlayableStatus.valueOf(parcel.readString()!!) },
        parcel.readInt() != 0,
        parcel.readSerializable() as ((TransactionModel) -> DialogFragment)?,
        parcel.readBundle(TransactionModel::class.java.classLoader),
        TransactionFeatureType.valueOf(parcel.readString()!!),
        parcel.readInt().let { if (it == 0) null else AmountFooterLabelModel.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else BackgroundModel.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readInt() != 0,
    )

    /**
     * The description, amount and image models are written inline without a flag because they are
     * non-null. Reaction and operationId use writeString directly because Parcel strings already
     * carry null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(title)
        description.writeToParcel(parcel, flags)
        amount.writeToParcel(parcel, flags)
        parcel.writeString(currency.name)
        parcel.writeLong(time)
        parcel.writeString(shortDate)
        parcel.writeString(sequenceId)
        imageModel.writeToParcel(parcel, flags)
        parcel.writeString(reaction)

        // Nullable values are preceded by a presence flag (0 = absent, 1 = present).
        val label = this.label
        // The local copy above is needed because label is a var, which Kotlin will not smart-cast;
        // check and the later vals need no copy.
        if (label == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            label.writeToParcel(parcel, flags)
        }

        if (check == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            check.writeToParcel(parcel, flags)
        }

        // Written as 1 or 0 and read back as != 0, so any nonzero int restores true.
        parcel.writeInt(if (isValid) 1 else 0)

        if (playableStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(playableStatus.name)
        }

        parcel.writeInt(if (canUpdateCategory) 1 else 0)
        // The lambda goes through Java serialization; a null detailFun is written as a null
        // serializable and read back as null.
        parcel.writeSerializable(detailFun as Serializable?)
        // writeBundle accepts null, and the reader passes this class's class loader so custom
        // values inside metadata can be unmarshalled.
        parcel.writeBundle(metadata)
        parcel.writeString(feature.name)

        if (amountFooterLabelModel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            amountFooterLabelModel.writeToParcel(parcel, flags)
        }
        if (backgroundModel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            backgroundModel.writeToParcel(parcel, flags)
        }
        parcel.writeString(operationId)
        parcel.writeInt(if (isClickable) 1 else 0)
    }

    /**
     * Returns 0 because no special objects such as file descriptors are flagged in this parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the framework finds it as the static Parcelable.Creator field when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<TransactionModel> {
        override fun createFromParcel(parcel: Parcel): TransactionModel {
            return TransactionModel(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, for the caller to fill.
         */
        override fun newArray(size: Int): Array<TransactionModel?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds a card's optional id, label, color and selection flag as an immutable value that compares
 * and hashes field by field.
 */
package com.zalrilio.android.cards.creditcard.home.summary.ui.model

class StatementCardModel(
    private val cardId: String?,
    private val label: String,
    private val color: Int,
    private val isSelected: Boolean
) {
    fun getCardId() = cardId
    fun getColor() = color
    fun getLabel() = label
    fun isSelected() = isSelected

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StatementCardModel) return false

        if (cardId != other.cardId) return false
        if (label != other.label) return false
        if (color != other.color) return false
        if (isSelected != other.isSelected) return false

        return true
    }

    override fun hashCode(): Int {
        // A null cardId hashes as 0, so two id-less cards with the same label, color and flag are
        // equal and share a hash.
        var result = cardId?.hashCode() ?: 0
        result = 31 * result + label.hashCode()
        result = 31 * result + color
        result = 31 * result + isSelected.hashCode()
        return result
    }

    override fun toString(): String {
        return "StatementCardModel(cardId=$cardId, label=$label, color=$color, isSelected=$isSelected)"
    }

}

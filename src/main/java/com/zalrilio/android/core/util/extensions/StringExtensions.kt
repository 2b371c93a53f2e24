/*
 * Builds screen-ready text from raw strings and dates: it expands or swaps abbreviations, strips
 * punctuation and accents, formats codes and amounts, and checks input shapes for amounts,
 * usernames and emails. It also parses notification action parameters and builds a CUIL from a
 * document number. Each function is a stateless extension, so calls can be chained in any order.
 * Android types are touched only for coloring, clipboard and intents.
 */
package com.zalrilio.android.core.util.extensions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.res.ResourcesCompat
import com.zalrilio.android.core.models.notifications.NotificationActionType
import com.zalrilio.android.core.models.user.CoreCurrency
import com.zalrilio.android.core.util.formatWithPattern
import java.net.URLDecoder
import java.util.Date
import java.util.Locale
import org.joda.time.DateTime

/**
 * Plain substring replacements run in the listed order, then the whole result is lowercased; only
 * the IMP., PER. and cuit rules ignore case. For example, "$ 1.000/mes" becomes "Pesos 1.000 de
 * mes" and then "pesos 1.000 de mes".
 */
fun String.expandAbbreviations(): String {
    contains("$")
    return this
        .replace("$", "Pesos")
        .replace("USD", "dolares")
        .replace("Int. ganado", "interés ganado")
        .replace("/", " de ")
        .replace("TNA", "tasa nominal anual")
        .replace("1 Mes", "un mes")
        .replace("1 Año", "un año")
        .replace(",00%", "%")
        .replace("-", " ")
        .replace("CFTEA", "costo financiero total efectivo anual")
        .replace("IMP.", "impuesto", true)
        .replace("PER.", "percepción", true)
        .replace("hs", "horas")
        .replace("cuit", "cuit", true)
        .replace("C.A.", "cuenta")
        .replace("TyC", "Términos y condiciones")
        .replace("1er", "primer")
        .replace("2do", "segundo")
        .replace("Nº", "número")
        .replace("ARS", "pesos argentinos")
        .replace("x", "por")
        .replace("SSN", "Superintendencia de Seguros de la Nación")
        .replace("*", "Importante")
        .replace("MEP", "mep")
        .replace("Transf.", "transferencia ")
        .replace("Liq.", "liquidación ")
        .replace("CEDEAR", "cedear")
        .replace("CEDEARs", "cedears")
        .lowercase()
}

/**
 * Signs become words without adding spaces, so "+ $ 10" becomes "Se acreditaron ARS 10".
 */
fun String.translateMovementLabels() = replace("$", "ARS")
    .replace(",00%", "%")
    .replace("+", "Se acreditaron")
    .replace("-", "Se debitaron")

/**
 * For example, "+ 5,00%" becomes "subió 5%".
 */
fun String.translateVariationLabels() = replace(",00%", "%")
    .replace("+", "subió")
    .replace("-", "bajó")

/**
 * Null stays null and "" becomes null; any other text, blank text included, is returned unchanged.
 */
fun String?.emptyToNull(): String? = this?.ifEmpty { null }

/**
 * A missing data uri or path counts as "", so the result is false unless the given path is itself
 * empty.
 */
fun Intent.dataPathContains(path: String): Boolean = data?.path.orEmpty().contains(path)

/**
 * Only these eight characters are removed; spaces and other symbols stay.
 */
fun String.removePunctuation(): String = this.replace(",", "")
    .replace("*", "")
    .replace(".", "")
    .replace("-", "")
    .replace("(", "")
    .replace(")", "")
    .replace("/", "")
    .replace("&", "")

/**
 * Only the listed letters are mapped, so unlisted ones such as "Ñ" or "Ê" pass through unchanged.
 */
fun String.removeAccents(): String {
    return this
        .replace("á", "a")
        .replace("â", "a")
        .replace("ã", "a")
        .replace("ä", "a")
        .replace("ç", "c")
        .replace("é", "e")
        .replace("ê", "e")
        .replace("ë", "e")
        .replace("í", "i")
        .replace("î", "i")
        .replace("ñ", "n")
        .replace("ó", "o")
        .replace("ô", "o")
        .replace("õ", "o")
        .replace("ö", "o")
        .replace("ú", "u")
        .replace("û", "u")
        .replace("ü", "u")
        .replace("ÿ", "y")
        .replace("Á", "A")
        .replace("Â", "A")
        .replace("Ã", "A")
        .replace("Ä", "A")
        .replace("Ç", "C")
        .replace("É", "E")
        .replace("Ë", "E")
        .replace("Í", "I")
        .replace("Î", "I")
        .replace("Ï", "I")
        .replace("Ó", "O")
        .replace("Ô", "O")
        .replace("Õ", "O")
        .replace("Ö", "O")
        .replace("Ú", "U")
        .replace("Ü", "U")
}

/**
 * The color is a resource id resolved without a theme. SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed
 * later at either edge uncolored.
 */
private fun createColoredSpannable(
    context: Context,
    string: String,
    start: Int,
    end: Int,
    color: Int
): SpannableString {
    return SpannableString(string).apply {
        try {
            setSpan(
                ForegroundColorSpan(ResourcesCompat.getColor(context.resources, color, null)),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } catch (e: Exception) {
            // An invalid color or range leaves the text without color
        }
    }
}

/**
 * Keys and values are URL-decoded and kept in order of appearance; a repeated key keeps its last
 * value.
 */
fun String.parseActionParams(type: NotificationActionType): Map<String, String> {
    val params = LinkedHashMap<String, String>()

    val paramsIndex = indexOf(type.url) + type.url.length + 1

    // When nothing follows the url, the substring is empty, the single empty piece is dropped and
    // an empty map results.
    if (paramsIndex > this.length) return emptyMap()

    val paramsString = substring(paramsIndex, this.length)

    val paramList = paramsString.split("&".toRegex()).dropLastWhile { it.isEmpty() }

    for (param in paramList) {
        val keyIndex = param.indexOf("=")

        val key = URLDecoder.decode(param.substring(0, keyIndex), "UTF-8")

        val value = URLDecoder.decode(param.substring(keyIndex + 1), "UTF-8")

        params[key] = value
    }

    return params
}

/**
 * The prefix is known to start at index 0 here, so the text after it is returned; an empty prefix
 * leaves the string unchanged.
 */
fun String.removePrefix(prefix: String): String = if (this.startsWith(prefix)) {
    val index = this.indexOf(prefix)
    this.substring(startIndex = index + prefix.length, endIndex = this.length)
} else {
    this
}

/**
 * True gives the year-first pattern, false gives the day-first pattern.
 */
fun Date.formatDate(toBackend: Boolean = true): String = formatWithPattern(if (toBackend) "yyyy-MM-dd" else "dd-MM-yyyy", this)

fun DateTime.formatDateTime(toBackend: Boolean = true): String = formatWithPattern(if (toBackend) "yyyy-MM-dd" else "dd-MM-yyyy", this.toDate())

/**
 * "delete" removes the last character, and on "" it stays "". Any other input is appended only if
 * the result still passes isValidAmount. For example, "12,3" plus "4" gives "12,34", but "12,34"
 * plus "5" is refused.
 */
fun String.appendPinDigit(pinPadInput: String): String {
    return when (pinPadInput) {
        "delete" -> dropLast(1)
        else -> {
            val newAmount = this + pinPadInput

            if (newAmount.isValidAmount())
                this + pinPadInput
            else
                this
        }
    }
}

/**
 * UVA puts its plural symbol after the amount; every other currency puts its symbol before it,
 * separated by a space.
 */
fun String.formatWithCurrency(currency: com.zalrilio.android.core.account.models.Currency): String =
    if (this.isEmpty()) "" else {
        if (currency == com.zalrilio.android.core.account.models.Currency.UVA) {
            "$this ${currency.pluralSymbol}"
        } else {
            "${currency.symbol()} $this"
        }
    }

fun String.prefixCurrencySymbol(currency: CoreCurrency) =
    if (isEmpty()) "" else "${currency.symbol()}$this"

fun String.prefixCurrencySymbolWithSpace(currency: CoreCurrency) =
    if (isEmpty()) "" else "${currency.symbol()} $this"

/**
 * Empty text stays empty instead of becoming ".".
 */
fun String.addTrailingPeriod(): String {
    return if (length > 0 && last() != '.') "$this." else this
}

/**
 * Needs at least eight characters; "12345678901" gives "12345678 - 901".
 */
fun String.formatEightCharPrefix(): String {
    val firstEightChars = this.substring(0, 8)
    val remainingChars = this.substring(8, this.length)
    return "$firstEightChars - $remainingChars"
}

/**
 * Builds the result from the first four chunks of four, so the input needs more than 12
 * characters; "1234567890123456" gives "1234 5678 9012 3456".
 */
fun String.formatInGroupsOfFour(): String {
    val groups = mutableListOf<String>()
    var i = 0
    while (i < this.length) {
        groups.add(this.substring(i, minOf(i + 4, this.length)))
        i += 4
    }
    return "${groups[0]} ${groups[1]} ${groups[2]} ${groups[3]}"
}

/**
 * "20123456789" gives "20 - 12345678 - 9"; text shorter than three characters throws inside the
 * try and is returned unchanged.
 */
fun String.formatThreeParts(): String {
    try {
        val firstTwoChars = this.substring(0, 2)
        val lastChar = this.substring(this.length - 1, this.length)
        val remainingChars = this.substring(2, this.length - 1)
        return "$firstTwoChars - $remainingChars - $lastChar"
    } catch (e: Exception) {
        return this
    }
}

/**
 * Drops the last three characters of the two-decimal text, which are the separator and the
 * decimals; non-numeric input is returned as is.
 */
fun String.formatAmountWithoutDecimals(): String {
    try {
        val amount = this.toDouble()
        val formattedAmount = amount.formatTwoDecimals()
        return formattedAmount.substring(0, formattedAmount.length - 3)
    } catch (e: Exception) {
        return this
    }
}

/**
 * Drops the first two characters and the last one, so "ab123c" gives "123"; text shorter than
 * three characters is returned as is.
 */
fun String.stripWrapper(): String {
    try {
        return this.substring(2, this.length - 1)
    } catch (e: Exception) {
        return this
    }
}

/**
 * Only a lowercase first character is title-cased, using the default locale; the rest is
 * untouched.
 */
fun String.capitalize(): String = if (isNotEmpty()) {
    this[0].let { c -> if (c.isLowerCase()) c.titlecase(Locale.getDefault()) else "$c" } + substring(1)
} else this

/**
 * Splits on single spaces, so double spaces leave empty words that are kept as they are.
 */
fun String.capitalizeWords(): String = this.lowercase().split(" ").joinToString(" ") { it.capitalize() }

/**
 * Tabs and newlines count too; the ends are not trimmed.
 */
fun String.collapseWhitespace(): String = replace(Regex("\\s+"), " ")

/**
 * "." in a Java regex does not match line breaks, so text with a newline can return false even
 * when it contains a digit.
 */
fun String.containsDigit(): Boolean = Regex(".*[0-9].*").matches(this)

fun String.containsLetter(): Boolean = Regex(".*[A-Za-zñáéíóúüÑÁÉÍÓÚÜ].*").matches(this)

/**
 * True when the text holds no letter and no digit, e.g. "  -  ".
 */
fun String.isBlankText(): Boolean = !containsLetter() && !containsDigit()

/**
 * charactersAllowed is inserted as-is inside the bracket class, so it is read with class syntax.
 * Space and comma are always allowed.
 */
fun String.containsDisallowedCharacters(charactersAllowed: String? = null): Boolean = Regex(".*[^A-Za-zñáéíóúüÑÁÉÍÓÚÜ0-9${charactersAllowed ?: ""} ,].*").matches(this)

fun String.copyToClipboard(context: Context, key: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip: ClipData = ClipData.newPlainText(key, this)
    clipboard.setPrimaryClip(clip)
}

fun String.trimEnvelope(): String = try {
    substring(2, length - 1)
} catch (e: Exception) {
    this
}

/**
 * Weights the ten digits of prefix plus number and takes 11 minus the sum mod 11. For "12345678"
 * as male the sum is 148 and 148 mod 11 is 5, giving "20123456786". A result of 11 becomes check
 * digit 0, and 10 switches the prefix to "23". A non-digit character throws NumberFormatException.
 */
fun String.buildCuil(isMale: Boolean): String {
    if (this.length != 8) {
        return ""
    }
    val prefix = if (isMale) "20" else "27"
    val base = prefix + this
    val multipliers = listOf(5, 4, 3, 2, 7, 6, 5, 4, 3, 2)
    val sum = base.mapIndexed { index, char ->
        char.toString().toInt() * multipliers[index]
    }
        .sum()
    val mod = sum.mod(11)
    val verifyingDigit = 11 - mod
    return when (verifyingDigit) {
        11 -> {
            "${prefix}${this}0"
        }
        10 -> {
            "${if (isMale) "23" else "23"}${this}${if (isMale) "9" else "4"}"
        }
        else -> {
            "$prefix$this$verifyingDigit"
        }
    }
}

/**
 * For "files/doc.pdf?v=2" this gives "doc.pdf"; with no slash, everything before the "?" is
 * returned.
 */
fun String.extractFileName(): String? {
    if (isEmpty()) {
        return null
    }
    // The name ends before the URL parameters, if there are any
    val questionMarkIndex = lastIndexOf("?")
    val endIndex = if (questionMarkIndex < 0) this.length else questionMarkIndex
    return this.substring(lastIndexOf("/", endIndex) + 1, endIndex)
}

/**
 * Every marker is removed, and the end index is lowered by one because the opening marker is gone.
 * For "Pay *now* please" the span covers 4 to 7, which is "now".
 */
fun String.colorizeBetween(context: Context, char: String, color: Int): SpannableString {
    val firstIndex = this.indexOf(char)
    val lastIndex = this.lastIndexOf(char)
    return createColoredSpannable(
        context = context,
        string = this.replace(char, ""),
        start = firstIndex,
        end = lastIndex - 1,
        color = color
    )
}

/**
 * True only when the whole text parses as a Double, e.g. "1.5".
 */
fun String.hasAnyCharacter(): Boolean = this.toDoubleOrNull() != null

/**
 * True only when everything after the first three characters is exactly "000", e.g. "123000".
 */
fun String.hasZeroBlockAtIndexThree(): Boolean = this.length > 3 && this.drop(3) == "000"

/**
 * The empty string also matches.
 */
fun String.isDigitsOnly() = this.matches(Regex("^[0-9]*$"))

fun String.isValidUsername() =
    Regex("^[A-Z0-9a-z.-]*$").matches(this) && this.length in 6..20 && "[^\\s]*$".toRegex()
        .matches(this)

/**
 * Allows up to 13 integer digits and an optional comma with up to two decimals. A leading run of
 * two or more zeros is refused, and "" or "," alone still match.
 */
fun String.isValidAmount() = this.matches(Regex("^(?!0{2,})[0-9]{0,13}(,[0-9]{0,2})?"))

fun String.isValidCbu() = isDigitsOnly() && length == 22

fun String.isValidEmail() =
    Regex("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}").matches(this)

fun String.containsAtSymbol() = contains("@")

/*
 * Extension helpers for the app. They run a block only when all arguments are non-null, format
 * money, distances, ratings and counts, find countries in lists, parse dates and drop duplicate
 * addresses. The number formatters pick separators through getDecimalSeparator and
 * getThousandsSeparator from the app's Language, not from the device locale. No function keeps
 * state between calls.
 */
package com.telvinor.android

import android.location.Location
import com.telvinor.android.common.enums.Language
import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.repositories.userinfo.models.UserAddress
import java.math.BigDecimal
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Runs block only when every argument is non-null. Otherwise it returns null, and it also returns
 * null when block itself returns null.
 */
inline fun <T1: Any, T2: Any, R: Any> safeLet(p1: T1?, p2: T2?, block: (T1, T2)->R?): R? =
	if (p1 != null && p2 != null) block(p1, p2) else null

inline fun <T1: Any, T2: Any, T3: Any, R: Any> safeLet(p1: T1?, p2: T2?, p3: T3?, block: (T1, T2, T3)->R?): R? =
	if (p1 != null && p2 != null && p3 != null) block(p1, p2, p3) else null

inline fun <T1: Any, T2: Any, T3: Any, T4: Any, R: Any> safeLet(p1: T1?, p2: T2?, p3: T3?, p4: T4?, block: (T1, T2, T3, T4)->R?): R? =
	if (p1 != null && p2 != null && p3 != null && p4 != null) block(p1, p2, p3, p4) else null

inline fun <T1: Any, T2: Any, T3: Any, T4: Any, T5: Any, R: Any> safeLet(p1: T1?, p2: T2?, p3: T3?, p4: T4?, p5: T5?, block: (T1, T2, T3, T4, T5)->R?): R? =
	if (p1 != null && p2 != null && p3 != null && p4 != null && p5 != null) block(p1, p2, p3, p4, p5) else null

/**
 * Builds a new list with the receiver first, so 1 + listOf(2, 3) gives [1, 2, 3].
 */
inline operator fun <reified T> T.plus(list: List<T>): List<T> {
	return listOf(this, *list.toTypedArray())
}

fun BigDecimal.asCurrencyString(country: Country, displayLanguage: Language): String {
	val languageLocale = Locale(country.defaultLanguage.iso, country.isoCode)
	val displayLocale = Locale(displayLanguage.iso, country.isoCode)

	// The country's default language sets the currency pattern and symbol placement, while the
	// display language sets only the separators.
	val currencyFormat = NumberFormat.getCurrencyInstance(languageLocale) as DecimalFormat

	with(DecimalFormatSymbols()) {
		currencyFormat.decimalFormatSymbols = apply {
			monetaryDecimalSeparator = displayLocale.getDecimalSeparator()
			groupingSeparator = displayLocale.getThousandsSeparator()
			// Romania and Switzerland use a fixed currency symbol instead of the locale's one
			currencySymbol = when (country.isoCode.lowercase(Locale.getDefault())) {
				"ro" -> "lei"
				"ch" -> "CHF"
				else -> currencyFormat.decimalFormatSymbols.currencySymbol
			}
		}
	}

	// The minus sign is written by hand as "- " and then the absolute value is formatted, so the
	// pattern's own negative form is never used.
	return buildString {
		if (this@asCurrencyString < BigDecimal.ZERO) {
			append("- ")
		}
		append(currencyFormat.format(this@asCurrencyString.abs()))
	}
}

fun Double.asDistanceString(language: Language): String {
	// Values of 1 and above are shown in km with one decimal, so 2.34 becomes "2.3 km". Smaller
	// values are shown as whole metres, so 0.4567 becomes 456.7 and then "457 m".
	val (format, value, unit) = if (this >= 1) {
		Triple(DecimalFormat("#0.0"), this, " km")
	} else {
		Triple(DecimalFormat("###"), this * 1000, " m")
	}

	val displayLocale = Locale(language.iso)

	with(DecimalFormatSymbols()) {
		format.decimalFormatSymbols = apply {
			decimalSeparator = displayLocale.getDecimalSeparator()
		}
	}

	return format.format(value) + unit
}

fun Float.asRating(language: Language): String {
	// A zero rating gives an empty string. Other values keep at most one decimal, so 4.0 becomes
	// "4" and 4.5 becomes "4,5" outside English.
	return if (this == 0.0f) {
		""
	} else {
		val format = DecimalFormat("#.#")

		val displayLocale = Locale(language.iso)

		with(DecimalFormatSymbols()) {
			format.decimalFormatSymbols = apply {
				decimalSeparator = displayLocale.getDecimalSeparator()
			}
		}
		format.format(this)
	}
}

fun Int.asRatingString(language: Language): String {
	val format = DecimalFormat("#.#")

	val displayLocale = Locale(language.iso)

	with(DecimalFormatSymbols()) {
		format.decimalFormatSymbols = apply {
			decimalSeparator = displayLocale.getDecimalSeparator()
		}
	}

	// Integer division picks the suffix. 1_500 gives 1 and is shown as "1.5k", while 2_345_678 is
	// shown as "2.3m". Values below 1000 and negatives are shown as plain digits.
	return when {
		this / 1_000_000 >= 1 -> format.format(this.toFloat() / 1_000_000) + "m"
		this / 1_000 >= 1 -> format.format(this.toFloat() / 1_000) + "k"
		else -> toString()
	}
}

/**
 * Only the locale's language and country are checked.
 */
internal fun Locale.getThousandsSeparator(): Char {
	// Swiss German uses an apostrophe, English a comma, everything else a dot
	return when (language.lowercase(Locale.getDefault())) {
		"de" -> when (country.lowercase(Locale.getDefault())) {
			"de" -> '.'
			"ch" -> '\''
			else -> '.'
		}
		"en" -> ','
		else -> '.'
	}
}

/**
 * English uses a dot, and every other language uses a comma.
 */
internal fun Locale.getDecimalSeparator(): Char {
	return when (language.lowercase(Locale.getDefault())) {
		"en" -> '.'
		else -> ','
	}
}

fun List<Country>.byIso(iso: String): Country? {
	// ISO codes are compared case-insensitively
	return this.firstOrNull {
		it.isoCode.lowercase(Locale.getDefault()) == iso.lowercase(Locale.getDefault())
	}
}

/**
 * Unlike byIso, this compares codes exactly and case-sensitively, and the first match wins.
 */
fun List<Country>.byInternalCode(code: String): Country? {
	return this.firstOrNull {
		it.countryInternalCode == code
	}
}

/**
 * Compares the fix time with the current time, both in epoch milliseconds. A fix older than 60
 * seconds is expired, and a fix time in the future never is.
 */
fun Location.isExpired(): Boolean {
	// 60 seconds
	return (Date().time - time) > 60 * 1000
}

/**
 * Regex.matches requires the whole string to match the country's lenient pattern.
 */
fun String.isPostcode(country: Country): Boolean = country.lenientPostcodeRegex.matches(this)

/**
 * Tries each format in list order and returns the first successful parse. If every format throws
 * ParseException, it returns null.
 */
fun List<DateFormat>.parseDate(string: String): Date? {
	forEach {
		try {
			return it.parse(string)
		} catch (ignore: ParseException) { /* silently ignored */ }
	}
	return null
}

/**
 * Uses Date.toString, so the output ignores the app language.
 */
fun Calendar.getTimeString(): String = time.toString()

fun List<UserAddress>.getDistinctUserAddresses() : List<UserAddress> {
	// The key holds the listed fields. Street and city are lowercased so case-only differences
	// count as duplicates, and all other fields must match exactly.
	val uniqueAddressHash = HashSet<List<Any?>>()
	val uniqueUserAddresses = mutableListOf<UserAddress>()

	forEach { userAddress ->

		val uniqueKey = listOf(
			userAddress.companyName,
			userAddress.deliveryAreaId,
			userAddress.deliveryAreaName,
			userAddress.phoneNumber,
			userAddress.streetName.lowercase(Locale.getDefault()),
			userAddress.city.lowercase(Locale.getDefault()),
			userAddress.houseNumber,
			userAddress.postcode,
			userAddress.extraInfo
		)

		// HashSet.add returns false for a key it has already seen, so the first address with that
		// key is kept and the original order is preserved.
		if (uniqueAddressHash.add(uniqueKey)) {
			uniqueUserAddresses.add(userAddress)
		}
	}
	return uniqueUserAddresses
}

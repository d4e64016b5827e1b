package com.telvinor.android.throwable

/**
 * No country is selected, so nothing stored per country can be read or written.
 */
class NoCountrySelectedException : IllegalStateException("no country selected")

package com.telvinor.android.common

import com.telvinor.android.common.enums.Language
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Texts read from the app's texts file: the user's language for [TextProvider.get], the country's
 * language for [TextProvider.getForCountry], English where a language lacks a text, and an empty
 * string where no table has it.
 */
@RunWith(RobolectricTestRunner::class)
class TextProviderTest {

    @Before
    fun setUp() {
        TextProvider.setContext(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        TextProvider.setUserLanguage(Language.EN)
        TextProvider.setCountryLanguage(Language.EN)
    }

    @Test
    fun userAndCountryLanguagesAreReadFromTheirOwnTables() {
        TextProvider.setUserLanguage(Language.NL)
        TextProvider.setCountryLanguage(Language.DE)

        assertEquals("Bezorgen", TextProvider.get("takeaway", "header", "delivery"))
        assertEquals("Lieferung", TextProvider.getForCountry("takeaway", "header", "delivery"))
        // A text the Dutch table lacks comes from the English one.
        assertEquals("This voucher code is not valid.", TextProvider.get("checkout", "voucher", "code_invalid"))
    }

    @Test
    fun missingKeyReadsAsEmpty() {
        assertEquals("", TextProvider.get("checkout", "voucher", "no_such_key"))
        assertEquals("", TextProvider.getForCountry("no_page", "no_section", "no_key"))
    }
}

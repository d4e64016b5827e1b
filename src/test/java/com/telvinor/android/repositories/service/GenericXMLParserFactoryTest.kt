/*
 * Feeds fixed XML through LocalWebService into AllowanceDataSource and checks the RequestResponse
 * it returns. Each test sets the answer, points Prefs at the local service and makes a real
 * request through RequestHelper, so parsing is tested the way the data source uses it. The four
 * cases are a normal answer, an error envelope under nok, an emergency notice and an empty body.
 * The assertions check which of successBody, requestError and emergencyMessage is filled.
 */
package com.telvinor.android.repositories.service

import android.content.Context
import com.telvinor.android.repositories.allowance.AllowanceParameters
import com.telvinor.android.repositories.allowance.datasource.AllowanceDataSource
import com.telvinor.android.repositories.allowance.result.TApayAllowanceData
import com.telvinor.android.repositories.config.language.LanguageRepositoryImpl
import com.telvinor.android.repositories.config.mapper.LanguageMapper
import com.telvinor.android.repositories.shared.model.TakeawayConfiguration
import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.android.repositories.sharedprefs.Prefs
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The answers of the web service as a data source reads them through GenericXMLParserFactory:
 * the result class, the error envelope, the emergency notice, and an empty answer.
 */
@RunWith(RobolectricTestRunner::class)
class GenericXMLParserFactoryTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * One service per test instance, stopped in tearDown. Its answer is set through answer()
     * before each request.
     */
    private val server = LocalWebService()

    @After
    fun tearDown() = server.close()

    @Test
    fun successBodyIsReadIntoTheResultClass() {
        // There are two items under its. The second has an element marked not known, and so does
        // the root beside its, so elements the parser does not know must be skipped without
        // failing the parse.
        val response = answer(
            "<tao><its>" +
                "<it><id>7</id><cn>Acme</cn><als><dl><bl> 1250 </bl><lm>2000</lm></dl><ml><bl>30000</bl><lm>40000</lm></ml></als></it>" +
                "<it><id>8</id><cn>Other</cn><xx>not known</xx></it>" +
                "</its><new>not known</new></tao>"
        )

        assertTrue(response.isSuccessful)
        val items = response.successBody!!.items!!
        // Items keep their order from the XML.
        assertEquals(listOf("7" to "Acme", "8" to "Other"), items.map { it.id to it.companyName })
        val allowances = items[0].allowances!!
        // The balance written with spaces around 1250 still reads as the number 1250.
        assertEquals(listOf(1250, 2000, 30000, 40000), listOf(
            allowances.allowanceDaily!!.balance, allowances.allowanceDaily!!.limit,
            allowances.allowanceMonthly!!.balance, allowances.allowanceMonthly!!.limit
        ))
        // An item without als gives null allowances, not an empty object.
        assertNull(items[1].allowances)
    }

    @Test
    fun errorEnvelopeBecomesTheRequestError() {
        // The nok root marks an error. errorid becomes the numeric code, errortext the message,
        // and start and end under errorextra the two extra messages; generator and version are
        // kept too.
        val response = answer(
            "<nok><generator>ws</generator><version>6.0.8</version><error><errorid>5102</errorid>" +
                "<errortext>Token no longer valid</errortext><errorextra><start>from</start><end>to</end></errorextra></error></nok>"
        )

        assertFalse(response.isSuccessful)
        assertNull(response.successBody)
        val error = response.requestError!!
        assertEquals(5102, error.errorCode)
        assertEquals("Token no longer valid", error.message)
        assertEquals("from" to "to", error.startMessage to error.endMessage)
        assertEquals("ws" to "6.0.8", error.generator to error.version)
    }

    @Test
    fun emergencyNoticeIsReadAndWithholdsTheResult() {
        // The ns element carries the notice. ex of 1 makes it an emergency exit, ti, tx and btn
        // hold texts keyed by language code, and dwn holds the download link.
        val response = answer(
            "<tao><ns><ex>1</ex><desc><ti><en>Update</en><nl>Bijwerken</nl></ti><tx><en>Please update</en></tx>" +
                "<btn><en>OK</en></btn></desc><dwn>http://example.test/app</dwn></ns><its/></tao>"
        )

        // Even though its is present, the notice leaves both successBody and requestError null.
        assertNull(response.successBody)
        assertNull(response.requestError)
        val notice = response.emergencyMessage!!
        assertTrue(notice.isEmergencyExit)
        assertEquals(mapOf("en" to "Update", "nl" to "Bijwerken"), notice.titles)
        assertEquals(mapOf("en" to "Please update"), notice.messages)
        assertEquals(mapOf("en" to "OK"), notice.buttons)
        assertEquals("http://example.test/app", notice.downloadLink)
    }

    @Test
    fun emptyBodyIsAnInternalError() {
        // LocalWebService sends an empty answer with length -1, so the response has no body at
        // all.
        val response = answer("")

        assertNull(response.successBody)
        // An empty body is turned into code 500 with the message EMPTY_RESPONSE rather than a
        // parse failure.
        assertEquals(500, response.requestError!!.errorCode)
        assertEquals("EMPTY_RESPONSE", response.requestError!!.message)
    }

    /**
     * Prefs is initialised and the base URL saved on every call, because each LocalWebService
     * binds its own port.
     */
    private fun answer(xml: String): RequestResponse<TApayAllowanceData> {
        server.answer = xml
        Prefs.init(context)
        Prefs.App.selectedBaseUrl.save(server.baseUrl)
        val helper = RequestHelper(TakeawayConfiguration(context), LanguageRepositoryImpl(context, LanguageMapper()))
        // The parameter values only have to form a request, because LocalWebService gives the same
        // answer to every request.
        return runBlocking { AllowanceDataSource(helper).request(AllowanceParameters("anna@example.test", "token", "1", "7")) }
    }
}

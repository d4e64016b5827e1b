/*
 * Makes one allowance request through RequestHelper against a LocalWebService and inspects the
 * form the service received. The phone test checks the field order, the call name and values in
 * var1 to var5, var0 against an MD5 worked out separately, and the fixed fields taken from
 * resources and Prefs. The tablet test runs with the large screen qualifier and checks the other
 * endpoint and the tablet secret. send() sets Prefs before it builds the helper, because the base
 * URL and language come from there.
 */
package com.telvinor.android.repositories.shared.request

import android.content.Context
import com.telvinor.android.R
import com.telvinor.android.repositories.allowance.AllowanceParameters
import com.telvinor.android.repositories.allowance.datasource.AllowanceDataSource
import com.telvinor.android.repositories.config.language.LanguageRepositoryImpl
import com.telvinor.android.repositories.config.mapper.LanguageMapper
import com.telvinor.android.repositories.service.LocalWebService
import com.telvinor.android.repositories.shared.model.TakeawayConfiguration
import com.telvinor.android.repositories.sharedprefs.Prefs
import java.math.BigInteger
import java.security.MessageDigest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The form a web-service call sends through RequestHelper's interceptor: var0 (the MD5 signature
 * of the values and the device's secret), var1 (the call), its values, then the fixed fields; on
 * the endpoint of the device kind.
 */
@RunWith(RobolectricTestRunner::class)
class RequestHelperTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Any well-formed answer will do, since send only needs a status of 200.
     */
    private val server = LocalWebService().apply { answer = "<tao/>" }

    @After
    fun tearDown() = server.close()

    @Test
    fun phoneCallSendsSignedFormWithFixedFields() {
        val request = send()

        assertEquals("/android/", request.path)
        // The order of the names counts: var0 and var1 come first, then the four values, then the
        // fixed fields.
        assertEquals(
            listOf("var0", "var1", "var2", "var3", "var4", "var5", "version", "systemversion", "appname", "language"),
            request.form.map { it.first }
        )
        // field decodes the form encoding, so each value must come back exactly as given, with its
        // plus, ampersand, equals sign, space and ü.
        assertEquals(listOf(CALL) + VALUES, (1..5).map { request.field("var$it") })
        // The signature covers the call name, then the values joined with no separator, then the
        // phone secret, all taken before form encoding.
        assertEquals(md5(CALL + VALUES.joinToString("") + context.getString(R.string.ws_credential_phone)), request.field("var0"))
        assertEquals(context.getString(R.string.ws_version), request.field("version"))
        assertEquals(context.getString(R.string.full_name), request.field("appname"))
        // nl is the language saved in send().
        assertEquals("nl", request.field("language"))
        // Only the prefix is checked, because the rest depends on the Android version Robolectric
        // simulates.
        assertTrue(request.field("systemversion")!!.startsWith("Android "))
    }

    /**
     * With the large screen qualifier the request is expected on the tablet path, with var0 signed
     * using the tablet secret.
     */
    @Test
    @Config(qualifiers = "large")
    fun tabletCallGoesToTabletEndpointSignedWithTabletSecret() {
        val request = send()

        assertEquals("/androidtablet/", request.path)
        assertEquals(md5(CALL + VALUES.joinToString("") + context.getString(R.string.ws_credential_tablet)), request.field("var0"))
    }

    private fun send(): LocalWebService.Recorded {
        Prefs.init(context)
        Prefs.App.language.save("nl")
        Prefs.App.selectedBaseUrl.save(server.baseUrl)
        val helper = RequestHelper(TakeawayConfiguration(context), LanguageRepositoryImpl(context, LanguageMapper()))

        val response = runBlocking {
            AllowanceDataSource(helper).request(AllowanceParameters(VALUES[0], VALUES[1], VALUES[2], VALUES[3]))
        }

        assertEquals(200, response.statusCode)
        // single() also checks that exactly one request reached the service.
        return server.requests.single()
    }

    /** MD5 as 32 lowercase hex digits, worked out apart from the app's own md5. */
    private fun md5(text: String) =
        "%032x".format(BigInteger(1, MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))))

    companion object {
        // This is the call name the allowance data source sends as var1, as the phone test
        // asserts.
        private const val CALL = "takeawaypayallowancesoverview"

        // Values with characters that form encoding changes: the signature covers them as they are.
        private val VALUES = listOf("anna+pay@example.test", "tok&en=ü 1", "1", "7")
    }
}

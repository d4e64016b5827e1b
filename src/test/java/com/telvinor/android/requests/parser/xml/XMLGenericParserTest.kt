/*
 * Feeds fixed XML strings to parsers built on XMLGenericParser and checks the result object each
 * builds or the error it reports. Each parser reads the elements of its own answer into fields of
 * its result. The shared handling turns a nok root into error with a null result, attaches an ns
 * notice found inside an answer to the result, and reports unreadable XML as error code "-2". The
 * read extension parses in place and returns the same parser, so result and error can be read
 * afterwards.
 */
package com.telvinor.android.requests.parser.xml

import com.telvinor.android.requests.result.CheckVoucherRequestResult
import com.telvinor.android.requests.result.OnlinePaymentStatusRequestResult
import com.telvinor.android.requests.result.OrderRequestResult
import com.telvinor.android.requests.result.OrderWithOnlinePaymentRequestResult
import com.telvinor.android.requests.result.RecurringPaymentRequestResult
import java.io.StringReader
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.xml.sax.InputSource

/**
 * The SAX parsers of the web-service calls placed through XMLRequestHelper, each with an answer
 * in its own shape, and the error and notice handling they share with XMLGenericParser.
 */
@RunWith(RobolectricTestRunner::class)
class XMLGenericParserTest {

    /**
     * apply returns the receiver typed as the concrete parser, so a call can read .result straight
     * after read.
     */
    private fun <P : XMLGenericParser> P.read(xml: String): P = apply { parse(InputSource(StringReader(xml))) }

    @Test
    fun orderAnswerFillsTheOrderResult() {
        val parser = XMLOrderRequestParser().read(
            "<po><on>A-12</on><oi>901</oi><cid>c1</cid><cli>guest-1</cli><ftr>http://t/1</ftr><str>http://s/1</str></po>"
        )

        val result = parser.result as OrderRequestResult
        assertNull(parser.error)
        // The expected list pairs each element with a field in order: on, oi, cid, cli, ftr, str.
        assertEquals(listOf("A-12", "901", "c1", "guest-1", "http://t/1", "http://s/1"), listOf(
            result.orderNumber, result.orderId, result.cid, result.clientId, result.foodTrackerUrl, result.shareFoodTrackUrl
        ))
    }

    @Test
    fun onlinePaymentOrderAnswerReadsItsFlags() {
        val result = XMLOrderWithOnlinePaymentRequestParser().read(
            "<ro><pu>http://pay/5</pu><ep>1</ep><ps>6</ps><rp>0</rp><on>A-13</on><cid>c2</cid><oi>info</oi></ro>"
        ).result as OrderWithOnlinePaymentRequestResult

        assertEquals("http://pay/5", result.paymentUrl)
        // ep of 1 reads as true and rp of 0 as false.
        assertTrue(result.isExternalPayment)
        assertFalse(result.isRecurringPaymentSuccessful)
        assertEquals(listOf("6", "A-13", "c2", "info"), listOf(result.paymentStatusId, result.orderNumber, result.cid, result.orderInformation))
    }

    @Test
    fun paymentStatusAnswerFillsItsResult() {
        val result = XMLOnlinePaymentStatusRequestParser().read(
            "<pst><on>A-14</on><cid>c3</cid><oi>902</oi><cli>guest-2</cli></pst>"
        ).result as OnlinePaymentStatusRequestResult

        assertEquals(listOf("A-14", "c3", "902", "guest-2"), listOf(result.orderNumber, result.cid, result.orderId, result.clientId))
    }

    @Test
    fun voucherAnswerReadsAmountsAndLeavesEmptyOnesZero() {
        // tp and ma are padded with spaces and still read as 2 and 15.00. The empty ic gives zero
        // rather than null or an exception.
        val voucher = (XMLCheckVoucherRequestParser().read(
            "<vo><vc>SUMMER</vc><nm>Summer</nm><tp> 2 </tp><ic></ic><da>2.50</da><dp>10</dp><ma> 15.00 </ma><pi>p7</pi></vo>"
        ).result as CheckVoucherRequestResult).voucher

        assertEquals(listOf("SUMMER", "Summer", "2", "p7"), listOf(voucher.voucherCode, voucher.name, voucher.type, voucher.productId))
        // BigDecimal.equals counts scale, so 2.50 must keep two decimals and the empty value must
        // give ZERO with scale 0.
        assertEquals(BigDecimal.ZERO, voucher.initialCredit)
        assertEquals(BigDecimal("2.50"), voucher.discountAmount)
        assertEquals(BigDecimal("10"), voucher.discountPercentage)
        assertEquals(BigDecimal("15.00"), voucher.minimumAmount)
    }

    @Test
    fun recurringPaymentAnswerKeepsBothListsApart() {
        val result = XMLRecurringPaymentRequestParser().read(
            "<rcp><pms><pm>6</pm><pm>18</pm></pms><sps><pm>18</pm></sps></rcp>"
        ).result as RecurringPaymentRequestResult

        // pm appears under both pms and sps, and the enclosing element decides the list, so 18
        // ends up in both.
        assertEquals(listOf("6", "18"), result.paymentMethodList)
        assertEquals(listOf("18"), result.specialPaymentList)
    }

    @Test
    fun confirmationAnswersGiveAResult() {
        // Empty roots, one self-closing and one with empty content, still give a result and no
        // error.
        listOf(XMLImportOrderRequestParser().read("<io/>"), XMLResetPasswordRequestParser().read("<rs></rs>")).forEach {
            assertNotNull(it.result)
            assertNull(it.error)
        }
    }

    @Test
    fun errorAnswerGivesTheErrorAndNoResult() {
        val parser = XMLOrderRequestParser().read(
            "<nok><error><errorid>9001</errorid><errortext>Closed</errortext>" +
                "<errorextra><start>18:00</start><end>23:00</end></errorextra></error></nok>"
        )

        // The nok answer given to the order parser leaves the order result null.
        assertNull(parser.result)
        val error = parser.error
        // Every error field is a string here, so errorid 9001 is compared as text.
        assertEquals(listOf("9001", "Closed", "18:00", "23:00"), listOf(error.errorCode, error.errorMessage, error.errorStart, error.errorEnd))
    }

    @Test
    fun noticeInsideAnAnswerIsAttachedToTheResult() {
        val result = XMLOrderRequestParser().read(
            "<po><on>A-15</on><ns><ex>1</ex><desc><ti><en>Title</en><de>Titel</de></ti><tx><en>Text</en></tx>" +
                "<btn><en>OK</en></btn></desc><dwn>http://example.test/app</dwn></ns></po>"
        ).result as OrderRequestResult

        // The notice nested inside po does not stop on from being read into the result.
        assertEquals("A-15", result.orderNumber)
        val notice = result.getEmergencyMessage()
        assertTrue(notice.isEmergencyExit)
        assertEquals(mapOf("en" to "Title", "de" to "Titel"), notice.titles)
        assertEquals(mapOf("en" to "Text"), notice.messages)
        assertEquals(mapOf("en" to "OK"), notice.buttons)
        assertEquals("http://example.test/app", notice.downloadLink)
    }

    @Test
    fun unreadableAnswerIsAConnectionError() {
        // on is never closed, so the document is not well-formed.
        val parser = XMLOrderRequestParser().read("<po><on>A-16</po>")

        // Malformed XML comes back as error code "-2" instead of an exception thrown out of read.
        assertEquals("-2", parser.error.errorCode)
    }
}

/*
 * Simple XML model of the "nok" error answer. The code, text and extra texts live in the nested
 * ErrorLegacy, and the outer properties read and write through to it.
 */
package com.telvinor.android.repositories.shared.request.error

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * The web service's error answer:
 * `<nok><error><errorid/><errortext/><errorextra><start/><end/></errorextra></error></nok>`.
 * The "error" element is required, so an answer without it is not read as an error.
 */
@Root(name = "nok", strict = false)
class RequestErrorLegacy {

    @field:Element(name = "generator", required = false)
    var generator: String? = null

    @field:Element(name = "version", required = false)
    var version: String? = null

    /**
     * Starts as an empty ErrorLegacy, so the pass-through properties work on an instance made in
     * code before or without parsing.
     */
    @field:Element(name = "error")
    private var error: ErrorLegacy = ErrorLegacy()

    var errorCode: Int
        get() = error.errorCode
        set(value) {
            error.errorCode = value
        }

    var message: String?
        get() = error.message
        set(value) {
            error.message = value
        }

    /**
     * Null when the error has no "errorextra".
     */
    val errorExtra: ErrorExtra?
        get() = error.errorExtra

    /**
     * Sets the same message as the message property.
     */
    fun setErrorMessage(message: String?) {
        this.message = message
    }

    @Root(name = "error", strict = false)
    class ErrorLegacy {
        /**
         * Required, so an "error" without "errorid" fails to parse. An instance made in code has
         * 0.
         */
        @field:Element(name = "errorid")
        var errorCode: Int = 0

        @field:Element(name = "errortext", required = false)
        var message: String? = null

        @field:Element(name = "errorextra", required = false)
        var errorExtra: ErrorExtra? = null
    }

    @Root(name = "errorextra", strict = false)
    class ErrorExtra {
        @field:Element(name = "start", required = false)
        var startMessage: String? = null

        @field:Element(name = "end", required = false)
        var endMessage: String? = null
    }
}

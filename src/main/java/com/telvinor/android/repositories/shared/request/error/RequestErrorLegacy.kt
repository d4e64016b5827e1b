package com.telvinor.android.repositories.shared.request.error

import org.simpleframework.xml.Element
import org.simpleframework.xml.Path
import org.simpleframework.xml.Root

/**
 * The web service's error answer:
 * `<nok><error><errorid/><errortext/><errorextra><start/><end/></errorextra></error></nok>`.
 */
@Root(name = "nok", strict = false)
class RequestErrorLegacy {

    @field:Element(name = "generator", required = false)
    var generator: String? = null

    @field:Element(name = "version", required = false)
    var version: String? = null

    @field:Path("error")
    @field:Element(name = "errorid")
    var errorCode: Int = 0

    @field:Path("error")
    @field:Element(name = "errortext", required = false)
    var message: String? = null

    @field:Path("error")
    @field:Element(name = "errorextra", required = false)
    var errorExtra: ErrorExtra? = null

    fun setErrorMessage(message: String?) {
        this.message = message
    }

    @Root(name = "errorextra", strict = false)
    class ErrorExtra {
        @field:Element(name = "start", required = false)
        var startMessage: String? = null

        @field:Element(name = "end", required = false)
        var endMessage: String? = null
    }
}

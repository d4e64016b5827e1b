/*
 * Simple XML model of the allowance overview, nested as items, then allowance groups, then daily
 * and monthly allowances. Every element is optional, so any level may be null.
 */
package com.telvinor.android.repositories.allowance.result

import com.telvinor.android.repositories.shared.request.result.RequestResult
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * Answer of the web service call takeawaypayallowancesoverview: per employer the daily and
 * monthly allowance, each with its balance and limit in cents.
 */
@Root(name = "tao", strict = false)
class TApayAllowanceData : RequestResult() {

    /**
     * Null when "its" is missing. Callers walk several nullable levels to reach a balance.
     */
    @field:ElementList(name = "its", entry = "it", required = false)
    var items: List<Item>? = null

    @Root(name = "it", strict = false)
    class Item {

        @field:Element(name = "id", required = false)
        var id: String? = null

        @field:Element(name = "cn", required = false)
        var companyName: String? = null

        @field:Element(name = "als", required = false)
        var allowances: Allowances? = null
    }

    @Root(name = "als", strict = false)
    class Allowances {

        @field:Element(name = "dl", required = false)
        var allowanceDaily: Allowance? = null

        @field:Element(name = "ml", required = false)
        var allowanceMonthly: Allowance? = null
    }

    class Allowance {

        /**
         * Whole cents as an Int. Null when absent, which is not the same as a zero balance.
         */
        @field:Element(name = "bl", required = false)
        var balance: Int? = null

        @field:Element(name = "lm", required = false)
        var limit: Int? = null
    }
}

package com.telvinor.android.repositories.menu.model.fallback

import java.io.Serializable
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * The order times of one day: `<ot><dy>day</dy><tw><st>11:00:00</st><et>14:00:00</et></tw>…</ot>`.
 * For weekly times "dy" is the weekday, 1 (Monday) to 7 (Sunday); for exception times it is a date,
 * yyyy-MM-dd, and no "tw" means closed that day.
 */
@Root(name = "ot", strict = false)
class TimeWindowLegacy : Serializable {
    @field:Element(name = "dy", required = false)
    var operatingDate: String? = null

    @field:ElementList(entry = "tw", inline = true, required = false)
    var windows: List<TimeHolder>? = null

    @Root(name = "tw", strict = false)
    class TimeHolder : Serializable {
        @field:Element(name = "st", required = false)
        var startTime: String? = null

        @field:Element(name = "et", required = false)
        var endTime: String? = null
    }
}

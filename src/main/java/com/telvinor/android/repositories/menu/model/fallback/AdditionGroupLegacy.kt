package com.telvinor.android.repositories.menu.model.fallback

import com.telvinor.android.repositories.menu.model.products.AdditionGroup
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * An addition group: `<sz><nm>name</nm><lt>1 one choice | 2 any number</lt><ais><ai>addon id</ai>…</ais></sz>`.
 * Its [id] is the group's unique id (see [AdditionGroup.uniqueId]), so a size's groups and the
 * menu's groups meet.
 */
@Root(name = "sz", strict = false)
class AdditionGroupLegacy {
    @field:Element(name = "nm", required = false)
    var name: String? = null

    @field:Element(name = "lt", required = false)
    var layoutType: Int? = null

    @field:ElementList(name = "ais", entry = "ai", required = false)
    var additionIds: List<String>? = null

    val id: String?
        get() = if (name != null && layoutType != null && additionIds != null) {
            AdditionGroup.uniqueId(name, layoutType, additionIds)
        } else {
            null
        }
}

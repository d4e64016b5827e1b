/*
 * Maps the XML answer listing iDEAL banks onto objects with Simple XML and turns them into
 * IdealBank values. The roots are non-strict and every element is optional, so unknown or missing
 * parts leave fields null instead of failing the parse.
 */
package com.telvinor.android.repositories.idealbanks

import com.telvinor.android.repositories.shared.request.result.RequestResult
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * The answer of "getidealmobielbanks": `<ib><bk><id>bank id</id><nm>name</nm></bk>…</ib>`.
 */
@Root(name = "ib", strict = false)
class IdealBanksResult : RequestResult() {
    @field:ElementList(entry = "bk", inline = true, required = false)
    var banks: List<BankLegacy>? = null

    /**
     * The banks with an id and a name, in the order sent.
     */
    fun mapBanks(): List<IdealBank> =
        banks.orEmpty().mapNotNull { bank ->
            val id = bank.id?.takeIf { it.isNotBlank() }
            val name = bank.name?.takeIf { it.isNotBlank() }
            // An entry with id "0021" and a blank name is dropped, as is one with no id.
            if (id != null && name != null) IdealBank(id, name) else null
        }

    @Root(name = "bk", strict = false)
    class BankLegacy {
        @field:Element(name = "id", required = false)
        var id: String? = null

        @field:Element(name = "nm", required = false)
        var name: String? = null
    }
}

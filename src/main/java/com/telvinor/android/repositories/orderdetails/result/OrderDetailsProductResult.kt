package com.telvinor.android.repositories.orderdetails.result

import com.telvinor.android.repositories.orderdetails.model.OrderDetailsProduct
import com.telvinor.android.repositories.orderdetails.model.OrderDetailsProductAddition
import java.math.BigDecimal
import java.util.ArrayList
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * One "pr" entry of the "od" response: an ordered product, its unit price with additions, its
 * remark and its additions.
 */
@Root(name = "pr", strict = false)
class OrderDetailsProductResult {

    @field:Element(name = "id", required = false)
    var id: String? = null

    @field:Element(name = "nm", required = false)
    var name: String? = null

    @field:Element(name = "pc", required = false)
    var price: BigDecimal? = null

    @field:Element(name = "rmk", required = false)
    var remark: String? = null

    @field:ElementList(inline = true, required = false, entry = "ad")
    var additions: ArrayList<OrderDetailsProductAdditionResult>? = null

    /**
     * Null when the id, name or price is missing. Additions without a name are left out.
     */
    fun resolve(): OrderDetailsProduct? {
        return OrderDetailsProduct(
            productId = id ?: return null,
            productName = name ?: return null,
            totalPrice = price ?: return null,
            remark = remark?.takeIf { it.isNotBlank() },
            additions = additions?.mapNotNull { it.resolve() } ?: emptyList()
        )
    }
}

/**
 * One "ad" entry inside "pr": a chosen addition with its price.
 */
@Root(name = "ad", strict = false)
class OrderDetailsProductAdditionResult {

    @field:Element(name = "id", required = false)
    var id: String? = null

    @field:Element(name = "nm", required = false)
    var name: String? = null

    @field:Element(name = "pc", required = false)
    var price: BigDecimal? = null

    fun resolve(): OrderDetailsProductAddition? {
        return OrderDetailsProductAddition(
            choiceId = id ?: "",
            name = name ?: return null,
            price = price ?: BigDecimal.ZERO
        )
    }
}

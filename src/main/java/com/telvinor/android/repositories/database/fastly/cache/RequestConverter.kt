/*
 * Room type converter that turns a RequestResult into JSON text and back into the same concrete
 * subclass. fromRequestResult serialises with the shared Gson and tags the tree with the class
 * name; toRequestResult reads that tag first, loads the class, then deserialises the whole string
 * into it.
 */
package com.telvinor.android.repositories.database.fastly.cache

import androidx.room.TypeConverter
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.telvinor.android.domain.config.model.SelectedLocation
import com.telvinor.android.repositories.deliveryarea.Area
import com.telvinor.android.repositories.menu.CustomExclusionStrategy
import com.telvinor.android.repositories.menu.model.discounts.DiscountAbstract
import com.telvinor.android.repositories.payment.PaymentMethodAbstract
import com.telvinor.android.repositories.shared.request.result.RequestResult
import com.telvinor.android.repositories.time.TimeWindow

class RequestConverter {

    /**
     * Each adapter is bound to exactly its given class, and the exclusion strategy is used only
     * when reading. Complex map key serialisation writes maps with object keys as key/value arrays
     * rather than as toString keys.
     */
    private val gson = GsonBuilder()
        .addDeserializationExclusionStrategy(CustomExclusionStrategy())
        .registerTypeAdapter(
            DiscountAbstract::class.java,
            DiscountAdapter()
        )
        .registerTypeAdapter(
            PaymentMethodAbstract::class.java,
            PaymentMethodAdapter()
        )
        .registerTypeAdapter(
            TimeWindow::class.java,
            TimeWindowAdapter()
        )
        .registerTypeAdapter(
            Area::class.java,
            AreaAdapter()
        )
        .registerTypeAdapter(
            SelectedLocation::class.java,
            SelectedLocationAdapter()
        )
        .enableComplexMapKeySerialization()
        .create()

    // The concrete result class is stored in the JSON under "requestResultType"
    @TypeConverter
    fun toRequestResult(value: String): RequestResult {
        // The string is parsed once here just to read the tag, then parsed again by Gson below.
        val jsonElement = JsonParser().parse(value)
        // A JSON without this key makes get return null and this line throw.
        val requestResultType = jsonElement.asJsonObject.get("requestResultType").asString
        val clazz = Class.forName(requestResultType)
        return gson.fromJson<RequestResult>(value, clazz)
    }

    @TypeConverter
    fun fromRequestResult(value: RequestResult): String {
        val jsonElement = gson.toJsonTree(value)
        // The name stored here is what toRequestResult later passes to Class.forName.
        jsonElement.asJsonObject.addProperty("requestResultType", value.javaClass.canonicalName)
        return jsonElement.toString()
    }
}

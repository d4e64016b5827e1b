package com.telvinor.android.repositories.service.transforms

import java.math.BigDecimal
import org.simpleframework.xml.transform.Transform

/**
 * Reads a decimal amount such as " 12.50 " or "12,50"; an empty text gives null.
 */
class BigDecimalTransform : Transform<BigDecimal?> {

    override fun read(value: String): BigDecimal? =
        value.trim().takeIf { it.isNotEmpty() }?.let { BigDecimal(it.replace(',', '.')) }

    override fun write(value: BigDecimal?): String = value?.toPlainString() ?: ""
}

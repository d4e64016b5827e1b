/*
 * Lets Gson store DiscountAbstract values and read them back as their concrete class.
 */
package com.telvinor.android.repositories.database.fastly.cache

import com.telvinor.android.repositories.menu.model.discounts.DiscountAbstract

class DiscountAdapter : PolymorphicAdapter<DiscountAbstract>()

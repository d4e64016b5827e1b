/*
 * Lets Gson store Area values and read them back as their concrete class.
 */
package com.telvinor.android.repositories.database.fastly.cache

import com.telvinor.android.repositories.deliveryarea.Area

class AreaAdapter : PolymorphicAdapter<Area>()

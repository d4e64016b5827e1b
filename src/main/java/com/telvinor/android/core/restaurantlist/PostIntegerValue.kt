/*
 * Posts each nullable integer it is invoked with to the wrapped MutableLiveData.
 */
package com.telvinor.android.core.restaurantlist

import androidx.lifecycle.MutableLiveData

internal class PostIntegerValue(private val liveData: MutableLiveData<Int?>) : (Int?) -> Unit {
    override fun invoke(value: Int?) {
        liveData.postValue(value)
    }
}

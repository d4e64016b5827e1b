/*
 * Lets Gson store PaymentMethodAbstract values and read them back as their concrete class.
 */
package com.telvinor.android.repositories.database.fastly.cache

import com.telvinor.android.repositories.payment.PaymentMethodAbstract

class PaymentMethodAdapter : PolymorphicAdapter<PaymentMethodAbstract>()

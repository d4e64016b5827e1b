/*
 * Declares a stateless singleton with no fields, so only presence versus null matters.
 */
package com.telvinor.android.orderdetails.uimodel

object DetailedReceiptUiModel

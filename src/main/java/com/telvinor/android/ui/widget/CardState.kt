/*
 * Names the six states a card can be in, from pending to failure without retry.
 */
package com.telvinor.android.ui.widget

enum class CardState { PENDING, SUCCESS, CANCELLED, FAILED, TIMEOUT, ERROR_NO_RETRY }

package com.telvinor.android.activity.sidebar

/**
 * The state of the code a login verification waits for.
 */
enum class ViewState {
    CODE_VALID,
    CODE_EXPIRED,
    CODE_INVALID
}

package com.telvinor.android.core

import rx.Scheduler

/**
 * The schedulers a view model runs its Rx work on; tests may swap them.
 */
interface IRxViewModel {
    var scheduler: Scheduler
    var ioScheduler: Scheduler
}

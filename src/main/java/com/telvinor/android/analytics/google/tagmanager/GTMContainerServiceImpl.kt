/*
 * Queues analytics params for the Tag Manager data layer and pushes them once a container has
 * loaded. The constructor starts a load. pushEvent adds params to the shared pendingEvents queue
 * under its lock, then either flushes or starts a new load if none is running. The load callback
 * records success and flushes on success, and every flush drains the whole queue on a single
 * background thread.
 */
package com.telvinor.android.analytics.google.tagmanager

import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.tagmanager.ContainerHolder
import com.google.android.gms.tagmanager.TagManager
import com.telvinor.android.analytics.clearValues
import com.telvinor.android.analytics.google.GoogleAnalyticsParams
import java.util.LinkedList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Push event into google tag manager data layer
 */
class GTMContainerServiceImpl @Inject constructor(
    private val tagManager: TagManager,
    private val container: GTMContainer
) : GTMContainerService {

    private var containerLoaded = false
    @Volatile
    private var containerLoading = false
    private val pendingEvents = LinkedList<GoogleAnalyticsParams>()
    /**
     * One worker thread, so flushes run in submission order and never overlap.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    init {
        tagManager.setVerboseLoggingEnabled(false)
        loadContainer()
    }

    private fun loadContainer() {
        containerLoading = true
        tagManager.loadContainerPreferFresh(container.containerId, container.containerResId)
            .setResultCallback(object : ResultCallback<ContainerHolder> {
                override fun onResult(result: ContainerHolder) {
                    // A failed or timed-out load leaves containerLoaded false, and queued events
                    // then stay queued until a later push starts another load.
                    containerLoaded = result.status.isSuccess
                    containerLoading = false
                    if (containerLoaded) {
                        flushDataLayerQueue()
                    }
                }
            }, TIMEOUT.toLong(), TimeUnit.SECONDS)
    }

    private fun flushDataLayerQueue() {
        executor.submit {
            synchronized(pendingEvents) {
                while (!pendingEvents.isEmpty()) {
                    val params = pendingEvents.poll()
                    params?.let {
                        tagManager.dataLayer?.push(it.params)
                    }
                }
            }
        }
    }

    override fun pushEvent(eventToken: String, analyticsParams: GoogleAnalyticsParams, clearAfterUpdate: Boolean) {
        // The token is written into the caller's own params map under the event key, so the object
        // passed in is changed.
        analyticsParams.params["event"] = eventToken
        synchronized(pendingEvents) {
            pendingEvents.add(analyticsParams)
            if (clearAfterUpdate) {
                // The result of clearValues is queued directly after the event, so the same drain
                // pushes it next.
                pendingEvents.add(analyticsParams.clearValues())
            }
        }
        if (containerLoaded) {
            flushDataLayerQueue()
        } else if (!containerLoading) {
            loadContainer()
        }
    }

    companion object {
        const val TIMEOUT = 5
    }
}

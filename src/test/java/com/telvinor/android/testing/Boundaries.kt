package com.telvinor.android.testing

import android.os.Looper
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.optimizely.feature.Feature
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.optimizely.feature.FeatureResult
import java.lang.reflect.Proxy
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/**
 * What leaves the device, for view models under test: analytics that send nothing, and remote
 * feature flags with a fixed set of keys on.
 */
inline fun <reified T : Any> sendsNothing(): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        when (method.returnType) {
            java.lang.Boolean.TYPE -> false
            Integer.TYPE -> 0
            else -> null
        }
    } as T

class FeatureFlags(private vararg val on: String) : FeatureManager {
    override fun <T> get(variable: Feature<T>, defaultValue: Boolean) = FeatureResult(variable.featureKey in on || defaultValue)
    override fun <T, V : Any> getVariable(variable: Feature<T>, defaultValue: V) = FeatureResult(defaultValue)
}

/** Runs a view model's coroutines on the calling thread, keeping what fails them. */
object DirectDispatchers : CoroutineContextProvider() {
    private val failures = java.util.Collections.synchronizedList(mutableListOf<Throwable>())
    private val recorder = CoroutineExceptionHandler { _, failure -> failures += failure }
    override val io: CoroutineContext = Dispatchers.Unconfined + recorder
    override val main: CoroutineContext = Dispatchers.Unconfined + recorder

    fun rethrow() = failures.firstOrNull()?.let { failures.clear(); throw it }
}

/** Waits for the view model's coroutines (throwing what failed them), then delivers what they posted. */
fun BaseViewModel.settle() {
    val job = coroutineContext[Job]!!
    runBlocking {
        while (true) {
            val running = job.children.filter { !it.isCompleted }.toList()
            if (running.isEmpty()) break
            running.joinAll()
        }
    }
    DirectDispatchers.rethrow()
    shadowOf(Looper.getMainLooper()).idle()
}

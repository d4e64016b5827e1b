/*
 * Wraps an Optimizely client to answer feature-flag, feature-variable and experiment queries for
 * one persisted user id. init builds and starts an OptimizelyManager with an SDK key, and the
 * client is stored only in the start callback; until then every query returns null because
 * optimizelyClient is null. Each variable getter first checks isEnabled, then reads the variable
 * with attributes when given, else without.
 */
package com.telvinor.android.analytics.optimizely

import android.content.Context
import com.optimizely.ab.android.sdk.OptimizelyClient
import com.optimizely.ab.android.sdk.OptimizelyManager
import com.optimizely.ab.android.sdk.OptimizelyStartListener
import com.optimizely.ab.config.parser.GsonConfigParser
import com.optimizely.ab.optimizelyjson.OptimizelyJSON
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.optimizely.FeatureSourceInitializer
import com.telvinor.android.optimizely.experiment.ExperimentSource
import com.telvinor.android.optimizely.feature.FeatureSource
import com.telvinor.android.repositories.sharedprefs.Prefs
import java.lang.ref.WeakReference
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.reflect.KClass

@Singleton
class OptimizelySource @Inject constructor(applicationContext: Context) : FeatureSourceInitializer, FeatureSource, ExperimentSource {

    private var optimizelyClient: OptimizelyClient? = null

    /**
     * Held through a weak reference; init and its start callback both read it and skip their work
     * if it returns null.
     */
    private var context: WeakReference<Context>? = WeakReference(applicationContext)

    /**
     * Evaluated on every access: returns the stored id, or, when the stored value is empty, makes
     * a random UUID, saves it and returns it, so later calls reuse that id.
     */
    private val userId: String
        get() {
            val userId: String = Prefs.App.optimizelyId.get().takeIf { it.isNotEmpty() } ?: UUID
                .randomUUID()
                .toString()
                .also { Prefs.App.optimizelyId.save(it) }
            return userId
        }

    override fun init(key: String) {
        context?.get()?.let {
            val manager = OptimizelyManager.builder()
                .withSDKKey(key)
                .build(it)

            manager.initialize(it, null, object : OptimizelyStartListener {
                override fun onStart(optimizely: OptimizelyClient) {
                    if (context?.get() != null) {
                        optimizelyClient = optimizely
                    }
                }
            })
        }
    }

    override fun <T> isEnabled(key: String, attributes: Map<String, T>?): Boolean? {
        // Returns null rather than false while no client is set. When attributes are given but
        // that call yields null, the elvis falls through to the call without attributes.
        return attributes?.let { optimizelyClient?.isFeatureEnabled(key, userId, it) } ?: optimizelyClient?.isFeatureEnabled(key, userId)
    }

    override fun <T> getBooleanVariable(
        key: String,
        variableKey: String,
        attributes: Map<String, T>?
    ): Boolean? {
        // Only an explicit true allows the read; false and null (no client) both give null. For
        // example, with attributes mapOf("a" to 1) the attribute overload runs first, and a null
        // result retries without attributes.
        return if (isEnabled(key, attributes) == true) {
            attributes?.let {
                optimizelyClient?.getFeatureVariableBoolean(key, variableKey, userId, it)
            } ?: optimizelyClient?.getFeatureVariableBoolean(key, variableKey, userId)
        } else {
            null
        }
    }

    override fun <T> getDoubleVariable(
        key: String,
        variableKey: String,
        attributes: Map<String, T>?
    ): Double? {
        return if (isEnabled(key, attributes) == true) {
            attributes?.let {
                optimizelyClient?.getFeatureVariableDouble(key, variableKey, userId, it)
            } ?: optimizelyClient?.getFeatureVariableDouble(key, variableKey, userId)
        } else {
            null
        }
    }

    override fun <T> getIntegerVariable(
        key: String,
        variableKey: String,
        attributes: Map<String, T>?
    ): Int? {
        return if (isEnabled(key, attributes) == true) {
            attributes?.let {
                optimizelyClient?.getFeatureVariableInteger(key, variableKey, userId, it)
            } ?: optimizelyClient?.getFeatureVariableInteger(key, variableKey, userId)
        } else {
            null
        }
    }

    override fun <T> getStringVariable(
        key: String,
        variableKey: String,
        attributes: Map<String, T>?
    ): String? {
        return if (isEnabled(key, attributes) == true) {
            attributes?.let {
                optimizelyClient?.getFeatureVariableString(key, variableKey, userId, it)
            } ?: optimizelyClient?.getFeatureVariableString(key, variableKey, userId)
        } else {
            null
        }
    }

    override fun <T, V : Any> getJsonVariable(
        key: String,
        variableKey: String,
        attributes: Map<String, T>?,
        kClass: KClass<out V>
    ): V? {
        return if (isEnabled(key, attributes) == true) {
            var optimizelyJsonVariables: OptimizelyJSON? = null
            attributes?.let {
                // Assigned inside let, so a null result leaves the variable null and the next line
                // falls back to the call without attributes.
                optimizelyJsonVariables = optimizelyClient?.getFeatureVariableJSON(key, variableKey, userId, it)
            }
            optimizelyJsonVariables = optimizelyJsonVariables ?: optimizelyClient?.getFeatureVariableJSON(key, variableKey, userId,)
            try {
                // The JSON object's string form is parsed into kClass; when both lookups gave
                // null, string interpolation produces the text "null". Any parse exception is
                // logged and yields null.
                GsonConfigParser().fromJson("$optimizelyJsonVariables", kClass.java)
            } catch (e: Exception) {
                TakeawayLog.log(e)
                null
            }
        } else {
            null
        }
    }

    override fun <T> activateExperiment(key: String, attributes: Map<String, T>?): String? {
        // Returns the key of the variation the user is bucketed into, or null when there is no
        // client or no variation; attributes get the same fallback as in isEnabled.
        return attributes?.let {
            optimizelyClient?.activate(key, userId, it)?.key
        } ?: optimizelyClient?.activate(key, userId)?.key
    }
}

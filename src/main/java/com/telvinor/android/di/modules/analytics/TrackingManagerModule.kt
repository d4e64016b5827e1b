/*
 * Dagger module for analytics. TrackingManagerImpl is bound to both TrackingManager and
 * AnalyticsRepository. Each tracker interface, and each parameter mapper keyed by its input and
 * output types, is bound to its implementation, and RemoteFeatureManager is bound to
 * FeatureManager. The companion provides the Adjust, Facebook, Firebase and tag manager objects
 * from their library entry points, plus the local feature flag client. Every binding is @Reusable:
 * Dagger may cache and share an instance, but it does not promise one per component, so callers
 * must not rely on getting the same object twice.
 */
package com.telvinor.android.di.modules.analytics

import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustInstance
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.tagmanager.TagManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.telvinor.android.analytics.AnalyticsParams
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.analytics.TrackingManagerImpl
import com.telvinor.android.analytics.adjust.AdjustParams
import com.telvinor.android.analytics.adjust.AdjustTracker
import com.telvinor.android.analytics.adjust.AdjustTrackerImpl
import com.telvinor.android.analytics.facebook.FacebookTracker
import com.telvinor.android.analytics.facebook.FacebookTrackerImpl
import com.telvinor.android.analytics.google.FirebaseAnalyticsParams
import com.telvinor.android.analytics.google.FirebaseTracker
import com.telvinor.android.analytics.google.FirebaseTrackerImpl
import com.telvinor.android.analytics.google.GoogleAnalyticsParams
import com.telvinor.android.analytics.google.GoogleTracker
import com.telvinor.android.analytics.google.GoogleTrackerImpl
import com.telvinor.android.analytics.google.tagmanager.GTMContainerService
import com.telvinor.android.analytics.google.tagmanager.GTMContainerServiceImpl
import com.telvinor.android.analytics.leanplum.LeanplumTracker
import com.telvinor.android.analytics.leanplum.LeanplumTrackerImpl
import com.telvinor.android.analytics.params.converter.AdjustAnalyticsMapper
import com.telvinor.android.analytics.params.converter.AnalyticsMapper
import com.telvinor.android.analytics.params.converter.FirebaseAnalyticsMapper
import com.telvinor.android.analytics.params.converter.GoogleAnalyticsMapper
import com.telvinor.android.analytics.params.converter.LeanplumAnalyticsMapper
import com.telvinor.android.domain.analytics.respository.AnalyticsRepository
import com.telvinor.android.localfeaturetoggle.FeatureFlagClient
import com.telvinor.android.localfeaturetoggle.FeatureFlagDiskSource
import com.telvinor.android.localfeaturetoggle.FeatureFlagMemorySource
import com.telvinor.android.localfeaturetoggle.LocalFeatureFlagClient
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.optimizely.feature.RemoteFeatureManager
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Reusable

/**
 * The tracking manager and the solutions it sends to (each tracker with the mapper of its
 * parameters), the feature manager of the experiments and the local feature flags.
 */
@Module
abstract class TrackingManagerModule {

    @Binds
    @Reusable
    abstract fun bindTrackingManager(trackingManager: TrackingManagerImpl): TrackingManager

    /**
     * The search feature tracks through the domain interface, which the tracking manager serves.
     */
    @Binds
    @Reusable
    abstract fun bindAnalyticsRepository(trackingManager: TrackingManagerImpl): AnalyticsRepository

    /**
     * The tracker and mapper bindings come in pairs, one tracker and one mapper for each analytics
     * solution.
     */
    @Binds
    @Reusable
    abstract fun bindAdjustTracker(tracker: AdjustTrackerImpl): AdjustTracker

    /**
     * The pair of type arguments identifies the mapper: AnalyticsParams in, AdjustParams out. A
     * second binding for the same pair would be a duplicate binding for Dagger.
     */
    @Binds
    @Reusable
    abstract fun bindsAdjustAnalyticsMapper(mapper: AdjustAnalyticsMapper): AnalyticsMapper<AnalyticsParams, AdjustParams>

    @Binds
    @Reusable
    abstract fun bindGoogleTracker(tracker: GoogleTrackerImpl): GoogleTracker

    @Binds
    @Reusable
    abstract fun bindGoogleAnalyticsMapper(
        mapper: GoogleAnalyticsMapper
    ): AnalyticsMapper<AnalyticsParams, GoogleAnalyticsParams>

    @Binds
    @Reusable
    abstract fun bindGTMContainerService(service: GTMContainerServiceImpl): GTMContainerService

    @Binds
    @Reusable
    abstract fun bindFirebaseTracker(tracker: FirebaseTrackerImpl): FirebaseTracker

    @Binds
    @Reusable
    abstract fun bindFirebaseAnalyticsMapper(
        mapper: FirebaseAnalyticsMapper
    ): AnalyticsMapper<AnalyticsParams, FirebaseAnalyticsParams>

    @Binds
    @Reusable
    abstract fun bindLeanplumTracker(tracker: LeanplumTrackerImpl): LeanplumTracker

    /**
     * This mapper's output type is a plain HashMap<String, Any>. Any other AnalyticsMapper binding
     * with that same input and output would clash with it.
     */
    @Binds
    @Reusable
    abstract fun bindLeanplumAnalyticsMapper(
        mapper: LeanplumAnalyticsMapper
    ): AnalyticsMapper<AnalyticsParams, HashMap<String, Any>>

    @Binds
    @Reusable
    abstract fun bindFacebookTracker(tracker: FacebookTrackerImpl): FacebookTracker

    @Binds
    @Reusable
    internal abstract fun bindFeatureManager(featureManager: RemoteFeatureManager): FeatureManager

    /**
     * Methods in the companion object act as static provider methods, so Dagger never needs an
     * instance of this abstract module.
     */
    companion object {

        /**
         * Returns the library's default instance rather than creating one, so callers share that
         * instance's state whether or not Dagger reuses it.
         */
        @Provides
        @Reusable
        fun provideAdjustInstance(): AdjustInstance = Adjust.getDefaultInstance()

        /**
         * newLogger creates a logger for the given context each time Dagger calls this method.
         */
        @Provides
        @Reusable
        fun provideAppEventsLogger(context: Context): AppEventsLogger = AppEventsLogger.newLogger(context)

        /**
         * getInstance returns the library's shared analytics instance for the given context.
         */
        @Provides
        @Reusable
        fun provideFirebaseInstance(context: Context): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

        /**
         * Like Firebase, the tag manager comes from the library's getInstance for the given
         * context.
         */
        @Provides
        @Reusable
        fun provideTagManager(context: Context): TagManager = TagManager.getInstance(context)

        /**
         * The flags set on this device for testing: read from memory, else from disk.
         */
        @Provides
        @Reusable
        fun provideFeatureFlagClient(
            featureFlagMemorySource: FeatureFlagMemorySource,
            diskSource: FeatureFlagDiskSource
        ): FeatureFlagClient = LocalFeatureFlagClient(featureFlagMemorySource, diskSource)
    }
}

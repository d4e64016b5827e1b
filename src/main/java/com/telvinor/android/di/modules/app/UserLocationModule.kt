package com.telvinor.android.di.modules.app

import dagger.Module

/**
 * The user's location comes from UserLocationProvider, which Dagger builds from its constructor
 * once for the process (it is a singleton); this module only names that part of the graph.
 */
@Module
class UserLocationModule

// Stand-in for LeakCanary: no leak detection runs here; it only keeps the configuration the app sets.
package leakcanary

object LeakCanary {

    data class Config(val dumpHeap: Boolean = true)

    @Volatile
    @JvmStatic
    var config: Config = Config()
}

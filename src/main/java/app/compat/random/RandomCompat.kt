@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compat.random

import app.compat.SuppressionCompat
import kotlin.random.jdk8.PlatformThreadLocalRandom
import kotlin.random.Random

/**
 * Uses [PlatformThreadLocalRandom] from SDK level 24 on, or when the SDK level can't be read.
 */
open class RandomCompat : SuppressionCompat() {

    /**
     * A null version counts as new enough, so the PlatformThreadLocalRandom path is also taken when
     * the level can't be read.
     */
    private fun isSdkAtLeast(atLeastVersion: Int): Boolean {
        val version = SdkVersion.sdkInt
        return version == null || version >= atLeastVersion
    }

    override fun defaultPlatformRandom(): Random = if (isSdkAtLeast(24)) {
        PlatformThreadLocalRandom()
    } else {
        super.defaultPlatformRandom()
    }

    private object SdkVersion {
        /**
         * Read by reflection, so this also runs off Android. Any Throwable, a non-Int value, or a
         * value of zero or below gives null.
         */
        val sdkInt: Int? = try {
            Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
        } catch (_: Throwable) {
            null
        }?.takeIf { it > 0 }
    }
}

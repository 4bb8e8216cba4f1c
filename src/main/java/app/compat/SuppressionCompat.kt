/*
 * Routes Kotlin's suppressed-exception hook to Throwable.addSuppressed when the reported API level
 * is 19 or above, or cannot be read, and otherwise uses the inherited default. The file-level
 * suppressions let the class extend PlatformImplementations, and the SDK level is read once by
 * reflection and shared through a single instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.compat

import kotlin.internal.PlatformImplementations

open class SuppressionCompat : PlatformImplementations() {

    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        // For example, sdkInt 18 takes the inherited path, while 19 or null calls
        // Throwable.addSuppressed.
        if (isSdkAtLeast(19)) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }

    private fun isSdkAtLeast(version: Int): Boolean {
        val currentVersion: Int? = SdkVersion.INSTANCE.sdkInt
        // We don't know current version, assuming true
        return (currentVersion == null) || (currentVersion >= version)
    }

    // Reads Build.VERSION.SDK_INT reflectively; null when unavailable or not positive
    private class SdkVersion {
        val sdkInt: Int? = try {
            (Class.forName("android.os.Build\$VERSION")
                    .getField("SDK_INT")
                    .get(null) as? Int)
                    ?.takeIf { it > 0 }
        } catch (throwable: Throwable) {
            null
        }

        companion object {
            val INSTANCE = SdkVersion()
        }
    }

}

/*
 * Measures and empties the app's cache directories. Both calls go through cacheDirs, so they
 * always cover the same folders.
 */
package com.raldavik.raldavik.util

import android.content.Context
import com.blankj.utilcode.util.FileUtils
import java.io.File
import java.util.Locale

/**
 * Size and clearing of the app's cache directories: the internal cache dir and, when present, the
 * external one.
 */
object CacheManager {

    /**
     * externalCacheDir is null when external storage is unavailable, and listOfNotNull then leaves
     * it out.
     */
    private fun cacheDirs(context: Context): List<File> =
        listOfNotNull(context.cacheDir, context.externalCacheDir)

    /**
     * Total size of the cache directories as text: "0B", "512B", "1.50KB", "2.25MB", "1.00GB".
     */
    fun calculateSize(context: Context): String {
        // A negative length counts as zero, so one unreadable directory cannot lower the total.
        val size = cacheDirs(context).sumOf { FileUtils.getLength(it).coerceAtLeast(0L) }
        return formatSize(size)
    }

    /**
     * Deletes everything inside the cache directories; the directories themselves stay.
     */
    fun clear(context: Context) {
        cacheDirs(context).forEach { FileUtils.deleteAllInDir(it) }
    }

    private fun formatSize(size: Long): String {
        val kb = 1024.0
        return when {
            // 1023 gives "1023B", 1024 gives "1.00KB" and 1536 gives "1.50KB". Locale.US keeps the
            // decimal separator a dot on every device.
            size < kb -> "${size}B"
            size < kb * kb -> String.format(Locale.US, "%.2fKB", size / kb)
            size < kb * kb * kb -> String.format(Locale.US, "%.2fMB", size / (kb * kb))
            else -> String.format(Locale.US, "%.2fGB", size / (kb * kb * kb))
        }
    }
}

/*
 * Keeps two language strings in a private SharedPreferences file instead of MMKV. Both getters
 * return an empty string when nothing has been saved.
 */
package app.localcache

import android.content.Context
import android.content.SharedPreferences

object LanguagePrefs {

    private const val CACHE_APP_LANGUAGE = "CACHE_APP_LANGUAGE"
    private const val CACHE_LANGUAGE_TYPE = "CACHE_LANGUAGE_TYPE"

    private fun getPrefs(context: Context): SharedPreferences {
        return context.getSharedPreferences("com.raldavik.townewrelease", Context.MODE_PRIVATE)
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background, so a
     * read right after this call already sees the new value.
     */
    fun saveAppLanguage(context: Context, languageType: String) {
        getPrefs(context).edit().putString(CACHE_APP_LANGUAGE, languageType).apply()
    }

    fun getAppLanguage(context: Context): String? {
        return getPrefs(context).getString(CACHE_APP_LANGUAGE, "")
    }

    fun saveLanguageType(context: Context, languageType: String) {
        getPrefs(context).edit().putString(CACHE_LANGUAGE_TYPE, languageType).apply()
    }

    fun getLanguageType(context: Context): String? {
        return getPrefs(context).getString(CACHE_LANGUAGE_TYPE, "")
    }
}

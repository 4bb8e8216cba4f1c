/*
 * Chooses and stores the app language, converting between short codes ("en", "CN", "TW", "HK",
 * "MO"), Locale values and language tags ("en", "zh-CN", "zh-HK"). setLanguage stores a code and a
 * tag through LanguagePrefs and updates the given context's resources. wrapContext and
 * applyToActivity later read the stored code and apply its locale. When nothing is stored, the
 * getters derive a value from the device locale.
 */
package com.raldavik.raldavik.support

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.LocaleList
import app.localcache.LanguagePrefs
import com.raldavik.raldavik.ext.equalsIgnoreCase
import com.raldavik.raldavik.ui.activity.MainActivity

object LanguageManager {
    /**
     * HK and MO share TW's Locale, so a stored "HK" shows Traditional Chinese but comes back from
     * localeToCode as "TW".
     */
    private val localeMap = hashMapOf(
        "en" to java.util.Locale.ENGLISH,
        "CN" to java.util.Locale.SIMPLIFIED_CHINESE,
        "TW" to java.util.Locale.TRADITIONAL_CHINESE,
        "HK" to java.util.Locale.TRADITIONAL_CHINESE,
        "MO" to java.util.Locale.TRADITIONAL_CHINESE
    )

    private fun findLocale(languageType: String?): java.util.Locale {
        val current = java.util.Locale.getDefault()
        val type = languageType
        if (type == null || type.isEmpty()) {
            for ((key, value) in localeMap) {
                // Each key is checked against both the device country and language: zh_TW matches
                // "TW", en_US matches "en" through its language, and fr_FR matches nothing and
                // falls through to ENGLISH.
                if (current.country.equalsIgnoreCase(key) || current.language.equalsIgnoreCase(key)) {
                    return value
                }
            }
        } else {
            for ((key, value) in localeMap) {
                if (type.equalsIgnoreCase(key)) {
                    return value
                }
            }
        }
        return java.util.Locale.ENGLISH
    }

    private fun localeToCode(locale: java.util.Locale): String {
        // Country wins over language, so ENGLISH (no country) gives "en", SIMPLIFIED_CHINESE gives
        // "CN" and TRADITIONAL_CHINESE gives "TW".
        val s = locale.country.ifEmpty { locale.language }
        return when {
            s.equalsIgnoreCase("en") -> "en"
            s.equalsIgnoreCase("CN") -> "CN"
            s.equalsIgnoreCase("TW") -> "TW"
            s.equalsIgnoreCase("HK") -> "HK"
            s.equalsIgnoreCase("MO") -> "MO"
            else -> "en"
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    private fun createLocalizedContext(context: Context, language: String): Context {
        val resources = context.resources
        val locale = findLocale(language)
        val config = resources.configuration
        config.setLocale(locale)
        config.setLocales(LocaleList(locale))
        return context.createConfigurationContext(config)
    }

    fun wrapContext(context: Context): Context {
        var ctx = context
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // getSavedLanguage falls back to a code from the device locale, so a localized context
            // is built even before the user picks a language.
            val saved = getSavedLanguage(ctx)
            if (saved.isNotEmpty()) {
                ctx = createLocalizedContext(ctx, saved)
            }
        }
        return ctx
    }

    fun setLanguage(context: Context, newLanguage: String, restart: Boolean = false) {
        val resources = context.resources
        val config = resources.configuration
        val display = resources.displayMetrics
        val newLocale = findLocale(newLanguage)
        config.setLocale(newLocale)
        resources.updateConfiguration(config, display)

        LanguagePrefs.saveAppLanguage(context, newLanguage)
        // The tag comes from toLanguageTag, so "TW", "HK" and "MO" are all stored with the tag
        // "zh-HK".
        LanguagePrefs.saveLanguageType(context, toLanguageTag(newLanguage))
        if (restart) {
            MainActivity.start(context, isFormPush = true, isChangeLanguage = true)
        }
    }

    fun getSavedLanguage(context: Context): String {
        val saved = LanguagePrefs.getAppLanguage(context)
        return if (saved.isNullOrEmpty()) {
            // Fallback: map locale to canonical code
            val loc = findLocale(saved)
            localeToCode(loc)
        } else saved
    }

    fun getSavedLanguageTag(context: Context): String {
        val tag = LanguagePrefs.getLanguageType(context)
        return if (tag.isNullOrEmpty()) {
            // With no stored tag, the device locale becomes a code and then a tag; for example,
            // zh_CN gives "CN" and then "zh-CN".
            localeToLanguageTag(findLocale(tag))
        } else tag
    }

    fun applyToActivity(activity: Activity) {
        val resources = activity.resources
        val config = resources.configuration
        val display = resources.displayMetrics
        val code = getSavedLanguage(activity)
        val locale = findLocale(code)
        config.setLocale(locale)
        // LocaleList exists only from Android N, so older versions get only setLocale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.setLocales(LocaleList(locale))
        }
        activity.resources.updateConfiguration(config, display)
    }

    /**
     * Matching is exact: only these upper-case codes get a Chinese tag, and any other string
     * becomes "en".
     */
    private fun toLanguageTag(language: String): String = when (language) {
        "CN" -> "zh-CN"
        "TW" , "MO", "HK" -> "zh-HK"
        else -> "en"
    }

    private fun localeToLanguageTag(locale: java.util.Locale): String {
        return toLanguageTag(localeToCode(locale))
    }

    /**
     * Map language tag (e.g. "zh-CN") -> canonical code ("CN"/"TW"/"en")
     */
    fun languageTagToCode(language: String): String = when (language) {
        "zh-CN" -> "CN"
        "zh-HK" -> "TW"
        else -> "en"
    }
}

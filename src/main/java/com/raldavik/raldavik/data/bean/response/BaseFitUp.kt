package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BaseFitUp(
    val page: List<FitUpPageConfig>,
    val setting: BaseGlobalSetting?,
    val menus: List<DynamicMenu>,
) {
    /**
     * Returns the first page config whose system code matches the given one,
     * or null if there is none.
     */
    fun getTargetFitUpPageConfig(fitUpPage: String): FitUpPageConfig? {
        // Returns the earliest match in page order. The whole list is scanned even after a match,
        // and an empty list gives null.
        val targetFitUpPageSettings = ArrayList<FitUpPageConfig>()
        page.forEach {
            if (it.systemCode == fitUpPage) targetFitUpPageSettings.add(it)
        }
        return if (targetFitUpPageSettings.isEmpty()) null else targetFitUpPageSettings.first()
    }
}

/*
 * Reads and writes BaseFitUp as a JSON object with the keys page, setting and menus. page and
 * menus are lists parsed by adapters built from parameterized List types, and both are required;
 * setting is an optional nested object. fromJson collects values into locals and checks the
 * required lists only after the object closes. toJson writes the three keys in a fixed order.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class BaseFitUpJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BaseFitUp>() {
    private val options: JsonReader.Options = JsonReader.Options.of("page", "setting", "menus")

    /**
     * Types.newParameterizedType gives Moshi the element type of List<FitUpPageConfig>, which a
     * plain class token would lose to erasure.
     */
    private val listOfFitUpPageConfigAdapter: JsonAdapter<List<FitUpPageConfig>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FitUpPageConfig::class.java),
            emptySet(), "page")

    private val nullableBaseGlobalSettingAdapter: JsonAdapter<BaseGlobalSetting?> =
        moshi.adapter(BaseGlobalSetting::class.java, emptySet(), "setting")

    private val listOfDynamicMenuAdapter: JsonAdapter<List<DynamicMenu>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DynamicMenu::class.java),
            emptySet(), "menus")

    override fun toString(): String = "GeneratedJsonAdapter(${"BaseFitUp"})"

    override fun fromJson(reader: JsonReader): BaseFitUp {
        var page: List<FitUpPageConfig>? = null
        var setting: BaseGlobalSetting? = null
        var menus: List<DynamicMenu>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for page or menus throws here, at the reader's current
                // path, instead of being treated as absent.
                0 -> page = listOfFitUpPageConfigAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "page", "page", reader)
                1 -> setting = nullableBaseGlobalSettingAdapter.fromJson(reader)
                2 -> menus = listOfDynamicMenuAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "menus", "menus", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared fails here with missingProperty; an empty array is accepted,
        // so an empty list is valid.
        return BaseFitUp(
            page = page ?: throw missingProperty("page", "page", reader),
            setting = setting,
            menus = menus ?: throw missingProperty("menus", "menus", reader)
        )
    }

    override fun toJson(writer: JsonWriter, up: BaseFitUp?) {
        requireNotNull(up) {
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        }
        writer.beginObject()
        writer.name("page")
        listOfFitUpPageConfigAdapter.toJson(writer, up.page)
        writer.name("setting")
        nullableBaseGlobalSettingAdapter.toJson(writer, up.setting)
        writer.name("menus")
        listOfDynamicMenuAdapter.toJson(writer, up.menus)
        writer.endObject()
    }
}

/*
 * Converts the global-settings JSON object to and from BaseGlobalSetting with Moshi, passing each
 * of its six object-valued keys to a nested adapter that is built once in the constructor. Reading
 * walks the object key by key against one Options table and keeps each decoded part in a local.
 * The result is built only after the object closes and every key has been seen. Writing emits the
 * same six keys in a fixed order.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BaseGlobalSettingJsonAdapter(moshi: Moshi) : JsonAdapter<BaseGlobalSetting>() {

    /**
     * Position in this list is the index selectName returns, so it must match branches 0 to 5 in
     * fromJson; inserting a key here shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "colors",
        "currency",
        "menus",
        "products",
        "topBar",
        "users"
    )

    /**
     * Each nested adapter is looked up from the Moshi instance once, when this adapter is
     * constructed, and is then reused for every read and write.
     */
    private val fitUpColorAdapter: JsonAdapter<FitUpColor> =
        moshi.adapter(FitUpColor::class.java, emptySet(), "colors")
    private val fitUpCurrencyAdapter: JsonAdapter<FitUpCurrency> =
        moshi.adapter(FitUpCurrency::class.java, emptySet(), "currency")
    private val fitUpBottomMenuAdapter: JsonAdapter<FitUpBottomMenu> =
        moshi.adapter(FitUpBottomMenu::class.java, emptySet(), "menus")
    private val fitUpProductAdapter: JsonAdapter<FitUpProduct> =
        moshi.adapter(FitUpProduct::class.java, emptySet(), "products")
    private val fitUpTopBarAdapter: JsonAdapter<FitUpTopBar> =
        moshi.adapter(FitUpTopBar::class.java, emptySet(), "topBar")
    private val fitUpProfileMenuAdapter: JsonAdapter<FitUpProfileMenu> =
        moshi.adapter(FitUpProfileMenu::class.java, emptySet(), "users")

    override fun toString(): String = "GeneratedJsonAdapter(BaseGlobalSetting)"

    override fun fromJson(reader: JsonReader): BaseGlobalSetting {
        reader.beginObject()

        // The locals start as null so that, after the loop, null means the key never appeared; a
        // key that appears twice keeps its last value.
        var colors: FitUpColor? = null
        var currency: FitUpCurrency? = null
        var bottomMenu: FitUpBottomMenu? = null
        var home: FitUpProduct? = null
        var topBar: FitUpTopBar? = null
        var profileMenu: FitUpProfileMenu? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null, as in {"colors": null}, throws here at once rather than
                // being treated as an absent key.
                0 -> colors = fitUpColorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("colors", "colors", reader)
                1 -> currency = fitUpCurrencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency", "currency", reader)
                2 -> bottomMenu = fitUpBottomMenuAdapter.fromJson(reader) ?: throw Util.unexpectedNull("menus", "menus", reader)
                3 -> home = fitUpProductAdapter.fromJson(reader) ?: throw Util.unexpectedNull("products", "products", reader)
                4 -> topBar = fitUpTopBarAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topBar", "topBar", reader)
                5 -> profileMenu = fitUpProfileMenuAdapter.fromJson(reader) ?: throw Util.unexpectedNull("users", "users", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // The object is closed before the presence checks run, so a missing key is reported only
        // after the whole object has been consumed.
        reader.endObject()

        colors ?: throw Util.missingProperty("colors", "colors", reader)
        currency ?: throw Util.missingProperty("currency", "currency", reader)
        bottomMenu ?: throw Util.missingProperty("menus", "menus", reader)
        home ?: throw Util.missingProperty("products", "products", reader)
        topBar ?: throw Util.missingProperty("topBar", "topBar", reader)
        profileMenu ?: throw Util.missingProperty("users", "users", reader)

        // The arguments are positional and must follow the constructor's order; the menus value is
        // passed through bottomMenu and the products value through home.
        return BaseGlobalSetting(
            colors,
            currency,
            bottomMenu,
            home,
            topBar,
            profileMenu
        )
    }

    override fun toJson(writer: JsonWriter, value: BaseGlobalSetting?) {
        // Null is refused instead of being written as JSON null; a caller that needs null output
        // must wrap this adapter with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("colors")
        fitUpColorAdapter.toJson(writer, value.colors)
        writer.name("currency")
        fitUpCurrencyAdapter.toJson(writer, value.currency)
        writer.name("menus")
        fitUpBottomMenuAdapter.toJson(writer, value.menus)
        writer.name("products")
        fitUpProductAdapter.toJson(writer, value.products)
        writer.name("topBar")
        fitUpTopBarAdapter.toJson(writer, value.topBar)
        writer.name("users")
        fitUpProfileMenuAdapter.toJson(writer, value.users)
        writer.endObject()
    }
}

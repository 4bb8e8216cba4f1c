/*
 * Models a product's detail response as parsed by Moshi and derives display and sales decisions
 * from its raw fields. Price checks compare price strings, with "0.00" meaning free, while stock
 * checks combine the isTrack, overSold and stock quantity flags. generateProductCombination joins
 * the variant groups with the variant list by splitting each variant's skuIds into group and item
 * ids. It keeps only variants that are in stock, untracked, or allowed to oversell. getCanNotSell
 * applies that same sellable test to the whole variant list to decide whether nothing can be
 * bought.
 */
package com.raldavik.raldavik.data.bean.response

import android.content.Context
import com.raldavik.raldavik.data.bean.product.ProductCombination
import com.raldavik.townew.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductDetail(
    val id: Int,
    val cover: String?,
    val description: String?,
    val media: List<Media>?,
    val price: String,
    val title: String,
    val subtitle: String?,
    val variant: List<Variant>,
    @Json(name = "is_track") val isTrack: Int,
    @Json(name = "option_group") val optionGroup: List<OptionGroup>,
    @Json(name = "original_price") val originalPrice: String,
    @Json(name = "over_sold") val overSold: Int,
    @Json(name = "sales_quantity") val salesQuantity: Long,
    @Json(name = "share_url") val shareUrl: String,
    @Json(name = "stock_quantity") val stockQuantity: Long,
    @Json(name = "variant_group") val variantGroup: List<VariantGroup>,
    @Json(name = "extension_type") val extensionType: String?,
    @Json(name = "step_value") val stepValue: Int? = 1,
    @Json(name = "min_num_unit") val minNumUnit: Int? = 1,
    @Json(name = "shelf_product_datas") val shelfProductDatas: MutableList<ShelfProductData>?,
) {

    /**
     * The string is compared exactly, so a price of "0" or "0.0" is not treated as free.
     */
    fun isFree(): Boolean {
        return this.price == "0.00"
    }

    fun isVoucherProduct(): Boolean {
        return this.extensionType == "voucher"
    }

    fun isNoGroup(): Boolean {
        return this.optionGroup.isEmpty() && this.variantGroup.isEmpty()
    }

    /**
     * For a price of "9.90" this yields "$9.90"; a free product shows the localized free label
     * instead.
     */
    fun unitPrice(context: Context): String {
        return if (isFree()) {
            context.getString(R.string.product_free)
        } else
            "$" + this.price
    }

    fun buyText(context: Context): String {
        return if (isFree()) {
            context.getString(R.string.product_get_free)
        } else
            context.getString(R.string.product_buy_now)
    }

    fun isShowEnFrom(context: Context): Boolean {
        return false
    }

    fun isShowZhFrom(context: Context): Boolean {
        return false
    }

    /**
     * An oversellable product reports Long.MAX_VALUE, so it acts as unlimited stock in
     * comparisons; otherwise the raw stockQuantity is returned, which may be zero or negative.
     */
    fun getStock(): Long {
        return if (this.overSold == 1) {
            Long.MAX_VALUE
        } else {
            stockQuantity
        }
    }

    /**
     * Both strings are parsed as numbers, so an original price of "12.00" over "9.90" gives true,
     * while equal prices, a lower original price or any unparseable value give false.
     */
    fun getHasOriginalPrice(): Boolean {
        return try {
            originalPrice != "0.00" && (originalPrice.toDouble() > price.toDouble())
        } catch (e : NumberFormatException) {
            false
        }
    }

    fun getHasSubtitle(): Boolean {
        return !subtitle.isNullOrEmpty()
    }

    fun getOriginalPriceWithUnit(): String {
        return "$$originalPrice"
    }

    /**
     * Builds the selector data: each attribute lists a group's name with its item names in order,
     * and each stock entry lists a sellable variant with its resolved property and value names.
     */
    fun generateProductCombination(): ProductCombination {
        val variantGroupMap = mutableMapOf<String, VariantGroup>()
        val variantMap = mutableMapOf<String, VariantItem>()
        val attributesList: MutableList<ProductCombination.AttributesBean> = ArrayList()
        val stockGoodsList: MutableList<ProductCombination.StockGoodsBean> = ArrayList()
        for (variantGroup in this.variantGroup) {
            attributesList.add(
                ProductCombination.AttributesBean(
                    variantGroup.name,
                    variantGroup.variantItem.map {
                        it.name
                    }
                )
            )
            // These id lookup tables let the skuIds pairs below be turned back into display names.
            variantGroupMap[variantGroup.id] = variantGroup
            for (variant in variantGroup.variantItem) {
                variantMap[variant.id] = variant
            }
        }
        for (variant in this.variant) {
            val goodsInfoBeanList = mutableListOf<ProductCombination.StockGoodsBean.GoodsInfoBean>()
            // skuIds pairs a group id with an item id, so "g1:a_g2:b" becomes {g1 to a, g2 to b};
            // if a group id repeats, toMap keeps the last item.
            val variantIds = variant.skuIds.split("_")
            variantIds.map {
                val key = it.split(":")[0]
                val value = it.split(":")[1]
                key to value
            }.toMap().forEach { (k, v) ->
                val propertyName = variantGroupMap[k]?.name
                val valueName = variantMap[v]?.name
                // Pairs whose group or item id is not among the loaded groups are dropped, so a
                // variant can carry fewer names than there are groups.
                if (propertyName != null && valueName != null) {
                    goodsInfoBeanList.add(
                        ProductCombination.StockGoodsBean.GoodsInfoBean(
                            propertyName,
                            valueName
                        )
                    )
                }
            }
            // This is the same sellable test as in getCanNotSell; variants that fail it are left
            // out entirely rather than listed with zero stock.
            if(variant.stockQuantity > 0 || variant.isTrack == 0 || (variant.isTrack == 1 && variant.overSold == 1)) {
                // Negative stock, which an oversold variant can have, is reported as 0.
                stockGoodsList.add(
                    ProductCombination.StockGoodsBean(
                        variant.id.toString(),
                        variant.price.toDouble(),
                        if (variant.stockQuantity < 0) 0 else variant.stockQuantity,
                        variant.cover,
                        goodsInfoBeanList,
                        variant.stepValue,
                        variant.minNumUnit,
                    )
                )
            }
        }
        return ProductCombination(attributesList, stockGoodsList)
    }

    /**
     * 商品不能被销售：注意和“是否有货”逻辑区分开
     * 商品没有分组，且设置为不超卖库存为0，则商品不能被销售
     * 商品分组非空，但没有sku，则商品不能被销售
     * sku非空，但其中没有“有库存或者虽然没有库存但超卖”的项，则商品不能被销售
     */
    fun getCanNotSell(): Boolean {
        // Without groups, the product-level flags decide: tracked, not oversellable, and stock at
        // or below 0 blocks selling.
        if(this.variantGroup.isEmpty() && isTrack == 1 && overSold == 0 && stockQuantity <= 0) return true
        if(this.variantGroup.isNotEmpty() && variant.isEmpty()) return true
        if(this.variant.isNotEmpty()) {
            // count tallies the sellable variants; for example, two variants that are both
            // tracked, not oversold and at 0 stock leave count at 0, so the product cannot be
            // sold.
            var count = 0
            for(variantItem in variant) {
                if(variantItem.stockQuantity > 0 || variantItem.isTrack == 0 || (variantItem.isTrack == 1 && variantItem.overSold == 1)) {
                    count++
                }
            }
            if(count == 0) return true
        }
        return false
    }
}

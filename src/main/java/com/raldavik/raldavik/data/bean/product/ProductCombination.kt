/*
 * Describes a product's attribute tabs and the priced, stocked combinations of their values. Each
 * StockGoodsBean carries its own price, stock and cover, and lists one tab name and value pair per
 * attribute that makes up that combination.
 */
package com.raldavik.raldavik.data.bean.product

/**
 *  商品规格和商品价格及库存数据
 */
data class ProductCombination(
    /**
     * 规格数据
     */
    var attributes: List<AttributesBean>,
    /**
     * 规格id列表和商品的数据
     */
    var stockGoods: List<StockGoodsBean>

) {
    /**
     * One attribute tab and the values it offers for selection.
     */
    data class AttributesBean(
        /**
         * 规格名称 如 颜色， 尺寸
         */
        var tabName: String,

        /**
         * 规格列表 如 红色、黄色、黑色
         */
        var attributesItemList: List<String>
    )

    /**
     * One purchasable combination; goodsId and price can be reassigned, while stock, cover,
     * stepValue and minNumUnit are fixed at construction.
     */
    data class StockGoodsBean(
        /**
         * 商品组合的id
         */
        var goodsId: String,
        /**
         * 商品组合的价格
         */
        var price: Double,
        /**
         * 商品组合的库存
         */
        val stock: Long,
        /**
         * 商品组合的图片
         */
        val cover: String?,
        /**
         * 商品组合列表
         */
        var goodsInfoList: List<GoodsInfoBean>,
        val stepValue: Int,
        val minNumUnit:Int

    ) {
        /**
         * One tab name and chosen value that together identify part of a combination.
         */
        data class GoodsInfoBean(
            var tabName: String,
            var tabValue: String
        )
    }
}

/*
 * Holds one cart line as read from JSON, with helpers that derive its checked state, price text
 * and which messages or controls to show.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartProduct(

   @Json(name = "cart_id") var cartId: Int,

   val cover: String,

   var disable: Boolean,

   @param:Json(name = "disable_quantity") val disableQuantity: Boolean,

   @Json(name = "is_select") var isSelect: Int,//购物车的时候为1才是选中

   @Json(name = "item_str") val itemStr: String,

   @Json(name = "option") val option: List<CartOption>?,

   val price: String,

   @Json(name = "product_id") val productId: String?,

   @Json(name = "product_variant_id") val productVariantId: String?,

   var quantity: Long,

   val error: String?,

   @Json(name = "stock_quantity") val stockQuantity: Long,

   val title: String,

   @Json(name = "step_value") val stepValue:Long? = 1,

   @Json(name = "min_num_unit") val minNumUnit:Long? = 1,
) {

   /**
    * With disable false and isSelect 1 this gives true; disable true gives false for any isSelect.
    */
   fun isCheck(): Boolean {
      return !disable && isSelect == 1
   }

   /**
    * The first $ is a literal, so a price of "9.90" gives "$9.90".
    */
   fun getPriceWithUnit():String{
      return "$$price"
   }

   fun isShowErrorMessage() =  !error.isNullOrEmpty()


   /**
   *是否展示重新选择
   */
   fun isShowReselect() =  disable && disableQuantity

   /**
    * Needs disableQuantity false, while isShowReselect needs it true, so the two are never both
    * true.
    */
   fun isShowSpecifications() = !disableQuantity && itemStr.isNotBlank()
}

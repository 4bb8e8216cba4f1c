/*
 * Holds one payment option decoded by Moshi, with its fees kept as strings, and turns them into
 * localized display text. The domestic and world texts both use surchargeText, which formats a fee
 * rate as a percentage and may add a gateway amount. The card-type and surcharge texts choose
 * string resources by comparing strings exactly. isChecked is a mutable field.
 */
package com.raldavik.raldavik.data.bean.response

import android.content.Context
import com.raldavik.townew.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.text.DecimalFormat

@JsonClass(generateAdapter = true)
data class Payment(
    val type:String,
    @Json(name = "domestic_fee")
    val domesticFee:String,
    @Json(name = "domestic_gateway_fee")
    val domesticGatewayFee:String,
    @Json(name = "domestic_is_default")
    val domesticIsDefault:String,
    @Json(name = "world_fee")
    val worldFee:String,
    @Json(name = "world_gateway_fee")
    val worldGatewayFee:String,
    @Json(name = "world_is_default")
    val worldIsDefault:String,
    @Json(name = "max_service_charge")
    val maxServiceCharge:String?=null,
    @Json(name = "service_charge")
    val serviceCharge:String?=null,
    @Json(name = "credit_card_type")
    val creditCardType:String? =null,
    @Json(name = "payment_method")
    val paymentMethod:String?=null,
    var isChecked: Boolean?=false
){

    companion object {
        /**
         * Used as a DecimalFormat pattern, where % multiplies by 100, so 0.035 becomes "3.50%".
         */
        const val PERCENT_100="0.00%"
        const val CREDIT_CARD_TYPE_VISA = "visa"
        const val CREDIT_CARD_TYPE_MASTER = "master"
    }

    private fun surchargeText(
        context: Context,
        percentage:String,
        amount:String
    ):String{
        val surcharge = DecimalFormat(PERCENT_100).format(percentage.toDouble())

        // Only the exact string "0.00" leaves out the amount; "0" would still be appended.
        return if(amount == "0.00") {
            surcharge
        }else{
            surcharge +String.format(context.getString(R.string.pay_handling_fee_amount),amount)
        }
    }

    /**
     * Three zero spellings hide the text, and a null value counts as showing it.
     */
    fun isShowSurchargeText() = maxServiceCharge != "0.00" && maxServiceCharge != "0" && maxServiceCharge != "0.0"

    /**
     * Only "0.00" counts as no charge here, so "0" returns true.
     */
    fun hasServiceCharge() = maxServiceCharge != "0.00"

    /**
     * Puts a dollar sign before the raw maxServiceCharge string, without reformatting it.
     */
    fun alipaySurchargeText(context: Context):String =
         String.format(
            context.getString(R.string.pay_surcharge),
            "\$$maxServiceCharge"
        )

    fun creditCardTypeText(context:Context):String{
        // Any other value, null included, falls through to the express text.
        return  if(creditCardType== CREDIT_CARD_TYPE_VISA){
            context.getString(R.string.pay_credit_card_type_visa)
        }else if(creditCardType== CREDIT_CARD_TYPE_MASTER){
            context.getString(R.string.pay_credit_card_type_master)
        }else{
            context.getString(R.string.pay_credit_card_type_express)
        }
    }

    fun creditCardSurchargeText(context:Context):String{
        // When both charges are equal, one amount is shown; otherwise both are shown as an
        // approximate range.
        return  if(serviceCharge == maxServiceCharge){
            String.format(
                context.getString(R.string.pay_surcharge),
                "\$$maxServiceCharge"
            )
        }else{
            String.format(
                context.getString(R.string.pay_appx_surcharge),
                "\$$serviceCharge","\$$maxServiceCharge"
            )
        }

    }

    fun domesticText(context: Context,type:String):String{
        // Other types get the bare surcharge text, without the domestic wrapper.
        return if(type == "google_pay" || type == "credit_card"){
            String.format(
                context.getString(R.string.pay_domestic),
                surchargeText(context,domesticFee,domesticGatewayFee)
            )
        }else{
            surchargeText(context,domesticFee,domesticGatewayFee)
        }

    }

    fun restOfWorldText(context: Context,type:String):String{
        // Other types show no world fee at all.
        return if(type == "google_pay" || type == "credit_card"){
            String.format(
                context.getString(R.string.pay_rest_of_word),
                surchargeText(context,worldFee,worldGatewayFee)
            )
        }else{
            ""
        }
    }
}

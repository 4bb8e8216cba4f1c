/*
 * Builds the JSON request for a Google Pay card payment in Australian dollars that is tokenized
 * for the merchantwarrior gateway, and creates the production PaymentsClient.
 * getPaymentDataRequest joins the card method, the gateway tokenization and the amount on top of
 * the shared apiVersion object. The client and the JSON are built independently of each other.
 */
package com.raldavik.raldavik.support

import android.content.Context
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import org.json.JSONArray
import org.json.JSONObject

/**
 * Google Pay request builder (Googlepay integrated with merchantwarrior gateway)
 *
 */
object GooglePayRequests {

    /**
     * Created once; getPaymentDataRequest writes into this same instance and returns it, so every
     * request shares this object instead of getting a fresh copy.
     */
    private val baseRequest = JSONObject().apply {
        put("apiVersion", 2)
        put("apiVersionMinor", 0)
    }

    /**
     * Card payment method
     */
    private fun cardPaymentMethod(): JSONObject {
        val cardPaymentMethod = JSONObject()
        val parameters = JSONObject()
        parameters.put(
            "allowedAuthMethods",
            JSONArray(listOf("PAN_ONLY", "CRYPTOGRAM_3DS"))
        )
        parameters.put(
            "allowedCardNetworks",
            JSONArray(listOf("MASTERCARD", "VISA"))
        )
        parameters.put("billingAddressRequired", false)
        cardPaymentMethod.put("type", "CARD")
        cardPaymentMethod.put("parameters", parameters)
        return cardPaymentMethod
    }

    /**
     * Card tokenization format (the mapping relationship needed by the gateway platform)
     */
    private fun tokenizedCardMethod(uuid: String): JSONObject {
        val tokenizedCardPaymentMethod = cardPaymentMethod()
        // Starts from the plain card method, so the tokenized method keeps the same auth methods,
        // networks and billing setting.
        tokenizedCardPaymentMethod.put(
            "tokenizationSpecification",
            gatewayTokenization(uuid)
        )
        return tokenizedCardPaymentMethod
    }

    /**
     * Google gateway token format
     */
    private fun gatewayTokenization(uuid: String): JSONObject {
        val tokenizationSpecification = JSONObject()
        tokenizationSpecification.put("type", "PAYMENT_GATEWAY")
        // The uuid passed in becomes the gateway merchant id, so the token is requested for that
        // merchant at merchantwarrior.
        tokenizationSpecification.put(
            "parameters", JSONObject(
                mapOf(
                    "gateway" to "merchantwarrior",
                    "gatewayMerchantId" to uuid
                )
            )
        )
        return tokenizationSpecification
    }


    /**
     * Transaction information (amount, etc.)
     */
    private fun transactionInfo(price: String): JSONObject {
        return JSONObject().apply {
            // The price is passed through unchanged; with status FINAL it is the amount charged,
            // so it should already be a decimal string such as "12.50".
            put("totalPrice", price)
            put("totalPriceStatus", "FINAL")
            put("countryCode", "AU")
            put("currencyCode", "AUD")
        }
    }

    /**
     * Initialize PaymentsClient
     */
    fun createPaymentsClient(context: Context): PaymentsClient {
        val walletOptions = Wallet.WalletOptions.Builder()
            .setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION)
            .build()
        return Wallet.getPaymentsClient(context, walletOptions)
    }


    /**
     * Create payment request
     */
    fun getPaymentDataRequest(
        totalAmount: String,
        merchantInfo: String,
        uuid: String
    ): JSONObject {
        // Because apply returns its receiver, two calls return the same JSONObject, and the second
        // call replaces the first call's method, amount and merchant values.
        return baseRequest.apply {
            put(
                "allowedPaymentMethods", JSONArray().put(
                    tokenizedCardMethod(uuid)
                )
            )
            put("transactionInfo", transactionInfo(totalAmount))
            put("merchantInfo", JSONObject().put("merchantName", merchantInfo))
            put("shippingAddressRequired", false)
        }
    }
}

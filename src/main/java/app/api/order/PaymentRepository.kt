package app.api.order

import com.raldavik.raldavik.base.BaseApiHolder
import com.raldavik.raldavik.data.bean.request.BankDepositRequest
import com.raldavik.raldavik.data.bean.request.DeleteCreditCardRequest
import com.raldavik.raldavik.data.bean.request.FastPaymentRequest
import com.raldavik.raldavik.data.bean.request.GooglePayRequest
import com.raldavik.raldavik.data.bean.request.OrderPayRequest
import com.raldavik.raldavik.data.bean.request.ThreeDomainSecurePayRequest
import com.raldavik.raldavik.data.bean.response.BankDeposit
import com.raldavik.raldavik.data.bean.response.CreditCard
import com.raldavik.raldavik.data.bean.response.CreditCardPay
import com.raldavik.raldavik.data.bean.response.GooglePaySuccess
import com.raldavik.raldavik.data.bean.response.GooglePayUUID
import com.raldavik.raldavik.data.bean.response.PaidOrderStatus
import com.raldavik.raldavik.data.bean.response.PayInfo
import com.raldavik.raldavik.data.bean.response.Payment
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.data.bean.response.StripeInfo
import com.raldavik.raldavik.data.bean.response.StripeSurcharge
import com.raldavik.raldavik.ext.subscribeOnCompletable
import com.raldavik.raldavik.ext.subscribeOnObservable
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Every method forwards its arguments to one service call and changes them only by wrapping them
 * in a request object.
 */
class PaymentRepository: BaseApiHolder() {
    fun fetchPayments(totalAmount:String):Observable<ResponseWrapper<List<Payment>?>>{
        return service.listPaymentMethods(totalAmount).subscribeOnObservable()
    }

    fun fetchPaymentsByType(type: String):Observable<ResponseWrapper<List<Payment>?>>{
        return service.listPaymentRules(type).subscribeOnObservable()
    }


    fun fetchBankDeposit(orderId:String):Observable<ResponseWrapper<BankDeposit?>>{
        return service.getBankDeposit(orderId).subscribeOnObservable()
    }

    fun fetchStripeInfo(orderId:String):Observable<ResponseWrapper<StripeInfo?>>{
        return service.createStripePaymentSheet(orderId).subscribeOnObservable()
    }
    fun fetchCreditCards():Observable<ResponseWrapper<List<CreditCard>?>>{
        return service.listCreditCards().subscribeOnObservable()
    }

    fun fetchPaidOrderStatus(orderId:String):Observable<ResponseWrapper<PaidOrderStatus?>>{
        return service.getPaidOrderStatus(orderId).subscribeOnObservable()
    }

    fun fetchGooglePayUuid():Observable<ResponseWrapper<GooglePayUUID?>>{
        return service.getGooglePayMerchant().subscribeOnObservable()
    }

    fun fetchStripeSurcharge():Observable<ResponseWrapper<StripeSurcharge?>>{
        return service.getStripeSurcharge().subscribeOnObservable()
    }

    /**
     * The image list is wrapped in BankDepositRequest unchecked, so an empty list is still sent.
     */
    fun uploadBankDepositImages(orderId: String, images: List<String>):Observable<ResponseWrapper<Any?>>{
        return service.submitBankTransfer(orderId, BankDepositRequest(images)).subscribeOnObservable()
    }

    /**
     * Card details arrive as plain strings and are forwarded unchanged; nothing here checks their
     * format or range.
     */
    fun payWithThreeDomainSecure(orderId:String, cardName:String,
                                 cardNumber:String, cardExpiryMonth:String,
                                 cardExpiryYear:String, cardCcv:String,
                                 isSave:Boolean):Observable<ResponseWrapper<CreditCardPay?>>{
        // The boolean flag travels as the string "1" for true and "0" for false in isRemember;
        // cardCcv is sent as cvc.
        return service.payWith3DS(orderId, ThreeDomainSecurePayRequest(
            cardName = cardName, cardNumber = cardNumber,
            exp_month = cardExpiryMonth, exp_year = cardExpiryYear,
            cvc = cardCcv, isRemember = if(isSave) "1" else "0"
        )).subscribeOnObservable()
    }

    /**
     * Pays with a stored card, sending only its Long id, not card details.
     */
    fun payWithSavedCard(orderId: String, cardId:Long):Observable<ResponseWrapper<CreditCardPay?>>{
        return service.payFastPayment(orderId, FastPaymentRequest(cardId)).subscribeOnObservable()
    }

    fun payWithGooglePay(orderId:String, token:String):Observable<ResponseWrapper<GooglePaySuccess?>>{
        return service.submitGooglePay(orderId, GooglePayRequest(token)).subscribeOnObservable()
    }

    /**
     * Here orderId is a Long, while the other payment calls take it as a String; convert at the
     * call site.
     */
    fun createOrderPayment(orderId:Long, payChannel:String):Observable<ResponseWrapper<PayInfo?>>{
        return service.payOrder(OrderPayRequest(orderId, payChannel)).subscribeOnObservable()
    }


    /**
     * Returns a Completable, so callers see only completion or an error, never a response body.
     */
    fun checkOrderPaymentStatus(orderId:String):Completable{
        return service.payForFreeOrder(orderId).subscribeOnCompletable()
    }

    /**
     * Several ids go in one request, so one call deletes a batch of cards; an empty list is still
     * sent.
     */
    fun deleteCreditCards(cardIds:List<String>):Observable<ResponseWrapper<Any?>>{
        return service.deleteCreditCard(DeleteCreditCardRequest(cardIds)).subscribeOnObservable()
    }
}

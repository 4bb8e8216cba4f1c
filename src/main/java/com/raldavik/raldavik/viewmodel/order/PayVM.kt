package com.raldavik.raldavik.viewmodel.order

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.NetworkUtils
import com.raldavik.raldavik.base.BaseViewModel
import com.raldavik.raldavik.data.bean.response.ALiPayResult
import com.raldavik.raldavik.data.bean.response.BankDeposit
import com.raldavik.raldavik.data.bean.response.CreditCard
import com.raldavik.raldavik.data.bean.response.CreditCardPay
import com.raldavik.raldavik.data.bean.response.GooglePaySuccess
import com.raldavik.raldavik.data.bean.response.GooglePayUUID
import com.raldavik.raldavik.data.bean.response.PaidOrderStatus
import com.raldavik.raldavik.data.bean.response.PayInfo
import com.raldavik.raldavik.data.bean.response.Payment
import com.raldavik.raldavik.data.bean.response.StripeInfo
import com.raldavik.raldavik.data.bean.response.StripeSurcharge
import com.raldavik.raldavik.data.bean.response.WechatPayment
import com.raldavik.raldavik.ext.subscribeOnObservable
import com.raldavik.raldavik.network.ApiCallback
import com.raldavik.raldavik.network.ApiErrorModel
import com.raldavik.raldavik.network.ApiObserver
import com.raldavik.raldavik.support.WeChatManager
import com.raldavik.raldavik.util.CountdownUtil
import com.raldavik.raldavik.util.FeatureFlags
import io.reactivex.disposables.Disposable
import app.api.order.PaymentRepository
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

/**
 * Every request raises _loading when its disposable arrives and clears it in both callbacks. Most
 * errors go to _message.
 */
class PayVM(payRepo: PaymentRepository) : BaseViewModel() {

    companion object {
        /**
         * 轮询时长
         */
        private const val ORDER_STATUS_POLLING_DURATION = 20L
    }

    private val repository = payRepo

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = _loading

    private val _polling = MutableLiveData<Boolean>()
    val polling: LiveData<Boolean> get() = _polling

    /**
     * 支付方式列表
     */
    private val _payments = MutableLiveData<List<Payment>>()
    val payments: LiveData<List<Payment>> get() = _payments

    /**
     * 支付方式错误
     */
    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> get() = _errorMessage


    /**
     * 通过支付类型获取支付方式列表
     */
    private val _typedPayments = MutableLiveData<List<Payment>>()
    val typedPayments: LiveData<List<Payment>> get() = _typedPayments

    private val _payInfo = MutableLiveData<PayInfo?>()
    val payInfo: LiveData<PayInfo?> get() = _payInfo

    /**
     * 判断用户是否有已保存的信用卡
     */
    private val _hasCards = MutableLiveData<Boolean>()
    val hasCards: LiveData<Boolean> = _hasCards

    /**
     * 已保存信用卡列表
     */
    private val _creditCards = MutableLiveData<List<CreditCard>?>()
    val creditCards: LiveData<List<CreditCard>?> = _creditCards

    private val _creditCardPay = MutableLiveData<CreditCardPay>()
    val creditCardPay: LiveData<CreditCardPay> get() = _creditCardPay

    /**
     * 是否提交
     */
    private val _submitted = MutableLiveData<Boolean>()
    val submitted: LiveData<Boolean> get() = _submitted

    /**
     * 已选择的订单ID
     */
    private val _selectedOrderId = MutableLiveData<String>()
    val selectedOrderId: LiveData<String> get() = _selectedOrderId

    /**
     * 支付宝支付结果：true/false
     */
    private val _alipayPaid = MutableLiveData<Boolean>()
    val alipayPaid: LiveData<Boolean> get() = _alipayPaid

    /**
     * 删除信用卡后刷新界面
     */
    private val _cardsLoading = MutableLiveData<Boolean>()
    val cardsLoading: LiveData<Boolean> = _cardsLoading

    /**
     * 信用卡错误信息
     */
    private val _cardNumberError = MutableLiveData<Boolean>()
    val cardNumberError: LiveData<Boolean> = _cardNumberError

    /**
     * 信用卡信息是否有效
     */
    private val _cardValid = MutableLiveData<Boolean>()
    val cardValid: LiveData<Boolean> = _cardValid

    /**
     * 信用卡校验码错误信息
     */
    private val _cvvError = MutableLiveData<Boolean>()
    val cvvError: LiveData<Boolean> = _cvvError

    /**
     * 订单是否已支付
     */
    private val _paidStatus = MutableLiveData<Boolean?>()
    val paidStatus: LiveData<Boolean?> = _paidStatus

    /**
     * 订单支付超时
     */
    private val _orderTimeout = MutableLiveData<Boolean>()
    val orderTimeout: LiveData<Boolean> = _orderTimeout

    /**
     * 订单支付轮询的Disposable
     */
    private var pollingDisposable: Disposable? = null

    private val _merchantUuid = MutableLiveData<String>()
    val merchantUuid: LiveData<String> get() = _merchantUuid

    private val _googlePaySuccess = MutableLiveData<Boolean?>()
    val googlePaySuccess: LiveData<Boolean?> = _googlePaySuccess

    /**
     * Stripe支付手续费
     */
    private val _stripeSurcharge = MutableLiveData<StripeSurcharge?>()
    val stripeSurcharge: LiveData<StripeSurcharge?> get() = _stripeSurcharge

    /**
     * Stripe支付信息
     */
    private val _stripeInfo = MutableLiveData<StripeInfo?>()
    val stripeInfo: LiveData<StripeInfo?> get() = _stripeInfo

    /**
     * 银行汇款信息
     */
    private val _bankDeposit = MutableLiveData<BankDeposit?>()
    val bankDeposit: LiveData<BankDeposit?> get() = _bankDeposit

    /**
     * 图片上传
     */
    private val _imagesUploaded = MutableLiveData<Boolean>()
    val imagesUploaded: LiveData<Boolean> get() = _imagesUploaded

    /**
     * Returns true after raising _noNetwork when the NetworkUtils check fails. Callers must return
     * early on true.
     */
    private fun handleNoNetwork(): Boolean {
        if (!NetworkUtils.isConnected()) {
            _noNetwork.value = true
            return true
        }

        return false
    }

    /**
     * 确认校验是否有效，并做响应的提示，在页面处理。
     */
    fun validateCard(cardNumber: String, Cvv: String) {
        if (handleNoNetwork()) return

        // Only the lengths are checked: a 15-character number is rejected, while any 16 or more
        // characters pass. The card number is checked before the CVV, so when both are short only
        // _cardNumberError is raised.
        if (cardNumber.length < 16) {
            _cardValid.value = false
            _cardNumberError.value = true
            // 信用卡号错误
            return
        }

        // A CVV of 3 or more characters passes. "12" is rejected.
        if (Cvv.length < 3) {
            _cardValid.value = false
            _cvvError.value = true
            // cvv错误
            return
        }

        // On success the error flags are not reset, so they keep whatever an earlier failed check
        // set.
        _cardValid.value = true
    }

    fun deleteCards(cardIds: List<String>) {
        repository.deleteCreditCards(cardIds).subscribe(object : ApiObserver<Any?>() {
            override fun onSuccess(response: Any?) {
                // _cardsLoading true tells the screen the card list changed and should be fetched
                // again. It becomes false on error.
                _cardsLoading.value = true
                _loading.value = false
            }

            override fun onApiError(apiErrorModel: ApiErrorModel) {
                _cardsLoading.value = false
                _loading.value = false
                _message.value = apiErrorModel.message
            }

            override fun setDisposable(disposable: Disposable) {
                addDisposable(disposable)
                _loading.value = true
            }

        })
    }

    fun fetchCreditCardPay(orderId: String, cardId: Long) {
        repository.payWithSavedCard(orderId, cardId).subscribe(object : ApiObserver<CreditCardPay?>() {
            override fun setDisposable(disposable: Disposable) {
                addDisposable(disposable)
                _loading.value = true
            }

            override fun onApiError(apiErrorModel: ApiErrorModel) {
                _loading.value = false
                _message.value = apiErrorModel.message
            }

            override fun onSuccess(pay: CreditCardPay?) {

                // A null response is ignored here. payByCreditCard instead posts null to
                // _creditCardPay.
                pay?.let { _creditCardPay.value = it }
                _loading.value = false
            }
        })
    }

    fun fetchBankDeposit(orderId: String) {
        repository.fetchBankDeposit(orderId).subscribe(object : ApiObserver<BankDeposit?>() {
            override fun setDisposable(disposable: Disposable) {
                _loading.value = true
                addDisposable(disposable)
            }

            override fun onApiError(apiErrorModel: ApiErrorModel) {
                _loading.value = false
                _message.value = apiErrorModel.message
            }

            override fun onSuccess(deposit: BankDeposit?) {
                _loading.value = false
                // A null deposit leaves bankDeposit at its previous value.
                deposit?.let { _bankDeposit.value = it }
            }
        })
    }

    fun fetchCreditCards() {
        repository.fetchCreditCards().subscribe(object : ApiObserver<List<CreditCard>?>() {

            override fun setDisposable(disposable: Disposable) {
                _loading.value = true
                addDisposable(disposable)
            }

            override fun onApiError(apiErrorModel: ApiErrorModel) {
                _loading.value = false
                _message.value = apiErrorModel.message
            }

            override fun onSuccess(list: List<CreditCard>?) {
                _loading.value = false
                // A null or empty list only sets _hasCards to false. _creditCards keeps its
                // previous value.
                if (list == null || list.isEmpty()) {
                    // 列表为空
                    _hasCards.value = false
                } else {
                    // 列表非空
                    _creditCards.value = list
                    _hasCards.value = true
                }
            }
        })
    }

    fun fetchGooglePayUuid() {
        repository.fetchGooglePayUuid().subscribe(object : ApiObserver<GooglePayUUID?>() {

            override fun setDisposable(disposable: Disposable) {
                addDisposable(disposable)
                _loading.value = true
            }

            override fun onSuccess(uuid: GooglePayUUID?) {
                // A null response leaves _merchantUuid unset.
                uuid?.run { _merchantUuid.value = uuid.merchantUUID }
                _loading.value = false
            }

            override fun onApiError(apiErrorModel: ApiErrorModel) {
                _message.value = apiErrorModel.message
                _loading.value = false
            }
        })
    }

    fun fetchPaidOrderStatus(orderId: String) {
        repository.fetchPaidOrderStatus(orderId).subscribe(object : ApiObserver<PaidOrderStatus?>() {

            override fun setDisposable(disposable: Disposable) {
                addDisposable(disposable)
                _loading.value = true
            }

            override fun onSuccess(status: PaidOrderStatus?) {
                // Loading stays true when the order is reported paid. It is cleared only when the
                // status is false or null.
                _loading.value = status?.status ?: false
                _paidStatus.value = status?.status
            }

            // An error here sets no message and leaves _paidStatus untouched.
            override fun onApiError(apiErrorModel: ApiErrorModel) {
                _loading.value = false
            }
        })
    }

    fun fetchPayments(totalAmount: String) {
        repository.fetchPayments(totalAmount).subscribe(object : ApiObserver<List<Payment>?>() {
            override fun setDisposable(disposable: Disposable) {
                addDisposable(disposable)
                _loading.value = true
            }

            // A null list leaves _payments at its previous value, but loading is still cleared.
            override fun onSuccess(list: List<Payment>?) {
                list?.run {
                    // Only these six types pass; any other type, "apple_pay" included, is dropped
                    // here. toMutableList makes a new list, so later removals never touch the
                    // response list.
                    val newList = this.filter { it.type == "alipay" || it.type == "credit_card" || it.type == "wxpay" || it.type == "google_pay" || it.type == "stripe" || it.type == "bank_deposit" }.toMutableList()
                    // Removal goes through the iterator itself, because removing from newList
                    // directly while iterating it would throw ConcurrentModificationException.
                    with(newList.iterator()) {
                        forEach {
                            if (it.type == "apple_pay") remove()
                            // google_pay is kept only while FeatureFlags.isEnabled() returns true.
                            // The empty branch keeps every entry when the flag is on.
                            if (FeatureFlags.isEnabled()){

                            }else if (it.type == "google_pay") remove()
                        }
                    }
                    _payments.value = newList
                }
                _loading.value = false
            }

            // Errors from this request go to _errorMessage, not _message, so the screen can show
            // them separately from other request errors.
            override fun onApiError(apiErrorModel: ApiErrorModel) {
                _loading.value = false
                _errorMessage.value = apiErrorModel.message
            }
        })
    }

    fun fetchPaymentsByType(type: String) {
        repository.fetchPaymentsByType(type).subscribe(object : ApiObserver<List<Payment>?>() {
            override fun setDisposable(disposable: Disposable) {
                addDisposable(disposable)
                _loading.value = true
            }

            override fun onSuccess(list: List<Payment>?) {
                list?.run {
                    _typedPayments.value = list
                }
                _loading.value = false
            }

            override fun onApiError(apiErrorModel: ApiErrorModel) {
                _loading.value = false
                _message.value = apiErrorModel.message
            }
        })
    }

    fun fetchStripeInfo(orderId: String) {
        repository.fetchStripeInfo(orderId).subscribe(object : ApiObserver<StripeInfo?>() {
            override fun setDisposable(disposable: Disposable) {
                _loading.value = true
                addDisposable(disposable)
            }

            override fun onApiError(apiErrorModel: ApiErrorModel) {
                _loading.value = false
                _message.value = apiErrorModel.message
            }

            override fun onSuccess(info: StripeInfo?) {
                _loading.value = false
                // A null StripeInfo is not posted.
                info?.let { _stripeInfo.value = it }
            }
        })
    }

    fun fetchStripeSurcharge() {
        repository.fetchStripeSurcharge().subscribe(object : ApiObserver<StripeSurcharge?>() {
            override fun setDisposable(disposable: Disposable) {
                _loading.value = true
                addDisposable(disposable)
            }

            override fun onApiError(apiErrorModel: ApiErrorModel) {
                _loading.value = false
                _message.value = apiErrorModel.message
            }

            override fun onSuccess(surcharge: StripeSurcharge?) {
                _loading.value = false
                // A null surcharge is not posted, so stripeSurcharge may still hold an earlier
                // value.
                surcharge?.let { _stripeSurcharge.value = it }
            }
        })
    }

    fun submitPayment(orderId: String) {
        // The order id is recorded before the request, so selectedOrderId holds it even when the
        // check fails.
        _selectedOrderId.value = orderId
        repository.checkOrderPaymentStatus(orderId).subscribe(object : ApiCallback() {
            override fun onSuccess() {
                _submitted.value = true
                _loading.value = false
            }

            override fun onFailure(apiErrorModel: ApiErrorModel) {
                _submitted.value = false
                _message.value = apiErrorModel.message
                _loading.value = false
            }

            override fun setDisposable(disposable: Disposable) {
                addDisposable(disposable)
                _loading.value = true
            }
        })
    }

    fun submitGooglePayToken(orderId: String, token: String) {
        repository.payWithGooglePay(orderId, token).subscribe(object : ApiObserver<GooglePaySuccess?>() {
            override fun setDisposable(disposable: Disposable) {
                addDisposable(disposable)
                _loading.value = true
            }

            override fun onSuccess(success: GooglePaySuccess?) {
                // A success callback marks Google Pay as paid even when the response body is null.
                _googlePaySuccess.value = true
                _loading.value = false
            }

            override fun onApiError(apiErrorModel: ApiErrorModel) {
                _message.value = apiErrorModel.message
                _googlePaySuccess.value = false
                _loading.value = false
            }
        })
    }

    fun fetchPayInfo(id: Long, payChannel: String) {
        repository.createOrderPayment(id, payChannel).subscribe(object : ApiObserver<PayInfo?>() {
            override fun setDisposable(disposable: Disposable) {
                addDisposable(disposable)
                _loading.value = true
            }

            override fun onSuccess(info: PayInfo?) {
                // A null PayInfo is not posted, so payInfo keeps the previous order's value.
                info?.run { _payInfo.value = this }
                _loading.value = false
            }

            override fun onApiError(apiErrorModel: ApiErrorModel) {
                _message.value = apiErrorModel.message
                _loading.value = false
            }
        })
    }

    fun uploadPaymentImages(orderId: String, images: List<String>) {
        repository.uploadBankDepositImages(orderId, images).subscribe(object : ApiObserver<Any?>() {
            override fun setDisposable(disposable: Disposable) {
                _loading.value = true
                addDisposable(disposable)
            }

            override fun onApiError(apiErrorModel: ApiErrorModel) {
                _loading.value = false
                _message.value = apiErrorModel.message
                // Upload failure posts both a message and false, so observers can react to either.
                _imagesUploaded.value = false
            }

            override fun onSuccess(response: Any?) {
                _loading.value = false
                _imagesUploaded.value = true
            }
        })
    }

    private fun emitAlipayResult(
        activity: Activity,
        orderInfo: String,
        emitter: ObservableEmitter<Map<String, String>>
    ) {
        val task = PayTask(activity)
        // payV2 returns only when the Alipay flow ends. Its result map is emitted once and the
        // stream then completes.
        val result = task.payV2(orderInfo, true)
        emitter.onNext(result)
        emitter.onComplete()
    }

    private fun onAlipayResult(r: Map<String, String>) {
        val aLiPayResult = ALiPayResult(r)
        val resultStatus = aLiPayResult.resultStatus
        // Only the exact string "9000" counts as paid. Any other code, or a null status, sets
        // _alipayPaid to false.
        _alipayPaid.value = "9000" == resultStatus
    }

    /**
     * Any error in the Alipay stream is reported the same as an unpaid result. The throwable
     * itself is not shown.
     */
    private fun onAlipayError(error: Throwable?) {
        _alipayPaid.value = false
    }

    /**
     * 开始轮询订单状态，时长为[ORDER_STATUS_POLLING_DURATION]。
     */
    fun startPollingOrderStatus(orderId: String) {
        _polling.value = true
        // The tick handler sends a status request only when the tick value is even, so half the
        // ticks of the countdown query the server and the rest do nothing.
        pollingDisposable =
            CountdownUtil.startCountdown(
                ORDER_STATUS_POLLING_DURATION,
                {
                    // 每隔一次计时查询一次订单状态
                    if (it % 2L == 0L) repository.fetchPaidOrderStatus(orderId).subscribe(object : ApiObserver<PaidOrderStatus?>() {

                        // A failed poll is ignored and leaves _paidStatus unchanged; the next even
                        // tick simply asks again.
                        override fun onApiError(apiErrorModel: ApiErrorModel) {
                        }

                        override fun setDisposable(disposable: Disposable) {
                            addDisposable(disposable)
                        }

                        override fun onSuccess(status: PaidOrderStatus?) {
                            // Once the server reports paid, polling is flagged off and the
                            // countdown is disposed, so no further ticks send requests.
                            if (status?.status == true) {
                                _polling.value = false
                                pollingDisposable?.dispose()
                            }

                            // Every successful poll overwrites _paidStatus, including false and
                            // null, so observers see the unpaid answers as well as the final paid
                            // one.
                            _paidStatus.value = status?.status
                        }
                    })
                },
                {
                    // On timeout, polling is flagged off and _orderTimeout is raised. _paidStatus
                    // keeps the last polled value.
                    _polling.value = false
                    _orderTimeout.value = true
                }
            )
    }

    /**
     * 信用卡支付
     */
    fun payByCreditCard(
        orderId: String,
        cardName: String,
        cardNumber: String,
        cardExpiryMonth: String,
        cardExpiryYear: String,
        cardCcv: String,
        saveCard: Boolean
    ) {
        repository.payWithThreeDomainSecure(
            orderId,
            cardName,
            cardNumber,
            cardExpiryMonth,
            cardExpiryYear,
            cardCcv,
            saveCard
        ).subscribe(object : ApiObserver<CreditCardPay?>() {
            override fun setDisposable(disposable: Disposable) {
                addDisposable(disposable)
                _loading.value = true
            }

            override fun onSuccess(pay: CreditCardPay?) {
                _loading.value = false
                // Unlike fetchCreditCardPay, a null pay is posted as is, so observers of
                // creditCardPay must handle null.
                _creditCardPay.value = pay
                _loading.value = false
            }

            override fun onApiError(apiErrorModel: ApiErrorModel) {
                _message.value = apiErrorModel.message
                _loading.value = false
            }
        })
    }

    fun payWithAlipay(
        orderInfo: String,
        activity: Activity
    ) {
        (
            Observable.create { emitter: ObservableEmitter<Map<String, String>> ->
                emitAlipayResult(
                    activity,
                    orderInfo,
                    emitter
                )
            }).subscribeOnObservable()
            .doOnNext { r: Map<String, String> -> onAlipayResult(r) }
            .doOnError { error: Throwable? -> onAlipayError(error) }
            .subscribe()
    }

    fun payWithWechat(wechatPayment: WechatPayment) {
        // 调起微信支付
        WeChatManager.instance().pay(wechatPayment)
    }
}

/*
 * Collects credit card details for one order and pays it through PayVM. start puts the order id
 * and amount on the Intent, and initView shows the amount on the confirm button. Text watchers
 * keep that button enabled only while isFormValid holds. Pressing it repeats the blank checks and
 * asks the view model to validate the card number and CVV; when cardValid emits true,
 * submitPaymentOnReady gathers the fields and the two-digit month and year strings set by the
 * pickers, then calls payByCreditCard. The resulting CreditCardPay is handed on through next,
 * while the loading, error and network observers drive the dialog and toasts.
 */
package com.raldavik.raldavik.ui.activity.order

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.data.bean.response.CreditCardPay
import com.raldavik.raldavik.databinding.ActivityBindCreditCardBinding
import com.raldavik.raldavik.ext.StringIntentExtra
import com.raldavik.raldavik.ext.getTextOrEmpty
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.order.PayVM
import com.raldavik.raldavik.widget.dialog.LoadingDialog
import com.raldavik.townew.R
import com.github.gzuliyujiang.wheelpicker.NumberPicker as NumberPickerDialog
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard
import java.util.Calendar
import java.util.regex.Pattern
import skin.support.content.res.SkinCompatResources

/**
 * 绑定信用卡
 */
class BindCreditCardActivity : BaseActivity<ActivityBindCreditCardBinding>() {

    /**
     * Created on first access through the shared factory and scoped to this activity, so it
     * outlives configuration changes.
     */
    val viewModel: PayVM by lazy {
        ViewModelProvider(
            this, ViewModelFactories.factory()
        )[PayVM::class.java]
    }

    companion object {
        /**
         * The order id and amount travel as Intent extras and are read back from intent in
         * initView and submitPaymentOnReady.
         */
        fun start(context: Context, orderId: String, amount: String) {
            val intent =
                Intent(context, BindCreditCardActivity::class.java)
            intent.orderId = orderId
            intent.amount = amount
            context.startActivity(intent)
        }

        /**
         * Extension properties delegated to StringIntentExtra, so reading or writing them goes
         * through the Intent's extras; being private to the companion, only this class uses them.
         */
        private var Intent.amount by StringIntentExtra()
        private var Intent.orderId by StringIntentExtra()
    }

    /**
     * Hold the picker results in the form sent to payByCreditCard, separate from the full values
     * shown in the month and year views; only the picker listeners set them.
     */
    private val monthValue: MutableLiveData<String> = MutableLiveData()
    private val yearValue: MutableLiveData<String> = MutableLiveData()


    /**
     * Every LiveData is observed with this activity as owner, so callbacks stop after it is
     * destroyed; cardValid is the link from validateCard to the actual payment call.
     */
    override fun initObserver() {
        viewModel.creditCardPay.observe(this) {
            proceedWithPay(it)
        }
        viewModel.loading.observe(this) {
            toggleLoading(it)
        }
        viewModel.errorMessage.observe(this) {
            showErrorMessage(it)
        }
        viewModel.networkError.observe(this) {
            showNetworkError(it == true)
        }
        viewModel.cardNumberError.observe(this) {
            showCardNumberRequired(it)
        }
        viewModel.cvvError.observe(this) {
            showCvvRequired(it)
        }
        viewModel.cardValid.observe(this) {
            submitPaymentOnReady(it)
        }
    }

    override fun initListener() {
        /**
         * 确认付款
         */
        binding.confirmPaymentButton.setOnSingleClick {
            // These checks repeat the blank tests of isFormValid so each missing field gets its
            // own message, in screen order; the first blank field ends the click.
            if (binding.edCardNumber.getTextOrEmpty().isBlank()) {
                R.string.pay_please_enter_card_number.showToast(this)
                return@setOnSingleClick
            }
            if (binding.edCardholderName.getTextOrEmpty().isBlank()) {
                R.string.pay_please_enter_card_name.showToast(this)
                return@setOnSingleClick
            }
            if (binding.month.getTextOrEmpty().isBlank()) {
                R.string.pay_please_enter_card_month.showToast(this)
                return@setOnSingleClick
            }
            if (binding.year.getTextOrEmpty().isBlank()) {
                R.string.pay_please_enter_card_year.showToast(this)
                return@setOnSingleClick
            }
            if (binding.edCvv.getTextOrEmpty().isBlank()) {
                R.string.pay_please_enter_card_cvv.showToast(this)
                return@setOnSingleClick
            }
            // Spaces are removed so a number typed or scanned in groups, e.g. "1234 5678", reaches
            // validation as "12345678".
            val cardNumber = binding.edCardNumber.getTextOrEmpty().replace(" ", "")
            viewModel.validateCard(
                cardNumber,
                binding.edCvv.getTextOrEmpty(),
            )
        }
        /**
         * 扫描信用卡
         */
        binding.scanCardLabel.setOnSingleClick {
            val scanIntent = Intent(this, CardIOActivity::class.java)
            // Request code 10 is the value onActivityResult checks to pick up the scan result.
            startActivityForResult(scanIntent, 10)
        }
        binding.year.setOnSingleClick {
            NumberPickerDialog(this).apply {
                setOnNumberPickedListener { _, value ->
                    binding.year.text = "$value"
                    // Keeps the last two digits: picking 2031 shows "2031" and stores "31".
                    yearValue.value = "$value".substring(2)
                }
                styleDialog(this)
                // The picker offers every year from 1949 to 2100 and opens on the current year.
                setRange(1949, 2100, 1)
                val calendar = Calendar.getInstance()
                setDefaultValue(calendar.get(Calendar.YEAR))
                show()
            }
        }
        binding.month.setOnSingleClick {
            NumberPickerDialog(this).apply {
                setOnNumberPickedListener { _, value ->
                    binding.month.text = "$value"
                    // Pads single-digit months to two characters: 3 becomes "03", while 10 to 12
                    // stay as they are.
                    if (value == 10 || value == 11 || value == 12) {
                        monthValue.value = "$value"
                    } else {
                        monthValue.value = "0$value"
                    }
                }
                styleDialog(this)
                setRange(1, 12, 1)
                show()
            }
        }
        binding.edCardNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Each field's watcher recomputes the whole form, so the button state always
                // reflects all five fields after any edit.
                binding.confirmPaymentButton.isEnabled = isFormValid()
            }
        })
        binding.edCardholderName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                binding.confirmPaymentButton.isEnabled = isFormValid()
                // The notice appears whenever the name fails the two-word check, including while
                // it is empty, because an empty name splits into a single entry.
                if (isCardholderNameValid()){
                    binding.cardholderNameNotice.gone()
                }else{
                    binding.cardholderNameNotice.visible()
                }
            }
        })
        binding.month.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                binding.confirmPaymentButton.isEnabled = isFormValid()
            }
        })
        binding.year.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                binding.confirmPaymentButton.isEnabled = isFormValid()
            }
        })
        binding.edCvv.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                binding.confirmPaymentButton.isEnabled = isFormValid()
            }
        })
    }

    override fun createBinding() = ActivityBindCreditCardBinding.inflate(layoutInflater).apply {
        setActivity(this@BindCreditCardActivity)
    }

    override fun initView() {
        binding.header.setTitle(R.string.pay_add_card)
        binding.confirmPaymentButton.text =
            String.format(getString(R.string.pay_confirm_payment), "$" + intent.amount)
        // Names are capped at 100 characters, and any inserted chunk holding emoji or other
        // symbols is dropped.
        binding.edCardholderName.filters = arrayOf(EmojiInputFilter(), InputFilter.LengthFilter(100))
    }

    override fun getStatusBarStyle(): String = "WHITE"

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the scanner's request code with returned data is handled; setting the number fires
        // the card number watcher, which updates the button.
        if (requestCode == 10 && data != null) {
            if (data!!.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
                val result = data.getParcelableExtra<CreditCard>(CardIOActivity.EXTRA_SCAN_RESULT)
                if (result != null) {
                    val cardInfo: CreditCard = result
                    val cardNumber = cardInfo.cardNumber
                    if (cardNumber != null) {
                        binding.edCardNumber.setText(cardNumber)
                    }
                }
            }

        }
    }

    //绑定并付款事件
    private fun submitPaymentOnReady(pay: Boolean) {
        // Runs once the view model reports the card check; a false value makes no payment request.
        if (pay) {
            val orderNo: String = intent.orderId
            val name: String = binding.edCardholderName.getTextOrEmpty()
            val number: String =
                binding.edCardNumber.getTextOrEmpty().replace(" ", "")
            // monthValue and yearValue carry the padded and two-digit forms, e.g. "03" and "31",
            // not the text shown in the views.
            val monthCard: String = monthValue.value.toString()
            val yearCard: String = yearValue.value.toString()
            val cvc: String = binding.edCvv.getTextOrEmpty()
            val saveCard = binding.saveCheckBox.isChecked
            viewModel.payByCreditCard(
                orderNo,
                name,
                number,
                monthCard,
                yearCard,
                cvc,
                saveCard
            )
        }
    }

    //付款回调
    private fun proceedWithPay(pay: CreditCardPay) {
        // What follows the payment response is left to the CreditCardPay object, given this
        // activity to act on.
        pay.next(this)
    }

    private fun toggleLoading(it: Boolean) {
        if (it) {
            // One shared dialog instance is shown or dismissed as the loading value flips.
            LoadingDialog.instance.show(this)
        } else {
            LoadingDialog.instance.dismiss()
        }
    }

    private fun showErrorMessage(it: String) {
        it.showToast(this)
    }


    private fun showCardNumberRequired(isShow: Boolean) {
        R.string.pay_please_enter_card_number.showToast(this)
    }

    private fun showCvvRequired(isShow: Boolean) {
        R.string.pay_please_enter_card_cvv.showToast(this)
    }

    private fun showNetworkError(networkError: Boolean) {
        // The observer maps null to false, so only an explicit true shows the toast.
        if (networkError) {
            R.string.network_error.showToast(this)
        }
    }

    private fun isFormValid(): Boolean {
        // All six conditions must hold; a one-word name keeps the button disabled even when every
        // field is filled.
        return !binding.edCardNumber.text.isNullOrBlank()
                && !binding.edCardholderName.text.isNullOrBlank()
                && isCardholderNameValid()
                && !binding.month.text.isNullOrBlank()
                && !binding.year.text.isNullOrBlank()
                && !binding.edCvv.text.isNullOrBlank()
    }

    private fun isCardholderNameValid(): Boolean {
       // Whitespace runs collapse first so the split gives one entry per word: "  ab   cd  ef "
       // becomes ["ab", "cd", "ef"].
       val arr = binding.edCardholderName.text.trim()
            // replace multiple spaces with single spaces
            .replace("\\s+".toRegex(), " ")
            .split(" ")
        // Only the first and last words are tested, joined by one space, so middle words may hold
        // any characters; for the example above the string checked is "ab ef".
        return arr.size >= 2 && Pattern.matches(
            "^[A-z,.&']+\\s[A-z,.&']+$",
            "${arr[0]} ${arr[arr.size - 1]}"
        )
    }

    private fun styleDialog(numberPickerDialog: NumberPickerDialog) {
        // The title is hidden and both buttons take the theme color from the skin resources, so
        // they follow the active skin.
        numberPickerDialog.titleView.gone()
        numberPickerDialog.cancelView.setTextColor(SkinCompatResources.getColor(this, R.color.global_themeColor))
        numberPickerDialog.okView.setTextColor(SkinCompatResources.getColor(this, R.color.global_themeColor))
    }


    inner class EmojiInputFilter : InputFilter {
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // Checks each UTF-16 unit of the inserted text; getType is narrowed to Byte to compare
            // with the Character constants, and a surrogate (half of a supplementary character
            // such as most emoji) or an OTHER_SYMBOL char rejects the whole insertion.
            for (i in start until end) {
                val type = Character.getType(source[i]).toByte()
                if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                    // An empty result replaces the inserted range with nothing, so the field keeps
                    // its previous text.
                    return ""
                }
            }
            // Null tells the framework to accept the source text unchanged.
            return null
        }
    }
}

/*
 * A bottom sheet lists the given coupons and lets the user either pick one or type a code to add.
 * onCreate binds the layout, fills the adapter, switches between the list and the empty view, then
 * wires the buttons. A pick goes out through onCouponChose and a typed code through
 * onAddCouponClick, and both close the sheet. Dismissing clears the typed code.
 */
package com.raldavik.raldavik.widget.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.BottomPopupView
import com.raldavik.raldavik.data.bean.response.Coupon
import com.raldavik.raldavik.databinding.DialogChooseCouponBinding
import com.raldavik.raldavik.ext.getTextOrEmpty
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.hideKeyboard
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.support.ScreenMetrics
import com.raldavik.raldavik.ui.adapter.product.ChooseCouponAdapter
import com.raldavik.townew.R

class BuildInChooseCouponDialog @JvmOverloads constructor(context: Context, private val coupons:List<Coupon>?):BottomPopupView(context){
    private lateinit var binding:DialogChooseCouponBinding
    var onCouponChose:( (coupon:Coupon?)->Unit )?=null
    var onAddCouponClick:((String)->Unit)?=null
    /**
     * Built lazily so the listener is attached once; a tap forwards the coupon to onCouponChose,
     * which may be null, and then dismisses.
     */
    val chooseCouponAdapter:ChooseCouponAdapter by lazy {
        ChooseCouponAdapter().apply {
            setOnCouponSelectedListener {
                onCouponChose?.invoke(it)
                dismiss()
            }
        }
    }

    private fun setEvent(){
        binding.ivClose.setOnSingleClick {
            dismiss()
        }
        binding.editTextAddCoupon.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The add button stays disabled while the field is empty or holds only whitespace,
                // such as a single space.
                binding.btnAddCoupon.isEnabled = !binding.editTextAddCoupon.getTextOrEmpty().isBlank()
            }
        })
        binding.btnAddCoupon.setOnSingleClick {
            // The text is passed on as read, with no trimming here.
            onAddCouponClick?.invoke(binding.editTextAddCoupon.getTextOrEmpty())
            binding.editTextAddCoupon.hideKeyboard()
            dismiss()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Clearing the text fires afterTextChanged, which disables the add button again for the
        // next opening.
        binding.editTextAddCoupon.text = null
        binding.editTextAddCoupon.hideKeyboard()  //记得隐藏键盘
    }

    override fun onCreate() {
        super.onCreate()
        // binding is lateinit, so it must be assigned here before setDialog, the visibility switch
        // and setEvent use it.
        DataBindingUtil.bind<DialogChooseCouponBinding>(popupImplView)?.run { binding = this }
        binding.setDialog(this)
        chooseCouponAdapter.setList(coupons?.toMutableList())
        // Show the empty state when there are no coupons
        if(coupons.isNullOrEmpty()){
            binding.emptyView.visible()
            binding.rvCoupon.gone()
        }else{
            binding.emptyView.gone()
            binding.rvCoupon.visible()
        }
        setEvent()

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_choose_coupon
    }

    /**
     * Caps the sheet at 85% of screen height, e.g. a 2000 px screen gives 1700 px.
     */
    override fun getMaxHeight(): Int =(ScreenMetrics(context).heightPixels*0.85f).toInt()

}

/*
 * Shows the shopping cart: it keeps a local copy of the cart items from CartVM, shows them in a
 * swipeable list and turns taps into view-model calls. In normal mode, selection changes go to
 * CartVM and the bottom button checks out the selected cart ids. In edit mode, selections stay
 * only in the local list and the button deletes them; leaving edit mode calls refreshCart.
 * Changing a product's options takes two steps: a list tap fetches the product detail through
 * ProductVM and remembers the tapped item in selectedProduct, then the detail observer opens
 * ProductOptionDialog, which sends the choice back to CartVM.
 */
package com.raldavik.raldavik.ui.fragment.cart

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.SimpleItemAnimator
import skin.support.content.res.SkinCompatResources
import com.raldavik.raldavik.base.BaseFrag
import com.raldavik.raldavik.data.bean.response.CartProduct
import com.raldavik.raldavik.databinding.FragCartBinding
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.showIconToast
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.checkRange
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.support.LoginStatusManager
import com.raldavik.raldavik.ui.activity.cart.CartActivity
import com.raldavik.raldavik.ui.activity.order.SettleActivity
import com.raldavik.raldavik.ui.adapter.cart.CartAdapter
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.cart.CartVM
import com.raldavik.raldavik.viewmodel.product.ProductVM
import com.raldavik.raldavik.widget.dialog.CarDiscountDialog
import com.raldavik.raldavik.widget.dialog.LoadingDialog
import com.raldavik.raldavik.widget.dialog.ProductOptionDialog
import com.raldavik.townew.R
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem

class CartFrag : BaseFrag<FragCartBinding>() {
    companion object {
        fun create(): CartFrag = CartFrag()
    }

    /**
     * The adapter uses stable ids, so in-place updates through setData and range notifications
     * keep each row bound to its item.
     */
    val cartAdapter: CartAdapter by lazy {
        CartAdapter().apply {
            setHasStableIds(true)

            // In edit mode the selection is only written into cartProducts, and the select-all box
            // and button state are recomputed by hand. Outside edit mode the change goes to
            // CartVM, and the new state comes back through the observers.
            selectListener = { cartId, select ->
                if (editMode.value == true) {
                    // The listener's cartId is converted to Int before it is compared, because
                    // CartProduct.cartId is compared as an Int.
                    cartProducts.forEachIndexed { index, cartProduct ->
                        if (cartProduct.cartId == cartId.toInt()) {
                            if (select) {
                                cartProducts[index].isSelect = 1
                            } else {
                                cartProducts[index].isSelect = 0
                            }
                            checkSelectAllBox()
                            resetCheckoutButton()
                        }
                    }
                } else {
                    cartVM.updateSelected(cartId, select)
                }
            }

            quantityListener = { cartId, quantity ->
                cartVM.updateQuantity(cartId, quantity)
            }

            // The delete and action listeners do the same thing: they ask for the product detail
            // and store the tapped item. The productDetail observer later reads that item to
            // preselect its variant and options and to supply its cartId.
            setDeleteListener { cartProduct ->
                productVM.fetchProductDetail(cartProduct!!.productId.toString())
                selectedProduct = cartProduct
            }

            actionListener = { cartProduct ->
                productVM.fetchProductDetail(cartProduct!!.productId.toString())
                selectedProduct = cartProduct
            }
        }
    }

    // view model
    val cartVM: CartVM by lazy {
        ViewModelProvider(this, ViewModelFactories.provideCartVMFactory()).get(CartVM::class.java)
    }
    private val productVM: ProductVM by lazy {
        ViewModelProvider(
            this,
            ViewModelFactories.provideProductVMFactory()
        ).get(ProductVM::class.java)
    }

    /**
     * This field is written by the adapter listeners and read by the productDetail observer and
     * its confirm callback; it keeps the last item tapped.
     */
    private var selectedProduct: CartProduct? = null
    /**
     * The dialog is rebuilt on each cart emission and shown when emptyContainer is clicked. It is
     * null while the cart has no discount list, so that click does nothing then.
     */
    private var discountDialog: CarDiscountDialog? = null

    /**
     * This is the working copy of the cart. Each products emission replaces it, and edit-mode
     * selections exist only here until the cart is refreshed.
     */
    private var cartProducts = mutableListOf<CartProduct>()

    /**
     * The value stays null until it is first set. Every check uses == true, so null counts as
     * normal mode.
     */
    val editMode = MutableLiveData<Boolean>()

    /**
     * The lifecycle owner lets LiveData bound in the layout update views. setFrag gives the layout
     * access to this fragment, for example its editMode.
     */
    override fun createBinding(): FragCartBinding {
        return FragCartBinding.inflate(layoutInflater).also { viewDataBinding ->
            viewDataBinding.lifecycleOwner = this@CartFrag
            viewDataBinding.setFrag(this@CartFrag)
        }
    }

    override fun initView() {
        // The back arrow is wired only when the host is CartActivity; in any other host it is
        // hidden.
        if (activity is CartActivity) {
            binding.countHeader.back.setOnSingleClick {
                activity?.finish()
            }
        } else {
            binding.countHeader.back.gone()
        }
        binding.countHeader.title.setText(R.string.shopping_cart)
        binding.countHeader.edit.setText(R.string.shopping_cart_edit)
        (binding.cartList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.cartList.setSwipeMenuCreator(createSwipeMenuCreator())
    }

    override fun initObserver() {
        // loading and updating share one LoadingDialog instance. When either turns false, the
        // dialog is dismissed even if the other is still true.
        cartVM.loading.observe(this) {
            if (it) {
                LoadingDialog.instance.show(requireContext(), false)
            } else {
                LoadingDialog.instance.dismiss()
            }
        }

        cartVM.updating.observe(this) {
            if (it) {
                LoadingDialog.instance.show(requireContext(), false)
            } else {
                LoadingDialog.instance.dismiss()
            }
        }

        cartVM.message.observe(this) {
            it.showIconToast(requireContext())
        }

        // When the count is unchanged, rows are refreshed in place. For example, 3 items followed
        // by 3 items calls notifyItemRangeChanged(0, 3). Any size change, such as 3 to 2, resets
        // the whole list with setList.
        cartVM.products.observe(this) {
            if (it.size == cartProducts.size) {
                cartProducts = it.toMutableList()
                cartAdapter.setNewInstance(cartProducts)
                cartAdapter.notifyItemRangeChanged(0, cartProducts.size)
            } else {
                cartProducts = it.toMutableList()
                cartAdapter.setList(it.toMutableList())
            }
        }

        // A true value shows the empty state and a false value shows the list, the bottom bar and
        // the edit action.
        cartVM.empty.observe(this) {
            if (it) {
                showNormalControls()
            } else {
                showEditControls()
            }
        }

        // Every local entry with the same cartId is replaced. The manual index counter gives the
        // adapter position to refresh.
        cartVM.selectedProduct.observe(this) { product ->
            var index = 0
            for (cartProduct in cartProducts) {
                if (cartProduct.cartId == product.cartId) {
                    cartProducts[index] = product
                    checkSelectAllBox()
                    cartAdapter.setData(index, cartProducts[index])
                }
                index++
            }
        }

        // A null cart is ignored. Otherwise the select-all box and the checkout button are
        // recomputed. The discount dialog gets the number of items with isSelect == 1 in the local
        // list at this moment.
        cartVM.cart.observe(this) { cart ->
            cart?.let {
                checkSelectAllBox()
                resetCheckoutButton()
                discountDialog = it.discount?.let { list ->
                    CarDiscountDialog(
                        context = requireContext(),
                        cartDiscountList = list.toMutableList(),
                        atView = binding.emptyContainer,
                        count = cartProducts.filter { cartProduct ->
                            cartProduct.isSelect == 1
                        }.size,
                        expectAmount = cart.expectAmountWithUnit
                    ).apply {
                        // Cancelling and confirming the discount dialog switch the icon-font arrow
                        // shown in deleteText.
                        onCancel = {
                            binding.deleteText.text = getString(R.string.icon_font_arrow_down)
                        }
                        onConfirm = {
                            binding.deleteText.text = getString(R.string.icon_font_arrow_up)
                        }
                    }
                }
            }
        }

        // Only a true value acts: it shows a toast and refetches the cart, which then arrives
        // through the products and cart observers.
        cartVM.deleting.observe(this) {
            if (it) {
                R.string.shopping_cart_delete_toast.showToast(requireContext())
                cartVM.fetchCart()
            }
        }

        // checkRange picks one of three titles. Zero or below shows the plain title. In the middle
        // range the count is converted to a string first, and above that range the value is passed
        // as it is.
        cartVM.cartCount.observe(this) { cartNumber ->
            cartNumber.checkRange(onNonPositive = {
                binding.countHeader.title.setText(R.string.shopping_cart)
            }, between0AndNumber = {
                binding.countHeader.title.text = getString(
                    R.string.shopping_cart_number,
                    it.toString()
                )
            }, moreThanNumber = {
                binding.countHeader.title.text = getString(
                    R.string.shopping_cart_number,
                    it
                )
            })
        }

        // Loading the product detail shows the shared LoadingDialog. Unlike the cart observers,
        // this call omits the second argument.
        productVM.detailLoading.observe(this) {
            if (it) {
                LoadingDialog.instance.show(requireContext())
            } else {
                LoadingDialog.instance.dismiss()
            }
        }

        // When the variant is unchanged, "0" is sent instead of its id; the options are always
        // sent.
        productVM.productDetail.observe(this) { productDetail ->
            ProductOptionDialog(
                requireContext(),
                productDetail,
                selectedVariantId = selectedProduct?.productVariantId,
                selectedOptionList = selectedProduct?.option?.toMutableList()
            ).apply {
                onConfirmClickListener = { variantId, optionList ->
                    cartVM.updateSpecification(
                        selectedProduct?.cartId.toString(),
                        productDetail.id.toString(),
                        if (variantId == selectedProduct?.productVariantId) "0" else variantId,
                        optionList
                    )
                }
                show("COME_FROM_CART")
            }
        }

        // Entering edit mode clears disable on every item, so any item can be selected for
        // deletion, and it hides the discount trigger. Leaving it calls refreshCart, which throws
        // away local edit-mode selections.
        editMode.observe(this) {
            if (it) {
                binding.countHeader.edit.text = getString(R.string.shopping_cart_done)
                binding.checkoutButton.text = getString(R.string.shopping_cart_delete)
                binding.emptyContainer.gone()
                cartProducts.forEachIndexed { index, cartProduct ->
                    cartProduct.disable = false
                    cartAdapter.setData(index, cartProducts[index])
                }
            } else {
                binding.countHeader.edit.text = getString(R.string.shopping_cart_edit)
                binding.checkoutButton.text = getString(R.string.shopping_cart_checkout)
                binding.emptyContainer.visible()
                cartVM.refreshCart()
            }
        }
    }

    override fun initListener() {
        binding.emptyContainer.setOnClickListener {
            discountDialog?.show()
        }

        binding.countHeader.edit.setOnSingleClick {
            // The mode is read from the button's current label rather than from editMode, so the
            // label and the LiveData must stay in step.
            if (binding.countHeader.edit.text.equals(getString(R.string.shopping_cart_edit))) {
                editMode.value = true
                binding.countHeader.edit.text = getString(R.string.shopping_cart_done)
                binding.checkoutButton.text = getString(R.string.shopping_cart_delete)
            } else {
                editMode.value = false
                binding.countHeader.edit.text = getString(R.string.shopping_cart_edit)
                binding.checkoutButton.text = getString(R.string.shopping_cart_checkout)
            }
        }

        // By the time this runs, the click has already toggled the box, so isChecked is the new
        // state. In edit mode it is applied locally to every item, including disabled ones;
        // otherwise CartVM applies it.
        binding.selectAllBox.setOnSingleClick {
            if (editMode.value == true) {
                cartProducts.forEachIndexed { index, cartProduct ->
                    if (binding.selectAllBox.isChecked) {
                        cartProduct.isSelect = 1
                    } else {
                        cartProduct.isSelect = 0
                    }
                    cartAdapter.setData(index, cartProducts[index])
                }
                resetCheckoutButton()
            } else {
                cartVM.selectAll(binding.selectAllBox.isChecked)
            }
        }

        binding.checkoutButton.setOnSingleClick {
            // The button's label decides between checkout and delete. Checkout passes the cartId
            // of each item with isSelect == 1 to SettleActivity with the type "CART".
            if (binding.checkoutButton.text.equals(getString(R.string.shopping_cart_checkout))) {
                val selectedProductIds = ArrayList<Int>()
                cartProducts.forEach {
                    if (it.isSelect == 1) {
                        selectedProductIds.add(it.cartId)
                    }
                }
                SettleActivity.startWithCards(
                    context = requireContext(),
                    cardIds = selectedProductIds,
                    settleType = "CART"
                )
            } else {
                // The cart ids of the items selected in the local list are sent to removeCarts. A
                // successful delete arrives through the deleting observer.
                val cartIds = ArrayList<Int>()
                cartProducts.forEach {
                    if (it.isSelect == 1) {
                        cartIds.add(it.cartId)
                    } else {
                        cartIds.remove(it.cartId)
                    }
                }
                cartVM.removeCarts(cartIds)
            }
        }

        // A swipe-menu delete removes only the row at that position, looked up in the local list,
        // and then closes the menu.
        binding.cartList.setOnItemMenuClickListener { menuBridge, position ->
            val cartIDs = mutableListOf<Int>().apply {
                add(cartProducts[position].cartId)
            }
            cartVM.removeCarts(cartIDs)
            menuBridge.closeMenu() // 关闭菜单
        }
    }

    /**
     * Setting editMode to false also runs the observer's refreshCart, so a resumed visible page
     * refreshes the cart twice.
     */
    override fun onResume() {
        super.onResume()
        if (userVisibleHint) {
            editMode.value = false
            cartVM.refreshCart()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // When the page becomes visible, a logged-in user gets a fresh cart; otherwise the empty
        // state is shown without a request.
        if (isVisibleToUser) {
            if (LoginStatusManager.instance.isLoggedIn()) {
                cartVM.refreshCart()
            } else {
                showNormalControls()
            }
        }
    }

    /**
     * Each row gets one right-side delete item in the theme color. Its width and text size come
     * from dimension resources.
     */
    private fun createSwipeMenuCreator(): SwipeMenuCreator {
        return SwipeMenuCreator { _, rightMenu, _ ->
            val itemWidth = requireContext().resources.getDimensionPixelSize(R.dimen.px_80)
            val menuItem = SwipeMenuItem(requireContext()).apply {
                setText(requireContext().getString(R.string.shopping_cart_delete))
                setTextColor(requireContext().getColor(R.color.white))
                setBackgroundColor(SkinCompatResources.getColor(requireContext(), R.color.global_themeColor))
                setHeight(-1)
                setWidth(itemWidth)
                setTextSize(requireContext().resources.getDimensionPixelSize(R.dimen.px_5))
            }
            rightMenu.addMenuItem(menuItem)
        }
    }

    /**
     * Shows the list, the bottom bar and the edit action, and hides the empty view and rootLayout.
     */
    private fun showEditControls() {
        binding.countHeader.edit.visible()
        binding.rootLayout.gone()
        binding.bottomBar.visible()
        binding.emptyView.gone()
        binding.cartList.visible()
    }

    /**
     * Hides everything the list needs and resets the title to the plain cart title, with no count.
     */
    private fun showNormalControls() {
        binding.countHeader.edit.gone()
        binding.rootLayout.gone()
        binding.bottomBar.gone()
        binding.emptyView.visible()
        binding.cartList.gone()
        binding.countHeader.title.setText(R.string.shopping_cart)
    }

    /**
     * Only items that are not disabled count. For example, 3 enabled items with 3 selected checks
     * the box, while 2 of 3 unchecks it. With no enabled items, 0 equals 0, so the box is checked.
     */
    private fun checkSelectAllBox() {
        val selectedProductsNum = cartProducts.filter {
            it.disable.not()
        }.filter {
            it.isSelect != 0
        }.size

        binding.selectAllBox.isChecked = selectedProductsNum == cartProducts.filter { !it.disable }
            .size
    }

    /**
     * The button is enabled only when at least one enabled item has isSelect == 1. For example,
     * with 2 enabled items and none selected, it stays disabled.
     */
    private fun resetCheckoutButton() {
        binding.checkoutButton.isEnabled =
            cartProducts.filter { !it.disable }.isNotEmpty() &&
                    (cartProducts.filter { !it.disable }.filter { it.isSelect == 1 }
                        .isNotEmpty())
    }
}

/*
 * Lists the user's saved credit cards for one order. From here the user can pick a card and pay
 * with it, delete a card by swiping its row, or open the bind-card screen. The order id and amount
 * come in the launching Intent and are passed unchanged to both the payment request and the
 * bind-card screen. PayVM loads, pays and deletes, and its LiveData results return through the
 * observers wired in initObserver. The adapter callback and the swipe flow fill selectedCardId and
 * deleteIds, which the confirm button and the delete dialog read later.
 */
package com.raldavik.raldavik.ui.activity.order

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import skin.support.content.res.SkinCompatResources
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.data.bean.response.CreditCard
import com.raldavik.raldavik.data.bean.response.CreditCardPay
import com.raldavik.raldavik.databinding.ActivityCreditCardListBinding
import com.raldavik.raldavik.ext.StringIntentExtra
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.ui.adapter.order.CreditCardAdapter
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.order.PayVM
import com.raldavik.raldavik.widget.dialog.AlertDialogUtil
import com.raldavik.raldavik.widget.dialog.LoadingDialog
import com.raldavik.townew.R
import com.yanzhenjie.recyclerview.SwipeMenu
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.scwang.smart.refresh.layout.api.RefreshLayout

class CreditCardListActivity : BaseActivity<ActivityCreditCardListBinding>() {

    companion object {
        /**
         * start sets both extras, and initListener reads them back from this activity's own
         * intent.
         */
        private var Intent.orderId: String by StringIntentExtra()
        private var Intent.amount: String by StringIntentExtra()

        fun start(context: Context, orderId: String, amount: String) {
            context.startActivity(Intent(context, CreditCardListActivity::class.java).apply {
                this.orderId = orderId
                this.amount = amount
            })
        }
    }

    override fun createBinding(): ActivityCreditCardListBinding {
        return ActivityCreditCardListBinding.inflate(layoutInflater).apply { setActivity(this@CreditCardListActivity) }
    }

    val viewModel by lazy {
        ViewModelProvider(this, ViewModelFactories.providePayViewModelFactory()).get(PayVM::class.java)
    }
    /**
     * A non-null selection stores the card id and enables confirm. A null one only disables
     * confirm and leaves the previous selectedCardId unchanged.
     */
    val adapter by lazy {
        CreditCardAdapter().apply {
            onCardSelected = { cards ->
                cards?.let {
                    selectedCardId = cards

                    binding.confirmButton.isEnabled = true
                } ?: run {
                    binding.confirmButton.isEnabled = false
                }
            }

        }
    }

    override fun initView() {
        // Pull-to-refresh only refetches the cards; the spinner is stopped later in
        // onLoadingChanged, once loading turns false.
        binding.refreshLayout.setOnRefreshListener { onRefresh(it) }
        binding.header.setTitle(R.string.pay_card_list)
        setupSwipeMenu()
    }

    override fun initData() {
        viewModel.fetchCreditCards()
    }

    override fun initObserver() {
        viewModel.creditCards.observe(this, { onCardsLoaded(it) })
        viewModel.hasCards.observe(this, { onRefreshFinished(it) })
        viewModel.creditCardPay.observe(this, { onPayResult(it) })
        viewModel.loading.observe(this, { onLoadingChanged(it) })
        // cardsLoading feeds onDeleteSucceeded, so a true value here triggers a refetch and a
        // success toast.
        viewModel.cardsLoading.observe(this, { onDeleteSucceeded(it) })
        viewModel.message.observe(this, { showError(it) })
    }

    override fun initListener() {
        binding.addNewCardText.setOnSingleClick {
            BindCreditCardActivity.start(this, intent.orderId, intent.amount)
        }

        binding.confirmButton.setOnSingleClick {
            // Sends the id last reported by the adapter; before any selection this is still 0.
            viewModel.fetchCreditCardPay(intent.orderId, selectedCardId)
        }
    }

    override fun getStatusBarStyle(): String = "WHITE"

    private var mSwipeMenu: SwipeMenuItem? = null

    /**
     * Setup SwipeMenu.
     */
    private fun setupSwipeMenu() {
        binding.recyclerView.setSwipeMenuCreator { swipeLeftMenu, swipeRightMenu, viewType ->
            buildSwipeMenu(
                swipeLeftMenu,
                swipeRightMenu,
                viewType
            )
        }
        binding.recyclerView.setOnItemMenuClickListener { menuBridge, adapterPosition ->
            onSwipeMenuItemClick(menuBridge, adapterPosition)
        }
    }

    /**
     * build SwipeMenu items.
     * @param swipeLeftMenu left menu.
     * @param swipeRightMenu right menu, receives the delete item.
     */
    private fun buildSwipeMenu(swipeLeftMenu: SwipeMenu, swipeRightMenu: SwipeMenu, viewType: Int) {
        // mSwipeMenu is overwritten each time a row's menu is built, so it holds only the most
        // recently created item.
        mSwipeMenu = SwipeMenuItem(this).apply {
            val deleteItem = this
            deleteItem.setText(getString(R.string.shopping_cart_delete))
            deleteItem.setTextColor(getColor(R.color.white))
            deleteItem.setBackgroundColor(SkinCompatResources.getColor(this@CreditCardListActivity, R.color.global_themeColor))
            deleteItem.setHeight(resources.getDimensionPixelSize(R.dimen.px_60))
            deleteItem.setWidth(resources.getDimensionPixelSize(R.dimen.px_80))
            deleteItem.setTextSize(resources.getDimensionPixelSize(R.dimen.px_5))
        }

        swipeRightMenu.addMenuItem(mSwipeMenu)
    }

    /**
     * Swipe menu item clicks
     */
    private fun onSwipeMenuItemClick(menuBridge: SwipeMenuBridge, adapterPosition: Int) {
        // only the card of the swiped row is meant for deletion
        deleteIds?.clear()
        // Collects every card whose id equals the swiped row's id. For example, swiping position 2
        // of ids [7, 9, 12] yields ["12"].
        for (card in cards) {
            if (card.id == cards[adapterPosition].id) {
                deleteIds?.add(card.id.toString())
            }
        }
        val message = getString(R.string.pay_delete_caed_tips)
        AlertDialogUtil.showOkCancel(
            this,
            null,
            message,
            getString(R.string.common_confirm),
            getString(R.string.common_cancel),
            {
                // Deletion runs only on confirm, and the list refresh waits for the success signal
                // in onDeleteSucceeded. Both buttons close the swipe menu so the row slides back.
                viewModel.deleteCards(deleteIds as List<String>)
                menuBridge.closeMenu()
            },
            {
                menuBridge.closeMenu()
            }
        )
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        //fetch latest data first
        viewModel.fetchCreditCards()
    }

    private var cards: List<CreditCard> = ArrayList()

    /**
     * observe the credit card list
     */
    private fun onCardsLoaded(cards: List<CreditCard>?) {
        cards?.let {
            // Keeps a separate list instance for the swipe-delete lookup, apart from the one given
            // to the adapter.
            this.cards = it.toMutableList()
            adapter.setList(cards.toMutableList())
        }
    }

    private fun onRefreshFinished(hasCards: Boolean?) {
        hasCards?.let {
            // False hides the list. True makes a hidden list visible again.
            if (!hasCards)
                binding.recyclerView.gone()
            else
                binding.recyclerView.visible()
        }
    }

    private var selectedCardId: Long = 0
    /**
     * observe the credit card pay result
     */
    private fun onPayResult(pay: CreditCardPay) {
        pay.next(this)
    }

    /**
     * observe the loading state
     */
    private fun onLoadingChanged(loading: Boolean) {
        // True shows the shared loading dialog. False dismisses it and also ends any
        // pull-to-refresh in progress, which is the only place the spinner is stopped.
        if (loading) {
            LoadingDialog.instance.show(this)
        } else {
            LoadingDialog.instance.dismiss()
            binding.refreshLayout.finishRefresh()
        }
    }

    /**
     * observe delete is successful
     */
    private fun onDeleteSucceeded(isSuccess: Boolean) {
        // False is ignored. True refetches the cards so the deleted one drops out of the list,
        // then shows the success toast.
        if (isSuccess) {
            viewModel.fetchCreditCards()
            R.string.pay_delete_successfully.showToast(this)
        }
    }

    private var deleteIds: MutableList<String>? = ArrayList()
    private fun showError(message: String?) {
        message.showToast(this)
    }
}

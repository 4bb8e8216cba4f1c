/*
 * Attached popup that lists AttachViewOption items in a RecyclerView as wide as the screen.
 * onCreate binds the layout, exposes this popup to it as its dialog variable and fills the
 * adapter. A tap forwards the chosen item to onItemClickListener and then dismisses.
 */
package com.raldavik.raldavik.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lxj.xpopup.core.AttachPopupView
import com.raldavik.raldavik.data.bean.AttachViewOption
import com.raldavik.raldavik.databinding.DialogAttachViewOptionBinding
import com.raldavik.raldavik.support.ScreenMetrics
import com.raldavik.raldavik.ui.adapter.reusable.AttachViewOptionAdapter
import com.raldavik.townew.R

@SuppressLint("ViewConstructor")
class BuildInAttachViewOptionDialog(
    context: Context,
    private val attachViewOptions: List<AttachViewOption>
) : AttachPopupView(context) {
    /**
     * Created lazily on its first access in onCreate(). Each click passes the item to onItemClickListener
     * first, then calls dismiss().
     */
    val attachViewOptionAdapter: AttachViewOptionAdapter by lazy {
        AttachViewOptionAdapter().apply {
            onItemClick = { it ->
                this@BuildInAttachViewOptionDialog.onItemClickListener?.invoke(it)
                this@BuildInAttachViewOptionDialog.dismiss()
            }
        }
    }
    private lateinit var binding: DialogAttachViewOptionBinding

    var onItemClickListener: ((data: AttachViewOption) -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_attach_view_option
    }

    override fun onCreate() {
        super.onCreate()
        val b = DataBindingUtil.bind<DialogAttachViewOptionBinding>(popupImplView)
        if (b != null) {
            binding = b
        }
        binding.dialog = this
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // toList() hands the adapter a new list, so later changes to a mutable list passed into
        // the constructor do not reach it.
        attachViewOptionAdapter.setList(attachViewOptions.toList())
    }

    override fun getPopupWidth(): Int {
        // The popup width is the full screen width in pixels, not the anchor view's width.
        return ScreenMetrics(context).widthPixels
    }
}

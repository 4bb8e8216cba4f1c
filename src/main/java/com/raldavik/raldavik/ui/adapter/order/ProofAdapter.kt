/*
 * Shows proof photos as thumbnails loaded from each image's compressed local path. Delete and
 * preview taps report the item's current list position to their listeners. A loading overlay
 * follows isLoading. The owner swaps in a changed item through updateItem, which rebinds just that
 * row.
 */
package com.raldavik.raldavik.ui.adapter.order

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.raldavik.data.bean.LoadingImage
import com.raldavik.raldavik.databinding.ItemProofBinding
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.visible
import com.raldavik.townew.R

/**
 *  desc：凭证照片
 */

class ProofAdapter : BaseQuickAdapter<LoadingImage, BaseDataBindingHolder<ItemProofBinding>>(R.layout.item_proof) {

    var deleteClickListener: ((Int) -> Unit)? = null
    var previewClickListener: ((Int) -> Unit)? = null

    override fun convert(holder: BaseDataBindingHolder<ItemProofBinding>, item: LoadingImage) {

        holder.dataBinding?.apply {

            // Glide decodes at 500×500 and shows the default drawable while loading and when
            // loading fails.
            ivProof?.let {
                Glide.with(it)
                    .load(item.localMedia?.compressPath)
                    .override(500, 500)
                    .placeholder(R.drawable.common_ic_default)
                    .error(R.drawable.common_ic_default)
                    .into(ivProof)
            }

            ivDelete?.let {
                it.setOnSingleClick {
                    // The position is looked up when the tap happens, not when the row is bound,
                    // so it stays correct after earlier items are removed.
                    deleteClickListener?.invoke(getItemPosition(item))
                }
            }

            ivProof?.let {
                it.setOnSingleClick {
                    previewClickListener?.invoke(getItemPosition(item))
                }
            }
        }

        // Both branches set ivLoading, so a recycled row never keeps a stale overlay.
        if (item.isLoading) {
            holder.dataBinding?.ivLoading.visible()
        } else {
            holder.dataBinding?.ivLoading.gone()
        }
    }

    /**
     * Replaces the element at position, which must lie within the data, and refreshes that single
     * row rather than the whole list.
     */
    fun updateItem(position: Int, newLoadingImage: LoadingImage) {
        setData(position, newLoadingImage)
        notifyItemChanged(position)
    }
}

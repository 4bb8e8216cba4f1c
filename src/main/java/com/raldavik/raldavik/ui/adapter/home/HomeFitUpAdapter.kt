/*
 * Renders a home page built from a list of HomeFitUpBlock items, one row per block, by registering
 * one item provider per block kind with a BaseProviderMultiAdapter. getItemType returns each
 * block's own itemType, and the library hands the row to the provider whose itemViewType matches
 * that number. Each provider attaches a data binding in onViewHolderCreated and then fills the row
 * in convert from the block's setting and child lists. The product list and blog video providers
 * forward their clicks to the callback properties on this adapter, and the video and blog video
 * rows also react to EventHub events observed through the hosting activity.
 */
package com.raldavik.raldavik.ui.adapter.home

import android.graphics.Bitmap
import android.graphics.Color
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldavik.raldavik.data.bean.response.BlogVideoTopic
import com.raldavik.raldavik.data.bean.response.HomeFitUpBlock
import com.raldavik.raldavik.data.bean.response.HomeFitUpBlockAttribute
import com.raldavik.raldavik.data.bean.response.HomeFitUpSetting
import com.raldavik.raldavik.databinding.ItemFitUpBlogVideoBinding
import com.raldavik.raldavik.databinding.ItemFitUpCarouselImageBinding
import com.raldavik.raldavik.databinding.ItemFitUpDividerBinding
import com.raldavik.raldavik.databinding.ItemFitUpImageTextNavigationBinding
import com.raldavik.raldavik.databinding.ItemFitUpMagicSquareBinding
import com.raldavik.raldavik.databinding.ItemFitUpNoticeBinding
import com.raldavik.raldavik.databinding.ItemFitUpPhotoBinding
import com.raldavik.raldavik.databinding.ItemFitUpProductListBinding
import com.raldavik.raldavik.databinding.ItemFitUpShopInfoBinding
import com.raldavik.raldavik.databinding.ItemFitUpTextBinding
import com.raldavik.raldavik.databinding.ItemFitUpTitleBinding
import com.raldavik.raldavik.databinding.ItemFitUpVideoBinding
import com.raldavik.raldavik.ext.applyFont
import com.raldavik.raldavik.ext.convertArgbHex
import com.raldavik.raldavik.ext.addImageFormatParams
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.setHeight
import com.raldavik.raldavik.ext.setMargins
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.updateMargins
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.ui.activity.product.ProductDetailActivity
import com.raldavik.raldavik.ui.activity.product.SeeAllProductsActivity
import com.raldavik.raldavik.ui.activity.home.BlogVideoDetailActivity
import com.raldavik.raldavik.ui.adapter.home.blogvideo.BlogVideoAdapter
import com.raldavik.raldavik.ui.adapter.home.blogvideo.BlogVideoTopicAdapter
import com.raldavik.raldavik.ui.adapter.reusable.ImageBannerAdapter
import com.raldavik.raldavik.widget.dialog.BusinessHoursDialog
import com.bumptech.glide.Glide
import com.raldavik.raldavik.support.GlideRequestListener
import com.raldavik.townew.R
import com.blankj.utilcode.util.PhoneUtils
import app.events.EventHub
import kotlin.Triple

class HomeFitUpAdapter(fragmentManager: FragmentManager) :
    BaseProviderMultiAdapter<HomeFitUpBlock>() {
    /**
     * Receives the product id, whether the item is being added, and the count from the product
     * list's add-to-cart listener.
     */
    var onProductClick: ((productId: String, isAdd: Boolean, count: Int)->Unit)? = null
    /**
     * Receives the tapped topic, the block's blogVideoIdList and the adapter position of the blog
     * video row.
     */
    var onBlogVideoTopicClick: ((topic: BlogVideoTopic, blogVideoIdList: List<Int>?, layoutPosition: Int)->Unit)? = null
    /**
     * Receives the blog video id reported by BlogVideoAdapter's likeChangedListener.
     */
    var onBlogVideoClick: ((blogVideoId: Int) -> Unit)? = null

    companion object {}

    /**
     * Each provider is registered once, so any field it holds, such as
     * BlogVideoItemProvider.selectedTopicId, is shared by every row of its type. The forwarding
     * closures read this adapter's callback properties when they run, not when they are created,
     * so callbacks assigned after construction still take effect.
     */
    init {
        addItemProvider(TitleItemProvider())
        addItemProvider(TextItemProvider())
        addItemProvider(NoticeItemProvider())
        addItemProvider(CarouselItemProvider())
        addItemProvider(ImageTextNavigationItemProvider())
        addItemProvider(MagicSquareItemProvider())
        addItemProvider(DividerItemProvider())
        addItemProvider(ProductListItemProvider().apply {
            onProductClick = { productId, isAdd, count ->
                this@HomeFitUpAdapter.onProductClick?.invoke(productId, isAdd, count)
            }
        })
        addItemProvider(VideoItemProvider())
        addItemProvider(PhotoItemProvider())
        addItemProvider(BlogVideoItemProvider().apply {
            onBlogVideoClick = {
                this@HomeFitUpAdapter.onBlogVideoClick?.invoke(it)
            }
            onTopicClick = { topic, blogVideoIdList, layoutPosition ->
                this@HomeFitUpAdapter.onBlogVideoTopicClick?.invoke(topic, blogVideoIdList, layoutPosition)
            }
        })
        addItemProvider(ShopInfoItemProvider())
        addItemProvider(UnexpectedItemProvider())
    }

    override fun getItemType(
        data: List<HomeFitUpBlock>,
        position: Int
    ): Int {
        // The block's itemType must equal one of the registered itemViewType values (101 to 112,
        // or 999), because the library picks the provider by that number.
        return data[position].itemType
    }


    /**
     * Draws a title row whose text size, color, font, gravity and background come from the block's
     * setting; a tap follows the setting's link.
     */
    private class TitleItemProvider(
        override val itemViewType: Int = 101,
        override val layoutId: Int = R.layout.item_fit_up_title
    ) : BaseItemProvider<HomeFitUpBlock>() {


        override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            // Attaches a data binding to the row view once per holder, so convert can fetch it
            // with holder.getBinding on every rebind; the other providers repeat this setup.
            DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        }

        override fun convert(holder: BaseViewHolder, item: HomeFitUpBlock) {
            val binding = holder.getBinding<ItemFitUpTitleBinding>()
            binding?.setBlock(item)
            item.setting?.also { s ->
                binding?.titleView?.apply {
                    // Falls back to 14 when size is null; a size of 18, for example, gives
                    // textSize 18f.
                    textSize = s.size?.toFloat() ?: 14f
                    setTextColor(
                    if (s.color == null) {
                        ContextCompat.getColor(this@TitleItemProvider.context, R.color.color_1e2022)
                    } else {
                        // The color string passes through convertArgbHex before Color.parseColor,
                        // which throws IllegalArgumentException on a value it cannot parse.
                        Color.parseColor(s.color.convertArgbHex())
                    })
                }?.applyFont(context, s.getFontType())

                binding?.titleView?.gravity = s.getGravity()

                binding?.contentContainer?.apply {
                    setBackgroundColor(Color.parseColor(s.backgroundColor.convertArgbHex()))
                }
            }

            binding?.titleLayout?.setOnSingleClick {
                // Does nothing when setting, link or the inner link is null.
                item.setting?.link?.link?.jump(context)
            }
        }

    }


    /**
     * Shows the block title as rich text on the setting's background color.
     */
    private class TextItemProvider(
        override val itemViewType: Int = 102,
        override val layoutId: Int = R.layout.item_fit_up_text
    ) : BaseItemProvider<HomeFitUpBlock>() {


        override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        }

        override fun convert(holder: BaseViewHolder, item: HomeFitUpBlock) {
            val binding = holder.getBinding<ItemFitUpTextBinding>()
            item.setting?.apply {
                binding?.richText?.apply {
                    setBackgroundColor(Color.parseColor(backgroundColor.convertArgbHex()))
                }
            }
            // The title is set even when setting is null; in that case the background keeps
            // whatever the recycled view last had.
            binding?.richText?.setRichText(item.title)
        }

    }

    /**
     * Shows a scrolling notice built from the titles in blockList, with each entry opening its own
     * link.
     */
    private class NoticeItemProvider(
        override val itemViewType: Int = 103,
        override val layoutId: Int = R.layout.item_fit_up_notice
    ) : BaseItemProvider<HomeFitUpBlock>() {


        override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        }

        override fun convert(holder: BaseViewHolder, item: HomeFitUpBlock) {
            val binding = holder.getBinding<ItemFitUpNoticeBinding>()
            item.setting?.also { s ->
                s.backgroundColor?.also {
                    binding?.container?.apply {
                        setNormalColor(Color.parseColor(it.convertArgbHex()))
                    }
                }
                s.color?.also {
                    binding?.marquee?.apply {
                        setTextColor(Color.parseColor(it.convertArgbHex()))
                    }
                }
                val pageMarginRes = s.pageMargin?.toInt()
                binding?.container?.updateMargins(left = pageMarginRes, right = pageMarginRes)
                s.borderRadius?.toInt()?.also {
                    binding?.container?.setCornerRadius(it)
                    binding?.container?.applyBackground()
                }
            }

            item.blockList?.also { blockList ->
                val linkList = blockList.map { it.link }
                // A null title becomes an empty string, which keeps positions aligned with
                // linkList.
                val noticeList = blockList.map { it.title ?: "" }
                binding?.marquee?.apply {
                    setText(noticeList)
                    setOnItemClickListener {
                        linkList[it]?.jump(this@NoticeItemProvider.context)
                    }
                }
            }

        }

    }

    /**
     * Shows the blockList images as a banner with optional looping and autoplay.
     */
    private class CarouselItemProvider(
        override val itemViewType: Int = 104,
        override val layoutId: Int = R.layout.item_fit_up_carousel_image
    ) : BaseItemProvider<HomeFitUpBlock>() {


        override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        }

        override fun convert(holder: BaseViewHolder, item: HomeFitUpBlock) {
            val binding = holder.getBinding<ItemFitUpCarouselImageBinding>()
            val pageMarginRes = item.setting?.pageMargin?.toInt()
            binding?.banner?.updateMargins(left = pageMarginRes, right = pageMarginRes)
            // A null radius gives square corners (0).
            binding?.banner?.setRoundCorner(item.setting?.radius?.toInt() ?: 0)
            // Looping is off only when exactly one image is present. A null list gives size null,
            // which is not 1, so looping stays on.
            binding?.banner?.setCanLoop(item.blockList?.size != 1)
            item.blockList?.apply {
                binding?.banner?.setAdapter(
                    ImageBannerAdapter(
                        context,
                        heightType = item.setting?.heightType ?: 4,
                        margin = item.setting?.pageMargin?.toInt() ?: 0
                    )
                )
                    ?.setLifecycleRegistry((context as AppCompatActivity).lifecycle)
                    ?.setIndicatorSliderColor(
                        ContextCompat.getColor(context, R.color.global_complementaryColor),
                        ContextCompat.getColor(context, R.color.global_themeColor)
                    )
                    ?.setAutoPlay(item.setting?.isAutoplay == 1)
                    ?.setInterval(item.setting?.getAutoPlayTime() ?: 3000)
                    ?.create(map { it.image to it.link })
            }
        }
    }

    /**
     * Shows navigation entries from blockList in a nested RecyclerView and hides that list when
     * there are none.
     */
    private class ImageTextNavigationItemProvider(
        override val itemViewType: Int = 105,
        override val layoutId: Int = R.layout.item_fit_up_image_text_navigation
    ) : BaseItemProvider<HomeFitUpBlock>() {


        override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        }

        override fun convert(holder: BaseViewHolder, item: HomeFitUpBlock) {
            val binding = holder.getBinding<ItemFitUpImageTextNavigationBinding>()
            // isNullOrEmpty smart-casts blockList to non-null in the else branch, which is why
            // blockList.size is read there without a null check.
            if (item.blockList.isNullOrEmpty()) {
                binding?.recyclerView?.gone()
            } else {
                binding?.recyclerView?.visible()
                item.setting?.also { s ->
                    val pageMarginRes = s.pageMargin?.toInt()
                    binding?.recyclerView?.updateMargins(left = pageMarginRes, right = pageMarginRes)
                    s.backgroundColor?.also {
                        binding?.recyclerView?.setBackgroundColor(
                            Color.parseColor(it.convertArgbHex())
                        )
                    }
                }

                // The first flag is false when setting is null, and textColor is passed through
                // convertArgbHex even when it is null.
                val adapter = FitUpImageTextNavigationAdapter(
                    item.setting?.isImageTextNavigation() ?: false,
                    item.setting?.textColor.convertArgbHex(),
                    item.setting?.radius?.toInt()
                )
                // Up to five entries fill a single row of a grid with one column per entry, so 4
                // entries give 4 equal columns; six or more switch to a horizontally scrolling
                // list.
                if (item.blockList.size > 5) {
                    binding?.recyclerView?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                } else {
                    binding?.recyclerView?.layoutManager =
                        GridLayoutManager(context, item.blockList.size)
                }
                binding?.recyclerView?.adapter = adapter
                // A new adapter and layout manager are created on each bind, so no list state from
                // a previously bound block carries over.
                adapter.setNewData(item.blockList.toMutableList())
            }
        }
    }


    /**
     * Passes setting.template, blockList and pictureMargin to the cube view, then sets the cube's
     * spacing based on whether the block has a title.
     */
    private class MagicSquareItemProvider(
        override val itemViewType: Int = 106,
        override val layoutId: Int = R.layout.item_fit_up_magic_square
    ) : BaseItemProvider<HomeFitUpBlock>() {

        override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        }

        override fun convert(holder: BaseViewHolder, item: HomeFitUpBlock) {
            val binding = holder.getBinding<ItemFitUpMagicSquareBinding>()
            binding?.setBlock(item)
            item.setting?.also { s ->
                val pageMarginRes = s.pageMargin?.toInt()
                binding?.container?.updateMargins(left = pageMarginRes, right = pageMarginRes)
            }

            item.setting?.also { s ->
                s.template?.apply {
                    // Skipped when setting or template is null, so a recycled row keeps the
                    // template from its previous bind.
                    binding?.cube?.setTemplate(
                        this@apply,
                        item.blockList,
                        s.pictureMargin?.toInt() ?: 0
                    )
                }
            }
            // With a title, the cube gets a top margin of px_12; without one, setMargins(0) is
            // applied instead.
            if (item.hasTitle) {
                binding?.cube?.updateMargins(top = context.resources.getDimensionPixelOffset(R.dimen.px_12))
            } else {
                binding?.cube?.setMargins(0)
            }
        }

    }


    /**
     * Draws either blank space or a styled line with padding around it, chosen by setting.types.
     */
    private class DividerItemProvider(
        override val itemViewType: Int = 107,
        override val layoutId: Int = R.layout.item_fit_up_divider
    ) : BaseItemProvider<HomeFitUpBlock>() {


        override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        }

        override fun convert(holder: BaseViewHolder, item: HomeFitUpBlock) {
            val binding = holder.getBinding<ItemFitUpDividerBinding>()

            item.setting?.also { s ->
                if (s.types == "empty") {
                    binding?.line?.gone()
                    binding?.container?.setPadding(
                        0,
                        s.marginVertical ?: 0,
                        0,
                        s.marginVertical ?: 0
                    )
                } else {
                    binding?.line?.visible()
                    binding?.container?.setPadding(
                        s.marginHorizontal ?: 0,
                        s.marginVertical ?: 0,
                        s.marginHorizontal ?: 0,
                        s.marginVertical ?: 0
                    )
                    binding?.line?.setLineColor(Color.parseColor(s.color.convertArgbHex()))
                    // solid, dashed and dotted map to line types 0, 1 and 2. Any other lineType
                    // leaves the type from the previous bind.
                    when (s.lineType) {
                        "solid" -> {
                            binding?.line?.setLineType(0)
                        }

                        "dashed" -> {
                            binding?.line?.setLineType(1)
                        }

                        "dotted" -> {
                            binding?.line?.setLineType(2)
                        }

                    }
                }

            }
        }


    }

    /**
     * Shows the block's products in a nested list configured by setting, with a see-all entry that
     * opens the full list.
     */
    private class ProductListItemProvider(
        override val itemViewType: Int = 108,
        override val layoutId: Int = R.layout.item_fit_up_product_list
    ) : BaseItemProvider<HomeFitUpBlock>() {
        /**
         * Set in HomeFitUpAdapter's init to forward add-to-cart events outward.
         */
        var onProductClick: ((productId: String, isAdd: Boolean, count: Int)->Unit)? = null

        /**
         * Builds a fresh ProductListAdapter from the setting. First it removes the decoration at
         * index 0 when one exists, and it adds the setting's decoration only if none remain.
         */
        private fun generateProductAdapter(rvProduct: RecyclerView?, s: HomeFitUpSetting): ProductListAdapter {
            if (rvProduct == null || rvProduct.itemDecorationCount != 0) {
                rvProduct?.removeItemDecorationAt(0)
            }
            s.getProductListItemDecoration()?.also {
                if (rvProduct == null || rvProduct.itemDecorationCount == 0) {
                    rvProduct?.addItemDecoration(it)
                }
            }
            // listType defaults to "scroll"; each show flag is on only when its value converts to
            // the integer 1.
            val adapter = ProductListAdapter(
                s.listType ?: "scroll",
                s.productMargin,
                s.showName?.toInt() == 1,
                s.showPrice?.toInt() == 1,
                s.showOriginPrice?.toInt() == 1,
                s.buy?.show?.toInt() == 1,
                s.tag?.show?.toInt() == 1
            )
            // A tap on a product opens its detail page, using the nested adapter's context.
            adapter.productClickListener = {
                //去详情页
                ProductDetailActivity.start(adapter.context, it.id)
            }
            adapter.addToCartListener = { item, isAdd, count ->
                onProductClick?.invoke(item, isAdd, count)
            }
            return adapter
        }

        override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        }

        override fun convert(holder: BaseViewHolder, item: HomeFitUpBlock) {
            val binding = holder.getBinding<ItemFitUpProductListBinding>()
            binding?.setBlock(item)
            val products = item.products
            if (products.isNullOrEmpty()) {
                // There is no safe call before gone() or visible(), so these extensions are called
                // with a nullable receiver even when binding is null.
                binding?.container.gone()
            } else {
                binding?.container.visible()
                item.setting?.apply {
                    val layoutManager = productListLayoutManager(context)
                    binding?.productRv?.layoutManager = layoutManager
                    val adapter = generateProductAdapter(binding?.productRv, this)
                    binding?.productRv?.adapter = adapter
                    // isShowAllList shows every product; otherwise num caps the count. For
                    // example, num 4 with 10 products shows the first 4, while num 12 or a null
                    // num with 10 products shows all 10.
                    if(showLength?.isShowAllList == true) {
                        adapter.setNewData(products.toMutableList())
                    }else{
                        val num = showLength?.num
                        if (num != null && num < products.size) {
                            // subList returns a view of products, so toMutableList copies it
                            // before it is handed to the adapter.
                            adapter.setNewData(products.subList(0, num).toMutableList())
                        } else {
                            adapter.setNewData(products.toMutableList())
                        }
                    }
                    pageMargin?.also {
                        val pageMarginRes = it.toInt()
                        binding?.container?.updateMargins(left = pageMarginRes, right = pageMarginRes)
                    }
                }
                // The listener is set only on rows that have products, and it passes the block
                // title and id to the see-all screen.
                binding?.skipContainer?.setOnSingleClick {
                    SeeAllProductsActivity.start(context, item.title, item.id)
                }
            }

        }

    }

    /**
     * Plays setting.src in a player that sits behind a cover image, and sizes the row from the
     * cover bitmap's height.
     */
    private class VideoItemProvider(
        override val itemViewType: Int = 109,
        override val layoutId: Int = R.layout.item_fit_up_video
    ) : BaseItemProvider<HomeFitUpBlock>() {


        override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        }

        // Shows the cover again and resets the player
        override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
            super.onViewDetachedFromWindow(holder)
            val binding = holder.getBinding<ItemFitUpVideoBinding>()
            binding?.coverImage?.visible()
            binding?.player?.onVideoReset()
        }

        override fun convert(holder: BaseViewHolder, item: HomeFitUpBlock) {
            val binding = holder.getBinding<ItemFitUpVideoBinding>()
            // A null src hides the whole row. In the else branch setting is smart-cast to
            // non-null, which is why it is read without safe calls.
            if (item.setting?.src == null) {
                binding?.rootLayout.gone()
            } else {
                binding?.rootLayout.visible()
                item.setting.pageMargin?.toInt()?.also { pageMarginRes ->
                    binding?.rootLayout?.updateMargins(left = pageMarginRes, right = pageMarginRes)
                }
                binding?.player?.setUp(
                    item.setting.src,
                    true, null
                )

                binding?.player?.backButton?.gone()
                binding?.player?.fullscreenButton?.gone()

                // Tapping the cover hides it and starts playback; onViewDetachedFromWindow shows
                // the cover again.
                binding?.coverImage?.setOnSingleClick {
                    it.gone()
                    binding.player?.startPlayLogic()
                }
                binding?.coverImage?.also { coverImage ->
                    Glide
                        .with(context)
                        .asBitmap()
                        .load(item.setting.cover.addImageFormatParams())
                        .listener(object : GlideRequestListener<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap) {
                                // The bitmap's pixel height is stored on the setting, so a later
                                // bind of the same block can size the row at once from the check
                                // below, before the cover loads again.
                                item.setting.videoHeight = resource.height
                                item.setting.videoHeight?.toInt()?.also {
                                    binding.rootLayout?.setHeight(it)
                                }
                            }
                        })
                        .into(coverImage)
                }
                // Applies the stored height straight away if there is one; on the first bind of a
                // block it is still null until the cover loads.
                item.setting.videoHeight?.toInt()?.also {
                    binding?.rootLayout?.setHeight(it)
                }
            }

            // Event 15: hide the start icon of this player
            EventHub.getInstance().observe(context as AppCompatActivity)
                .withIds(15)
                .subscribe {
                    binding?.player?.startIcon?.gone()
                }
        }

    }

    /**
     * Shows blockList in a photo list with one empty HomeFitUpBlockAttribute appended at the end.
     */
    private class PhotoItemProvider(
        override val itemViewType: Int = 110,
        override val layoutId: Int = R.layout.item_fit_up_photo
    ) : BaseItemProvider<HomeFitUpBlock>() {


        override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        }

        override fun convert(holder: BaseViewHolder, item: HomeFitUpBlock) {
            val binding = holder.getBinding<ItemFitUpPhotoBinding>()
            item.blockList?.apply {
                val addList = toMutableList().apply {
                    // The extra blank attribute makes the nested list one entry longer than
                    // blockList, so 3 photos give 4 entries; toMutableList makes a copy, so
                    // blockList itself is left unchanged.
                    add(HomeFitUpBlockAttribute())
                }
                val adapter = FitUpPhotoAdapter()
                binding?.photoRv?.adapter = adapter
                adapter.setNewData(addList)
            }

        }

    }

    /**
     * Shows a block's blog video topics and videos, and keeps like states and counts in step with
     * events 8 and 9.
     */
    private class BlogVideoItemProvider(
        override val itemViewType: Int = 111,
        override val layoutId: Int = R.layout.item_fit_up_blog_video
    ) : BaseItemProvider<HomeFitUpBlock>() {
        /**
         * Id of the last topic tapped, or -1 until a topic is tapped. It lives on the provider, so
         * every blog video row shares it, and it is passed to the detail page.
         */
        private var selectedTopicId: Int = -1
        var onBlogVideoClick: ((blogVideoId: Int) -> Unit)? = null
        var onTopicClick: ((topic: BlogVideoTopic, blogVideoIdList: List<Int>?, layoutPosition: Int)->Unit)? = null

        override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
            // Event 8: update the like state and like count of a video, unless this provider posted it.
            // Each holder observes it once and applies it to the adapter it currently shows.
            EventHub.getInstance().observe(context as AppCompatActivity)
                .withIds(8)
                .subscribe {
                    // Event data must be a Triple of sender tag, video id and like state; any
                    // other payload is ignored.
                    val data = it.data as? Triple<*, *, *> ?: return@subscribe
                    if(data.first == this@BlogVideoItemProvider.javaClass.name)return@subscribe
                    val adapter = viewHolder.getBinding<ItemFitUpBlogVideoBinding>()?.topicRv?.adapter as? BlogVideoAdapter
                        ?: return@subscribe
                    // Each matching video gets its new isLike, and like moves by one: up when the
                    // state is 1 and down otherwise. For example, 10 becomes 11 on a like and 9 on
                    // an unlike.
                    adapter.data.forEachIndexed { index, blogVideo ->
                        if(blogVideo.id == (data.second as Number).toInt()){
                            blogVideo.isLike = (data.third as Number).toInt()
                            if(blogVideo.isLike == 1){
                                blogVideo.like++
                            }else
                                blogVideo.like--
                            adapter.notifyItemChanged(index)
                        }
                    }
                }
        }


        override fun convert(holder: BaseViewHolder, item: HomeFitUpBlock) {
            val binding = holder.getBinding<ItemFitUpBlogVideoBinding>()
            binding?.setBlock(item)
            item.setting?.also {
                // The topic list is shown only when showCategory is exactly 1; a null setting
                // leaves its visibility unchanged.
                if(it.showCategory != 1){
                    binding?.blogVideoRv?.gone()
                }else{
                    binding?.blogVideoRv?.visible()
                }
            }
            item.blogVideoTopics?.apply {
                val topicAdapter = BlogVideoTopicAdapter()
                // Records the tapped topic id, then forwards the topic, the block's
                // blogVideoIdList and this row's current layout position.
                topicAdapter.onTopicSelected = {
                    selectedTopicId = it.id
                    onTopicClick?.invoke(it, item.blogVideoIdList, holder.layoutPosition)
                }
                binding?.blogVideoRv?.adapter = topicAdapter
                topicAdapter.setNewData(this.toMutableList())
            }
            item.blogVideoList?.apply {
                // The class name is passed as the sender tag. It must match the check in the event
                // 8 handler in onViewHolderCreated, or this provider would count its own like twice.
                val adapter = BlogVideoAdapter(item.setting?.showLinkNum?.toInt() == 1, this@BlogVideoItemProvider.javaClass.name)
                adapter.itemClickListener = {
                    BlogVideoDetailActivity.start(adapter.context, "HOME", it.id, this.size, item.id, selectedTopicId)
                }
                adapter.likeChangedListener = {
                    onBlogVideoClick?.invoke(it)
                }
                binding?.topicRv?.adapter = adapter
                adapter.setNewData(this.toMutableList())
                // Event 9: set the like state and like count of a video
                EventHub.getInstance().observe(context as AppCompatActivity)
                    .withIds(9)
                    .subscribe {
                        // Unlike event 8, this Triple carries the video id, the like state and an
                        // absolute like count, so like is replaced rather than stepped.
                        val data = it.data as? Triple<*, *, *> ?: return@subscribe
                        adapter.data.forEachIndexed { index, blogVideo ->
                            if(blogVideo.id == (data.first as Number).toInt()){
                                blogVideo.isLike = (data.second as Number).toInt()
                                blogVideo.like = (data.third as Number).toLong()
                                adapter.notifyItemChanged(index)
                            }
                        }
                    }
            }

        }

    }


    /**
     * Shows the shop's phone, address and opening hours from shopInfoData, and hides the phone and
     * address rows when their values are missing.
     */
    private class ShopInfoItemProvider(
        override val itemViewType: Int = 112,
        override val layoutId: Int = R.layout.item_fit_up_shop_info
    ) : BaseItemProvider<HomeFitUpBlock>() {


        override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        }

        override fun convert(holder: BaseViewHolder, item: HomeFitUpBlock) {
            val binding = holder.getBinding<ItemFitUpShopInfoBinding>()
            binding?.setBlock(item)
            item.shopInfoData?.apply {
                // The phone row is checked with isNullOrBlank and the address row with
                // isNullOrEmpty, so an address made only of spaces is still shown.
                if (phone.isNullOrBlank()) {
                    binding?.phoneRow?.gone()
                } else {
                    binding?.phoneRow?.visible()
                }
                if (address.isNullOrEmpty()) {
                    binding?.addressRow?.gone()
                } else {
                    binding?.addressRow?.visible()
                }
                binding?.phoneRow?.setOnSingleClick {
                    PhoneUtils.dial(this.phone!!)
                }
                hours?.also { oh ->
                    binding?.icon?.setOnSingleClick {
                        BusinessHoursDialog(this@ShopInfoItemProvider.context, oh).show()
                    }
                }
            }

        }

    }

    /**
     * Binds blocks of itemType 999 to item_fit_up_unexpected and fills in nothing; unlike the
     * other providers, it attaches no data binding.
     */
    private class UnexpectedItemProvider(
        override val itemViewType: Int = 999,
        override val layoutId: Int = R.layout.item_fit_up_unexpected
    ) : BaseItemProvider<HomeFitUpBlock>() {


        override fun convert(holder: BaseViewHolder, item: HomeFitUpBlock) {

        }

    }

}

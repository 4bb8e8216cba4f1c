/*
 * Holds one video's detail as parsed by Moshi, with its counters, its attached coupon or product
 * and the user's collect and like state. Only the collect and like counts and their 0/1 flags can
 * change, through overloaded setters, so a screen can show a toggle without fetching again. Text
 * helpers turn the counters into display strings, and the share helper builds a link coded by the
 * screen the video came from.
 */
package com.raldavik.raldavik.data.bean.response

import android.content.Context
import com.raldavik.townew.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Describe：视频详情
 */
@JsonClass(generateAdapter = true)
data class VideoDetail(
    /*视频身份标识*/
    val id: Int,
    /*视频标题*/
    val title: String,
    /*收藏次数*/
    private var collect: Long,
    /*评论次数*/
    val comment: Long,
    /*分享次数*/
    val share: Long,
    /*点击次数*/
    val view: Long,
    /*喜欢次数*/
    private var like: Long,
    /*封面*/
    val cover: String,
    /*播放地址*/
    val resource: String,
    /*描述*/
    val description: String,
    /*视频上挂载的优惠券*/
    val coupon: Coupon?,
    /*视频上挂载的商品*/
    val product: Product?,
    @Json(name = "relation_num") val relationNum: Int,         // 关联数量
    @Json(name = "relation_type") val relationType: String,    // 关联类型
    /*是否用户收藏过这个视频*/
    @Json(name = "is_collect") private var isCollect: Int,
    /*是否用户对这个视频点过赞*/
    @Json(name = "is_like") private var isLike: Int,
    /*是否推荐*/
    @Json(name = "is_recommend") val isRecommend: Int
) {
    fun generateBlogVideoShareUrl(blockId: Int, topicId: Int, source: String): String {
        // Unknown sources fall back to 3, the same as "SEARCH", so "HOME" gives 0 and any other
        // label gives 3.
        val type = when (source) {
            "HOME" -> 0
            "LIKE" -> 1
            "FAVORITE" -> 2
            "SEARCH" -> 3
            "MENU_VIDEO" -> 4
            else -> 3
        }
        // A topicId of -1 is sent as 0, so id 7, block 2, topic -1 and source "LIKE" give
        // ...id=7&block_id=2&topic_id=0&scene=1003&type=1.
        return "https://shop.example/short-video?id=$id&block_id=$blockId&topic_id=${if (topicId == -1) 0 else topicId}&scene=1003&type=$type"
    }

    companion object {
        /**
         * 交互数显示上限
         */
        private const val MAX_COUNT = 99999L

        /**
         * 关联数量显示上限
         */
        private const val MAX_RELATION_NUM = 99
    }

    /**
     * 关联数量文本
     */
    fun getRelationNumText(): String {
        // Because of >=, exactly 99 already shows "99+", and 42 shows "42".
        return if (relationNum >= MAX_RELATION_NUM) "${MAX_RELATION_NUM}+" else relationNum.toString()
    }

    /**
     * 设置用户收藏次数
     */
    fun setCollect(collect: Long) {
        this.collect = collect
    }

    /**
     * 设置用户点赞次数
     */
    fun setLike(like: Long) {
        this.like = like
    }

    /**
     * 设置用户是否收藏
     */
    fun setCollect(isCollect: Int) {
        // The overload is chosen by argument type, so setCollect(1) sets the flag, while a count
        // must be passed as a Long, as in setCollect(1L).
        this.isCollect = isCollect
    }

    /**
     * 设置用于是否点赞
     */
    fun setLike(isLike: Int) {
        this.isLike = isLike
    }

    /**
     * 设置用户是否收藏
     */
    fun setCollect(isCollect: Boolean) {
        this.isCollect = if (isCollect) 1 else 0
    }

    /**
     * 设置用于是否点赞
     */
    fun setLike(isLike: Boolean) {
        this.isLike = if (isLike) 1 else 0
    }

    /**
     * 是否显示优惠券
     */
    fun isShowCoupon(): Boolean {
        return this.coupon != null
    }

    /**
     * 是否显示商品
     */
    fun isShowProduct(): Boolean {
        return this.product != null
    }

    /**
     * 是否显示关联
     */
    fun isShowRelation(): Boolean {
        // Any nonzero value, negative ones included, shows the relation.
        return relationNum != 0
    }

    /**
     * Zero gives the label instead of a number, and counts above 99999 are clamped, so 123456
     * shows "99999" with no plus sign.
     */
    private fun countText(noCountText: String, count: Long): String =
        if (count == 0L) noCountText else if (count > MAX_COUNT) "$MAX_COUNT" else "$count"

    /**
     * 评论次数
     */
    fun commentText(context: Context): String {
        return countText(context.getString(R.string.blog_video_comment), comment)
    }

    /**
     * 收藏次数
     */
    fun collectText(context: Context): String {
        return countText(context.getString(R.string.blog_video_favorite), collect)
    }

    /**
     * 喜欢次数
     */
    fun likeText(context: Context): String {
        return countText(context.getString(R.string.blog_video_like), like)
    }

    /**
     * 分享次数
     */
    fun shareText(context: Context): String {
        return countText(context.getString(R.string.blog_video_share), share)
    }

    /**
     * 用户收藏了吗？
     */
    fun isCollectd(): Boolean {
        // Only exactly 1 reads as collected, and any other stored value reads as false.
        return isCollect == 1
    }

    /**
     * 用户喜欢了吗？
     */
    fun isLiked(): Boolean {
        return isLike == 1
    }

    fun getCollect(): Long {
        return collect
    }

    fun getLike(): Long {
        return like
    }

    fun isCollect(): Int {
        return isCollect
    }

    fun isLike(): Int {
        return isLike
    }
}

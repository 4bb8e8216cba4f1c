/*
 * Holds the settings of one home-page decoration module, read from JSON by a Moshi-generated
 * adapter, and turns a few of its string and number fields into Android view settings. These are a
 * font name, a text gravity, a RecyclerView layout manager and spacing decoration picked by
 * listType, a banner autoplay interval in milliseconds, and a full-screen video height with a
 * lower bound. Each helper reads only constructor values and the companion constants, so they can
 * be called in any order. The one mutable piece is videoHeight, which Moshi ignores and the caller
 * sets after parsing.
 */
package com.raldavik.raldavik.data.bean.response

import android.content.Context
import android.view.Gravity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.raldavik.raldavik.widget.decoration.GridItemDecoration
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With the generated adapter, a field missing from the JSON takes its Kotlin default, so
 * heightType becomes 1 while the other absent fields become null.
 */
@JsonClass(generateAdapter = true)
data class HomeFitUpSetting(
    /**
     * 装修模块的类型
     * */
    val types: String?,
    //模块高度
    val height: Int?,
    //线的样式: solid实线,dashed虚线,dotted点状线
    val lineType: String?,
    //纵向页边距
    val marginVertical: Int?,
    //横向页边距
    val marginHorizontal: Int?,
    //填充方式: contain,cover,fill
    val fill: String?,
    //inputBox(评论框)，主要使用了color(文字颜色),backgroundColor(背景颜色)，textBox(文本模块-标题样式)，主要使用了display(对齐方式)，weight（字体的粗细）
    val color: String?,
    //背景色
    val backgroundColor: String?,
    val display: String?,
    //inputBox(评论框)，主要使用了color(文字颜色),backgroundColor(背景颜色)，textBox(文本模块-标题样式)，主要使用了display(对齐方式)，weight（字体的粗细）
    val weight: String?,
    val align: String?,
    val src: String?,
    val cover: String?,
    val bgColor: String?,
    //边框色
    val frameColor: String?,
    //信息的文字颜色
    val textColor: String?,
    val heightType: Int? = 1,
    //是否自动播放
    val isAutoplay: Int?,
    //轮播停留时间
    val time: Int?,
    val radius: Float?,
    //左右间距（仅在图片尺寸小于轮播尺寸时生效）
    val pageMargin: Float?,
    //左右间距（同样在图片尺寸小于轮播尺寸时生效）
    val pictureMargin: Int?,
    val shadow: Int?,
    //显示页数
    val indicator: Int?,
    //最大字符数
    val maxLength: Int?,
    val size: Int?,
    //imgText(图文),text
    val template: String?,
    val showLength: ShowLength?,
    val shareCover: String?,
    val showCategory: Int?,
    val showLinkNum: Int?,
    val link: TitleLink?,
    //圆角弧度
    val borderRadius: Int?,
    //商品，collection(商品集)
    //布局列表样式: scroll横向滚动,big大图列表,two两图列表,three三图列表,waterfall双列瀑布流
    val listType: String?,
    //商品间距
    val productMargin: Int?,
    val showName: Int?,
    val showPrice: Int?,
    val showOriginPrice: Int?,
    val buy: BuyButton?,
    val tag: DiscountTag?
) {

    /**
     * 获取字体
     */
    fun getFontType(): String {
        // Any weight other than "bold", including null, gives the regular font; the "normal"
        // branch only repeats the default.
        var fontType = "NUNITO_REGULAR"
        if ("bold".equals(weight)) {
            fontType = "NUNITO_BOLD"
        } else if ("normal".equals(weight)) {
            fontType = "NUNITO_REGULAR"
        }

        return fontType
    }

    /**
     * 根据配置返回重力
     * */
    fun getGravity(): Int {
        // Only "center" centers the view; "left", "right", null or any other value gives START.
        return when (align) {
            "left" -> {
                Gravity.START
            }
            "center" -> {
                Gravity.CENTER
            }
            else -> {
                Gravity.START
            }
        }
    }

    /**
     * 产品列表样式
     * */
    fun productListLayoutManager(context: Context): RecyclerView.LayoutManager {
        // A null or unknown listType falls back to the same horizontal row as "scroll".
        return when (listType) {
            "big" -> {
                LinearLayoutManager(context)
            }
            "two" -> {
                GridLayoutManager(context, SPAN_COUNT_TWO)
            }
            "three" -> {
                GridLayoutManager(context, SPAN_COUNT_THREE)
            }
            "scroll" -> {
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            }
            "waterfall" -> {
                // Waterfall uses two staggered vertical columns and is the only style built
                // without the context.
                StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
            }
            else -> {
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            }
        }
    }

    /**
     * 产品列表间距装饰
     * */
    fun getProductListItemDecoration(): RecyclerView.ItemDecoration? {
        // Only the two- and three-column grids get spacing, with productMargin passed through even
        // when it is null; every other style returns null, so no decoration is produced.
        val decoration =
            when (listType) {
                "two" -> {
                    GridItemDecoration(productMargin, SPAN_COUNT_TWO)
                }
                "three" -> {
                    GridItemDecoration(productMargin, SPAN_COUNT_THREE)
                }
                else -> {
                    null
                }
            }

        return decoration
    }

    /**
     * 轮播自动播放时间
     * */
    fun getAutoPlayTime(): Int {
        // The JSON time is in seconds, so time = 5 gives 5000 ms and a missing time gives the 3000
        // ms default.
        return time?.times(ONE_S_TO_MS) ?: DEFAULT_BANNER_PLAY_TIME_MS
    }

    fun isImageTextNavigation(): Boolean {
        // A null template or "text" both count as not image-text.
        return "imgText".equals(template)
    }

    companion object {
        //一秒对应的毫秒数
        const val ONE_S_TO_MS = 1000

        //默认轮播时间(秒)
        const val DEFAULT_BANNER_PLAY_TIME_S = 3

        //默认轮播时间(毫秒)
        const val DEFAULT_BANNER_PLAY_TIME_MS = DEFAULT_BANNER_PLAY_TIME_S * ONE_S_TO_MS

        /**
         * This is the lowest height the videoHeight getter returns.
         */
        private const val DEFAULT_VIDEO_HEIGHT = 800

        private const val SPAN_COUNT_TWO = 2

        private const val SPAN_COUNT_THREE = 3
    }

    /**
     * 全屏视频高度
     * */
    @Json(ignore = true)
    var videoHeight: Int? = null
        get() {
            // The backing field is copied to a local so the null check can smart-cast it. A stored
            // 500 or null reads as 800, and 1200 reads as 1200, so the getter never returns null.
            val height = field
            return if (height == null || height < DEFAULT_VIDEO_HEIGHT) {
                DEFAULT_VIDEO_HEIGHT
            } else {
                height
            }
        }

}

/*
 * Checks that buildStockMap keys every single value and every ";"-joined combination of a goods'
 * values in tab order, and that keys shared by several goods take the first bean given.
 */
package com.raldavik.raldavik.util

import android.app.Application
import com.raldavik.raldavik.data.bean.product.ProductCombination.StockGoodsBean
import com.raldavik.raldavik.data.bean.product.ProductCombination.StockGoodsBean.GoodsInfoBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SkuCombinationUtilsTest {

    /**
     * Names the values' tabs tab0, tab1 and so on, with price 10.0.
     */
    private fun goods(id: String, stock: Long, vararg values: String) = StockGoodsBean(
        id, 10.0, stock, null, values.mapIndexed { i, v -> GoodsInfoBean("tab$i", v) }, 1, 1
    )

    @Test
    fun stockMapKeysEveryChoiceAndKeepsTheFirstBeanForSharedSubsets() {
        val redL = goods("1", 5, "Red", "L")
        val redM = goods("2", 0, "Red", "M")
        val map = SkuCombinationUtils.buildStockMap(listOf(redL, redM))

        // Two goods sharing "Red" give five keys, with "Red" shared.
        assertEquals(setOf("Red", "L", "M", "Red;L", "Red;M"), map.keys)
        assertSame(redL, map["Red;L"])
        assertEquals("1", map["Red"]!!.goodsId)
        assertEquals(redM.goodsInfoList, map["Red"]!!.goodsInfoList)
        // "M" belongs only to redM, so its stock is 0.
        assertEquals(0L, map["M"]!!.stock)
    }
}

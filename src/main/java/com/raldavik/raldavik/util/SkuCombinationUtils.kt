/*
 * Builds a lookup from combinations of SKU attribute values to stock entries, so a partial
 * attribute selection can be resolved to stock data. For each stock entry, buildStockMap collects
 * the entry's attribute values and enumerates every non-empty proper subset through bit masks from
 * generateCombinationMasks. It then stores each subset, joined by ";", as a key. Finally it stores
 * the full combination as a key for the entry itself. A subset key shared by several entries keeps
 * one copied bean whose goodsInfoList is replaced by the last merged entry's.
 */
package com.raldavik.raldavik.util

import android.text.TextUtils
import com.raldavik.raldavik.data.bean.product.ProductCombination

object SkuCombinationUtils {

    private fun mergeStockGoods(
        map: HashMap<String, ProductCombination.StockGoodsBean>,
        skuAttArray: ArrayList<String>,
        stockGoodsBean: ProductCombination.StockGoodsBean
    ) {

        val skuAttString = TextUtils.join(";", skuAttArray)

        if (map.containsKey(skuAttString)) {
            val bean: ProductCombination.StockGoodsBean? = map[skuAttString]
            bean?.goodsInfoList = stockGoodsBean.goodsInfoList

        } else {
            // On first sight, the entry is copied so later merges change the copy and not the
            // caller's bean. Price, stock and cover stay those of the first entry.
            val newBean = ProductCombination.StockGoodsBean(
                stockGoodsBean.goodsId,
                stockGoodsBean.price,
                stockGoodsBean.stock,
                stockGoodsBean.cover,
                stockGoodsBean.goodsInfoList,
                stockGoodsBean.stepValue,
                stockGoodsBean.minNumUnit
            )
            map[skuAttString] = newBean
        }
    }

    /**
     * For n values, produces subsets of size 1 to n-1 in original order. For example, [Red, L]
     * gives [Red] and [L], and a single value gives none.
     */
    private fun buildAttributeSubsets(arrayList: ArrayList<String>): ArrayList<ArrayList<String>> {
        val len = arrayList.size
        val finalAttributeSubsets = ArrayList<ArrayList<String>>()
        for (i in 1 until len) {
            val vector = generateCombinationMasks(len, i)
            for (v in vector) {
                val combination = ArrayList<String>()
                for (f in v.indices) {
                    if (v[f] == 1) {
                        combination.add(arrayList[f])
                    }
                }
                finalAttributeSubsets.add(combination)
            }
        }
        return finalAttributeSubsets
    }

    /**
     * Requires 0 < n_ < len_, which buildAttributeSubsets guarantees; with n_ equal to len_ there
     * is no 1-0 pair to shift. For len_ 3 and n_ 2 it yields 110, 101 and 011.
     */
    private fun generateCombinationMasks(len_: Int, n_: Int): ArrayList<Array<Int?>> {

        if (n_ <= 0) return ArrayList()

        val combinationMasks = ArrayList<Array<Int?>>()
        // find the first combination
        // for instance for len_Array = 5 , and n = 3 -> [1,1,1,0,0]
        val combination = Array<Int?>(len_) { if (it < n_) 1 else 0 }
        // Each mask is cloned because combination is mutated in place on every step.
        combinationMasks.add(combination.clone())

        do {
            var endLoop = false
            var hasFound1AfterAFound0 = 0
            for (i in 0..len_ - 2) {
                if (combination[i] == 1 && combination[i + 1] == 0) {

                    for (j in 0 until i) {
                        // Packs the ones counted left of i to the far left before shifting the 1
                        // at i one place right.
                        combination[j] = if (j < hasFound1AfterAFound0) 1 else 0
                    }

                    combination[i] = 0
                    combination[i + 1] = 1

                    combinationMasks.add(combination.clone())


                    // Stops once the last n_ digits hold no 0. For example, "11" in 011 ends the
                    // run for len_ 3.
                    combination.joinToString("")
                        .substring(len_ - n_)
                        .also { endLoop = !it.contains("0") }

                    break
                }

                if (combination[i] == 1) hasFound1AfterAFound0++
            }
        } while (!endLoop)

        return combinationMasks
    }

    fun buildStockMap(initData: List<ProductCombination.StockGoodsBean>): Map<String, ProductCombination.StockGoodsBean> {
        val map = HashMap<String, ProductCombination.StockGoodsBean>()
        for (stockGoodsBean in initData) {
            val goodsInfoList = stockGoodsBean.goodsInfoList

            val arrayList = ArrayList<String>()
            // Keeps only the second component of each element, in list order, so the keys follow
            // that order.
            for ((_, value) in goodsInfoList) {
                arrayList.add(value)
            }

            val finalAttributeSubsets = buildAttributeSubsets(arrayList)
            for (subset in finalAttributeSubsets) {
                mergeStockGoods(map, subset, stockGoodsBean)
            }

            val fullKey = TextUtils.join(";", arrayList)
            // The full key maps to the original bean and overwrites any subset copy stored under
            // the same string.
            map[fullKey] = stockGoodsBean
        }

        return map

    }
}

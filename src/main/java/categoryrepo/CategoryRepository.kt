/*
 * Thin repository over the apiService it inherits from BaseApiHolder: each method issues exactly
 * one service call and passes the resulting Observable through the subscribeOnObservable extension
 * before handing it back, leaving it to the caller to subscribe and handle the wrapped response.
 */
package categoryrepo

import com.raldavik.raldavik.base.BaseApiHolder
import com.raldavik.raldavik.data.bean.response.FirstCategory
import com.raldavik.raldavik.data.bean.response.PaginationData
import com.raldavik.raldavik.data.bean.response.Product
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.ext.subscribeOnObservable
import io.reactivex.Observable

/**
 * Repository 层：商品分类
 */
class CategoryRepository : BaseApiHolder() {

    /**
     * 获取分类
     */
    fun fetchCategories(): Observable<ResponseWrapper<List<FirstCategory>>> {
        return apiService.listCustomPageCategories().subscribeOnObservable()
    }

    /**
     * 获取分类下的商品
     * @param orderBy 排序
     * @param categoryIdList 分类ID
     * @param skip 页码
     * @param num 每页数量
     * @param discountId 优惠券ID，从优惠券进入时才有
     */
    fun fetchProducts(
        orderBy: String,
        categoryIdList: List<Int>,
        skip: Int,
        num: Int,
        discountId: Int?
    ): Observable<ResponseWrapper<PaginationData<Product>>> {
        // All five arguments go to listCustomPageProducts in the same order; a null discountId is
        // passed along unchanged.
        return apiService.listCustomPageProducts(orderBy, categoryIdList, skip, num, discountId).subscribeOnObservable()
    }
}

/*
 * Wraps the product endpoints: detail and discount by id, product lists by product ids and group
 * ids, the products of a block, and the favourite flag. The two fetchProducts overloads share one
 * list call. One takes its ids from a ProductId, the other from the settings held by
 * BaseFitUpConfigurator.
 */
package repository

import com.raldavik.raldavik.base.BaseApiHolder
import com.raldavik.raldavik.data.bean.request.CollectRequest
import com.raldavik.raldavik.data.bean.response.PaginationData
import com.raldavik.raldavik.data.bean.response.Product
import com.raldavik.raldavik.data.bean.response.ProductDetail
import com.raldavik.raldavik.data.bean.response.ProductDetailDiscount
import com.raldavik.raldavik.data.bean.response.ProductId
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.ext.subscribeOnCompletable
import com.raldavik.raldavik.ext.subscribeOnObservable
import com.raldavik.raldavik.support.BaseFitUpConfigurator
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Repository 层：商品
 */
class ProductRepository : BaseApiHolder() {

    /**
     * 商品详情
     */
    fun fetchProductDetail(id: String): Observable<ResponseWrapper<ProductDetail>> {
        return apiService.getProductDetail(id).subscribeOnObservable()
    }

    /**
     * 商品优惠信息（含是否已收藏）
     */
    fun fetchProductDiscount(id: String): Observable<ResponseWrapper<ProductDetailDiscount>> {
        return apiService.getProductDiscount(id).subscribeOnObservable()
    }

    /**
     * 首页商品模块：按商品ID和商品分组ID获取商品
     */
    fun fetchProducts(productId: ProductId): Observable<ResponseWrapper<List<Product>>> {
        // Null id lists become empty ones, so the call always gets two lists, even for a ProductId
        // that names none.
        return apiService.fetchProductListByIds(
            productId.products ?: emptyList(),
            productId.productCollection ?: emptyList()
        ).subscribeOnObservable()
    }

    /**
     * 推荐商品：商品和分组取自装修配置；没有装修配置时不发请求，返回 null
     * @param num 数量，null 时由服务器决定
     */
    fun fetchProducts(num: Int?): Observable<ResponseWrapper<List<Product>>>? {
        // The settings are read at call time, and a null fitUp, setting or products all stop here.
        val products = BaseFitUpConfigurator.instance.fitUp?.setting?.products ?: return null
        return apiService.fetchProductListByIds(products.productIds, products.productGroupIds, num)
            .subscribeOnObservable()
    }

    /**
     * 模块"查看全部"的商品
     * @param blockId 模块ID
     * @param skip 页码
     * @param num 每页数量
     */
    fun fetchSeeAllProducts(blockId: Int, skip: Int, num: Int): Observable<ResponseWrapper<PaginationData<Product>>> {
        return apiService.listBlockProducts(blockId, skip, num).subscribeOnObservable()
    }

    /**
     * 收藏 / 取消收藏商品
     */
    fun updateFavoriteStatus(id: String, status: Boolean): Completable {
        // Unlike the video actions, the wanted state is sent, wrapped in a CollectRequest, so the
        // caller chooses between collect and uncollect.
        return apiService.collectProduct(id, CollectRequest(status)).subscribeOnCompletable()
    }
}

/*
 * Wraps the cart endpoints: reading the cart and its count, selecting rows, changing quantity or
 * variant, adding products and deleting rows. Each method packs its arguments into the matching
 * request class before handing the call to subscribeOnObservable. Single-row changes answer with a
 * Cart and bulk ones with an untyped body. Ids, quantities and select states travel as strings,
 * except in removeCarts.
 */
package repository

import com.raldavik.raldavik.base.BaseApiHolder
import com.raldavik.raldavik.data.bean.request.AddCartRequest
import com.raldavik.raldavik.data.bean.request.AddManyCartRequest
import com.raldavik.raldavik.data.bean.request.CartsQuantityRequest
import com.raldavik.raldavik.data.bean.request.CartsSelectRequest
import com.raldavik.raldavik.data.bean.request.DeleteCartsRequest
import com.raldavik.raldavik.data.bean.request.SpecificationProductOption
import com.raldavik.raldavik.data.bean.request.SpecificationRequest
import com.raldavik.raldavik.data.bean.request.UpdateSpecificationRequest
import com.raldavik.raldavik.data.bean.response.Cart
import com.raldavik.raldavik.data.bean.response.CartCount
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.ext.subscribeOnObservable
import io.reactivex.Observable

/**
 * Repository 层：购物车
 */
class CartRepository : BaseApiHolder() {

    fun getCart(): Observable<ResponseWrapper<Cart>> {
        return apiService.getCart().subscribeOnObservable()
    }

    fun getCartCount(): Observable<ResponseWrapper<CartCount>> {
        return apiService.getCartCount().subscribeOnObservable()
    }

    /**
     * 批量删除
     */
    fun removeCarts(cartIds: List<Int>): Observable<ResponseWrapper<Any>> {
        // All ids go in one DeleteCartsRequest, so the rows are removed by a single call; an empty
        // list is sent as it is.
        return apiService.deleteCarts(DeleteCartsRequest(cartIds)).subscribeOnObservable()
    }

    /**
     * 全选 / 全不选
     * @param status "1" 选中，"0" 取消
     */
    fun selectAll(status: String): Observable<ResponseWrapper<Any>> {
        return apiService.selectAllCarts(CartsSelectRequest(status)).subscribeOnObservable()
    }

    /**
     * 选中 / 取消一行
     * @param status "1" 选中，"0" 取消
     */
    fun updateSelected(cartId: String, status: String): Observable<ResponseWrapper<Cart>> {
        // cartId goes in the call itself, and the status goes in the same CartsSelectRequest body
        // that selectAll sends.
        return apiService.selectCart(cartId, CartsSelectRequest(status)).subscribeOnObservable()
    }

    fun updateQuantity(cartId: String, quantity: String): Observable<ResponseWrapper<Cart>> {
        return apiService.updateCartQuantity(cartId, CartsQuantityRequest(quantity)).subscribeOnObservable()
    }

    /**
     * 修改规格
     */
    fun updateSpecification(
        cartId: String,
        productId: String,
        productVariantId: String,
        productOption: List<SpecificationProductOption>
    ): Observable<ResponseWrapper<Cart>> {
        // The new variant is nested twice, SpecificationRequest inside UpdateSpecificationRequest;
        // addProduct sends the same SpecificationRequest shape.
        return apiService.updateCartSpecification(
            cartId,
            UpdateSpecificationRequest(SpecificationRequest(productId, productVariantId, productOption))
        ).subscribeOnObservable()
    }

    /**
     * 加入购物车
     */
    fun addProduct(
        quantity: String,
        productId: String,
        productVariantId: String,
        productOption: List<SpecificationProductOption>
    ): Observable<ResponseWrapper<Any>> {
        // quantity sits beside the specification in AddCartRequest, not inside it.
        return apiService.addToCart(
            AddCartRequest(SpecificationRequest(productId, productVariantId, productOption), quantity)
        ).subscribeOnObservable()
    }

    /**
     * 批量加入购物车（再次购买）
     */
    fun addCartItems(contents: List<AddCartRequest>): Observable<ResponseWrapper<Any>> {
        // Takes ready-built AddCartRequest items, so a reorder of many products goes out as one
        // AddManyCartRequest.
        return apiService.addManyToCart(AddManyCartRequest(contents)).subscribeOnObservable()
    }
}

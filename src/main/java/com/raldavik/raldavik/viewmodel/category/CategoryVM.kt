package com.raldavik.raldavik.viewmodel.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import categoryrepo.CategoryRepository
import com.raldavik.raldavik.base.BaseViewModel
import com.raldavik.raldavik.data.bean.response.FirstCategory
import com.raldavik.raldavik.data.bean.response.PaginationData
import com.raldavik.raldavik.data.bean.response.Product
import com.raldavik.raldavik.network.ApiErrorModel
import com.raldavik.raldavik.network.ApiObserver
import com.raldavik.raldavik.support.BaseFitUpConfigurator
import io.reactivex.disposables.Disposable

/**
 * View model for the category screen. It holds the tab list and a paged product list. The first
 * page goes to productList and later pages go to moreProductList.
 */
class CategoryVM(private val categoryRepo: CategoryRepository) : BaseViewModel() {

    private val loading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = loading
    private val refreshing = MutableLiveData<Boolean>()
    val isRefreshing: LiveData<Boolean> = refreshing
    private val categories = MutableLiveData<List<FirstCategory>>()
    val categoryList : LiveData<List<FirstCategory>> = categories
    private val hasMore = MutableLiveData<Boolean>()
    val canLoadMore : LiveData<Boolean> = hasMore
    private val products = MutableLiveData<List<Product>>()
    val productList : LiveData<List<Product>> = products
    private val moreProducts = MutableLiveData<List<Product>>()
    val moreProductList : LiveData<List<Product>> = moreProducts

    /**
     * Paging cursor sent as the skip argument. Each successful response replaces it with the skip
     * the server returns, so the next page continues from there.
     */
    private var nextSkip = 1

    /**
     * Running total of products received since the last first-page load. It is compared with the
     * server's total count to decide whether more pages exist.
     */
    private var loadedCount = 0

    /**
     * Appends a page of 15. Results go to moreProductList, not productList, so observers add them
     * to what is shown rather than replacing it.
     */
    fun loadMoreProducts(orderBy:String, categoryIdList: List<Int>, discountId:Int?){
        categoryRepo.fetchProducts(orderBy, categoryIdList, nextSkip, 15, discountId)
            .subscribe(object : ApiObserver<PaginationData<Product>>(){
                override fun setDisposable(d: Disposable) {
                    addDisposable(d)
                    loading.value = true
                }

                override fun onSuccess(data: PaginationData<Product>?) {
                    data?.let {
                        nextSkip = it.skip

                        loadedCount += it.list.size
                        // Example: two pages of 15 against a count of 40 gives 30 < 40, so true. A
                        // third page of 10 reaches 40 and paging stops.
                        hasMore.value = loadedCount < it.count

                        moreProducts.value = it.list
                    }

                    // Cleared on a null response too, so the spinner never sticks.
                    loading.value = false
                }

                override fun onApiError(apiErrorModel: ApiErrorModel) {
                    loading.value = false
                }
            })
    }

    /**
     * Starts over from the first page. The cursor and counter are reset before the request, so a
     * later loadMoreProducts continues from this page. refresh only drives isRefreshing.
     */
    fun loadProducts(orderBy:String, categoryIdList: List<Int>, refresh:Boolean, discountId:Int?){
        nextSkip = 1
        loadedCount = 0
        categoryRepo.fetchProducts(orderBy, categoryIdList, nextSkip, 15, discountId)
            .subscribe(object : ApiObserver<PaginationData<Product>>(){
                override fun setDisposable(d: Disposable) {
                    addDisposable(d)
                    loading.value = true
                    refreshing.value = refresh
                }

                override fun onSuccess(data: PaginationData<Product>?) {
                    data?.let {
                        nextSkip = it.skip

                        loadedCount += it.list.size
                        hasMore.value = it.count>it.size

                        products.value = it.list
                    }
                    loading.value = false
                    refreshing.value = false
                }

                override fun onApiError(apiErrorModel: ApiErrorModel) {
                    loading.value = false
                    refreshing.value = false
                }
            })
    }

    /**
     * Builds the tab list. An "All" entry with a null id and allTabText is always first.
     */
    fun loadCategories(allTabText: String){
        categoryRepo.fetchCategories()
            .subscribe(object : ApiObserver<List<FirstCategory>>(){
                override fun setDisposable(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(list: List<FirstCategory>?) {
                    // A null response still yields a list holding only the "All" tab.
                    val tempList = list?.toMutableList() ?: mutableListOf()

                    tempList.add(0, FirstCategory(null,mutableListOf(), allTabText))

                    val categorySetting = BaseFitUpConfigurator.instance.getBaseFitUp()
                        ?.getTargetFitUpPageConfig("product_category")
                        ?.categorySetting

                    val aesignatedList = categorySetting?.aesignatedList

                    // With no category setting, or one that does not show all categories, only
                    // designated ids appear.
                    if(categorySetting != null && categorySetting.isShowAllCategory()){
                        categories.value = tempList
                    }else{
                        // Only the "All" tab followed by the designated categories, in designated order
                        val aimList = mutableListOf<FirstCategory>()

                        aimList.add(0, FirstCategory(null,mutableListOf(), allTabText))
                        // An id with no matching category is skipped. An id listed twice appears
                        // twice.
                        aesignatedList?.forEach { tt ->
                            val tId = tt.toInt()
                            tempList.forEach { fc ->
                                if(tId == fc.id?.toInt()){
                                    aimList.add(fc)
                                }
                            }
                        }

                        categories.value = aimList
                    }
                }

                // Errors leave categoryList unchanged.
                override fun onApiError(apiErrorModel: ApiErrorModel) {

                }
            })
    }
}

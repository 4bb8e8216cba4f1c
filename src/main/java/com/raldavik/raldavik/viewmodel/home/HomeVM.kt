/*
 * HomeVM builds the home screen's list of fit-up blocks from the "index" page config, taken either
 * from the remote config or from the copy held by BaseFitUpConfigurator, and exposes the result
 * through LiveData. generateHomeFitUp is the entry point and has to run first, because it sets
 * recommendTabText, which the blog video topic callback reads. Both the remote and the local path
 * end in generateBlocks. generateBlocks publishes the list and starts a fetch for each block's
 * products, topics or videos. Each successful fetch writes its data into its block and posts that
 * block's index so observers can refresh that one row.
 */
package com.raldavik.raldavik.viewmodel.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.raldavik.raldavik.base.BaseViewModel
import com.raldavik.raldavik.data.bean.response.BaseFitUp
import com.raldavik.raldavik.data.bean.response.BlogVideo
import com.raldavik.raldavik.data.bean.response.BlogVideoTopic
import com.raldavik.raldavik.data.bean.response.CustomDetail
import com.raldavik.raldavik.data.bean.response.HomeFitUpBlock
import com.raldavik.raldavik.data.bean.response.Product
import com.raldavik.raldavik.data.bean.response.Template
import com.raldavik.raldavik.network.ApiErrorModel
import com.raldavik.raldavik.network.ApiErrorType
import com.raldavik.raldavik.network.ApiObserver
import com.raldavik.raldavik.support.BaseFitUpConfigurator
import io.reactivex.disposables.Disposable
import configrepo.ConfigRepository
import homerepo.BlogVideoRepository
import homerepo.HomeRepository
import repository.ProductRepository

class HomeVM(
    private val homeRepo: HomeRepository,
    private val productRepo: ProductRepository,
    private val blogVideoRepo: BlogVideoRepository,
    private val configRepo: ConfigRepository
) :
    BaseViewModel() {
    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    /**
     * Starts true so the section shows before anything loads; it becomes false when no block list
     * is available.
     */
    private val mutableVisible = MutableLiveData<Boolean>(true)
    val visible: LiveData<Boolean> = mutableVisible

    private val mutableBlocks = MutableLiveData<List<HomeFitUpBlock>>()
    val blocks: LiveData<List<HomeFitUpBlock>> = mutableBlocks

    private val mutablePosterBlock = MutableLiveData<HomeFitUpBlock>()
    val posterBlock: LiveData<HomeFitUpBlock> = mutablePosterBlock

    /**
     * Carries only the position, in blocks, of the block whose products just arrived; the products
     * themselves are written into that block object.
     */
    private val mutableProductIndex = MutableLiveData<Int>()
    val productIndex: LiveData<Int> = mutableProductIndex

    private val mutableBlogVideoIndex = MutableLiveData<Int>()
    val blogVideoIndex: LiveData<Int> = mutableBlogVideoIndex

    private val mutableTemplate = MutableLiveData<Template>()
    val template: LiveData<Template> = mutableTemplate
    /**
     * fillCustomPageTemplate sets this to true only for a page-not-found error and to false for
     * any other API error.
     */
    val refreshing: LiveData<Boolean?> get() = mutableRefreshing

    /**
     * Reading this before generateHomeFitUp assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recommendTabText: String

    /**
     * Edits the given list in place, so callers pass a toMutableList copy. A null list hides the
     * whole section.
     */
    private fun generateBlocks(list: MutableList<HomeFitUpBlock>?) {
        if (list == null) {
            mutableVisible.value = false
        } else {
            mutableVisible.value = true
            // The first block of type "poster", or null if there is none; that block also stays in
            // the list.
            mutablePosterBlock.value = list.find {
                it.type == "poster"
            }

            // Drop product blocks that have nothing to show
            list.iterator().run {
                // The iterator's own remove allows deleting during the loop. Example: a
                // product_list block with an empty productCollection and null products is dropped,
                // while one with a non-empty products list is kept.
                while (hasNext()) {
                    val block = next()
                    val productInfo = block.productId
                    if (block.type == "product_list") {
                        if (productInfo == null || ((productInfo.productCollection.isNullOrEmpty()) && productInfo.products.isNullOrEmpty())) {
                            remove()
                        }
                    }
                }
            }


            // This runs after the removals, so each index matches the block's position in the list
            // published below.
            list.forEachIndexed { index, block ->
                when (block.type) {
                    "product_list" -> {
                        block.productId?.let { idInfo ->
                            val productCollection = idInfo.productCollection
                            val products = idInfo.products
                            if (productCollection.isNullOrEmpty() && products.isNullOrEmpty()) {
                                return@let
                            }

                            productRepo.fetchProducts(idInfo).subscribe(object :
                                ApiObserver<List<Product>>() {
                                override fun onSuccess(list: List<Product>?) {
                                    block.products = list
                                    // A null result still replaces block.products with null and
                                    // posts the index. The empty onApiError leaves the block
                                    // unchanged and posts nothing.
                                    mutableProductIndex.value = index
                                }

                                override fun setDisposable(disposable: Disposable) {
                                    addDisposable(disposable)
                                }

                                override fun onApiError(apiErrorModel: ApiErrorModel) {
                                }
                            })
                        }
                    }
                    "blog_video" -> {
                        block.setting?.run {
                            // Topic tabs are fetched only when the block's setting has
                            // showCategory equal to 1.
                            if (showCategory == 1) {
                                homeRepo.fetchBlogVideoTopics().subscribe(object :
                                    ApiObserver<List<BlogVideoTopic>>() {
                                    override fun onSuccess(list: List<BlogVideoTopic>?) {
                                        // Example: a server result of [A, B] becomes
                                        // [recommend(-1), A, B]; a null result gives only the
                                        // recommend tab.
                                        val newList =
                                            list?.toMutableList()
                                                ?: mutableListOf<BlogVideoTopic>()
                                        // Leading "recommend" tab
                                        newList.add(
                                            0,
                                            BlogVideoTopic(
                                                -1, recommendTabText, true
                                            )
                                        )
                                        block.blogVideoTopics = newList
                                        mutableBlogVideoIndex.value = index
                                    }

                                    override fun setDisposable(disposable: Disposable) {
                                        addDisposable(disposable)
                                    }

                                    override fun onApiError(apiErrorModel: ApiErrorModel) {
                                    }
                                })
                            }
                        }
                        // This fetch runs independently of the topic fetch, so the same index can
                        // be posted twice for one block, once by each request.
                        block.blogVideoIdList?.let {
                            if (it.isNotEmpty())
                                blogVideoRepo.fetchBlogVideoList(it).subscribe(object : ApiObserver<List<BlogVideo>>() {
                                    override fun onSuccess(list: List<BlogVideo>?) {
                                        block.blogVideoList = list
                                        mutableBlogVideoIndex.value = index
                                    }

                                    override fun setDisposable(disposable: Disposable) {
                                        addDisposable(disposable)
                                    }

                                    override fun onApiError(apiErrorModel: ApiErrorModel) {
                                    }
                                })
                        }
                    }
                }
            }

            // Any fetch result writes into a block object in this same list, and observers learn
            // of it through productIndex or blogVideoIndex.
            mutableBlocks.value = list
        }
    }

    /**
     * Uses the stored fit-up's "index" page config. If there is no fit-up or no such config,
     * onFailure runs. Otherwise onSuccess gets the config's block list, which may itself be null.
     */
    private fun generateLocalFitUp(onSuccess: (list: List<HomeFitUpBlock>?) -> Unit, onFailure: () -> Unit) {
        when (val config = BaseFitUpConfigurator.instance.fitUp?.getTargetFitUpPageConfig("index")) {
            null -> {
                onFailure.invoke()
            }
            else -> {
                onSuccess.invoke(config.homeFitUpBlockList)
            }
        }
    }

    /**
     * Sets loading to true once subscribed. On success it stores the fetched BaseFitUp in
     * BaseFitUpConfigurator, so later generateLocalFitUp calls can use it.
     */
    private fun fetchBaseFitUp() {
        configRepo.fetchBaseFitUp().subscribe(object : ApiObserver<BaseFitUp>() {
            override fun onSuccess(base: BaseFitUp?) {
                mutableLoading.value = false
                // The list is a copy, so the removals in generateBlocks do not change the config
                // object stored just below.
                val list = base?.getTargetFitUpPageConfig("index")?.homeFitUpBlockList?.toMutableList()
                generateBlocks(list)
                base?.let {
                    BaseFitUpConfigurator.instance.updateFitUp(it)
                }
            }

            override fun setDisposable(disposable: Disposable) {
                addDisposable(disposable)
                mutableLoading.value = true
            }

            override fun onApiError(apiErrorModel: ApiErrorModel) {
                mutableLoading.value = false
                // On an API error the stored config is used instead; if none exists, the section
                // is hidden rather than fetched again.
                generateLocalFitUp({
                    generateBlocks(it?.toMutableList())
                }, {
                    mutableVisible.value = false
                })
            }
        })
    }

    /**
     * Loads the CustomDetail for the id and publishes its template. A null body leaves template
     * unchanged, but loading is still cleared.
     */
    fun fillCustomPageTemplate(id: String) {
        homeRepo.fetchCustomDetail(id).subscribe(object : ApiObserver<CustomDetail>() {
            override fun setDisposable(disposable: Disposable) {
                mutableLoading.value = true
                addDisposable(disposable)
            }

            override fun onSuccess(t: CustomDetail?) {
                t?.let {
                    mutableTemplate.value = it.template
                }
                mutableLoading.value = false
            }

            override fun onApiError(apiErrorModel: ApiErrorModel) {
                mutableLoading.value = false
                mutableRefreshing.value =
                    apiErrorModel.code == ApiErrorType.PAGE_NOT_FOUND.getCode()
            }
        })
    }

    fun generateHomeFitUp(
        authorized: Boolean,
        recommendTabText: String
    ) {
        this.recommendTabText = recommendTabText
        // Authorized users always fetch the remote config. Others use the stored config when there
        // is one and fetch the remote config only when there is none.
        if (authorized) {
            fetchBaseFitUp()
        } else {
            // Cached fit-up first, remote one when none is cached
            generateLocalFitUp({
                generateBlocks(it?.toMutableList())
            }, {
                fetchBaseFitUp()
            })
        }
    }
}

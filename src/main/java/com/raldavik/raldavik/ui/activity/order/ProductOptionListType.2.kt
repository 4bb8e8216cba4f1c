/*
 * Supplies the List<ProductOption> type that Moshi needs to build its adapter.
 */
package com.raldavik.raldavik.ui.activity.order

import com.raldavik.raldavik.data.bean.response.ProductOption
import com.raldavik.raldavik.util.GenericType

class ProductOptionListType : GenericType<List<ProductOption>>()

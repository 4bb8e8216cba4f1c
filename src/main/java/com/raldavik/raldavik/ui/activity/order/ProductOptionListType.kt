/*
 * Captures the full generic type List<ProductOption> so Moshi can build an adapter for it.
 */
package com.raldavik.raldavik.ui.activity.order

import com.raldavik.raldavik.data.bean.response.ProductOption
import com.raldavik.raldavik.util.GenericType

class ProductOptionListType : GenericType<List<ProductOption>>()

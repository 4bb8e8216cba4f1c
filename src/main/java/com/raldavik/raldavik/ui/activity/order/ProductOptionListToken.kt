package com.raldavik.raldavik.ui.activity.order

import com.raldavik.raldavik.data.bean.response.ProductOption
import com.raldavik.raldavik.util.GenericType

/**
 * 泛型类型 Token，用于 JSON 反序列化 List<ProductOption>
 */
class ProductOptionListToken : GenericType<List<ProductOption>>()

/*
 * Models an option group as an expandable tree node whose children are its option items.
 */
package com.raldavik.raldavik.data.bean.product

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

data class ProductOptionGroup(
   val id: String,
   val isMultiple: Int,
   val maxQuantity: Int,
   val minQuantity: Int,
   val name: String,
   val optionItem: List<ProductOptionItem>,
   val required: Int,
   val sort: Int
) : BaseExpandNode(){
     /**
      * Single-choice groups are required only when required equals 1; multi-choice groups ignore
      * that flag, so minQuantity 2 gives true.
      */
     fun isRequired() = if (isSingleChoice()){
          required == 1
     }else{
          minQuantity >0
     }

     /**
      * Returns a new mutable copy on each access.
      */
     override val childNode: MutableList<BaseNode>? get() {
          return optionItem.toMutableList()
     }

     fun isSingleChoice() = isMultiple == 0
}

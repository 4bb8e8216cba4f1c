package com.raldavik.raldavik.util

import json.JsonFieldErrors
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * The direct superclass must be GenericType with a type argument, as in object : GenericType<X>()
 * {}. Otherwise the cast to ParameterizedType throws.
 */
abstract class GenericType<T> {
  val type: Type
    get() {
      val superclass =
        javaClass.genericSuperclass as ParameterizedType
      return JsonFieldErrors.resolve(superclass.actualTypeArguments[0])
    }
}

/*
 * Recovers the type argument T at runtime from an anonymous subclass's generic superclass,
 * canonicalized through Moshi.
 */
package com.raldavik.raldavik.util

import com.squareup.moshi.internal.Util
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class GenericType<T> {
  val type: Type
    get() {
      val superclass =
        javaClass.genericSuperclass as ParameterizedType
      return Util.canonicalize(superclass.actualTypeArguments[0])
    }
}

/*
 * Supplies the ThreeDS type to ThreeDSActivity's Moshi adapter lookup through GenericType.
 */
package com.raldavik.raldavik.ui.activity.order

import com.raldavik.raldavik.data.bean.response.ThreeDS
import com.raldavik.raldavik.util.GenericType

class ThreeDSTypeToken : GenericType<ThreeDS>()

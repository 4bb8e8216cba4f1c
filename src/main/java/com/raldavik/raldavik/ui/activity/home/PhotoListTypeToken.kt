/*
 * Names the generic type List<HomeFitUpBlockAttribute> so the photo list screen can build its JSON
 * adapter.
 */
package com.raldavik.raldavik.ui.activity.home

import com.raldavik.raldavik.data.bean.response.HomeFitUpBlockAttribute
import com.raldavik.raldavik.util.GenericType

class PhotoListTypeToken : GenericType<List<HomeFitUpBlockAttribute>>()

package com.raldavik.raldavik.ui.activity.home

import com.raldavik.raldavik.data.bean.response.HomeFitUpBlockAttribute
import com.raldavik.raldavik.util.GenericType as TypeToken

/**
 * Subclassing captures the full List<HomeFitUpBlockAttribute> type so it survives generic erasure.
 */
class PhotoListTypeToken : TypeToken<List<HomeFitUpBlockAttribute>>()

/*
 * Mutable upload state for one picked image; isLoading is a read-only view of loading for callers
 * that expect that name.
 */
package com.raldavik.raldavik.data.bean

import com.luck.picture.lib.entity.LocalMedia

/**
 * A proof image of a bank transfer: the picked file, whether its upload is running, and the
 * uploaded URL once done.
 */
data class LoadingImage(
    var loading: Boolean = false,
    var localMedia: LocalMedia? = null,
    var ossUrl: String? = null
) {
    val isLoading: Boolean
        get() = loading
}

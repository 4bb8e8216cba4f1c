package com.raldavik.raldavik.base

import com.raldavik.raldavik.network.ApiClient
import com.raldavik.raldavik.network.ApiService

abstract class BaseApiHolder {
    /**
     * Read once when the holder is built; a later change in ApiClient.instanceHolder is not seen.
     */
    private val service: ApiService = ApiClient.instanceHolder.apiService

    protected fun getService(): ApiService {
        return service
    }
}

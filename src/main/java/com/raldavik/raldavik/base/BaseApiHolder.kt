package com.raldavik.raldavik.base

import com.raldavik.raldavik.network.ApiClient
import com.raldavik.raldavik.network.ApiService

abstract class BaseApiHolder {
    /**
     * Read once when the holder is built; a later change in ApiClient.instance is not seen.
     */
    protected val apiService: ApiService = ApiClient.instance.apiService

    protected val service: ApiService get() = apiService
}

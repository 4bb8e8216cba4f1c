package com.raldavik.raldavik.network

/**
 * An error shown to the user: the server's code and message, or an ApiErrorType's code and text.
 */
data class ApiErrorModel(val code: Int, val message: String?)

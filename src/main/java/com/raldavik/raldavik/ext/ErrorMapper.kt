/*
 * Sorts the exceptions thrown by network calls into the four ApiErrorType cases.
 */
package com.raldavik.raldavik.ext

import com.raldavik.raldavik.network.ApiErrorType
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException

/**
 * Maps a failure of a call to the ApiErrorType the screens show.
 */
object ErrorMapper {

    /**
     * The first matching branch wins. java.util.concurrent timeouts count as connection timeouts,
     * and other IOExceptions count as no network. A Retrofit HttpException (a non-2xx response) is
     * a server error, and anything else is unexpected.
     */
    fun fromThrowable(e: Throwable): ApiErrorType {
        return when (e) {
            // A socket timeout is also an IOException, so it is checked first.
            is SocketTimeoutException, is TimeoutException -> ApiErrorType.CONNECTION_TIMEOUT
            is IOException -> ApiErrorType.NETWORK_NOT_CONNECT
            is HttpException -> ApiErrorType.SERVER_ERROR
            else -> ApiErrorType.UNEXPECTED_ERROR
        }
    }
}

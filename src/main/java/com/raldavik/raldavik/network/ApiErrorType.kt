/*
 * Pairs each error case with a numeric code and a string resource. getApiErrorModel resolves the
 * text through the app context at call time, so the message follows the current locale.
 */
package com.raldavik.raldavik.network

import androidx.annotation.StringRes
import appcontext.AppContext
import com.raldavik.townew.R

/**
 * 表示API返回错误类型的枚举类。
 * 每个错误类型包含一个特定的错误码和一个用于显示的消息。
 *
 * @property code 错误码，用于标识错误类型。
 */
enum class ApiErrorType(
    private val code: Int,
    @StringRes private val messageId: Int,
) {

    /**
     * ApiObserver compares 4001 and 4004 against the codes the server returns.
     */
    INVALID_TOKEN(4001, R.string.invalid_token),

    PAGE_NOT_FOUND(4004, R.string.page_not_found_tips),

    BIZ_ERROR(5001, R.string.unexpected_error),

    NETWORK_NOT_CONNECT(900, R.string.network_not_connected),

    CONNECTION_TIMEOUT(901, R.string.connection_timeout),

    UNEXPECTED_ERROR(902, R.string.unexpected_error),

    SERVER_ERROR(903, R.string.server_error);

    fun getApiErrorModel(): ApiErrorModel {
        return ApiErrorModel(code, AppContext.get().getString(messageId))
    }

    fun getCode() = code
}

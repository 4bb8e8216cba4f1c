/*
 * Uploads PNG images to an Alibaba Cloud OSS bucket using temporary STS credentials from an
 * OssCertificate, and reports a URL built for each stored object. The constructor derives the
 * endpoint and bucket URLs and builds one OSSClient. uploadFile sends a file from disk and reports
 * through onSuccess. uploadBase64Image sends the output of ScreenshotUtil.compressImage and
 * reports through onUploaded with the caller's position. Both uploads call onStart first and call
 * onFailure on a client or service error.
 */
package com.raldavik.raldavik.support

import android.content.Context
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.raldavik.raldavik.data.bean.response.OssCertificate
import com.raldavik.raldavik.util.ScreenshotUtil

/**
 * OSS upload wrapper class
 */
class OssUploader(
    context: Context,
    ossCertificate: OssCertificate
) {

    private val certificate = ossCertificate

    private companion object {
        private const val endpointPrefix =
            "https://"
        private const val bucketUrlPrefix =
            "https://"
    }

    private var endpointUrl =
        "${endpointPrefix}${certificate.endpoint}"

    /**
     * The URL is the bucket name, a dot, the endpoint and a trailing slash, so an object URL is
     * this prefix plus the object key.
     */
    private var bucketUrl =
        "${bucketUrlPrefix}${certificate.bucket}.${certificate.endpoint}/"

    private val credentialProvider = OSSStsTokenCredentialProvider(
        certificate.credentials.accessKeyId,
        certificate.credentials.accessKeySecret,
        certificate.credentials.securityToken
    )



    private val client = OSSClient(context, endpointUrl, credentialProvider)

    /**
     * These callbacks are read when the SDK completes the upload, so replacing one during an
     * upload changes which callback runs.
     */
    var onStart: (() -> Unit)? = null
    var onSuccess: ((String) -> Unit)? = null
    var onFailure: (() -> Unit)? = null
    var onUploaded: ((String, Int) -> Unit)? = null

    fun uploadFile(filePath: String) {
        onStart?.invoke()
        val currentTimeStamp = System.currentTimeMillis()

        // The key is dir, then the time in milliseconds, then ".png"; dir is used as given, so it
        // needs its own trailing separator.
        val putObjectRequest = PutObjectRequest(
            certificate.bucket,
            "${certificate.dir}${currentTimeStamp}.png",
            filePath
        )

        client.asyncPutObject(
            putObjectRequest,
            object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onSuccess(
                    request: PutObjectRequest,
                    result: PutObjectResult
                ) {
                    onSuccess?.invoke(bucketUrl + certificate.dir + "$currentTimeStamp" + ".png")
                }

                override fun onFailure(request: PutObjectRequest, clientException: ClientException?, serviceException: ServiceException?) {
                    onFailure?.invoke()
                }
            }
        )

    }
    fun uploadBase64Image(uploadData: String, position: Int) {
        onStart?.invoke()
        // Adding the position keeps keys apart for images sent in the same millisecond: time 1000
        // with position 2 gives dir + "1000_2.png".
        val currentTimeStamp = "${System.currentTimeMillis()}_$position"
        val putObjectRequest = PutObjectRequest(
            certificate.bucket,
            "${certificate.dir}$currentTimeStamp.png",
            ScreenshotUtil.compressImage(uploadData)
        )
        client.asyncPutObject(
            putObjectRequest,
            object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onSuccess(
                    request: PutObjectRequest,
                    result: PutObjectResult
                ) {
                    // The position is passed back so a caller uploading several images can match
                    // each URL to its image.
                    onUploaded?.invoke(bucketUrl + certificate.dir + "$currentTimeStamp" + ".png", position)
                }

                override fun onFailure(request: PutObjectRequest, clientException: ClientException?, serviceException: ServiceException?) {
                    onFailure?.invoke()
                }
            }
        )
    }
}

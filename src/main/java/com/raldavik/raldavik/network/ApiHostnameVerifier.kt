/*
 * Accepts a connection only when the host matches the base URL's host, ignoring case, and the
 * default verifier accepts the certificate. A base URL without a host rejects all connections.
 */
package com.raldavik.raldavik.network

import java.net.URI
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession

/**
 * 仅接受 API 地址中的主机名，且证书须与该主机名匹配
 */
class ApiHostnameVerifier(private val baseUrl: String) : HostnameVerifier {

    override fun verify(hostName: String, sslSession: SSLSession): Boolean {
        val apiHost = URI(baseUrl).host ?: return false
        return apiHost.equals(hostName, ignoreCase = true) &&
            HttpsURLConnection.getDefaultHostnameVerifier().verify(hostName, sslSession)
    }
}

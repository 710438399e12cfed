package com.amazon.android.apay.commonlibrary.instrumentationlib.clients

import com.google.firebase.perf.network.FirebasePerfUrlConnection

import java.io.DataOutputStream
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL

import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext

/**
 * Creates connection and uploads file to specified endpoint using multipartFormat.
 * Builds the upload attachment body, creates the connection and
 * writes the file contents to the connection's output stream.
 */
class HttpsClient {

    /**
     * Header names, header values and multipart tokens shared by the request setup and the body
     * builder.
     */
    companion object {
        val TAG: String? = HttpsClient::class.simpleName
        const val keepAlive = "Keep-Alive"
        const val cacheControl = "Cache-Control"
        const val noCache = "no-cache"
        const val multipartContentType = "multipart/form-data"
        const val boundary = "boundary"
        const val charsetParam = "charset"
        const val utf8 = "UTF-8"
        const val contentLength = "Content-length"
        const val connectTimeout = 10000
        const val contentDisposition = "Content-Disposition"
        const val formData = "form-data"
        const val nameParam = "name"
        const val filenameParam = "filename"
    }

    /**
     * Holds the last opened connection; each upload call replaces it, so one instance is not meant
     * for concurrent uploads.
     */
    internal var connection: HttpsURLConnection? = null

    /**
     * Returns the HTTP status code. MalformedURLException and IOException are rethrown wrapped in
     * a plain Exception carrying the endpoint.
     */
    fun upload(endpoint: String, attachmentFileName: String, data: String): Int? {
        try {
            val bytesToSend = buildMultipartBody(attachmentFileName, data)
            connection = openConnection(endpoint, bytesToSend)
            // "*****" is the multipart boundary
            connection?.setRequestProperty("Content-Type", "$multipartContentType;$boundary=*****")

            // Writing the body must happen after all request properties are set, since opening the
            // output stream commits the headers.
            DataOutputStream(connection?.getOutputStream()).use { outputStream -> outputStream.write(bytesToSend) }
            // The first call sends the request and waits for the response; the second returns the
            // cached status.
            connection?.getResponseCode()
            return connection?.getResponseCode()

        } catch (e: MalformedURLException) {
            throw Exception("Unable to form endpoint: $endpoint while sending events form sdk to kds", e)
        } catch (e: IOException) {
            throw Exception("Unable to upload metric events file from SDK to KDS for endpoint: $endpoint " +
                    "and fileName: $attachmentFileName", e)
        } finally {
            connection?.disconnect()
        }
    }

    /**
     * Helper function to build attachment body.
     * This formats file body and adds header and footer
     * @param fileName name of metric events file
     * @param fileContents contents of metric file
     * @return formatted file content
     */
    private fun buildMultipartBody(fileName: String?, fileContents: String): ByteArray {
        // The boundary text here must match the one in the Content-Type header set in upload,
        // otherwise the server cannot split the parts.
        val body = StringBuilder()
                .append("--*****").append("\r\n")
                .append(contentDisposition).append(": ").append(formData).append("; ").append(nameParam).append("=\"file\";")
                .append(filenameParam).append("=\"").append(fileName).append("\"").append("\r\n")
                .append("\r\n")
                .append(fileContents).append("\r\n")
                .append("--*****").append("--").append("\r\n")
                .toString()
        // Encoded as UTF-8 so the byte count matches the Content-length header, which is taken
        // from this array's size.
        return body.toByteArray(Charsets.UTF_8)
    }

    /**
     * Helper function to create connection.
     * Uses the GmsCore_OpenSSL TLS provider for the socket factory when available,
     * otherwise falls back to the default SSL socket factory.
     * @param url to which connection to be opened
     * @param fileContents body bytes, used for the content length
     * @return HttpsURLConnection to url.
     */
    private fun openConnection(url: String, fileContents: ByteArray): HttpsURLConnection {
        // Wrapped for Firebase performance monitoring; the cast fails for non-https URLs with a
        // ClassCastException, which upload does not catch.
        val connection = FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpsURLConnection
        connection.useCaches = false
        connection.doOutput = true
        connection.requestMethod = "POST"
        connection.setRequestProperty("Connection", keepAlive)
        connection.setRequestProperty(cacheControl, noCache)
        connection.setRequestProperty(charsetParam, utf8)
        // Only the connect phase is bounded at 10000 ms; reads have no timeout set here.
        connection.connectTimeout = connectTimeout
        connection.setRequestProperty(contentLength, fileContents.size.toString())

        // Any failure to obtain or init the provider-specific context falls back to the platform
        // default socket factory.
        try {
            var ctx = SSLContext.getInstance("TLS", "GmsCore_OpenSSL");
            // Null arguments select the default key managers, trust managers and random source.
            ctx.init(null, null, null);
            connection.setSSLSocketFactory(ctx.getSocketFactory());
        } catch (e: Exception) {
            connection.setSSLSocketFactory(SSLContext.getDefault().getSocketFactory())
        }
        return connection
    }
}

/*
 * Queues a file URL with the system download service, which saves it in the public Downloads
 * folder using the title, description and file name from the FileDownloadDetails given at
 * construction.
 */
package com.nordevel.truemeds.data.utils

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.widget.Toast

import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.model.FileDownloadDetails

class DownloadManagerHelper(private val context: Context, private var fileDownloadDetails: FileDownloadDetails) {

    fun downloadFile(invoiceLink: String) {
        try {
            val request = DownloadManager.Request(Uri.parse(invoiceLink))
                .setTitle(fileDownloadDetails.fileTitle)
                .setDescription(fileDownloadDetails.fileDescription)
                .setNotificationVisibility(
                    DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                )
                .setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS, fileDownloadDetails.fileName
                )

            val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // The returned download ID is not kept, so this class never queries or cancels the
            // download.
            downloadManager.enqueue(request)
        } catch (e: Exception) {
            // Any exception from parsing, building or queuing the request ends here as a short
            // toast and is never thrown to the caller.
            Toast.makeText(context, context.getString(R.string.download_failed), Toast.LENGTH_SHORT).show()
        }

    }


}

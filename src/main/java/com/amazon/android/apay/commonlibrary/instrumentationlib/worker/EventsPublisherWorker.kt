/*
 * Uploads the stored event files of one event type. For each file that is ready, it renames an
 * active .tmp file to .log, prepends a JSON header about the app and device, encrypts the result
 * and posts it. The file is deleted when the server answers 2xx or 4xx. Input data supplies the
 * client ID, the event type and the SDK fields. Any exception on a file marks the run for retry,
 * while the remaining files are still tried.
 */
package com.amazon.android.apay.commonlibrary.instrumentationlib.worker

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.amazon.android.apay.commonlibrary.instrumentationlib.clients.HttpsClient
import com.amazon.android.apay.commonlibrary.instrumentationlib.encryptor.PayloadEncryptor
import com.amazon.android.apay.commonlibrary.instrumentationlib.utils.LogFileHelper
import com.amazon.android.apay.commonlibrary.instrumentationlib.writer.EventFileStore
import java.sql.Timestamp
import java.util.Objects
import org.json.JSONObject

class EventsPublisherWorker(
  private val context: Context,
  private val workerParams: WorkerParameters
) :
  Worker(
    context,
    workerParams
  ) {
  private val httpsClient = HttpsClient()
  private val fileWriter = EventFileStore(context)
  /**
   * A missing input value becomes the text "null" through the string template.
   */
  private var clientId = "${workerParams.inputData.getString("clientId")}"
  private val encryptor = PayloadEncryptor(clientId)
  private val eventType: String = "${workerParams.inputData.getString("event")}"
  fun shouldPublish(fileName: String): Boolean {
    // 30 * 8 * 1000 = 240000 ms, which is four minutes.
    val fourMinutes = 30 * 8 * 1000
    val currentTime = Timestamp(System.currentTimeMillis()).time
    val lastModified = fileWriter.getLastModified(fileName, "MetricEvent")
    // A .log file always qualifies; any other file qualifies only once its last modification is
    // more than four minutes old.
    return fileName.endsWith(".log") || (currentTime - lastModified) > fourMinutes
  }

  fun buildPayload(workerParams: WorkerParameters): String {
    val statusObjectData: JSONObject = JSONObject()
    statusObjectData.put("sessionId", null)
    statusObjectData.put("appId", context.packageName)
    statusObjectData.put("brand", Build.BRAND)
    statusObjectData.put("device", Build.DEVICE)
    statusObjectData.put("buildId", Build.ID)
    statusObjectData.put(
      "clientId",
      clientId
    )
    statusObjectData.put(
      "clientSdkVersion",
      workerParams.inputData.getString("clientSdkVersion")
    )
    statusObjectData.put(
      "clientSdkName",
      workerParams.inputData.getString("clientSdkName")
    )
    statusObjectData.put(
      "clientAdditionalMetadata",
      workerParams.inputData.getString("clientAdditionalMetadata")
    )
    statusObjectData.put(
      "instrumentationSdkVersion",
      "L.1.3.5"
    )

    // Holds the version name of the package queried below, or a fixed marker when that package is
    // not installed.
    val mshopVersion = try {
      val packageInfo = context.packageManager.getPackageInfo("in.amazon.mShop.android.shopping" , 0)
      packageInfo.versionName
    }
    catch(e: PackageManager.NameNotFoundException) {
      "mshopNotInstalled"
    }

    statusObjectData.put("mshopVersion", mshopVersion)
    statusObjectData.put("product", Build.PRODUCT)
    statusObjectData.put("releaseVersion", Build.VERSION.RELEASE)
    statusObjectData.put("sdkVersion", Build.VERSION.SDK_INT)
    return statusObjectData.toString()
  }

  fun buildRequestBody(encryptedJson: Map<String, String>): String {
    // Builds four lines in fixed order: iv, encrypted session key, encrypted data and client ID. A
    // missing key is written as "null".
    return encryptedJson["iv"] + "\n" + encryptedJson["encryptedSessionKey"] + "\n" + encryptedJson["encryptedData"] + "\n" + encryptedJson["clientId"] + "\n"
  }

  override fun doWork(): Result {
    val fileList = fileWriter.listFiles(eventType)
    var failed = false

    for (file in fileList) {
      try {
        var currentFile = file
        if (shouldPublish(currentFile)) {
          if (currentFile.endsWith(".tmp")) {
            // If the rename fails, the helper deletes the file and rethrows, and the catch below
            // records that as a failure.
            currentFile = LogFileHelper.renameToLog(fileWriter, currentFile, eventType)
          }
          var payload =
            buildPayload(workerParams) + "\n" + fileWriter.readFile(
              currentFile,
              eventType
            )
          val encryptedData: Map<String, String> = encryptor.encrypt(payload)
          val requestBody = buildRequestBody(encryptedData)
          val url = if (eventType == "MetricEvent") {
            "https://events.example/v3/sdk/metric-events"
          } else {
            "https://events.example/v3/sdk/crash-events"
          }
          val statusCode = httpsClient.upload(url, currentFile, requestBody)
          if (statusCode != null) {
            // Success and client errors both delete the file, so a payload that got a 4xx is not
            // resent; other codes or a null status keep the file for a later run.
            if (statusCode / 100 == 2 || statusCode / 100 == 4) {
              fileWriter.deleteFile(currentFile, eventType)
            }
          }
          // Pauses one second after each upload attempt.
          Thread.sleep(1000)
        }
      } catch (e: Exception) {
        e.toString()
        Objects.toString(e.cause)
        Log.e(TAG, "Publishing events file failed", e)
        failed = true
      }
    }
    httpsClient.connection?.disconnect()
    // Asks for a retry if any file failed; WorkManager then runs the whole list again.
    return if (failed) Result.retry() else Result.success()
  }
  companion object {
    private const val TAG = "EventsPublisherWorker"
  }
}

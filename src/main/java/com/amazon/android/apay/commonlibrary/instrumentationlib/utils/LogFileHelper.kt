/*
 * Renames active event files to .log names, and trims file lists by deleting the lowest-sorted
 * name once a list grows past a limit.
 */
package com.amazon.android.apay.commonlibrary.instrumentationlib.utils

import com.amazon.android.apay.commonlibrary.instrumentationlib.writer.EventFileStore

internal object LogFileHelper {
  private val className = LogFileHelper::class.simpleName

  fun renameToLog(fileWriter: EventFileStore, currentActiveFile: String, eventType: String): String {
    // Drops the last four characters and appends .log, so "events_1.tmp" becomes "events_1.log".
    val newFileName = currentActiveFile.substring(0, currentActiveFile.length - 4) + ".log"
    try {
      fileWriter.renameFile(currentActiveFile, newFileName, eventType)
    } catch (e: Exception) {
      // A file that cannot be renamed is deleted, and then the error is rethrown to the caller.
      fileWriter.deleteFile(currentActiveFile, eventType)
      throw e
    }
    return newFileName
  }

  fun flushOldestFile(
    listOfFiles: MutableList<String>,
    fileWriter: EventFileStore,
    keep: Int,
    eventType: String
  ) {
    // Removes only one file per call: with keep 3 and 5 names, 4 names remain.
    if (listOfFiles.size > keep) {
      listOfFiles.sort()
      fileWriter.deleteFile(listOfFiles.first(), eventType)
      listOfFiles.removeAt(0)
    }
  }
}

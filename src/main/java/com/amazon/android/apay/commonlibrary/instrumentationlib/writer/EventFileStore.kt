/*
 * Persists instrumentation events as files in two subdirectories of the app's private files
 * directory, one for metric events and one for crash events. Every method takes an eventType
 * string that picks the directory: exactly "MetricEvent" selects the metric directory, and any
 * other value, including a misspelling, falls to the crash directory. Callers choose the file
 * names, and data is appended, read back as UTF-8 text, renamed, timestamped or deleted by name
 * within the chosen directory.
 */
package com.amazon.android.apay.commonlibrary.instrumentationlib.writer

import android.content.Context
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

internal class EventFileStore(context: Context) {
    private val metricEventDir: File
    private val crashEventDir: File

    /**
     * Both directories are created when the store is built, so later calls can assume they exist;
     * mkdir just returns false when a directory is already present.
     */
    init {
        metricEventDir = File("${context.filesDir}/MetricEvent").apply { mkdir() }
        crashEventDir = File("${context.filesDir}/CrashEvent").apply { mkdir() }
    }

    fun deleteFile(fileName: String, eventType: String): Boolean {
        val dir = if ("MetricEvent" == eventType) metricEventDir else crashEventDir
        return File(dir, fileName).delete()
    }

    @Throws(Exception::class)
    fun writeFile(fileName: String, data: String, eventType: String) {
        val dir = if ("MetricEvent" == eventType) metricEventDir else crashEventDir
        try {
            // The stream opens in append mode, so repeated writes to the same name accumulate;
            // toByteArray encodes as UTF-8 by default, which matches the decoding in readFile.
            FileOutputStream(File(dir, fileName), true).use { fileOutputStream ->
                BufferedOutputStream(fileOutputStream).use { bufferedOutputStream ->
                    bufferedOutputStream.write(data.toByteArray())
                }
            }
        } catch (e: IOException) {
            throw Exception(
                "Unable to write data to file with file name: $fileName and data: $data",
                e
            )
        }
    }

    fun listFiles(eventType: String): MutableList<String> {
        val dir = if ("MetricEvent" == eventType) metricEventDir else crashEventDir
        return dir.list().toMutableList()
    }

    @Throws(Exception::class)
    fun renameFile(currFileName: String, newFileName: String, eventType: String): Boolean {
        val dir = if ("MetricEvent" == eventType) metricEventDir else crashEventDir
        // renameTo reports failure by returning false rather than throwing, so failure is turned
        // into a thrown Exception here; the method therefore only ever returns true.
        val success = File(dir, currFileName).renameTo(File(dir, newFileName))
        if (!success) {
            throw Exception("Unable to rename file from $currFileName to $newFileName")
        }
        return success
    }

    fun getLastModified(fileName: String, eventType: String): Long {
        val dir = if ("MetricEvent" == eventType) metricEventDir else crashEventDir
        // Per java.io.File, this returns 0 when the file does not exist or cannot be read.
        return File(dir, fileName).lastModified()
    }

    @Throws(Exception::class)
    fun readFile(fileName: String, eventType: String): String {
        val dir = if ("MetricEvent" == eventType) metricEventDir else crashEventDir
        try {
            BufferedInputStream(FileInputStream(File(dir, fileName))).use { bufferedInputStream ->
                val builder = StringBuilder()
                val bytes = ByteArrayOutputStream()
                var next: Int
                // Bytes are collected and then decoded as UTF-8
                while (-1 != bufferedInputStream.read().also { next = it }) {
                    bytes.write(next)
                }
                // Decoding once, after all bytes are gathered, keeps multi-byte characters intact;
                // an empty file yields an empty string.
                builder.append(String(bytes.toByteArray(), Charsets.UTF_8))
                return builder.toString()
            }
        } catch (e: IOException) {
            throw Exception(
                "Error occured when trying to read file with file name: $fileName",
                e
            )
        }
    }
}

/*
 * Reads a raw resource fully into a UTF-8 string, or returns null when reading throws an
 * IOException.
 */
package com.zalrilio.android.core.util

import android.content.Context
import androidx.annotation.RawRes
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.StringWriter
import java.nio.charset.StandardCharsets
import kotlin.io.use

class LoadRawUtils(private val applicationContext: Context) {

    fun readRawResource(@RawRes raw: Int): String? {
        return try {
            // use closes the resource stream, also when reading fails.
            applicationContext.resources.openRawResource(raw).use { inputStream ->
                val writer = StringWriter()
                // Each read fills up to 1024 chars (8 * 128); the loop copies every chunk into the
                // writer until read returns -1, so resources of any length are read whole.
                val buffer = CharArray(DEFAULT_SIZE * 128)
                val reader = BufferedReader(
                    InputStreamReader(
                        inputStream,
                        StandardCharsets.UTF_8
                    )
                )
                while (true) {
                    val count = reader.read(buffer)
                    if (count == -1) break
                    writer.write(buffer, 0, count)
                }
                writer.toString()
            }
        } catch (e: IOException) {
            null
        }
    }

    companion object {
        private const val DEFAULT_SIZE = 8
    }
}

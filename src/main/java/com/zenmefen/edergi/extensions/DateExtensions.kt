package com.zenmefen.edergi.extensions

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A Turkish locale is used, so month and day names come out in Turkish.
 */
@SuppressLint("SimpleDateFormat")
fun Date.format(string: String): String = SimpleDateFormat(string, Locale("TR")).format(this)

/**
 * Like format, for dates shown to the reader, e.g. "dd MMM yyyy EEE" gives "05 Oca 2024 Cum".
 */
fun Date.formatReadable(pattern: String): String = format(pattern)

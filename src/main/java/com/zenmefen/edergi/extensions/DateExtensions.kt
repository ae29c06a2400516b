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

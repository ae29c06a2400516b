/*
 * Extension functions that let an activity, fragment, service or any Context show a short or long
 * toast from a String, a string resource id or any other value, and return the Toast. Every public
 * overload delegates to one of three private helpers, chosen by the static type of the message.
 * The fragment versions get their Context through requireContext, so calling them while the
 * fragment is detached throws.
 */
package com.zenmefen.edergi.utility

import android.app.Service
import android.content.Context
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

fun AppCompatActivity.toast(message: String): Toast = toast(this, message, Toast.LENGTH_SHORT)
fun Fragment.toast(message: String): Toast = toast(requireContext(), message, Toast.LENGTH_SHORT)
fun Context.toast(message: String): Toast = toast(this, message, Toast.LENGTH_SHORT)
fun Service.toast(message: String): Toast = toast(this, message, Toast.LENGTH_SHORT)
fun AppCompatActivity.toastLong(message: String): Toast = toast(this, message, Toast.LENGTH_LONG)
fun Fragment.toastLong(message: String): Toast = toast(requireContext(), message, Toast.LENGTH_LONG)
fun Context.toastLong(message: String): Toast = toast(this, message, Toast.LENGTH_LONG)
fun Service.toastLong(message: String): Toast = toast(this, message, Toast.LENGTH_LONG)
fun AppCompatActivity.toast(message: Int?): Toast = toast(this, message, Toast.LENGTH_SHORT)
fun Fragment.toast(message: Int?): Toast = toast(requireContext(), message, Toast.LENGTH_SHORT)
fun Context.toast(message: Int?): Toast = toast(this, message, Toast.LENGTH_SHORT)
fun Service.toast(message: Int?): Toast = toast(this, message, Toast.LENGTH_SHORT)
fun AppCompatActivity.toastLong(message: Int?): Toast = toast(this, message, Toast.LENGTH_LONG)
fun Fragment.toastLong(message: Int?): Toast = toast(requireContext(), message, Toast.LENGTH_LONG)
fun Context.toastLong(message: Int?): Toast = toast(this, message, Toast.LENGTH_LONG)
fun Service.toastLong(message: Int?): Toast = toast(this, message, Toast.LENGTH_LONG)
/**
 * An argument whose static type is String or Int resolves to the more specific overloads above, so
 * only other types reach these.
 */
fun AppCompatActivity.toast(message: Any?): Toast = toast(this, message, Toast.LENGTH_SHORT)
fun Fragment.toast(message: Any?): Toast = toast(requireContext(), message, Toast.LENGTH_SHORT)
fun Context.toast(message: Any?): Toast = toast(this, message, Toast.LENGTH_SHORT)
fun Service.toast(message: Any?): Toast = toast(this, message, Toast.LENGTH_SHORT)
fun AppCompatActivity.toastLong(message: Any?): Toast = toast(this, message, Toast.LENGTH_LONG)
fun Fragment.toastLong(message: Any?): Toast = toast(requireContext(), message, Toast.LENGTH_LONG)
fun Context.toastLong(message: Any?): Toast = toast(this, message, Toast.LENGTH_LONG)
fun Service.toastLong(message: Any?): Toast = toast(this, message, Toast.LENGTH_LONG)


private fun toast(context: Context, message: String, duration: Int): Toast = Toast.makeText(context, message, duration).apply { show() }
/**
 * A non-null value is looked up as a string resource. If getString throws, for example for an
 * unknown id, the number itself is shown as text instead. A null message returns a Toast that is
 * created but never shown.
 */
private fun toast(context: Context, message: Int?, duration: Int): Toast = try {
    if (message != null){
        val id = message.toInt()
        val messageID = context.getString(id)
        Toast.makeText(context, messageID, duration).apply { show() }
    }else{
        Toast.makeText(context, "", duration)
    }

} catch (e: Exception) {
    Toast.makeText(context, message.toString(), duration).apply { show() }
}
/**
 * The value is shown through toString, so a null argument displays the text "null".
 */
private fun toast(context: Context, message: Any?, duration: Int): Toast = Toast.makeText(context, message.toString(), duration).apply { show() }

// Stand-in for Anko Commons (org.jetbrains.anko), written from the app's calls.
package org.jetbrains.anko

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Toast
import java.io.Serializable

inline fun <reified T : View> View.find(id: Int): T = findViewById(id)

fun Context.toast(message: CharSequence): Toast = Toast.makeText(this, message, Toast.LENGTH_SHORT).apply { show() }

inline fun <reified T : Any> Context.intentFor(vararg params: Pair<String, Any?>): Intent =
    Intent(this, T::class.java).apply { params.forEach { (k, v) -> putAnyExtra(k, v) } }

/** Puts value under key with the Intent extra type that matches it. */
@PublishedApi internal fun Intent.putAnyExtra(key: String, value: Any?): Intent = when (value) {
    // Arrays go in through the Serializable branch here, unlike Anko, which uses the array
    // overloads; an unknown type throws IllegalArgumentException here, where Anko throws
    // AnkoException.
    null -> putExtra(key, null as Serializable?)
    is Int -> putExtra(key, value)
    is Long -> putExtra(key, value)
    is CharSequence -> putExtra(key, value)
    is Float -> putExtra(key, value)
    is Double -> putExtra(key, value)
    is Char -> putExtra(key, value)
    is Short -> putExtra(key, value)
    is Boolean -> putExtra(key, value)
    is Bundle -> putExtra(key, value)
    is Parcelable -> putExtra(key, value)
    is Serializable -> putExtra(key, value)
    else -> throw IllegalArgumentException("Intent extra $key has wrong type ${value.javaClass.name}")
}

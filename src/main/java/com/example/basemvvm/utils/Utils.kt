/*
 * Small helpers for screens: observe LiveData with a lambda, open a mail composer, and show a
 * drawable chosen by name.
 */
package com.example.basemvvm.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

fun <T> LiveData<T>.observeAndApply(owner: LifecycleOwner, block: (T) -> Unit) {
    observe(owner) { block(it) }
}

/** Opens a mail app with the message addressed to recipient. */
fun sendEmail(context: Context, subject: String, body: String, recipient: String) {
    // A mailto: URI with ACTION_SENDTO limits the chooser to mail apps.
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
        putExtra(Intent.EXTRA_EMAIL, arrayOf(recipient))
        putExtra(Intent.EXTRA_SUBJECT, subject)
        putExtra(Intent.EXTRA_TEXT, body)
    }
    // NEW_TASK lets a non-Activity context start the chooser.
    context.startActivity(Intent.createChooser(intent, subject).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** Shows the drawable of that resource name. */
fun ImageView.setImageDrawableByName(context: Context, name: String) {
    // getIdentifier returns 0 for an unknown name.
    setImageResource(context.resources.getIdentifier(name, "drawable", context.packageName))
}

/*
 * Builds and shows the app's modal dialogs: a media picker, a create-collection form, a collection
 * options sheet, a rename form and an identification confirmation. Each method creates a new
 * Dialog and inflates its layout. Inside the window block it sizes the window, sets background,
 * animation and gravity, derives cancelability from the gravity, wires the buttons and finally
 * calls show(). Results leave through caller callbacks, the CollectionViewModel or an
 * IEditResultBackListener. The options sheet hands off to the rename dialog by opening it before
 * dismissing itself.
 */
package com.example.bugid.utils

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.example.bugid.data.model.Bug
import com.example.bugid.data.model.BugCollection
import com.example.bugid.ui.collection.CollectionViewModel
import com.example.bugid.ui.collection.ICollectionListener
import com.example.bugid.ui.editresult.IEditResultBackListener
import com.example.plantid.extensions.setSafeOnClickListener
import com.google.android.material.button.MaterialButton
import com.belmedor.insectid.R

/**
 * Holds no instance state; every entry point lives in the companion object and builds a fresh
 * Dialog per call, so no view references survive between calls.
 */
class DialogManager {
    companion object {
        var listener: ICollectionListener? = null
        /**
         * Fills the whole screen with the picker layout; the camera and gallery callbacks are
         * optional, and a null callback still dismisses the dialog.
         */
        fun showMediaDialog(
            context: Context,
            gravity: Int,
            onTapCameraButton: (() -> Unit)? = null,
            onTapGalleryButton: (() -> Unit)? = null
        ) {

            val dialog = Dialog(context)
            dialog.setContentView(R.layout.sheet_media_picker)
            val window = dialog.window
            // All window setup, listener wiring and show() sit inside this block, so if the dialog
            // has no window nothing is configured and the dialog never appears; the same holds in
            // every method here.
            window?.run {
                dialog.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
                dialog.window?.attributes?.windowAnimations = R.style.animation_slide
                // Inside run, attributes is the window's LayoutParams; the gravity is written into
                // them and assigned back so the window applies it, e.g. Gravity.BOTTOM anchors the
                // content to the bottom edge.
                val layoutParams: WindowManager.LayoutParams = attributes
                layoutParams.gravity = gravity
                attributes = layoutParams
                // Back press and outside touches dismiss the dialog only when it is centered; with
                // any other gravity the user must use a button or the root tap below.
                if (Gravity.CENTER == gravity) {
                    dialog.setCancelable(true)
                } else {
                    dialog.setCancelable(false)
                }
                val btnCamera: MaterialButton = dialog.findViewById(R.id.btnCamera)
                val btnGallery: MaterialButton = dialog.findViewById(R.id.btnGallery)
                val btnCancel: MaterialButton = dialog.findViewById(R.id.btnCancel)
                // The root container's own click handler dismisses without calling either
                // callback, and it works even when the dialog is not cancelable.
                val root: View = dialog.findViewById(R.id.containerViewDialogHome)
                btnCancel.setSafeOnClickListener { dialog.dismiss() }
                btnCamera.setSafeOnClickListener {
                    // Dismissing first means a callback that starts another screen does so with
                    // the picker already closed.
                    dialog.dismiss()
                    onTapCameraButton?.invoke()
                }
                // Clicks within 200 ms of the previous accepted click are ignored
                btnGallery.setOnClickListener(object : View.OnClickListener {
                    private var lastClickTime: Long = 0
                    override fun onClick(v: View?) {
                        // Example: with an accepted click at uptime 1000, a click at 1150 is
                        // dropped (1150 <= 1200) and one at 1250 is accepted; because
                        // lastClickTime starts at 0, the first click passes once uptime exceeds
                        // 200 ms.
                        if (SystemClock.uptimeMillis() <= lastClickTime + 200) return
                        lastClickTime = SystemClock.uptimeMillis()
                        dialog.dismiss()
                        onTapGalleryButton?.invoke()
                    }
                })
                // This listener keeps its own lastClickTime, so the 200 ms gate here is
                // independent of the gallery button's gate.
                root.setOnClickListener(object : View.OnClickListener {
                    private var lastClickTime: Long = 0
                    override fun onClick(v: View?) {
                        if (SystemClock.uptimeMillis() <= lastClickTime + 200) return
                        lastClickTime = SystemClock.uptimeMillis()
                        dialog.dismiss()
                    }
                })
                dialog.show()
            }
        }

        /**
         * Creates a collection from the typed name; the premium flag only decides whether the
         * usage counter is bumped.
         */
        fun showAddCollectionDialog(
            context: Context,
            gravity: Int,
            premium: Boolean,
            collectionViewmodel: CollectionViewModel
        ) {
            val dialog = Dialog(context)
            dialog.setContentView(R.layout.add_dialog_layout)
            val window = dialog.window
            window?.run {
                dialog.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                dialog.window?.setBackgroundDrawable(
                    ColorDrawable(android.graphics.Color.TRANSPARENT)
                )
                dialog.window?.attributes?.windowAnimations = R.style.animation
                val layoutParams: WindowManager.LayoutParams = attributes
                layoutParams.gravity = gravity
                attributes = layoutParams
                if (Gravity.CENTER == gravity) {
                    dialog.setCancelable(true)
                } else {
                    dialog.setCancelable(false)
                }
                val btnCreate: MaterialButton = dialog.findViewById(R.id.btnCreate)
                val btnCancel: MaterialButton = dialog.findViewById(R.id.btnCancel)
                val edtname: EditText = dialog.findViewById(R.id.edtCollectionName)
                btnCancel.setSafeOnClickListener { dialog.dismiss() }
                btnCreate.setSafeOnClickListener {
                    val name = edtname.text.toString()
                    // Only an empty string is rejected; a name of spaces passes and is stored as
                    // typed. On rejection a toast is shown and the dialog stays open for another
                    // try.
                    if (name.isEmpty()) {
                        Toast.makeText(context, "Please enter collection name", Toast.LENGTH_SHORT)
                            .show()
                    } else {
                        // Non-premium users have each successful creation counted before the
                        // upsert; premium creations are not counted.
                        if (!premium) {
                            UserActivityTracker.incrementCollectionCount()
                        }
                        collectionViewmodel.upsertCollection(name)
                        dialog.dismiss()
                    }
                }
                dialog.show()
            }
        }

        /**
         * Shows delete, rename and cancel options on a white background; unlike the other dialogs,
         * it is cancelable only when bottom-aligned.
         */
        fun showOptionCollectionDialog(
            context: Context,
            gravity: Int,
            collection: BugCollection,
            collectionViewmodel: CollectionViewModel
        ) {
            val dialog = Dialog(context)
            dialog.setContentView(R.layout.dialog_collection_option)
            val window = dialog.window
            window?.run {
                window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                window.setBackgroundDrawable(ColorDrawable(android.graphics.Color.WHITE))
                window.attributes?.windowAnimations = R.style.animation_slide
                val layoutParams: WindowManager.LayoutParams = attributes
                layoutParams.gravity = gravity
                attributes = layoutParams
                if (Gravity.BOTTOM == gravity) {
                    dialog.setCancelable(true)
                } else {
                    dialog.setCancelable(false)
                }
                val btnDelete: MaterialButton = dialog.findViewById(R.id.btnDelete)
                val btnChange: MaterialButton = dialog.findViewById(R.id.btnChangeName)
                val btnCancel: MaterialButton = dialog.findViewById(R.id.btnCancel)
                btnDelete.setSafeOnClickListener {
                    // The collection is deleted as soon as the button is tapped, with no
                    // confirmation step.
                    collectionViewmodel.deleteCollection(collection)
                    dialog.dismiss()
                }
                btnChange.setSafeOnClickListener {
                    // Always opens the rename dialog centered, which makes that dialog cancelable;
                    // it is a separate Dialog, so dismissing this sheet afterwards does not close
                    // it.
                    showChangeNameDialog(context, Gravity.CENTER, collection, collectionViewmodel)
                    dialog.dismiss()
                }
                btnCancel.setSafeOnClickListener { dialog.dismiss() }
                dialog.show()
            }
        }

        /**
         * Renames the given collection; the only button wired here is btnChange, so without a
         * valid name the dialog closes only through cancel gestures, which work only when
         * centered.
         */
        fun showChangeNameDialog(
            context: Context,
            gravity: Int,
            collection: BugCollection,
            collectionViewmodel: CollectionViewModel
        ) {
            val dialog = Dialog(context)
            dialog.setContentView(R.layout.dialog_change_collection_name)
            val window = dialog.window
            window?.run {
                window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                window.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
                window.attributes?.windowAnimations = R.style.animation
                val layoutParams: WindowManager.LayoutParams = attributes
                layoutParams.gravity = gravity
                attributes = layoutParams
                if (Gravity.CENTER == gravity) {
                    dialog.setCancelable(true)
                } else {
                    dialog.setCancelable(false)
                }
                val btnChange: MaterialButton = dialog.findViewById(R.id.btnChange)
                val edtname: EditText = dialog.findViewById(R.id.edtChangeName)
                btnChange.setSafeOnClickListener {
                    val name = edtname.text.toString()
                    // Same empty-name rule as the add dialog: empty input shows a toast and keeps
                    // the dialog open, while any other text renames and dismisses.
                    if (name.isEmpty()) {
                        Toast.makeText(context, "Please enter collection name", Toast.LENGTH_SHORT)
                            .show()
                    } else {
                        collectionViewmodel.renameCollection(name, collection)
                        dialog.dismiss()
                    }
                }
                dialog.show()
            }
        }

        /**
         * Asks the user to confirm an identification; the listener parameter shadows the
         * companion's listener field, so the confirmation goes to the caller's listener.
         */
        fun showPopupEditBug(
            context: Context,
            gravity: Int,
            bug: Bug,
            listener: IEditResultBackListener
        ) {
            val dialog = Dialog(context)
            dialog.setContentView(R.layout.dialog_confirm_identification)
            val window = dialog.window
            window?.run {
                window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                window.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
                window.attributes?.windowAnimations = R.style.animation
                val layoutParams: WindowManager.LayoutParams = attributes
                layoutParams.gravity = gravity
                attributes = layoutParams
                if (Gravity.CENTER == gravity) {
                    dialog.setCancelable(true)
                } else {
                    dialog.setCancelable(false)
                }
                val btnOK: MaterialButton = dialog.findViewById(R.id.btnOK)
                val btnCancel: MaterialButton = dialog.findViewById(R.id.btnCancel)
                // The message is built from bug.name at the time the dialog opens and is not
                // refreshed if the bug changes later.
                dialog.findViewById<TextView>(R.id.txtNameBug)
                    .setText("This insect will be identified as ${bug.name}")
                // OK uses the same 200 ms uptime gate as the media picker, so a quick double tap
                // calls backIdentify once; the listener is notified before the dialog is
                // dismissed.
                btnOK.setOnClickListener(object : View.OnClickListener {
                    var lastClickTime: Long = 0
                    override fun onClick(v: View?) {
                        if (SystemClock.uptimeMillis() <= lastClickTime + 200) return
                        lastClickTime = SystemClock.uptimeMillis()
                        listener.backIdentify(bug)
                        dialog.dismiss()
                    }
                })
                btnCancel.setSafeOnClickListener { dialog.dismiss() }
                dialog.show()
            }
        }
    }
}

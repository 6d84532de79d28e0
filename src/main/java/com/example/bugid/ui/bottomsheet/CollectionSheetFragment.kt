/*
 * Shows a bottom sheet with delete, rename and cancel buttons. Delete and rename taps go to
 * callbacks that the host assigns, and cancel dismisses the sheet. The view binding exists only
 * from onCreateView to onDestroyView. Each button drops a tap that comes within 200 ms of its own
 * last accepted tap.
 */
package com.example.bugid.ui.bottomsheet

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.belmedor.insectid.databinding.SheetCollectionBinding

class CollectionSheetFragment : BottomSheetDialogFragment() {
    private var _binding: SheetCollectionBinding? = null
    /**
     * These callbacks are nullable, so a tap on delete or rename does nothing until the host sets
     * the matching one.
     */
    var onTapEdit: (() -> Unit)? = null
    var onTapDelete: (() -> Unit)? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView has cleared
     * the backing field.
     */
    private val binding get() = _binding!!
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = SheetCollectionBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnDelete.setOnClickListener(object : View.OnClickListener {
            private val throttleTime = 200
            private var clickTime = 0L
            override fun onClick(v: View?){
                // Example: if a tap is accepted at 1000 ms, a tap at 1200 is dropped (1200 <= 1000
                // + 200) and a tap at 1201 runs. Because clickTime starts at 0, the first tap
                // passes once uptime is past 200 ms.
                if (SystemClock.uptimeMillis() <= clickTime + throttleTime){
                    return
                }
                // The time is stored only for accepted taps, so the window is measured from the
                // last accepted tap.
                clickTime = SystemClock.uptimeMillis()
                onTapDelete?.invoke()
            }
        })
        binding.btnRename.setOnClickListener(object : View.OnClickListener {
            private val throttleTime = 200
            private var clickTime = 0L
            override fun onClick(v: View?){
                if (SystemClock.uptimeMillis() <= clickTime + throttleTime){
                    return
                }
                clickTime = SystemClock.uptimeMillis()
                onTapEdit?.invoke()
            }
        })
        binding.btnCancel.setOnClickListener(object : View.OnClickListener {
            private val throttleTime = 200
            private var clickTime = 0L
            override fun onClick(v: View?){
                if (SystemClock.uptimeMillis() <= clickTime + throttleTime){
                    return
                }
                clickTime = SystemClock.uptimeMillis()
                dismiss()
            }
        })

    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the field releases the destroyed view's hierarchy while the fragment instance
        // lives on.
        _binding = null
    }

}

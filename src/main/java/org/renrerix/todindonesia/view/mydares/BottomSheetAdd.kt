/*
 * Shows a bottom sheet where the user picks truth or dare and types a text, then passes a new
 * MyTod to MyDaresActivity.insertData. showBottomSheet inflates and shows the sheet, then setupUI
 * attaches the click handlers to the inflated view. The toggle handlers and the add handler share
 * the mutable type field, which is read only when the record is built. Blank input puts an error
 * on the input layout and keeps the sheet open.
 */
package org.renrerix.todindonesia.view.mydares

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.android.synthetic.main.bottom_sheet_add_tod.*
import kotlinx.android.synthetic.main.bottom_sheet_add_tod.view.*
import org.renrerix.todindonesia.R
import org.renrerix.todindonesia.model.MyTod

class BottomSheetAdd(
    private var activity: MyDaresActivity
) : BottomSheetDialog(activity, R.style.BottomSheetDialogTheme) {

    /**
     * Selected kind; if neither toggle is tapped before adding, the record is saved as "truth".
     */
    private var type = "truth"

    fun showBottomSheet() {
        val sheetView = LayoutInflater.from(context).inflate(
            R.layout.bottom_sheet_add_tod, bottom_sheet_container
        )

        setContentView(sheetView)

        show()
        setupUI(sheetView)
    }

    private fun setupUI(view: View) {
        view.btn_truth.setOnClickListener {
            view.bg_truth.setBackgroundResource(R.color.tod_ku_dark)
            view.img_truth.setImageResource(R.drawable.ic_logo_truth_light)
            view.tv_truth.setTextColor(Color.WHITE)
            view.bg_dare.setBackgroundResource(android.R.color.white)
            view.img_dare.setImageResource(R.drawable.ic_logo_dare)
            view.tv_dare.setTextColor(Color.parseColor("#08CFAF"))
            type = "truth"
        }

        view.btn_dare.setOnClickListener {
            view.bg_dare.setBackgroundResource(R.color.tod_ku_dark)
            view.img_dare.setImageResource(R.drawable.ic_logo_dare_light)
            view.tv_dare.setTextColor(Color.WHITE)
            view.bg_truth.setBackgroundResource(android.R.color.white)
            view.img_truth.setImageResource(R.drawable.ic_logo_truth)
            view.tv_truth.setTextColor(Color.parseColor("#08CFAF"))
            type = "dare"
        }

        view.btn_add_tod.setOnClickListener {
            val dataInput = getDataInput(view)

            // A null result means validation failed, so the sheet is not dismissed and the user
            // can correct the text.
            if (dataInput != null) {
                activity.insertData(dataInput)
                dismiss()
            }
        }
    }

    private fun getDataInput(view: View) : MyTod? {
        // Trimming rejects whitespace-only input, but the stored value below is the untrimmed
        // text, so "  abc " is saved as "  abc ".
        if (view.et_tod.text!!.trim().isEmpty()) {
            view.layout_tod.error = "Isian tidak boleh kosong!"
            return null
        }

        return MyTod(
            type = type,
            value = view.et_tod.text!!.toString()
        )
    }
}

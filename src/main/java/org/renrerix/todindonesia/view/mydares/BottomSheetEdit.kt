/*
 * Shows a bottom sheet for editing or deleting an existing MyTod in MyDaresActivity. setupUI
 * prefills the text, highlights the stored type, and wires the toggles, update and remove buttons.
 * switchToTruth and switchToDare each restyle both toggles and set the shared type field, which
 * getDataInput reads when building the updated record. Update and delete each go through a
 * DialogUtils warning dialog. The mutating call and dismiss sit inside the lambda passed to that
 * dialog, not in the button handler itself.
 */
package org.renrerix.todindonesia.view.mydares

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.android.synthetic.main.bottom_sheet_edit_tod.*
import kotlinx.android.synthetic.main.bottom_sheet_edit_tod.view.*
import org.renrerix.todindonesia.R
import org.renrerix.todindonesia.model.MyTod
import org.renrerix.todindonesia.utils.material.DialogUtils

class BottomSheetEdit(
    private var activity: MyDaresActivity,
    private var dataTod: MyTod
) : BottomSheetDialog(activity, R.style.BottomSheetDialogTheme) {

    /**
     * Starts from the stored type; setupUI reassigns it right away through switchToTruth or
     * switchToDare.
     */
    private var type = dataTod.type

    fun showBottomSheet() {
        val sheetView = LayoutInflater.from(context).inflate(
            R.layout.bottom_sheet_edit_tod, bottom_sheet_container
        )

        setContentView(sheetView)

        show()
        setupUI(sheetView)
    }

    private fun setupUI(view: View) {
        view.btn_truth.setOnClickListener { switchToTruth(view) }

        view.btn_dare.setOnClickListener { switchToDare(view) }

        // Only an exact "truth" selects the truth branch. Any other value, for example "Truth", is
        // shown as dare and would be saved back as "dare" on update.
        if (dataTod.type == "truth") {
            switchToTruth(view)
            view.et_tod.setText(dataTod.value)
        }
        else {
            switchToDare(view)
            view.et_tod.setText(dataTod.value)
        }

        view.btn_update_tod.setOnClickListener {
            val dataInput = getDataInput(view)

            if (dataInput != null) {
                // The update runs only inside this callback, after validation has passed; on blank
                // input no dialog opens.
                DialogUtils.showDialog(
                    context = activity,
                    title = activity.getString(R.string.warning),
                    message = activity.getString(R.string.update_disclaimer)
                ) {
                    activity.updateData(dataInput)
                    dismiss()
                }
            }
        }

        view.btn_remove_tod.setOnClickListener {
            DialogUtils.showDialog(
                context = activity,
                title = activity.getString(R.string.warning),
                message = activity.getString(R.string.delete_disclaimer)
            ) {
                // Delete needs only the original id and skips text validation, so it works even if
                // the field was cleared.
                activity.deleteData(dataTod.id)
                dismiss()
            }
        }
    }

    private fun switchToTruth(view: View) {
        view.bg_truth.setBackgroundResource(R.color.tod_ku_dark)
        view.img_truth.setImageResource(R.drawable.ic_logo_truth_light)
        view.tv_truth.setTextColor(Color.WHITE)
        view.bg_dare.setBackgroundResource(android.R.color.white)
        view.img_dare.setImageResource(R.drawable.ic_logo_dare)
        view.tv_dare.setTextColor(Color.parseColor("#08CFAF"))
        type = "truth"
    }

    private fun switchToDare(view: View) {
        view.bg_dare.setBackgroundResource(R.color.tod_ku_dark)
        view.img_dare.setImageResource(R.drawable.ic_logo_dare_light)
        view.tv_dare.setTextColor(Color.WHITE)
        view.bg_truth.setBackgroundResource(android.R.color.white)
        view.img_truth.setImageResource(R.drawable.ic_logo_truth)
        view.tv_truth.setTextColor(Color.parseColor("#08CFAF"))
        type = "dare"
    }

    private fun getDataInput(view: View) : MyTod? {
        if (view.et_tod.text!!.trim().isEmpty()) {
            view.layout_tod.error = "Isian tidak boleh kosong!"
            return null
        }

        // The original id is copied so updateData targets the same entry. As in the add sheet, the
        // text is stored untrimmed.
        return MyTod(
            id = dataTod.id,
            type = type,
            value = view.et_tod.text!!.toString()
        )
    }
}

/*
 * Shows a two-button Material confirmation dialog that runs the given callback only on the
 * positive choice.
 */
package org.renrerix.todindonesia.utils.material

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder

object DialogUtils {
    fun showDialog(
        context: Context,
        title: String,
        message: String,
        callback: () -> Unit
    ) {
        // Because setCancelable(false) is set, a back press or outside tap cannot close it, so the
        // user must press a button.
        MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton("Ya") { di, _ ->
                callback()
                // The callback runs first, then the dialog closes; "Batal" just closes it.
                di.dismiss()
            }
            .setNegativeButton("Batal") { di, _ ->
                di.dismiss()
            }
            .setCancelable(false)
            .show()
    }
}

/*
 * Maps a row from a locally opened SQLite database named "TM" into a search-medicine model.
 * Columns are read by fixed position, so the query behind the cursor must keep that column order.
 * Text is parsed into numbers and booleans, and parse failures are caught only on the last three
 * optional columns.
 */
package com.nordevel.truemeds.mvvm.local

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import com.nordevel.truemeds.model.SearchMedicineSourceModel
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager

class ProductDetailLocalDataSource(
        context: Context,
) {

    val db: SQLiteDatabase
    init {
        // Called only for its side effect; the returned instance is not kept.
        SharedPrefManager.getInstance()
        // Opens or creates a database file named "TM" in the app's data folder
        // through the context's openOrCreateDatabase.
        db = context.openOrCreateDatabase("TM", Context.MODE_PRIVATE, null)
    }

    private fun getNewSearchModel(cursor: Cursor): SearchMedicineSourceModel {
        var discount = cursor.getString(8)
        // Strips a percent sign so toFloat can parse it: "15%" becomes 15.0f.
        discount = discount.replace("%", "")

        var strengthValue: String? = ""
        var stripType: String? = ""
        var identfier: String? = ""
        // If column 26 or 27 throws, identifier becomes empty, and strength keeps any value read
        // before the failure.
        try {
            strengthValue = cursor.getString(26)
            identfier = cursor.getString(27)
        } catch (e: Exception) {
            identfier = ""
        }

        try {
            stripType = cursor.getString(28)
        } catch (e: Exception) {
        }
        // A null strip type counts as "true"; below, only the exact text "false" clears the flag.
        if (stripType == null) stripType = "true"

        // The blank strings, zeros and false values here are fixed defaults, not data from the
        // row.
        return SearchMedicineSourceModel(
            cursor.getString(14),
            "",
            cursor.getString(11),
            cursor.getString(18),
            "",
            0,
            "",
            false,
            cursor.getString(21).toInt(),
            discount.toFloat(),
            cursor.getString(7),
            "",
            0.0f,
            cursor.getString(4).toFloat(),
            cursor.getString(9).toBoolean(),
            cursor.getString(13),
            0.0,
            cursor.getString(1),
            cursor.getString(3).toDouble(),
            stripType != "false",
            cursor.getString(0),
            "",
            0,
            cursor.getString(19).toBoolean(),
            0.0f,
            cursor.getString(17),
            "",
            cursor.getString(2),
            "",
            "",
            true,
            "",
            cursor.getString(12).toFloat(),
            cursor.getString(6),
            cursor.getString(15).toBoolean(),
            cursor.getString(16),
            cursor.getString(20).toInt(),
            cursor.getString(22),
            cursor.getString(23),
            cursor.getString(24),
            cursor.getString(25),
            identfier,
            "",
            strengthValue,
            0,
            0,
            0,
            0,
            0
        )


    }
}

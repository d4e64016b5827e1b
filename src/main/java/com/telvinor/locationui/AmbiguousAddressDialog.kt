/*
 * Builds two alert dialogs for address entry: a picker listing several geocode candidates, and a
 * notice that needs the user's acknowledgement. The picker inflates a RecyclerView as its body and
 * fills it through an adapter, so a tap closes the dialog and hands the chosen candidate to the
 * caller.
 */
package com.telvinor.locationui

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import com.telvinor.android.common.TextProvider
import com.telvinor.android.repositories.location.model.GeocodeNominatim

fun createAmbiguousAddressPicker(
    context: Context,
    options: List<GeocodeNominatim>,
    callback: (GeocodeNominatim) -> Unit
): Dialog {
    val view = LayoutInflater.from(context).inflate(R.layout.dialog_ambiguous_address, null, false) as RecyclerView
    val dialog = AlertDialog.Builder(context)
        .setTitle(TextProvider.get("takeaway", "header", "hint_did_you_mean"))
        .setView(view)
        .create()
    // The dialog is built first so this click lambda can capture it and dismiss it before running
    // the callback.
    view.adapter = AddressSuggestionAdapter { clickedNominatim ->
        dialog.dismiss()
        callback(clickedNominatim as GeocodeNominatim)
    }.apply {
        submitList(options)
    }
    return dialog
}

fun createHouseNumberRequiredDialog(
    context: Context, dismissCallback: () -> Unit
): Dialog = AlertDialog.Builder(context)
    .setTitle(TextProvider.get("takeaway", "dialog", "notification_title"))
    .setMessage(TextProvider.get("takeaway", "header", "hint_no_delivery_area_found"))
    .setPositiveButton(TextProvider.get("takeaway", "dialog", "confirm_dialog"), null)
    .setOnDismissListener { dismissCallback() }
    .create()

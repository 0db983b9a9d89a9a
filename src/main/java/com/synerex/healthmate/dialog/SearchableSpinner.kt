/*
 * Each tap builds a fresh dialog from whatever the adapter holds at that moment, so items added
 * later appear on the next tap. The title and button text are also read only then, so setting them
 * after a tap affects the next dialog, not the open one.
 */
package com.synerex.healthmate.dialog

import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.SearchView
import androidx.appcompat.widget.AppCompatSpinner
import com.synerex.healthmate.databinding.SearchableListDialogBinding

/**
 * A spinner whose tap opens a dialog listing its adapter's items with a search field; a picked
 * item becomes the spinner's selection.
 */
class SearchableSpinner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatSpinner(context, attrs) {

    private var title: String? = null
    private var positiveButton: String? = null

    fun setTitle(title: String) {
        this.title = title
    }

    /** The text of the button that closes the dialog without a pick. */
    fun setPositiveButton(text: String) {
        positiveButton = text
    }

    override fun performClick(): Boolean {
        // With no adapter there is nothing to list, so the tap is reported as not handled.
        val items = adapter ?: return false
        // Items are matched by their toString text; names keeps the full list in adapter order.
        val names = (0 until items.count).map { items.getItem(it).toString() }
        val binding = SearchableListDialogBinding.inflate(LayoutInflater.from(context))
        // The copy matters because clear() empties the adapter's own list, which would otherwise
        // wipe names.
        val shown = ArrayAdapter(context, android.R.layout.simple_list_item_1, ArrayList(names))
        binding.listItems.adapter = shown
        // The button has no listener, so it only closes the dialog; without a set text the
        // platform's Cancel string is used.
        val dialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setView(binding.root)
            .setPositiveButton(positiveButton ?: context.getString(android.R.string.cancel), null)
            .create()
        // The filtered position is mapped back through names, so duplicate texts pick the first:
        // items named A at 0 and 3 always select 0.
        binding.listItems.setOnItemClickListener { _, _, position, _ ->
            setSelection(names.indexOf(shown.getItem(position)))
            dialog.dismiss()
        }
        binding.search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean = false

            override fun onQueryTextChange(newText: String?): Boolean {
                shown.clear()
                // Matching ignores case, so typing par keeps Paracetamol; a null query keeps every
                // name.
                shown.addAll(names.filter { it.contains(newText ?: "", ignoreCase = true) })
                return true
            }
        })
        dialog.show()
        return true
    }
}

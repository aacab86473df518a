/*
 * After each change, the watcher pulls the digits out of the text, pours them into the mask's '#'
 * slots with the mask's other characters copied between them, and replaces the text when the
 * result differs.
 */
package com.dornerel.coreui

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * An EditText that lays typed digits into a mask, '#' standing for one digit ("##/##/####" turns
 * 01022021 into 01/02/2021). An empty mask leaves the text as typed.
 */
class EditTextPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {
    private var mask = ""
    private var formatting = false

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // The replace below calls this watcher again, and the formatting flag ends that
                // second round at once.
                if (formatting || mask.isEmpty()) return
                val masked = applyMask(s.toString())
                if (masked != s.toString()) {
                    formatting = true
                    s.replace(0, s.length, masked)
                    formatting = false
                }
            }
        })
    }

    fun setMask(mask: String) {
        this.mask = mask
        text?.let { if (mask.isNotEmpty()) setText(applyMask(it.toString())) }
    }

    private fun applyMask(input: String): String {
        val digits = input.filter { it.isDigit() }
        val out = StringBuilder()
        var i = 0
        for (c in mask) {
            // Stopping at the last digit drops the mask's trailing characters, so deleting still
            // works: with mask (###) ###, input 555 gives (555 and not (555). Digits beyond the
            // '#' slots are dropped.
            if (i >= digits.length) break
            if (c == '#') out.append(digits[i++]) else out.append(c)
        }
        return out.toString()
    }
}

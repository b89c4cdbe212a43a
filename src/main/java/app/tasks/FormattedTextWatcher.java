/*
 * Reformats an EditText's contents through AnimationUtils.formatIntegerString after each edit,
 * keeping the cursor near where the user typed. beforeTextChanged records the old text and where
 * the cursor should land, onTextChanged records the raw new text, and afterTextChanged rewrites
 * the field and picks the selection from those values. Every callback returns at once when enabled
 * is false.
 */
package app.tasks;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

import app.calc.MathTaskReference;

import kotlin.text.StringsKt;

import app.helpers.AnimationUtils;

public class FormattedTextWatcher implements TextWatcher {
    public final EditText editText;
    public final boolean enabled;
    public int previousCursor;
    public String previousText;
    public String currentText;

    public FormattedTextWatcher(EditText editText, boolean enabled, MathTaskReference doneListener) {
        Intrinsics.checkNotNullParameter(editText, "inputEditText");
        this.editText = editText;
        this.enabled = enabled;
        this.previousText = "";
        this.currentText = "";

        editText.setOnEditorActionListener(new EditorActionListener(doneListener));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (!enabled) return;

        this.previousText = String.valueOf(s);
        // Cursor position after the edit: typing one character at index 3 gives 3 + 1 = 4;
        // deleting the character at index 3 gives 3 + 0 = 3.
        this.previousCursor = start + after;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!enabled) return;

        this.currentText = String.valueOf(s);
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (!enabled) return;

        final EditText targetField = this.editText;
        // Detached while rewriting, since setText would otherwise call this watcher again and
        // recurse; it is re-added at the end.
        targetField.removeTextChangedListener(this);

        String text = targetField.getText().toString();
        text = AnimationUtils.formatIntegerString(text);

        // If formatting gives back exactly the text from before the edit, the edit left no visible
        // change, so the character before the cursor is removed from the old text instead, the
        // result is reformatted, and the cursor moves back one.
        if (Intrinsics.areEqual(this.previousText, text) && previousCursor - 1 >= 0) {
            try {
                this.previousText = StringsKt.removeRange(previousText, previousCursor - 1, previousCursor).toString();
            } catch (Exception ignored) {
            }
            targetField.setText(previousText);
            text = targetField.getText().toString();
            text = AnimationUtils.formatIntegerString(text);
            previousCursor -= 1;
        }

        targetField.setText(text);

        // Formatted text longer than the raw edit means formatting added characters, so the cursor
        // moves one further; e.g. raw length 4, formatted length 5 and previousCursor 4 give
        // selection 5.
        if (text.length() > currentText.length() && previousCursor + 1 <= text.length()) {
            targetField.setSelection(previousCursor + 1);
        } else if (previousCursor <= text.length()) {
            targetField.setSelection(previousCursor);
        } else if (previousCursor - 1 <= text.length()) {
            targetField.setSelection(previousCursor - 1);
        } else if (previousCursor <= 0) {
            targetField.setSelection(0);
        }

        targetField.addTextChangedListener(this);
    }
}

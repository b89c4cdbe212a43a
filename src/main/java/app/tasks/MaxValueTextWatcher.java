/*
 * Extends FormattedTextWatcher so that any edit whose digits do not parse as a Long is undone,
 * unless allowInvalid is set. beforeTextChanged keeps the prior text in previousText2, and
 * onTextChanged either restores it with an error or lets the parent's formatting proceed.
 */
package app.tasks;

import android.text.TextUtils;
import android.widget.EditText;

import androidx.activity.MergedRunnable;

import com.google.android.material.textfield.TextInputEditText;
import com.sergiocruz.MatematicaPro.R;

import kotlin.jvm.internal.Intrinsics;

import app.calc.MathTaskReference;

import kotlin.text.StringsKt;

import app.helpers.AnimationUtils;

public final class MaxValueTextWatcher extends FormattedTextWatcher {
    public final EditText editText2;
    public final boolean allowInvalid;
    public String previousText2;

    public MaxValueTextWatcher(TextInputEditText et, boolean dropNumbers, boolean allowInvalid, MathTaskReference doneListener) {
        // dropNumbers becomes the parent's enabled flag, so with false no reformatting or cursor
        // tracking happens, but the Long check still runs.
        super(et, dropNumbers, doneListener);
        this.editText2 = et;
        this.allowInvalid = allowInvalid;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        super.beforeTextChanged(s, start, count, after);
        this.previousText2 = String.valueOf(s);
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Returning here skips the parent, so currentText keeps its last non-empty value.
        if (TextUtils.isEmpty(s)) return; // Allow the possibility to leave it blank

        Long currNum = null;
        if (s != null) {
            String str = AnimationUtils.extractDigits(s);
            if (str != null) {
                // toLongOrNull gives null for an empty string or one out of Long range, e.g. if
                // the extracted text is 9999999999999999999, which exceeds Long.MAX_VALUE.
                currNum = StringsKt.toLongOrNull(str);
            }
        }

        if (currNum == null && !allowInvalid) {
            final EditText targetField = this.editText2;
            String oldNum = this.previousText2;
            if (oldNum == null) {
                // previousText2 is set in beforeTextChanged; if that never ran, this throws
                // UninitializedPropertyAccessException.
                Intrinsics.throwUninitializedPropertyAccessException("oldNum");
                throw null;
            }

            targetField.setText(oldNum);
            CharSequence text = targetField.getText();
            // Restoring the old text puts the cursor at its end and shows the error on the field;
            // the posted runnable runs 4.5 seconds later.
            targetField.setSelection(text != null ? text.length() : 0);

            targetField.setError(targetField.getContext().getString(R.string.numero_alto));

            targetField.postDelayed(new MergedRunnable(14, this), 4500L);
        } else {
            super.onTextChanged(s, start, before, count);
        }
    }
}

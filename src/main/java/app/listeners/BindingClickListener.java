package app.listeners;

import android.view.View;
import android.widget.EditText;

import app.databinding.SharedBinding;

/**
 * Clear button of a calculator screen: empties the input of the screen's binding (kind 5:
 * Primorial, whose input is y; other kinds: Divisors, whose input is x).
 */
public final class BindingClickListener implements View.OnClickListener {
    public final int kind;
    public final SharedBinding binding;

    public BindingClickListener(int kind, SharedBinding binding) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        ((EditText) (kind == 5 ? binding.y : binding.x)).setText("");
    }
}

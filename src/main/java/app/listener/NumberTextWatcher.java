package app.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps a number field a plain count between 0 and max: an empty field becomes 0, a digit typed
 * before or after a lone 0 replaces it (a whole value written over it stays), a value over max
 * becomes max. Each rewrite comes back through this watcher; a settled value goes to
 * onValueChanged, a negative one to onBelowZero.
 */
public abstract class NumberTextWatcher implements TextWatcher {
    public final EditText editText;
    public final int max;
    private String before = "";
    private boolean oneDigit;

    public NumberTextWatcher(EditText editText, int max) {
        this.editText = editText;
        this.max = max;
    }

    public abstract void onValueChanged(int value);

    public abstract void onBelowZero(int value);

    private void rewrite(int value) {
        editText.setText(String.valueOf(value));
        editText.setSelection(editText.length());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        before = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        oneDigit = before == 0 && count == 1;
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        if (text.isEmpty()) {
            rewrite(0);
            return;
        }
        int value;
        try {
            value = Integer.parseInt(text);
        } catch (NumberFormatException e) {
            rewrite(0);
            return;
        }
        if (value < 0) {
            onBelowZero(value);
        } else if (before.equals("0") && oneDigit && value >= 10) {
            rewrite(value / 10);
        } else if (value > max) {
            rewrite(max);
        } else if (!String.valueOf(value).equals(text)) {
            rewrite(value);
        } else {
            onValueChanged(value);
        }
    }
}

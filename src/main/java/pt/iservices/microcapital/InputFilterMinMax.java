package pt.iservices.microcapital;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets an edit through only when the field's resulting text is a whole number from min to max.
 * An empty result is let through, so a field can be cleared.
 */
public class InputFilterMinMax implements InputFilter {
    private final int min;
    private final int max;

    public InputFilterMinMax(String min, String max) {
        this.min = Integer.parseInt(min);
        this.max = Integer.parseInt(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        try {
            int input = Integer.parseInt(result);
            if (input >= min && input <= max) {
                return null;
            }
        } catch (NumberFormatException nfe) {
            // not a whole number, or too long for an int
        }
        // Keeps the replaced text as it was, so the edit has no effect.
        return dest.subSequence(dstart, dend);
    }
}

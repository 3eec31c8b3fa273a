package androidsdk.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/**
 * UI helper functions.
 */
public final class FunctionUtils {

    private FunctionUtils() {
    }

    /** Shows the soft keyboard. */
    public static void showIMFPanel(Context context) {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }
}

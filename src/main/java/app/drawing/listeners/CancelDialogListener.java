/*
 * Stateless dialog button listener that cancels the dialog it is clicked in; the one static
 * instance can be reused by any dialog.
 */
package app.drawing.listeners;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public static final CancelDialogListener instance = new CancelDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}

/*
 * Dialog button listener that cancels whichever dialog it is attached to; it holds no state, so
 * the single static instance can serve any number of dialogs.
 */
package app.drawing.listeners;

import android.content.DialogInterface;

public final class CancelDialogAltListener implements DialogInterface.OnClickListener {
    public static final CancelDialogAltListener instance = new CancelDialogAltListener();

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}

/*
 * Dialog button handler that closes the dialog, then finishes the drawing activity with a custom
 * slide-down exit.
 */
package app.drawing.listeners;

import android.content.DialogInterface;

import com.mobilefullstack.mywhiteboard.R;
import com.ixnenex.drawingboard.FullscreenActivity;

public final class ExitDialogListener implements DialogInterface.OnClickListener {
    public final FullscreenActivity activity;

    public ExitDialogListener(FullscreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
        activity.finish();
        // Must come right after finish(), replacing the default exit transition: no animation for
        // the incoming screen, slide-down for this one.
        activity.overridePendingTransition(R.anim.no_animation, R.anim.slide_down);
    }
}

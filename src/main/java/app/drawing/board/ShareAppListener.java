/*
 * Plays the shared click sound and then offers a plain-text store link through the system share
 * chooser. The link is built from the running package name, so every flavour shares its own page.
 */
package app.drawing.board;

import android.content.Intent;
import android.view.View;

import com.ixnenex.drawingboard.HomeActivity;

import app.drawing.settings.DrawingState;

/**
 * Shares a text link to this app's store page.
 */
public final class ShareAppListener implements View.OnClickListener {
    public final HomeActivity activity;

    public ShareAppListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DrawingState.instance.playClickSound();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // Wrapping the send intent in a chooser makes the user pick the target app on every share.
        activity.startActivity(Intent.createChooser(intent, "Share app"));
    }
}

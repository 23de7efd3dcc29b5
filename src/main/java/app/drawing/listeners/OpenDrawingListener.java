/*
 * Home screen handler that plays the shared click sound and launches the drawing activity.
 */
package app.drawing.listeners;

import android.content.Intent;
import android.view.View;

import com.mobilefullstack.mywhiteboard.R;
import com.ixnenex.drawingboard.FullscreenActivity;
import com.ixnenex.drawingboard.HomeActivity;

import app.drawing.settings.DrawingState;

public final class OpenDrawingListener implements View.OnClickListener {
    public final HomeActivity activity;

    public OpenDrawingListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        DrawingState.instance.playClickSound();
        activity.startActivity(new Intent(activity, FullscreenActivity.class));
        // slide_up applies to the entering drawing screen and no_animation to the home screen; it
        // must run right after startActivity to affect that transition.
        activity.overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
    }
}

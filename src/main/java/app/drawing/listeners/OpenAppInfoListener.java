/*
 * Home screen handler that destroys the banner, starts an interstitial load, plays the click sound
 * and opens the app info screen with a slide-up entrance.
 */
package app.drawing.listeners;

import android.content.Intent;
import android.view.View;

import com.ironsource.mediationsdk.IronSource;
import com.mobilefullstack.mywhiteboard.R;
import com.ixnenex.drawingboard.AppInfoActivity;
import com.ixnenex.drawingboard.HomeActivity;

import app.drawing.settings.DrawingState;

public final class OpenAppInfoListener implements View.OnClickListener {
    public final HomeActivity activity;

    public OpenAppInfoListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        IronSource.destroyBanner(activity.offerwallState.banner);
        IronSource.loadInterstitial();
        DrawingState.instance.playClickSound();
        activity.startActivity(new Intent(activity, AppInfoActivity.class));
        // Called right after startActivity so the new screen slides up while the home screen uses
        // the no-animation exit.
        activity.overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
    }
}

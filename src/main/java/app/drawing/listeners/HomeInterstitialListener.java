package app.drawing.listeners;

import android.view.View;

import com.ironsource.mediationsdk.IronSource;
import com.ixnenex.drawingboard.HomeActivity;

public final class HomeInterstitialListener implements View.OnClickListener {
    public final HomeActivity activity;

    public HomeInterstitialListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Same banner teardown and interstitial load as the app-info button.
        IronSource.destroyBanner(activity.offerwallState.banner);
        IronSource.loadInterstitial();

        // onPermissionGranted runs only when this check returns true; otherwise nothing further
        // happens here.
        if (e.e.b.c.a.c(activity, 179)) {
            activity.onPermissionGranted();
        }
    }
}

/*
 * Home screen handler for the offer wall button. It reads a remote config string; when the string
 * is empty it shows the SDK offer wall if the offerwall state reports one available, or a toast
 * otherwise. When the string is set it is treated as a URL and opened with a view intent.
 */
package app.drawing.listeners;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Toast;

import com.ironsource.mediationsdk.IronSource;
import com.ixnenex.drawingboard.HomeActivity;

public final class OfferWallClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public OfferWallClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The second clause is implied by the first, so this branch is taken exactly when the
        // configured URL is empty; for example an empty value with no offer wall available ends at
        // the toast.
        if (TextUtils.isEmpty(activity.getConfigString("CUSTOM_OFFER_WALL_URL")) && (activity.offerwallState.offerwallAvailable || TextUtils.isEmpty(activity.getConfigString("CUSTOM_OFFER_WALL_URL")))) {
            if (activity.offerwallState.offerwallAvailable) {
                IronSource.showOfferwall("Home_Screen");
            } else {
                Toast.makeText(activity, "Currently we are not finding offer walls, please try after sometime.", Toast.LENGTH_SHORT).show();
            }
        } else {
            String url = activity.getConfigString("CUSTOM_OFFER_WALL_URL");
            // A non-empty value that is not a valid URL, such as plain text, falls through and
            // nothing happens.
            if (URLUtil.isValidUrl(url)) {
                // The open is logged with the URL before the intent is started.
                activity.logEvent("CUSTOM_OFFER_WALL_OPEN", url);
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        }
    }
}

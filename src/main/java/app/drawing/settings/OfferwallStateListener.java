/*
 * Offer wall SDK callback that records availability into the shared OfferwallState, the flag
 * OfferWallClickListener checks before showing the wall; other events are ignored.
 */
package app.drawing.settings;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.OfferwallListener;

public class OfferwallStateListener implements OfferwallListener {
    public final OfferwallState state;

    public OfferwallStateListener(OfferwallState state) {
        this.state = state;
    }

    @Override
    public void onOfferwallAvailable(boolean isAvailable) {
        // Overwritten on every report, so the flag follows the latest availability the SDK has
        // sent.
        state.offerwallAvailable = isAvailable;
    }

    @Override
    public void onOfferwallOpened() {
    }

    @Override
    public void onOfferwallShowFailed(IronSourceError error) {
    }

    @Override
    public boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag) {
        return true;
    }

    @Override
    public void onGetOfferwallCreditsFailed(IronSourceError error) {
    }

    @Override
    public void onOfferwallClosed() {
    }
}

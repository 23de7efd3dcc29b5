package app.debounce;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * <p> A {@link View.OnClickListener} that ignores further clicks until the main
 * looper has run the posted {@link ClickUnlocker}, thus preventing multiple
 * clicks from a single user.
 */
public abstract class DebouncedClickListener implements View.OnClickListener {

    /**
     * Static, so a click on any debounced listener blocks every other one until the unlocker runs.
     */
    public static boolean clickEnabled = true;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Consumers should override this method, instead of {@link #onClick}.
     */
    public abstract void onSafeClick(View view);

    // onSafeClick is called only when click handling is enabled again.
    @Override
    public final void onClick(View view) {
        if (clickEnabled) {
            clickEnabled = false;
            // Posted before onSafeClick, so clicks are enabled again even if onSafeClick throws.
            mainHandler.post(ClickUnlocker.INSTANCE);
            onSafeClick(view);
        }
    }

}

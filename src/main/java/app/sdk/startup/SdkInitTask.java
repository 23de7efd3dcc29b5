/*
 * Runnable that passes the result of a static call on the stored context to the stored listener,
 * so the work can run on whatever thread executes it; any exception is caught and only printed.
 */
package app.sdk.startup;

import android.content.Context;

import com.ironsource.sdk.service.b_2;
import com.ironsource.sdk.service.d_2;

public final class SdkInitTask implements Runnable {
    public d_2 listener;
    public Context context;

    public SdkInitTask(d_2 listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            listener.a(b_2.a(context));

        } catch (Exception e) {
            e.printStackTrace();

        }
    }
}

// Stand-in for the Google Mobile Ads SDK (AdMob), which no registry here serves: it fills no ads.
// Its shortened name is kept as TextHelpers writes it: logs an error with its cause.
package e.e.b.b.f.a;

import android.util.Log;

public class de0 {
    public static void zzg(String message, Throwable cause) {
        Log.e("Ads", message, cause);
    }
}

/*
 * Media scanner completion callback that ignores the scan result; it keeps the marker it is given
 * and discards the DrawingState argument.
 */
package app.drawing.settings;

import android.media.MediaScannerConnection;
import android.net.Uri;

public class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final DrawingState.DrawingMarker marker;

    public MediaScanListener(DrawingState state, DrawingState.DrawingMarker marker) {
        this.marker = marker;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}

/*
 * A chalkboard variant of the drawing screen that reuses FullscreenActivity's setup with its own
 * layout. The chalk is white and the marker icon is tinted yellow. The eraser button wipes the
 * whole slate, and share sends a text link instead of the drawing. It adds a gallery screen of
 * saved images behind request code 179, and shows an interstitial ad on resume when one is ready.
 */
package com.ixnenex.drawingboard;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ironsource.mediationsdk.IronSource;
import com.mobilefullstack.mywhiteboard.R;

import app.drawing.settings.DrawingState;
import app.drawing.settings.ImageStorage;
import app.support.common.permissions.PermissionHelper;

import java.util.ArrayList;

public class GreenSlateActivity extends FullscreenActivity {

    @BindView(R.id.drawing_view_container)
    public RelativeLayout drawingViewContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after the base onCreate, so this overrides the colour taken from DrawingState.
        paintingView.setColor(Color.WHITE);
        markerIV.setColorFilter(Color.YELLOW);
    }

    @Override
    public void setContentView(int resource) {
        // The resource argument is ignored and this layout is always loaded. The base onCreate
        // calls this method, so it is there that the slate layout replaces the base one and this
        // subclass's bindings are applied.
        super.setContentView(R.layout.activity_green_slate);
        ButterKnife.bind(this);
    }

    public final void openGallery() {
        DrawingState ds = DrawingState.instance;
        ds.playClickSound();
        // open the gallery the check to see if there is any image saved
        ArrayList<String> imageList = ImageStorage.listSavedImages(this);
        // With no saved images, a null list or an empty one, only a toast is shown and no screen
        // is opened.
        if (imageList != null && !imageList.isEmpty()) {
            ds.playClickSound();
            Intent intent = new Intent(GreenSlateActivity.this, MyWhiteboardGallery.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
        } else {
            Toast.makeText(this, "No whiteboard images saved found.",
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 179 is added to the codes the base class handles; after a grant the gallery is opened
        // directly.
        if (requestCode == 179) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                PermissionHelper.onPermissionResult(requestCode, permissions, grantResults, this);
                openGallery();
            } else {
                Toast.makeText(this, "Please grant the permission to read write the files tow work this function", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public View getDrawingContainer() {
        // Saves therefore render the container bound by this class.
        return drawingViewContainer;
    }

    @Override
    public void setMarkerMode() {
        super.setMarkerMode();
    }

    // Clears the whole slate instead of switching to an eraser
    @Override
    public void setEraserMode() {
        // CLEAR mode wipes every pixel of the painting canvas to transparent, and invalidate makes
        // the view redraw the emptied bitmap. Erase mode and brush size are left as they were.
        paintingView.canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        paintingView.invalidate();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (IronSource.isInterstitialReady()) {
            IronSource.showInterstitial("Home_Screen");
        }
    }

    @Override
    public void shareImage() {
        // Nothing is rendered or saved here and no permission is asked for, so the base class's
        // 177 path, which also calls this method, leads only to the text share.
        DrawingState.instance.playClickSound();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        intent.putExtra(Intent.EXTRA_SUBJECT, "");
        intent.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.example.chalkboard");
        startActivity(Intent.createChooser(intent, getString(R.string.app_name)));
    }


    // Tools are not highlighted on this screen
    @Override
    public void highlightTool(ImageView toolIV) {
    }
}

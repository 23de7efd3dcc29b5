/*
 * Extends the full-screen binding with the slate's optional info and gallery buttons and its
 * drawing container. The base constructor runs first and wires every shared tool. The info button
 * opens AppInfoActivity, and the gallery button needs permission 179 before it opens the
 * saved-image list.
 */
package com.ixnenex.drawingboard;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.mobilefullstack.mywhiteboard.R;

import app.debounce.DebouncedClickListener;

import app.drawing.settings.DrawingState;
import app.support.common.permissions.PermissionHelper;

public class GreenSlateActivity_ViewBinding extends FullscreenActivity_ViewBinding {
    public View infoView;
    public View galleryView;

    public GreenSlateActivity_ViewBinding(final GreenSlateActivity target, View source) {
        super(target, source);
        View view;
        // Optional view, looked up with findViewById, so the slate layout may leave it out.
        view = source.findViewById(R.id.info_iv);
        ImageView infoIV = Utils.castView(view, R.id.info_iv, "field 'infoIV'", ImageView.class);
        if (view != null) {
            infoView = view;
            view.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onSafeClick(View view) {
                    DrawingState.instance.playClickSound();
                    target.startActivity(new Intent(target, AppInfoActivity.class));
                    target.overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
                }
            });
        }
        view = source.findViewById(R.id.gallery_iv);
        ImageView galleryIV = Utils.castView(view, R.id.gallery_iv, "field 'galleryIV'", ImageView.class);
        if (view != null) {
            galleryView = view;
            view.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onSafeClick(View view) {
                    DrawingState.instance.playClickSound();
                    // Without the permission nothing opens now; after a grant, the activity's
                    // onRequestPermissionsResult calls openGallery itself.
                    if (PermissionHelper.hasPermission(target, 179)) {
                        target.openGallery();
                    }
                }
            });
        }
        // Required because getDrawingContainer returns this field for every save.
        target.drawingViewContainer = Utils.castView(Utils.findRequiredView(source, R.id.drawing_view_container, "field 'drawingViewContainer'"), R.id.drawing_view_container, "field 'drawingViewContainer'", RelativeLayout.class);
    }
}

/*
 * Binds the views of FullscreenActivity's layout to its fields and attaches the click handlers for
 * each tool button. Each handler is a DebouncedClickListener whose onSafeClick calls back into the
 * activity, for example for marker, eraser, photo pick, save, share, clear and exit. Views that
 * must exist are fetched with findRequiredView. The color picker, save and back buttons are looked
 * up with findViewById and only wired when present. Every view given a listener is kept in a field
 * so that unbind can detach it.
 */
package com.ixnenex.drawingboard;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mobilefullstack.mywhiteboard.R;

import app.debounce.DebouncedClickListener;

import app.drawing.listeners.CancelDialogAltListener;
import app.drawing.listeners.ClearCanvasListener;
import app.drawing.listeners.ActivityPickerHost;
import app.drawing.settings.BrushSizeDialogListener;
import app.drawing.settings.ColorPickerView;
import app.drawing.settings.DrawingState;
import app.support.common.permissions.PermissionHelper;

public class FullscreenActivity_ViewBinding implements Unbinder {

    /**
     * Each field holds a view that got a click listener, so unbind can remove that listener again.
     */
    public View markerView;
    public View eraserView;
    public View addPhotoView;
    public View removePhotoView;
    public View colorPickerView;
    public View downloadView;
    public View shareView;
    public View deleteView;
    public View backView;
    public View menuView;

    /**
     * target is the activity whose fields are assigned, and source is the root view to search for
     * ids.
     */
    public FullscreenActivity_ViewBinding(final FullscreenActivity target, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.main_brush_iv, "field 'markerIV' and method 'onMarkerImageViewClick'");
        target.markerIV = Utils.castView(view, R.id.main_brush_iv, "field 'markerIV'", ImageButton.class);
        markerView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View view) {
                target.setMarkerMode();
            }
        });
        view = Utils.findRequiredView(source, R.id.erase_iv, "field 'eraserIV' and method 'onEraserImageViewClick'");
        target.eraserIV = Utils.castView(view, R.id.erase_iv, "field 'eraserIV'", ImageButton.class);
        eraserView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View view) {
                target.setEraserMode();
            }
        });
        view = Utils.findRequiredView(source, R.id.add_image_iv, "field 'addPhotoIV' and method 'onAddPhotoImageViewClick'");
        ImageButton addPhotoIV = Utils.castView(view, R.id.add_image_iv, "field 'addPhotoIV'", ImageButton.class);
        addPhotoView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View view) {
                // 176 is the pick request code. When permission is granted later,
                // onRequestPermissionsResult starts this same pick.
                if (PermissionHelper.hasPermission(target, 176)) {
                    target.startActivityForResult(new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 201);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.remove_image_iv, "field 'removePhotoIV' and method 'onRemovePhotoImageViewClick'");
        target.removePhotoIV = Utils.castView(view, R.id.remove_image_iv, "field 'removePhotoIV'", ImageButton.class);
        removePhotoView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View view) {
                // Clearing the background removes the picked photo, and hiding the button brings
                // the screen back to its state before a pick.
                target.externalImageView.setBackground(null);
                target.removePhotoIV.setVisibility(View.GONE);
            }
        });
        view = source.findViewById(R.id.color_picker_iv);
        ImageButton colorPickerIV = Utils.castView(view, R.id.color_picker_iv, "field 'colorPickerIV'", ImageButton.class);
        // Optional view: when the layout lacks it, no listener is set, and colorPickerView stays
        // null for unbind.
        if (view != null) {
            colorPickerView = view;
            view.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onSafeClick(View view) {
                    // Unless the eraser is active, marker mode is applied first, which also folds
                    // the toolbar.
                    if (!target.paintingView.erasing) {
                        target.setMarkerMode();
                    }
                    ColorPickerView colorPicker = new ColorPickerView(target, new ActivityPickerHost(target));
                    // The picker's view is built only when it does not have one yet.
                    if (colorPicker.rootView == null) {
                        colorPicker.buildView(target);
                    }
                    // These two colours are passed to the constructor of the Done button below.
                    int whiteColor = Color.parseColor("#ffffff");
                    int blackColor = Color.parseColor("#000000");
                    e.c.a.g_2.a builder = new e.c.a.g_2.a(target);
                    e.c.a.g_2.f_2 params = builder.a;
                    params.k = e.c.a.g_2.e_2.BOTTOM_SHEET;
                    params.l = colorPicker.rootView;
                    params.m = -1;
                    // The Done button is handed a BrushSizeDialogListener built around the same
                    // picker.
                    BrushSizeDialogListener doneListener = new BrushSizeDialogListener(colorPicker);
                    e.c.a.g_2.c_2 doneButton = new e.c.a.g_2.c_2(params.a, "Done", whiteColor, blackColor,
                            e.c.a.g_2.d_2.POSITIVE, e.c.a.g_2.b_2.JUSTIFIED, doneListener);
                    builder.a.o.add(doneButton);
                    colorPicker.pendingCallback = builder;
                    builder.a.p = false;
                    e.c.a.g_2 dialog;
                    if (builder.a.g == 0) {
                        dialog = new e.c.a.g_2(builder.a.a, null);
                    } else {
                        dialog = new e.c.a.g_2(builder.a.a, builder.a.g, null);
                    }
                    dialog.setOnDismissListener(null);
                    dialog.c_4 = builder.a;
                    dialog.show();
                }
            });
        }
        view = source.findViewById(R.id.save_iv);
        ImageButton downloadIV = Utils.castView(view, R.id.save_iv, "field 'downloadIV'", ImageButton.class);
        if (view != null) {
            downloadView = view;
            view.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onSafeClick(View view) {
                    // Plays the shared click sound before saving. saveImage may return without
                    // doing anything when permission is not yet granted.
                    DrawingState.instance.playClickSound();
                    target.saveImage();
                }
            });
        }
        view = Utils.findRequiredView(source, R.id.share_iv, "field 'shareIV' and method 'onShareImageViewClick'");
        ImageButton shareIV = Utils.castView(view, R.id.share_iv, "field 'shareIV'", ImageButton.class);
        shareView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View view) {
                DrawingState.instance.playClickSound();
                target.shareImage();
            }
        });
        // Clearing the board is confirmed first; ClearCanvasListener acts on "Yes", and "No" uses
        // a shared listener instance.
        view = Utils.findRequiredView(source, R.id.delete_iv, "field 'deleteIV' and method 'onDeleteImageViewClick'");
        ImageButton deleteIV = Utils.castView(view, R.id.delete_iv, "field 'deleteIV'", ImageButton.class);
        deleteView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(target);
                builder.setMessage("Do you want clear full whiteboard?");
                builder.setCancelable(true);
                builder.setPositiveButton("Yes", new ClearCanvasListener(target));
                builder.setNegativeButton("No", CancelDialogAltListener.instance);
                builder.create().show();
            }
        });
        view = source.findViewById(R.id.back_iv);
        ImageButton backIV = Utils.castView(view, R.id.back_iv, "field 'backIV'", ImageButton.class);
        if (view != null) {
            backView = view;
            view.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onSafeClick(View view) {
                    target.showExitDialog();
                }
            });
        }
        // Bound without a listener, because the toolbar is only slid in and out by the activity.
        target.drawingToolBar = Utils.castView(Utils.findRequiredView(source, R.id.drawing_tool_bar, "field 'drawingToolBar'"), R.id.drawing_tool_bar, "field 'drawingToolBar'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ope_up_tool_bar_iv, "field 'menuIV' and method 'onMenuViewClick'");
        target.menuIV = Utils.castView(view, R.id.ope_up_tool_bar_iv, "field 'menuIV'", ImageButton.class);
        menuView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View view) {
                // Marks the toolbar as shown on the painting view again, to match the slides done
                // here, which are the reverse of those in setMarkerMode.
                target.paintingView.toolbarHidden = false;
                target.slideDown(target.menuIV);
                target.slideUp(target.drawingToolBar);
            }
        });
    }

    @Override
    public void unbind() {
        markerView.setOnClickListener(null);
        markerView = null;

        eraserView.setOnClickListener(null);
        eraserView = null;

        addPhotoView.setOnClickListener(null);
        addPhotoView = null;

        removePhotoView.setOnClickListener(null);
        removePhotoView = null;

        if (colorPickerView != null) {
            colorPickerView.setOnClickListener(null);
            colorPickerView = null;
        }

        if (downloadView != null) {
            downloadView.setOnClickListener(null);
            downloadView = null;
        }

        shareView.setOnClickListener(null);
        shareView = null;

        deleteView.setOnClickListener(null);
        deleteView = null;

        if (backView != null) {
            backView.setOnClickListener(null);
            backView = null;
        }

        menuView.setOnClickListener(null);
        menuView = null;
    }
}

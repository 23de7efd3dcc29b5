/*
 * Screen that lists saved whiteboard images in a vertical RecyclerView. onCreate goes full screen
 * when an action bar exists, loads a banner into the banner container and restyles the header for
 * the greenslate flavor. It then sets DrawingState's loaded flag, which the home screen reads on
 * resume to decide whether to show an interstitial. Finally it fills a GalleryAdapter with the
 * paths ImageStorage returns.
 */
package com.ixnenex.drawingboard;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mobilefullstack.mywhiteboard.R;

import app.drawing.listeners.GalleryBackListener;
import app.drawing.board.ads.AdsContext;
import app.drawing.board.gallery.GalleryAdapter;
import app.drawing.settings.DrawingState;
import app.drawing.settings.ImageStorage;

import java.util.ArrayList;

public class MyWhiteboardGallery extends AdsContext {
    public ImageView backImageView;
    public GalleryAdapter galleryAdapter;
    public RecyclerView galleryRecyclerView;
    public ArrayList<String> savedImages;


    @Override
    public void onBackPressed() {
        finish();

        // Setting the transition right after finish makes the gallery leave with slide_down, which
        // mirrors the slide_up the home screen uses to open it.
        overridePendingTransition(R.anim.no_animation, R.anim.slide_down);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_whiteboard_gallery);

        // The fullscreen flag is set only inside this check, so without an action bar the window
        // keeps its status bar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().hide();

            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        adsContainer = findViewById(R.id.banner_container);
        // offerwallState comes from AdsContext; the string names this screen's banner placement.
        offerwallState.loadBanner(this, adsContainer, "Saved_Boards");

        DrawingState instance = DrawingState.instance;
        // For the greenslate flavor, the solid header and container colours are removed so the
        // background image shows through.
        if (instance.isGreenslateFlavor()) {

            findViewById(R.id.nav_header_bar).setBackground(null);
            findViewById(R.id.bg_image_view).setVisibility(View.VISIBLE);
            findViewById(R.id.app_info_main_container).setBackgroundColor(Color.TRANSPARENT);
        }

        // Setting this flag is what lets HomeActivity.onResume show its interstitial after this
        // screen has been opened.
        instance.loaded = true;
        // The list is read once here, so the adapter shows the images saved at the moment the
        // screen was created.
        savedImages = ImageStorage.listSavedImages(this);

        galleryRecyclerView = findViewById(R.id.gallery_recycler_view);
        galleryRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        galleryRecyclerView.setItemAnimator(new DefaultItemAnimator());
        galleryAdapter = new GalleryAdapter(savedImages, new GalleryAdapter.OnItemClickListener() {

        });
        galleryRecyclerView.setAdapter(galleryAdapter);
        galleryAdapter.notifyDataSetChanged();

        backImageView = findViewById(R.id.back_iv);
        backImageView.setOnClickListener(new GalleryBackListener(this));
    }
}

/*
 * Home screen: onCreate goes full screen, inflates the layout, prepares the ad views and hands
 * each clickable view a listener object that receives this activity. It shares the
 * DrawingState.instance singleton with the gallery screen: the gallery sets its loaded flag, and
 * onResume here clears the flag and shows an IronSource interstitial if one is ready.
 * openGalleryIfSaved opens the gallery only when ImageStorage lists at least one saved image, and
 * it runs again once the storage permission request with code 179 is granted.
 */
package com.ixnenex.drawingboard;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.integration.IntegrationHelper;
import com.mobilefullstack.mywhiteboard.R;

import app.drawing.listeners.HomeInterstitialListener;
import app.drawing.listeners.OfferWallClickListener;
import app.drawing.listeners.OpenAppInfoListener;
import app.drawing.listeners.OpenDrawingListener;
import app.drawing.board.ShareAppListener;
import app.drawing.board.ads.AdsContext;
import app.drawing.settings.AdsInitializer;
import app.drawing.settings.DrawingState;
import app.drawing.settings.ImageStorage;
import app.support.common.permissions.PermissionHelper;

import java.util.ArrayList;

public class HomeActivity extends AdsContext {

    public static final int DEFAULT_CODE = 0;
    public AdView adView;
    public WebView amazonAdBanner;
    public RelativeLayout customAdContainer;
    public TextView openWhiteboardButton, shareAppText;
    public TextView savedWhiteboardText, offerWallText;
    public ImageView appInfoIcon;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().hide();

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_home);
        // adsInitializer is a field inherited from AdsContext and is set before any views are
        // looked up.
        adsInitializer = new AdsInitializer(this);

        customAdContainer = findViewById(R.id.custom_ad_container);
        // The target URL is read from the view's tag, so whatever fills the custom banner must
        // store its link there as a String; the click is logged before the browser intent starts.
        customAdContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String adUrl = (String) view.getTag();
                logEvent("CUSTOM_BANNER_CLICKED", adUrl);
                Intent openUrlIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(adUrl));
                // open the URL in the browser
                startActivity(openUrlIntent);
            }
        });

        RelativeLayout amazonAdContainer = findViewById(R.id.amazon_ad_banner_container);
        amazonAdBanner = findViewById(R.id.amazon_ad_banner);

        // The custom banner starts hidden, and nothing in onCreate makes it visible.
        customAdContainer.setVisibility(View.GONE);

        ImageView crossImageView = findViewById(R.id.custom_ad_image_view);
        TextView adTitleTextView = findViewById(R.id.custom_Ad_title_tv);
        TextView adSubTitleTextView = findViewById(R.id.custom_Ad_sub_title_tv);

        adsContainer = findViewById(R.id.ads_container);

        adView = findViewById(R.id.adView);
        // The banner loads with a default request that has no extras.
        adView.loadAd(new AdRequest.Builder().build());

        openWhiteboardButton = findViewById(R.id.open_white_board);
        savedWhiteboardText = findViewById(R.id.saved_whiteboard_tv);
        shareAppText = findViewById(R.id.share_app_tv);
        appInfoIcon = findViewById(R.id.app_info_iv);

        shareAppText.setOnClickListener(new ShareAppListener(this));
        openWhiteboardButton.setOnClickListener(new OpenDrawingListener(this));
        savedWhiteboardText.setOnClickListener(new HomeInterstitialListener(this));

        appInfoIcon.setOnClickListener(new OpenAppInfoListener(this));
        // This asks the IronSource SDK to check its own integration when the screen is created.
        IntegrationHelper.validateIntegration(this);

        offerWallText = findViewById(R.id.offer_wall_tv);
        // The offer wall entry is hidden, but its click listener is still attached, so it works as
        // soon as the view is shown.
        offerWallText.setVisibility(View.GONE);
        offerWallText.setOnClickListener(new OfferWallClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();

        DrawingState instance = DrawingState.instance;
        // The flag is cleared before the interstitial is shown, so later resumes show no ad until
        // the gallery sets the flag again.
        if (instance.loaded) {
            instance.loaded = false;
            if (IronSource.isInterstitialReady()) {
                IronSource.showInterstitial("Home_Screen");
            }
        }
    }

    public final void openGalleryIfSaved() {
        DrawingState.instance.playClickSound();
        ArrayList<String> savedImages = ImageStorage.listSavedImages(this);

        // A null list and an empty list both count as having no saved images and lead to the
        // toast.
        if (savedImages != null && !savedImages.isEmpty()) {
            DrawingState.instance.playClickSound();
            startActivity(new Intent(this, MyWhiteboardGallery.class));
            // slide_up pairs with the slide_down the gallery uses when it closes, so the gallery
            // slides in and out vertically.
            overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
            return;
        }

        Toast.makeText(this, "No whiteboard images saved found.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 179) {
            // An empty result array, as delivered when the request is cancelled, is treated like a
            // denial.
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Please grant the permission to read write the files tow work this function",
                        Toast.LENGTH_LONG).show();

            } else {
                // Only after a grant is the helper told about the result and the gallery check
                // retried.
                PermissionHelper.onPermissionResult(requestCode, permissions, grantResults, this);
                openGalleryIfSaved();
            }
        }
    }
}

/*
 * Loads banner and interstitial ads for the activity passed to the constructor. The banner is
 * found by id in whatever layout the activity currently shows, so loadBannerAd must run after
 * setContentView. The interstitial is created anew on each call and shown as soon as it loads.
 */
package com.zalmeza.loanshark.util;

import android.app.Activity;

import com.zalmeza.loanshark.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdsUtil {
    Activity activity;
    public AdsUtil(Activity activity) {
        this.activity = activity;
    }

    public void loadBannerAd(){
        AdView mAdView = activity.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();
        // The lookup yields null when the current layout has no adView; the request is then
        // dropped with a log line.
        if(mAdView!=null) {
            mAdView.loadAd(adRequest);
        }else {
            System.out.println("-- adview is null in activity");
        }
    }

    public void loadFullScrAd(){
        final InterstitialAd mInterstitialAd = new InterstitialAd(activity);

        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();
        mInterstitialAd.loadAd(adRequest);
        // The listener is attached after loadAd starts. Once the ad loads it shows at once, and
        // the other callbacks do nothing.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mInterstitialAd.show();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
            }
        });

    }
}

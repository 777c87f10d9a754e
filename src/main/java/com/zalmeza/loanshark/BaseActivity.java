package com.zalmeza.loanshark;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.zalmeza.loanshark.util.AdsUtil;
import com.zalmeza.loanshark.util.SharedPrefsHelper;

/**
 * Sets up the preferences and ads helpers before a subclass's onCreate uses them.
 */
public class BaseActivity extends AppCompatActivity {
    SharedPrefsHelper sharedPrefsHelper;
    AdsUtil adUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPrefsHelper = new SharedPrefsHelper(this);
        adUtil = new AdsUtil(this);
    }
}

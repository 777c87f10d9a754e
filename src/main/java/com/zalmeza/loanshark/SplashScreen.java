/*
 * Shows an animated splash image and then opens MainActivity. On the first launch within a
 * process, it waits three seconds on a background thread before opening MainActivity and
 * finishing.
 */
package com.zalmeza.loanshark;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public class SplashScreen extends AppCompatActivity {
    ImageView imageView;
    /**
     * Static, so it stays set for the life of the process and a later creation of this screen
     * skips the delay.
     */
    static boolean isSplashLoaded;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        imageView=findViewById(R.id.splashImage);

        Animation myanim= AnimationUtils.loadAnimation(this,R.anim.mytransition);
        imageView.startAnimation(myanim);

        final Intent intent=new Intent(SplashScreen.this,MainActivity.class);
        if(isSplashLoaded){
            startActivity(intent);
            finish();
        }
        else{
            Thread timer=new Thread(){
                public void run(){
                    try{
                        sleep(3000);
                    }catch (InterruptedException e){
                        e.printStackTrace();
                    }finally {
                        isSplashLoaded =true;
                        startActivity(intent);
                        finish();
                    }
                }
            };

            timer.start();
        }

    }
}

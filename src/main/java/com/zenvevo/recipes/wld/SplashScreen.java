/*
 * Shows the splash layout, starting a fade-in on the container and a slide on the title text. A
 * background thread then waits 3500 ms and opens MainActivity with no transition animation before
 * finishing the splash screen. onDestroy interrupts that thread, so leaving the splash early ends
 * the wait without starting MainActivity.
 */
package com.zenvevo.recipes.wld;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class SplashScreen extends AppCompatActivity {

    /**
     * Kept so onDestroy can interrupt the wait; set to null once the activity is destroyed.
     */
    Thread splashThread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        //initialize and start animations
        startSplashAnimations();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The interrupt wakes the thread from sleep, and its catch path skips starting
        // MainActivity.
        if (splashThread != null) splashThread.interrupt();
        Runtime.getRuntime().gc();
        finish();
        splashThread = null;
    }

    private void startSplashAnimations()
    {
         Animation myFadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_anim);
        myFadeInAnimation.reset();
        LinearLayout l=(LinearLayout) findViewById(R.id.lin_lay);
        l.clearAnimation();
        l.startAnimation(myFadeInAnimation);

         Animation myTranslateAnimation = AnimationUtils.loadAnimation(this, R.anim.translate_anim);
        myTranslateAnimation.reset();
        TextView tv = (TextView) findViewById(R.id.splashtext);
        tv.clearAnimation();
        tv.startAnimation(myTranslateAnimation);
        // Total delay in milliseconds before MainActivity opens.
        final int loading_time=3500;
        splashThread = new Thread()
        {
            @Override
            public void run()
            {
                try
                {
                    int waited = 0;
                    // Waits in 100 ms steps: 35 sleeps reach 3500, and an interrupt during any of
                    // them leaves the loop at once.
                    while (waited < loading_time)
                    {
                        sleep(100);
                        waited += 100;
                    }
                    Intent intent = new Intent(SplashScreen.this,
                            MainActivity.class);
                    // Suppresses the transition animation when switching screens.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(intent);
                    finish();

                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    // Runs on both the normal and the interrupted path, so the splash activity
                    // ends once the thread exits.
                    finish();
                }
            };
        };
        splashThread.start();
    }

}

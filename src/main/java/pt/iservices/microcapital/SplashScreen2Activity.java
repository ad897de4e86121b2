/*
 * Shows a splash layout and, after 4000 ms, opens MainActivity and finishes itself so back does
 * not return here. onDestroy removes the pending callback, so leaving the splash early does not
 * start MainActivity later.
 */
package pt.iservices.microcapital;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

public class SplashScreen2Activity extends AppCompatActivity {

    private final int SPLASH_DISPLAY_LENGTH = 4000;

    /**
     * Created on the main thread during construction, so it posts to the main looper where
     * starting an activity is allowed.
     */
    private final Handler handler = new Handler();

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.activity_splash_screen2);

        /* Temporizador */
        handler.postDelayed(new Runnable(){
            @Override
            public void run() {
                Intent mainIntent = new Intent(SplashScreen2Activity.this,MainActivity.class);
                SplashScreen2Activity.this.startActivity(mainIntent);
                SplashScreen2Activity.this.finish();
            }
        }, SPLASH_DISPLAY_LENGTH);
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback and message on this handler, including the
        // delayed launch.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}

/*
 * Starts the app from its launcher intent, checks the splash opens the main menu once 4 seconds
 * have passed and finishes itself, then checks each main-menu button starts its screen.
 */
package pt.iservices.microcapital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsSplashThenMainMenuWhichOpensEachScreen() throws Exception {
        // The launcher is taken from the manifest, so the test follows whichever activity is
        // declared as the entry point.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("pt.iservices.microcapital");
        @SuppressWarnings("unchecked")
        Class<? extends AppCompatActivity> launcher = (Class<? extends AppCompatActivity>) Class.forName(launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();

        // Nothing may start before 3.9 s; the next 100 ms must bring MainActivity, so the delay
        // falls in that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Built separately because Robolectric only records the intent the splash started and does
        // not launch MainActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_produtos).performClick();
        assertEquals(ProdutosActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.btn_simulador).performClick();
        assertEquals(SimuladorCreditoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}

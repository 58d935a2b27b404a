package com.zalredor.juvenilesays;

import static com.zalredor.juvenilesays.AppDriver.screen;


import com.zalredor.juvenilesays.activity.MainActivity;
import com.zalredor.juvenilesays.activity.SplashActivity;
import com.zalredor.juvenilesays.server.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README): `mvn -B -q test -Dtest=Launch`. Starts the stand-in server, launches
 * the manifest's launcher activity as Android would, agrees to the agreement dialog, lets the
 * countdown run and prints what each screen shows until the main screen's first tab has loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void run() {
        StandInServer server = AppDriver.server();
        System.out.println("stand-in server: " + server.url());
        SplashActivity splash = AppDriver.launch(SplashActivity.class);
        AppDriver.settle(300);
        System.out.println(screen(splash));
        AppDriver.dialogView(R.id.dialog_right).performClick();
        AppDriver.settle(500);
        System.out.println(screen(splash));
        MainActivity main = AppDriver.next(splash, MainActivity.class);
        AppDriver.settle(3000);
        System.out.println(screen(main));
    }
}

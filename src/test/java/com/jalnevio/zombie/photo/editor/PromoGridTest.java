/*
 * Runs the home screen against a promo server started as its own JVM process from
 * stubs/promo/PromoServer.java. It checks the names the fetched grid shows, the confirmation
 * before a store page opens, and that a broken entry ends the list. startServer must connect
 * before the activity is built, and stopServer ends the process after each test.
 */
package com.jalnevio.zombie.photo.editor;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

// The promo server stand-in runs as its own process on 127.0.0.1:443; the surefire argLine points
// promo.example at it and trusts its certificate.
@RunWith(RobolectricTestRunner.class)
public class PromoGridTest {
    private Process server;

    private void startServer(String... dataFile) throws Exception {
        // Uses the running JDK's java launcher to run the single source file. The arguments are
        // keystore, truststore password, host and port, then any data file.
        List<String> command = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java",
                "stubs/promo/PromoServer.java", System.getProperty("promo.keystore"),
                System.getProperty("javax.net.ssl.trustStorePassword"), "127.0.0.1", "443"));
        command.addAll(List.of(dataFile));
        // Output and errors go to target/promo-server.log, appended across tests.
        server = new ProcessBuilder(command).redirectErrorStream(true)
                .redirectOutput(ProcessBuilder.Redirect.appendTo(new File("target/promo-server.log"))).start();
        // Up to 300 tries 100 ms apart, about 30 s; the first connection that opens means the
        // server is listening.
        for (int i = 0; i < 300; i++) {
            try (Socket socket = new Socket("127.0.0.1", 443)) {
                return;
            } catch (IOException e) {
                Thread.sleep(100);
            }
        }
        fail("promo server did not start");
    }

    @After
    public void stopServer() throws Exception {
        server.destroy();
        // Waits for exit so port 443 is free for the next test's server.
        server.waitFor();
    }

    // Runs the home screen's fetch until its grid shows; returns the shown names.
    private static String shownNames(MainActivity activity) throws Exception {
        GridView grid = null;
        // Up to 200 rounds of 50 ms, about 10 s. Sleeping lets the fetch progress and idling runs
        // its posted main-thread work. The grid is looked up again each round, since it exists
        // only once the reply is in.
        for (int i = 0; i < 200 && grid == null; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
            grid = (GridView) activity.findViewById(R.id.gridView1);
        }
        assertNotNull("no promo grid", grid);
        String names = "";
        // Each name is read from a freshly built cell view and followed by ";", so three names
        // give "a;b;c;".
        for (int i = 0; i < grid.getCount(); i++)
            names += ((TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.myappname)).getText() + ";";
        return names;
    }

    @Test
    public void tappedPromoAppOpensItsStorePageAfterYes() throws Exception {
        startServer();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Sky Notes;Pocket Timer;Tile Puzzle;", shownNames(activity));

        GridView grid = (GridView) activity.findViewById(R.id.gridView1);
        // Position 1 is the second app, Pocket Timer.
        grid.performItemClick(null, 1, 1);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to open Pocket Timer in Play Store?", shadowOf(dialog).getMessage());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();

        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.promo.pockettimer", store.getDataString());
    }

    @Test
    public void replyLeavesOutAskingAppAndKeepsItemsBeforeABrokenEntry() throws Exception {
        // This app's own row is left out by the server; the entry without app_icon ends the list.
        startServer("src/test/resources/promo/broken.tsv");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Sky Notes;", shownNames(activity));
        // appInfos holds just the one entry, matching the grid.
        assertEquals(1, activity.appInfos.size());
    }
}

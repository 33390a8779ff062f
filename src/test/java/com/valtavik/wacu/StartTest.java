/*
 * Asks the package manager for the launch intent, so the test follows the manifest's launcher and
 * not a named class. It starts that activity, prints its title, its drawn list rows and its row
 * count, and checks that the title is Pre Seasoning. The screen must have an rvPreSeason list, or
 * findViewById gives null and the wait fails.
 */
package com.valtavik.wacu;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The start: launches the manifest's launcher activity and prints what its screen shows.
 */
public class StartTest extends AppTestCase {

    @Test
    public void launcherShowsThePreSeasonList() throws Exception {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class is loaded by the name in the launch intent, and asSubclass throws if that
        // class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(launcher, launch).setup().get();
        RecyclerView list = screen.findViewById(R.id.rvPreSeason);
        waitFor(() -> list.getAdapter() != null);

        System.out.println("== " + screen.getTitle() + " (" + launcher.getSimpleName() + ")");
        for (String row : rows(list)) {
            System.out.println(row);
        }
        System.out.println("== " + list.getAdapter().getItemCount() + " pre-season(s)");
        assertEquals("Pre Seasoning", screen.getTitle());
    }
}

/*
 * Runs the pre-season list's Sync menu item against a CoopServer listening on a local port, whose
 * address reaches the app through the wacu.server system property. The tests check what the server
 * kept and which toast or dialog the app shows for each kind of answer. Each test gets a new
 * server, a session token, and one pre-season with one activity; after each test the server is
 * stopped and the property cleared.
 */
package com.valtavik.wacu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valtavik.wacu.models.database.PreSeason;
import com.valtavik.wacu.ui.preseasom.PreSeasonList;

import coopserver.CoopServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The menu's Sync against the server stand-in of stubs/server.
 */
public class SyncTest extends AppTestCase {

    private CoopServer server;
    private PreSeason longRains;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, and address() builds the base URL from the
        // port that was actually bound.
        server = new CoopServer(0);
        System.setProperty("wacu.server", server.address());
        session("token", "t0k3n");
        longRains = preSeason("Long rains", "maize first", 2026, 3, "ps-ref-1");
        activity(longRains, "M1", "Maize", "2", "act-ref-1");
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("wacu.server");
    }

    private void sync() throws Exception {
        // Syncing starts only after the list's adapter is set, so the list's first load is
        // finished before the menu item runs.
        PreSeasonList list = Robolectric.buildActivity(PreSeasonList.class).setup().get();
        waitFor(() -> ((RecyclerView) list.findViewById(R.id.rvPreSeason)).getAdapter() != null);
        shadowOf(list).clickMenuItem(R.id.action_sync);
    }

    private void waitForDialog() throws Exception {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }

    @Test
    public void syncSendsPreSeasonsThenActivitiesAndShowsTheAnswer() throws Exception {
        sync();
        // The server rejects activities whose pre-season reference it does not hold, so the saved
        // activity shows the pre-seasons were posted first. The wait ends on the toast for the
        // activity answer.
        waitFor(() -> "1 activity(ies) saved".equals(ShadowToast.getTextOfLatestToast()));

        JsonObject preSeason = server.preSeasons.get("ps-ref-1");
        assertEquals("Long rains", preSeason.get("name").getAsString());
        assertEquals("2026", preSeason.get("year").getAsString());
        assertEquals("3", preSeason.get("month").getAsString());
        assertEquals("maize first", preSeason.get("description").getAsString());
        // The server receives the remark under description and the stored create date unchanged
        // under created_at.
        assertEquals("2026-01-02 03:04:05", preSeason.get("created_at").getAsString());
        JsonObject activity = server.activities.get("act-ref-1");
        assertEquals("M1", activity.get("member").getAsString());
        assertEquals("Maize", activity.get("product").getAsString());
        assertEquals("2", activity.get("acreage").getAsString());
        assertEquals("ps-ref-1", activity.get("preseason_reference").getAsString());

        // The server keys rows by reference, so whatever the second sync sends, it still holds one
        // pre-season and one activity. ShadowToast counts every toast in the test, so the four
        // include the first sync's toasts.
        sync();
        waitFor(() -> ShadowToast.shownToastCount() == 4);
        assertEquals(1, server.preSeasons.size());
        assertEquals(1, server.activities.size());
    }

    @Test
    public void errorAnswerForActivitiesShowsTheServersMessage() throws Exception {
        activity(longRains, "M2", "Beans", "1", "act-ref-2");
        // Points the second activity at a pre-season reference the server never received. The
        // server then answers ERROR for the whole batch and keeps none of it, not even the valid
        // first activity.
        db.getOpenHelper().getWritableDatabase().execSQL(
                "UPDATE pre_season_activity SET preseason_reference = ? WHERE reference = ?", new Object[]{"gone", "act-ref-2"});
        sync();
        waitForDialog();
        // The ERROR answer's response text becomes the dialog message as it is.
        assertEquals("No pre-season has the reference gone.", PreSeasonTest.dialogMessage());
        assertEquals(0, server.activities.size());
    }

    @Test
    public void fieldErrorAnswerShowsTheFieldMessages() throws Exception {
        // A pre-season with the same name but another reference is already kept, so the server
        // answers with a field error on name and no status.
        JsonObject other = new JsonObject();
        other.addProperty("name", "Long rains");
        server.preSeasons.put("other-ref", other);
        sync();
        waitForDialog();
        // Each field message is shown followed by CR LF.
        assertEquals("A pre-season named Long rains already exists.\r\n", PreSeasonTest.dialogMessage());
    }

    /** Restarts the server so that its pre-seasons, or its activities, get the field error {"year":["Bad"]}. */
    private void answerShortFieldError(boolean forActivities) throws Exception {
        JsonObject shortError = JsonParser.parseString("{\"year\":[\"Bad\"]}").getAsJsonObject();
        server.stop();
        // The old server is stopped, and an anonymous subclass overrides the chosen save method to
        // return the short field error while the other saves normally. The property is then
        // pointed at the new port.
        server = new CoopServer(0) {
            @Override
            protected synchronized JsonObject savePreSeasons(JsonArray posted) {
                return forActivities ? super.savePreSeasons(posted) : shortError;
            }

            @Override
            protected synchronized JsonObject saveActivities(JsonArray posted) {
                return forActivities ? shortError : super.saveActivities(posted);
            }
        };
        System.setProperty("wacu.server", server.address());
    }

    @Test
    public void shortFieldMessagesAreShownForPreSeasonsAndActivities() throws Exception {
        answerShortFieldError(false);
        sync();
        waitForDialog();
        assertEquals("Bad\r\n", PreSeasonTest.dialogMessage());

        Dialog first = ShadowDialog.getLatestDialog();
        // This time pre-seasons save normally and the same short error comes back from the
        // activity answer.
        answerShortFieldError(true);
        sync();
        // Both dialogs show the same text, so the new one is recognised by object identity, not by
        // its message.
        waitFor(() -> ShadowDialog.getLatestDialog() != first && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals("Bad\r\n", PreSeasonTest.dialogMessage());
    }

    @Test
    public void serverThatIsDownGivesTheProblemToast() throws Exception {
        // Nothing listens on the port any more, so the request fails and the app shows its general
        // problem toast instead of a dialog.
        server.stop();
        sync();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Sorry, there seem to be a problem. Try again later", ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Drives the pre-season list and form through Robolectric. The list is checked for showing stored
 * rows, reloading on pull to refresh, closing after the no-network dialog and opening the form.
 * The form is checked for saving, refusing and editing rows, which the test reads back through the
 * DAO. dialogMessage is static because the other screen tests use it to read the latest alert's
 * text.
 */
package com.valtavik.wacu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.valtavik.wacu.models.database.PreSeason;
import com.valtavik.wacu.ui.preseasom.PreSeasonForm;
import com.valtavik.wacu.ui.preseasom.PreSeasonList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

public class PreSeasonTest extends AppTestCase {

    /**
     * Waits only until an adapter is set, not for any row count.
     */
    private PreSeasonList openList() throws Exception {
        PreSeasonList list = Robolectric.buildActivity(PreSeasonList.class).setup().get();
        waitFor(() -> ((RecyclerView) list.findViewById(R.id.rvPreSeason)).getAdapter() != null);
        return list;
    }

    private List<String> shownRows(Activity list) throws Exception {
        RecyclerView rows = list.findViewById(R.id.rvPreSeason);
        // The expected count is the size of the table, so this waits until the list has loaded
        // every stored row.
        int stored = db.preSeasonDAO().getPreSeason().size();
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == stored);
        return rows(rows);
    }

    static String dialogMessage() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Reads the standard message view of the latest dialog. This fails with an exception if
        // that dialog is not an AlertDialog or shows no message.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Sets the name and remark, then selects spinner index month - 1 because the spinner starts at
     * index 0 while months start at 1 (month 3 selects index 2, stored as 3), and saves.
     */
    private Activity save(Intent started, String name, String remark, int month) {
        Activity form = Robolectric.buildActivity(PreSeasonForm.class, started).setup().get();
        ((EditText) form.findViewById(R.id.edtName)).setText(name);
        ((EditText) form.findViewById(R.id.edtRemark)).setText(remark);
        ((Spinner) form.findViewById(R.id.month_spinner)).setSelection(month - 1);
        form.findViewById(R.id.btnSave).performClick();
        return form;
    }

    @Test
    public void listShowsStoredPreSeasonsAndPullToRefreshReloads() throws Exception {
        preSeason("Long rains", "maize first", 2026, 3, "ref-1");
        PreSeasonList list = openList();
        assertEquals(Arrays.asList("Long rains | 2026 | March"), shownRows(list));

        // This row is stored after the list has loaded, so it can appear only if the refresh reads
        // the database again.
        preSeason("Short rains", "", 2025, 10, "ref-2");
        SwipeRefreshLayout swipe = list.findViewById(R.id.swipeContainerEvent);
        // SwipeRefreshLayout keeps its refresh listener in the private field mListener. Calling
        // onRefresh on it runs what a completed pull gesture would trigger.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        assertEquals(Arrays.asList("Long rains | 2026 | March", "Short rains | 2025 | October"), shownRows(list));
    }

    @Test
    public void withoutNetworkTheListSaysSoAndOkClosesIt() {
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        PreSeasonList list = Robolectric.buildActivity(PreSeasonList.class).setup().get();
        assertEquals("You do not have internet access!", dialogMessage());
        // The list stays open while the dialog is up, and only the OK button closes it.
        assertFalse(list.isFinishing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The button click is delivered through the main looper, so the looper is idled before the
        // finishing check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.isFinishing());
    }

    @Test
    public void newPreSeasonIsStoredAndShownByTheReopenedList() throws Exception {
        PreSeasonList list = openList();
        list.findViewById(R.id.fab_new_season).performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(PreSeasonForm.class.getName(), started.getComponent().getClassName());

        Activity form = save(started, "Long rains", "maize first", 3);
        PreSeason stored = db.preSeasonDAO().getPreSeasonByName("Long rains").get(0);
        assertEquals(Integer.valueOf(3), stored.getMonth());
        // The form stored year 2020 for this row, and the reopened list below shows the same year.
        assertEquals(Integer.valueOf(2020), stored.getYear());
        assertEquals("maize first", stored.getRemark());
        // A new row is marked unsent and gets a generated reference and a create date.
        assertFalse(stored.getIs_sync());
        assertNotNull(stored.getPreseason_reference());
        assertNotNull(stored.getCreate_date());

        // Saving starts PreSeasonList again, and building that list from the recorded intent shows
        // the new row.
        Intent reopened = shadowOf(form).getNextStartedActivity();
        assertEquals(PreSeasonList.class.getName(), reopened.getComponent().getClassName());
        Activity shown = Robolectric.buildActivity(PreSeasonList.class, reopened).setup().get();
        assertEquals(Arrays.asList("Long rains | 2020 | March"), shownRows(shown));
    }

    @Test
    public void formRefusesAnEmptyNameAndAnExistingName() {
        // An empty name puts the required-field error on the name box, and nothing is stored.
        Activity form = save(new Intent(context, PreSeasonForm.class), "", "", 1);
        assertEquals(context.getString(R.string.error_field_required), ((EditText) form.findViewById(R.id.edtName)).getError().toString());
        assertTrue(db.preSeasonDAO().getPreSeason().isEmpty());

        preSeason("Long rains", "", 2026, 3, "ref-1");
        // A name that is already stored is refused with a dialog; the form stays open and the
        // table keeps its single row.
        form = save(new Intent(context, PreSeasonForm.class), "Long rains", "again", 4);
        assertEquals("Pre Seasoning Name Exists", dialogMessage());
        assertFalse(form.isFinishing());
        assertEquals(1, db.preSeasonDAO().getPreSeason().size());
    }

    @Test
    public void editUpdatesTheRowAndKeepsItsReferenceAndCreateDate() {
        PreSeason row = preSeason("Long rains", "old", 2026, 3, "ref-1");
        // Passing the row's id under the extra preseason puts the form into edit mode for that
        // row.
        Intent edit = new Intent(context, PreSeasonForm.class).putExtra("preseason", row.getPreseason_id());
        Activity form = save(edit, "Long rains", "new remark", 5);
        assertTrue(form.isFinishing());

        List<PreSeason> stored = db.preSeasonDAO().getPreSeason();
        assertEquals(1, stored.size());
        assertEquals("new remark", stored.get(0).getRemark());
        assertEquals(Integer.valueOf(5), stored.get(0).getMonth());
        assertEquals("ref-1", stored.get(0).getPreseason_reference());
        assertEquals("2026-01-02 03:04:05", stored.get(0).getCreate_date());
    }
}

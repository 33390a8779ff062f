/*
 * Drives the member-activity screens of a pre-season from end to end: the pre-season list opens
 * its member list, the member picker leads to the form, the form checks and saves entries, and the
 * reopened list shows them. Each test starts with two members, a product list in the session, and
 * two pre-seasons that hold one activity each, so a list showing only its own pre-season can be
 * told apart. Robolectric records the intents an activity starts instead of launching them, so
 * each next screen is built by hand from the recorded intent.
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
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.valtavik.wacu.models.database.PreSeason;
import com.valtavik.wacu.models.database.PreSeasonActivity;
import com.valtavik.wacu.ui.member.MemberList;
import com.valtavik.wacu.ui.preseasom.PreSeasonList;
import com.valtavik.wacu.ui.preseasom.PreSeasonMemberActivityList;
import com.valtavik.wacu.ui.preseasom.PreSeasonMemberForm;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

public class PreSeasonMemberTest extends AppTestCase {

    /**
     * Holds the Long rains row as read back from the database, so its preseason_id is the stored
     * one.
     */
    private PreSeason longRains;

    @Before
    public void input() {
        // The form's product choices come from this JSON list in the session. In the tests below,
        // index 0 is Maize, index 1 is Beans and index 2 is Rice.
        session("produce_variation", "[{\"name\":\"Maize\"},{\"name\":\"Beans\"},{\"name\":\"Rice\"}]");
        member("M1", "Jane", "Doe");
        member("M2", "John", "Okello");
        longRains = preSeason("Long rains", "", 2026, 3, "ps-ref-1");
        activity(longRains, "M1", "Maize", "2", "act-ref-1");
        // A second pre-season with M2's Rice activity, which the Long rains member list must not
        // show.
        activity(preSeason("Short rains", "", 2026, 10, "ps-ref-2"), "M2", "Rice", "7", "act-ref-2");
    }

    /**
     * The list fills off the main thread, so this waits until the adapter holds exactly count
     * items before reading the rows.
     */
    private List<String> shownRows(Activity list, int count) throws Exception {
        RecyclerView rows = list.findViewById(R.id.rvPreSeason);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == count);
        return rows(rows);
    }

    private Activity openMembers(Intent intent) {
        return Robolectric.buildActivity(PreSeasonMemberActivityList.class, intent).setup().get();
    }

    /**
     * Intent for a new entry, as these tests use it: psid 0 marks no existing activity. The form
     * reads the pre-season under preseason_id, while the member list reads it under preSeason_id.
     */
    private Intent formFor(String member, int psid) {
        return new Intent(context, PreSeasonMemberForm.class).putExtra("preseason_id", longRains.getPreseason_id())
                .putExtra("member_id", member).putExtra("psid", psid);
    }

    /**
     * Picks a product by spinner index, sets the acreage and plough method, and saves. The form is
     * returned so callers can check field errors, dialogs or whether it finished.
     */
    private Activity save(Intent started, int product, String acreage) {
        Activity form = Robolectric.buildActivity(PreSeasonMemberForm.class, started).setup().get();
        ((Spinner) form.findViewById(R.id.spnProduct)).setSelection(product);
        ((EditText) form.findViewById(R.id.edtAcreage)).setText(acreage);
        ((EditText) form.findViewById(R.id.edtPloughMethod)).setText("Oxen");
        form.findViewById(R.id.btnSave).performClick();
        return form;
    }

    @Test
    public void tappedPreSeasonShowsOnlyItsOwnMemberActivities() throws Exception {
        PreSeasonList preSeasons = Robolectric.buildActivity(PreSeasonList.class).setup().get();
        RecyclerView list = preSeasons.findViewById(R.id.rvPreSeason);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Laying out the list creates child 0 so that it can be tapped; the returned text is not
        // needed here.
        rows(list);
        list.getChildAt(0).performClick();

        // The tap's recorded intent carries the chosen pre-season, and the title check shows it is
        // Long rains; only Jane Doe's activity belongs to it.
        Activity members = openMembers(shadowOf(preSeasons).getNextStartedActivity());
        assertEquals("Long rains", ((TextView) members.findViewById(R.id.txtPreSeason)).getText().toString());
        assertEquals(Arrays.asList("Jane Doe | Maize | 2"), shownRows(members, 1));
    }

    @Test
    public void withoutNetworkTheMemberListSaysSoAndOkClosesIt() {
        // With no active network, the member list shows the no-internet dialog as soon as it
        // starts.
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Activity members = openMembers(new Intent().putExtra("preSeason_id", longRains.getPreseason_id()));
        assertEquals("You do not have internet access!", PreSeasonTest.dialogMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // AlertDialog delivers button clicks through a message on the main looper, so the looper
        // must run before the screen can be finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(members.isFinishing());
    }

    @Test
    public void memberActivityIsAddedThroughMemberListAndShownByTheReopenedList() throws Exception {
        Activity members = openMembers(new Intent().putExtra("preSeason_id", longRains.getPreseason_id()));
        // The add button opens MemberList with reason preseason. When a member is picked there,
        // MemberList starts the intent that the test then uses to open the form.
        members.findViewById(R.id.fab_new_season).performClick();
        Intent pick = shadowOf(members).getNextStartedActivity();
        assertEquals(MemberList.class.getName(), pick.getComponent().getClassName());
        assertEquals("preseason", pick.getStringExtra("reason"));

        Activity memberList = Robolectric.buildActivity(MemberList.class, pick).setup().get();
        // MemberList's content root is its ListView. Item 1 is John Okello, so the names follow
        // the order in which members were inserted.
        ListView listView = (ListView) ((ViewGroup) memberList.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("John Okello", listView.getAdapter().getItem(1));
        listView.performItemClick(null, 1, 1);
        // The stored row below is linked to Long rains, so the pre-season id passes through
        // MemberList into this intent along with member_id.
        Intent started = shadowOf(memberList).getNextStartedActivity();
        assertEquals("M2", started.getStringExtra("member_id"));

        Activity form = Robolectric.buildActivity(PreSeasonMemberForm.class, started).setup().get();
        assertEquals("John Okello", ((TextView) form.findViewById(R.id.txtName)).getText().toString());
        // Other products are picked in a multi-choice dialog. Ticking items 0 and 2 gives Maize
        // and Rice, which are stored joined by a comma and a space.
        form.findViewById(R.id.spnOtherProduct).performClick();
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // performItemClick needs a view, so each item's view is built from the dialog list's own
        // adapter.
        choices.performItemClick(choices.getAdapter().getView(0, null, choices), 0, 0);
        choices.performItemClick(choices.getAdapter().getView(2, null, choices), 2, 2);
        ((Spinner) form.findViewById(R.id.spnProduct)).setSelection(1);
        ((EditText) form.findViewById(R.id.edtAcreage)).setText("3");
        form.findViewById(R.id.btnSave).performClick();

        // The row is found by member, pre-season id and main product. Its own reference is
        // generated by the form, while the pre-season reference is copied from Long rains, and the
        // row is marked unsent.
        PreSeasonActivity stored = db.preSeasonActivityDAO().getPreSeasonActivityByMemeberPreseason("M2", longRains.getPreseason_id(), "Beans").get(0);
        assertEquals("Maize, Rice", stored.getOther_product());
        assertEquals("3", stored.getAcreage());
        assertEquals("ps-ref-1", stored.getPreseason_reference());
        assertNotNull(stored.getReference());
        assertFalse(stored.getIs_sync());

        // After saving, the form starts the member list again for the same pre-season, which now
        // shows both of its activities.
        Activity reopened = openMembers(shadowOf(form).getNextStartedActivity());
        assertEquals(Arrays.asList("Jane Doe | Maize | 2", "John Okello | Beans | 3"), shownRows(reopened, 2));
    }

    @Test
    public void formRefusesNoProductAnExistingMemberProductAndAnEmptyAcreage() {
        // M1 already has Maize (index 0) in Long rains, so a second Maize entry for M1 is refused
        // with a dialog.
        Activity form = save(formFor("M1", 0), 0, "4");
        assertEquals("Member Exists", PreSeasonTest.dialogMessage());

        // An empty acreage sets an error on the field itself instead of showing a dialog.
        form = save(formFor("M2", 0), 1, "");
        assertEquals(context.getString(R.string.error_field_required), ((EditText) form.findViewById(R.id.edtAcreage)).getError().toString());

        // An empty product list leaves nothing to select, so saving shows a dialog and the form
        // stays open.
        session("produce_variation", "[]");
        form = save(formFor("M2", 0), 0, "4");
        assertEquals("Please Select a Product", PreSeasonTest.dialogMessage());
        assertFalse(form.isFinishing());
        // None of the three refused saves stored anything; only the two activities from setup
        // remain.
        assertEquals(2, db.preSeasonActivityDAO().getPreSeasonActivity().size());
    }

    @Test
    public void tappedActivityIsEditedKeepingItsReferenceAndCreateDate() throws Exception {
        Activity members = openMembers(new Intent().putExtra("preSeason_id", longRains.getPreseason_id()));
        // Waits for the single row to be drawn so that child 0 exists to tap.
        shownRows(members, 1);
        ((RecyclerView) members.findViewById(R.id.rvPreSeason)).getChildAt(0).performClick();
        // The row tap's intent opens the form on the existing activity, so saving Maize with
        // acreage 5 updates that row in place.
        Intent edit = shadowOf(members).getNextStartedActivity();

        Activity form = save(edit, 0, "5");
        assertTrue(form.isFinishing());
        PreSeasonActivity stored = db.preSeasonActivityDAO().getPreSeasonActivityByMemeberPreseason("M1", longRains.getPreseason_id(), "Maize").get(0);
        assertEquals("5", stored.getAcreage());
        assertEquals("act-ref-1", stored.getReference());
        assertEquals("2026-01-02 03:04:05", stored.getCreate_date());
        // The table still holds two rows, so the edit replaced the row and did not add one.
        assertEquals(2, db.preSeasonActivityDAO().getPreSeasonActivity().size());
    }
}

/*
 * Builds each of the three list adapters from plain model lists, shows it in a RecyclerView and
 * checks the drawn row text, which rows each adapter's filter keeps, and what a session row's
 * click hands to its listener. Filtering finishes off the main thread, so every filter call is
 * followed by waitFor before the item count or rows are read.
 */
package com.valtavik.wacu;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valtavik.wacu.adapters.PreSeasonListAdapter;
import com.valtavik.wacu.adapters.PreSeasonMemberListAdapter;
import com.valtavik.wacu.adapters.TrainingSessionAdapter;
import com.valtavik.wacu.models.TrainingSession;
import com.valtavik.wacu.models.database.PreSeason;
import com.valtavik.wacu.models.database.PreSeasonActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The adapters as the app's other screens use them.
 */
public class AdapterTest extends AppTestCase {

    /**
     * The linear layout manager is what lets rows() lay out and read real row views, because a
     * RecyclerView with no layout manager lays out no children.
     */
    private RecyclerView show(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        return list;
    }

    @Test
    public void trainingSessionRowsFilterAndClickHandOnTheSessionId() throws Exception {
        // Gson fills each TrainingSession from these keys. The first start is a bare date and the
        // first end carries a time, yet the expected row shows both as day, short month and year,
        // so the row text copes with either form.
        List<TrainingSession> sessions = new Gson().fromJson("["
                + "{\"id\":7,\"trainer_name\":\"Ann\",\"member\":12,\"memberName\":\"Jane Doe\",\"thematic_area_text\":\"Soil Health\","
                + "\"topic\":\"Compost\",\"start\":\"2026-03-05\",\"end\":\"2026-03-06T09:00:00Z\"},"
                + "{\"id\":9,\"trainer_name\":\"Bob\",\"member\":3,\"memberName\":\"John Okello\",\"thematic_area_text\":\"Post Harvest\","
                + "\"topic\":\"Drying\",\"start\":\"2026-04-01\",\"end\":\"2026-04-02\"}]",
                new TypeToken<List<TrainingSession>>() { }.getType());
        List<Integer> clicked = new ArrayList<>();
        // clicked::add is the row click listener, and the list asserted at the end shows that it
        // receives the session id, not the row position.
        TrainingSessionAdapter adapter = new TrainingSessionAdapter(context, sessions, clicked::add);
        RecyclerView list = show(adapter);
        assertEquals("Ann | Members: 12 | Soil Health | Compost | 05 Mar 2026 | 06 Mar 2026", rows(list).get(0));

        // The lower-case "okello" still finds "John Okello", so this filter ignores case and
        // matches part of the member name.
        adapter.getFilter().filter("okello");
        waitFor(() -> adapter.getItemCount() == 1);
        assertEquals("Bob | Members: 3 | Post Harvest | Drying | 01 Apr 2026 | 02 Apr 2026", rows(list).get(0));
        // After the filter only Bob's session is shown, so child 0 is that row and this click
        // records 9.
        list.getChildAt(0).performClick();
        adapter.getFilter().filter("soil");
        // The count is 1 both before and after this filter, so the wait also checks that the shown
        // row is no longer Bob's; otherwise the click below could land on the old row.
        waitFor(() -> adapter.getItemCount() == 1 && !rows(list).get(0).startsWith("Bob"));
        list.getChildAt(0).performClick();
        assertEquals(Arrays.asList(9, 7), clicked);
    }

    @Test
    public void preSeasonFilterMatchesNameOrRemarkAndFormatMonthNamesTheMonth() throws Exception {
        List<PreSeason> preSeasons = Arrays.asList(preSeason("Long rains", "maize first", 2026, 3, "a"),
                preSeason("Short rains", "beans", 2026, 10, "b"));
        // The listener is null because no row is clicked in this test.
        PreSeasonListAdapter adapter = new PreSeasonListAdapter(context, preSeasons, null);
        // "LONG" finds "Long rains" by name despite the case. "Bean" then finds "Short rains" only
        // through its remark "beans", since its name has no such word.
        adapter.getFilter().filter("LONG");
        waitFor(() -> adapter.getItemCount() == 1);
        adapter.getFilter().filter("Bean");
        waitFor(() -> adapter.getItemCount() == 1);
        // The adapter is shown only after filtering, so the single drawn row is the filtered one,
        // with month 10 written as its month name.
        assertEquals(Arrays.asList("Short rains | 2026 | October"), rows(show(adapter)));
        adapter.getFilter().filter("");
        waitFor(() -> adapter.getItemCount() == 2);

        // formatMonth takes the month number as text, and text that is not a month number comes
        // back unchanged.
        assertEquals("March", adapter.formatMonth("3"));
        assertEquals("x", adapter.formatMonth("x"));
    }

    @Test
    public void memberActivityFilterMatchesFirstNameOrSurname() throws Exception {
        // Activities store only a member id such as M2, so the names that are shown and filtered
        // on come from these member rows.
        member("M1", "Jane", "Doe");
        member("M2", "John", "Okello");
        PreSeason longRains = preSeason("Long rains", "", 2026, 3, "a");
        List<PreSeasonActivity> activities = Arrays.asList(activity(longRains, "M1", "Maize", "2", "x"),
                activity(longRains, "M2", "Beans", "1", "y"));
        PreSeasonMemberListAdapter adapter = new PreSeasonMemberListAdapter(context, activities, null);
        // "jane" matches a first name and "kell" matches part of a surname, so both name columns
        // are searched, ignoring case.
        adapter.getFilter().filter("jane");
        waitFor(() -> adapter.getItemCount() == 1);
        adapter.getFilter().filter("kell");
        waitFor(() -> adapter.getItemCount() == 1);
        assertEquals(Arrays.asList("John Okello | Beans | 1"), rows(show(adapter)));
    }
}

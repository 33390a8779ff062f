/*
 * Base class for the Robolectric tests. Before each test it clears the AppDatabase singleton
 * through reflection and fetches the database again. It also offers helpers that seed pre-seasons,
 * activities, members and session preferences, wait for work done off the main thread, and read
 * what a RecyclerView draws. JUnit runs this class's @Before before a subclass's own, so context
 * and db are set when subclasses seed their data.
 */
package com.valtavik.wacu;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valtavik.wacu.models.database.AppDatabase;
import com.valtavik.wacu.models.database.PreSeason;
import com.valtavik.wacu.models.database.PreSeasonActivity;
import com.valtavik.wacu.utils.SessionManager;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Each test gets a new database, and the input that the full app's login and member register
 * would have stored: the session and the member table.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected Context context;
    protected AppDatabase db;

    @Before
    public void newDatabase() throws Exception {
        // AppDatabase holds its instance in the static field INSTANCE, which outlives a test in
        // the same JVM. It is closed and nulled so that the next getAppDatabase call cannot hand
        // back the previous test's instance and rows.
        Field instance = AppDatabase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        if (instance.get(null) != null) {
            ((AppDatabase) instance.get(null)).close();
            instance.set(null, null);
        }
        context = RuntimeEnvironment.getApplication();
        db = AppDatabase.getAppDatabase(context);
    }

    /** Idles the main looper until the condition holds: AsyncTask, Filter and Volley work on other threads. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The wait fails with "timed out" after ten seconds. Each pass sleeps 10 ms so other
        // threads can progress, then idles the main looper so that results they posted back are
        // run before the condition is checked again.
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The text of each shown row, its text views joined by " | ". */
    protected static List<String> rows(RecyclerView list) {
        // A fixed 480 by 1600 pixel measure and layout makes the RecyclerView bind and place its
        // child rows before they are read. Only rows that fit in that height are read, so a long
        // list gives fewer strings than it has items.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row's root must be a ViewGroup whose direct children are all TextViews, or the
            // casts here throw ClassCastException.
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            List<String> texts = new ArrayList<>();
            for (int j = 0; j < row.getChildCount(); j++) {
                texts.add(((TextView) row.getChildAt(j)).getText().toString());
            }
            rows.add(String.join(" | ", texts));
        }
        return rows;
    }

    protected PreSeason preSeason(String name, String remark, int year, int month, String reference) {
        PreSeason preSeason = new PreSeason();
        preSeason.setName(name);
        preSeason.setRemark(remark);
        preSeason.setYear(year);
        preSeason.setMonth(month);
        preSeason.setPreseason_reference(reference);
        // A fixed create date lets the tests check that an edit keeps it and that sync sends it
        // unchanged.
        preSeason.setCreate_date("2026-01-02 03:04:05");
        db.preSeasonDAO().insert(preSeason);
        // The row is read back by name so that the returned object carries what the database
        // stored, including the preseason_id that activity() links to. If names repeat, get(0)
        // takes whichever matching row the query lists first.
        return db.preSeasonDAO().getPreSeasonByName(name).get(0);
    }

    protected PreSeasonActivity activity(PreSeason preSeason, String member, String product, String acreage, String reference) {
        PreSeasonActivity activity = new PreSeasonActivity();
        // Each activity is linked both by the pre-season's id and by its reference; the sync tests
        // depend on the reference.
        activity.setPreseason(preSeason.getPreseason_id());
        activity.setPreseason_reference(preSeason.getPreseason_reference());
        activity.setMember(member);
        activity.setProduct(product);
        activity.setAcreage(acreage);
        activity.setReference(reference);
        activity.setCreate_date("2026-01-02 03:04:05");
        db.preSeasonActivityDAO().insert(activity);
        // The caller gets the object that was passed in, not a copy read back from the database.
        return activity;
    }

    protected void member(String memberId, String firstName, String surname) {
        // Raw SQL on Room's helper writes only the id, member_id and name columns; member_id is
        // the value that an activity's member field holds.
        db.getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO member (id, member_id, first_name, surname) VALUES (NULL, ?, ?, ?)",
                new Object[]{memberId, firstName, surname});
    }

    protected void session(String key, String value) {
        // commit() writes at once, unlike apply(), so the value is stored before any screen under
        // test reads it.
        context.getSharedPreferences(SessionManager.PREF_NAME, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }
}

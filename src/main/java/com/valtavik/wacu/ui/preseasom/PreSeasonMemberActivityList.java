/*
 * Shows the stored activities of one pre-season, chosen by the "preSeason_id" extra, in a
 * RecyclerView, and leads out to add or edit them. onCreate reads the id and looks up the
 * pre-season name synchronously. When the device has network access, it also starts loadLocal and
 * attaches the add-button and swipe listeners. loadLocal reads every activity row on a background
 * thread, keeps those whose pre-season equals preSeason_id, and hands the list to
 * updatePreSeasonMemberAdapter, which binds it and dismisses the progress dialog. onResume and
 * swipe-to-refresh run the same load again. Leaving for MemberList or PreSeasonMemberForm finishes
 * this screen, so a fresh instance is started when the user comes back.
 */
package com.valtavik.wacu.ui.preseasom;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.valtavik.wacu.R;
import com.valtavik.wacu.adapters.PreSeasonMemberListAdapter;
import com.valtavik.wacu.models.database.AppDatabase;
import com.valtavik.wacu.models.database.PreSeason;
import com.valtavik.wacu.models.database.PreSeasonActivity;
import com.valtavik.wacu.ui.member.MemberList;
import com.valtavik.wacu.utils.NetworkHelper;
import com.valtavik.wacu.utils.SessionManager;
import com.valtavik.wacu.utils.SimpleDividerItemDecoration;
import com.valtavik.wacu.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists one pre-season's stored activities and opens MemberList (with reason "preseason" and this
 * pre-season id) to add a member to this pre-season.
 */
public class PreSeasonMemberActivityList extends AppCompatActivity implements PreSeasonMemberListAdapter.ClickListener, AdapterView.OnItemSelectedListener {


    /**
     * Read from the "preSeason_id" extra (capital S), while outgoing intents use "preseason_id";
     * Bundle.getInt returns 0 when the extra is absent.
     */
    Integer preSeason_id;
    ProgressDialog progressDialog;
    TextView mPreSeason;
    private Utils utils;
    private Boolean isInternetPresent = false;
    private SwipeRefreshLayout swipeContainer;
    private RecyclerView recyclerView;
    private PreSeasonMemberListAdapter preSeasonMemberListAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private List<PreSeasonActivity> preSeasonActivityList;
    /**
     * Static, so every instance of this screen shares the handle returned by
     * AppDatabase.getAppDatabase.
     */
    static AppDatabase db;
    FloatingActionButton newSeasonBtn;
    private NetworkHelper nh;
    private String mCoop;
    private SessionManager mSession;

    private static final String TAG = PreSeasonMemberActivityList.class.getSimpleName();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pre_season_member_list);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        setTitle("Pre Seasoning Members");
        preSeason_id = getIntent().getExtras().getInt("preSeason_id");
        Toast.makeText(this, " ff " + preSeason_id, Toast.LENGTH_LONG).show();
        db = AppDatabase.getAppDatabase(this);
        utils = new Utils(this, PreSeasonMemberActivityList.this);
        preSeasonActivityList = new ArrayList<>();

        nh = new NetworkHelper();
        isInternetPresent = NetworkHelper.hasNetworkAccess(PreSeasonMemberActivityList.this);
        mSession = new SessionManager(this);
        mCoop=mSession.getStringItem("coop_id");

        recyclerView = findViewById(R.id.rvPreSeason);
        progressDialog = new ProgressDialog(this);
        swipeContainer = findViewById(R.id.swipeContainerEvent);
        mPreSeason = findViewById(R.id.txtPreSeason);
        // This lookup runs on the main thread, unlike the activity query in loadLocal.
        PreSeason preSeason = db.preSeasonDAO().getPreSeasonByID(preSeason_id);
        mPreSeason.setText(preSeason.getName());
        progressDialog.setMessage("Loading, please wait..");
        progressDialog.setCancelable(false);
        newSeasonBtn = findViewById(R.id.fab_new_season);

        // Shown before the network check; on the online path only updatePreSeasonMemberAdapter
        // dismisses it.
        progressDialog.show();

        // Offline, the method returns before loadLocal runs and before the add-button and swipe
        // listeners are attached.
        if (!isInternetPresent) {
            progressDialog.dismiss();
            utils.mDialogFinish("Info", "You do not have internet access!");
            return;
        }
        loadLocal();
        newSeasonBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent addPreseasonMember = new Intent(PreSeasonMemberActivityList.this, MemberList.class);
                addPreseasonMember.putExtra("reason", "preseason");
                addPreseasonMember.putExtra("preseason_id", preSeason_id);

                PreSeasonMemberActivityList.this.startActivity(addPreseasonMember);
                // Finishing here means this list is not kept on the back stack behind MemberList.
                finish();
            }
        });

        // setup the SwipeRefreshLayout
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // The flag is cleared right after the asynchronous load is started, so the spinner
                // stops before the new rows are bound.
                try {
                    preSeasonActivityList.clear();
                    loadLocal();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // to stop the animation
                swipeContainer.setRefreshing(false);
            }
        });
    }

    /**
     * Runs after onCreate as well, so on first launch two background loads are started and each
     * binds its result in turn.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try {
            preSeasonActivityList.clear();
            loadLocal();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Opens the form for the tapped activity, which then updates that row.
     */
    @Override
    public void launchIntent(PreSeasonActivity item) {
        // psid carries the tapped row's id, so the form's saveLocal updates that row instead of
        // inserting a new one.
        Intent intent = new Intent(this, PreSeasonMemberForm.class);
        intent.putExtra("preseason_id", preSeason_id);
        intent.putExtra("member_id", item.getMember());
        intent.putExtra("psid", item.getPreseason_activity_id());
        startActivity(intent);
        // The form comes back by starting a new list, as with the add button.
        finish();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Builds a fresh adapter for each load rather than updating the old one, with this activity as
     * its click listener so that taps reach launchIntent.
     */
    private void updatePreSeasonMemberAdapter(List<PreSeasonActivity> preSeasonActivityList) {
        // refreshing recycler view
        preSeasonMemberListAdapter = new PreSeasonMemberListAdapter(this, preSeasonActivityList, this);
        recyclerView.setHasFixedSize(true);
        // Guarded because every reload calls this method; without the count check each refresh
        // would add another divider.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new SimpleDividerItemDecoration(this));
        }
        recyclerView.setAdapter(preSeasonMemberListAdapter);
        mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        // Also reached after swipe refresh and onResume, when the dialog may already be hidden.
        progressDialog.dismiss();
    }



    /**
     * Queries off the main thread and binds on it. Only this pre-season's activities are shown.
     */
    private void loadLocal() {
        new AsyncTask<String, Void, List<PreSeasonActivity>>() {
            @Override
            protected List<PreSeasonActivity> doInBackground(String... params) {
                List<PreSeasonActivity> pm = new ArrayList<>();
                // Reads all rows and filters them in memory; Integer.equals is true only for an
                // Integer of the same value, so with preSeason_id 4, rows with pre-season 4 are
                // kept and rows with 3 or null are dropped.
                for (PreSeasonActivity activity : db.preSeasonActivityDAO().getPreSeasonActivity()) {
                    if (preSeason_id.equals(activity.getPreseason())) pm.add(activity);
                }
                return pm;
            }

            @Override
            protected void onPostExecute(List<PreSeasonActivity> preSeasonActivities) {
                // onPostExecute runs on the main thread, where the RecyclerView may be touched.
                updatePreSeasonMemberAdapter(preSeasonActivities);
            }
        }.execute();
    }
}

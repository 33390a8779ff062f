/*
 * Shows the pre seasons stored on the device in a list and sends them, followed by their
 * activities, to the server. loadLocal reads the rows off the main thread and hands them to
 * updatePreSeasonAdapter, which rebuilds the adapter; this happens in onCreate, on every resume
 * and on a swipe to refresh. The sync menu item posts one JSON body of pre seasons, and only an OK
 * reply triggers a second post of pre season activities. Both posts share one lazily created
 * Volley queue, one progress dialog and the session token header. The floating button opens
 * PreSeasonForm, and a tapped row opens PreSeasonMemberActivityList.
 */
package com.valtavik.wacu.ui.preseasom;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.valtavik.wacu.R;
import com.valtavik.wacu.adapters.PreSeasonListAdapter;
import com.valtavik.wacu.models.database.AppDatabase;
import com.valtavik.wacu.models.database.PreSeason;
import com.valtavik.wacu.models.database.PreSeasonActivity;
import com.valtavik.wacu.utils.NetworkHelper;
import com.valtavik.wacu.utils.SessionManager;
import com.valtavik.wacu.utils.SimpleDividerItemDecoration;
import com.valtavik.wacu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PreSeasonList extends AppCompatActivity implements PreSeasonListAdapter.ClickListener, AdapterView.OnItemSelectedListener{

    FloatingActionButton newSeasonBtn;

    //NETWORK
    private RequestQueue requestQueue;
    private Boolean isInternetPresent = false;
    private NetworkHelper nh;
    private String mCoop;

    private static final String TAG = PreSeasonList.class.getSimpleName();

    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * One dialog is shared by the initial load and both sync requests, and each of those paths
     * dismisses it when it is done.
     */
    ProgressDialog progressDialog;

    //UTILS
    private Utils utils;
    private SessionManager mSession;

    // DB
    static AppDatabase db;

    // UI
    private List<PreSeason> preSeasonList;
    private SwipeRefreshLayout swipeContainer;
    private PreSeasonListAdapter preSeasonListAdapter;
    private RecyclerView recyclerView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_season_list);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setHomeButtonEnabled(true);
        setTitle("Pre Seasoning");

        // DB
        db = AppDatabase.getAppDatabase(this);
        // UTILS
        utils = new Utils(this, this);
        // UI Objects
        preSeasonList = new ArrayList<>();

        // Check if device is connected to the network
        nh = new NetworkHelper();
        // Checked once here; nothing in this class checks the network again later.
        isInternetPresent = NetworkHelper.hasNetworkAccess(this);

        mSession = new SessionManager(this);
        mCoop = mSession.getStringItem("coop_id");

        recyclerView = findViewById(R.id.rvPreSeason);

        // Progress Dialog
        progressDialog = new ProgressDialog(this);

        swipeContainer = findViewById(R.id.swipeContainerEvent);
        progressDialog.setMessage("Loading, please wait..");
        progressDialog.setCancelable(false);

        newSeasonBtn = findViewById(R.id.fab_new_season);

        // Show Progress Dialog
        progressDialog.show();

        // The dialog is already showing, so the offline branch must dismiss it itself. Returning
        // here skips the loadLocal call in onCreate and leaves the button and swipe listeners
        // unattached.
        if (!isInternetPresent) {
            // Close progress progressDialog
            progressDialog.dismiss();
            utils.mDialogFinish("Info", "You do not have internet access!");
            return;
        }

        loadLocal();


        newSeasonBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PreSeasonList.this, PreSeasonForm.class);
                startActivity(intent);
                // The list finishes when the form opens, and the form starts a fresh PreSeasonList
                // after it saves.
                finish();
            }
        });

        // Swipe Onclick
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    // Clearing this field does not change what is shown, because loadLocal builds
                    // a new adapter from its own query result.
                    preSeasonList.clear();
                    loadLocal();

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This runs right after loadLocal starts the background read, so the refresh
                // indicator stops before the new rows arrive.
                swipeContainer.setRefreshing(false);
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Refresh List every time this activity is loaded
        try {
            // onResume also runs straight after onCreate, so on first start with network access
            // the list is loaded twice.
            preSeasonList.clear();
            loadLocal();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.pre_season_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            // Sync is started only from this menu item.
            case R.id.action_sync:

                syncPreSeasonData();
                return true;
            case android.R.id.home: {
                finish();
                return true;
            }
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * A new adapter and layout manager are built on every reload rather than updating the old
     * ones. The final dismiss closes the dialog that onCreate showed once rows are on screen.
     */
    private void updatePreSeasonAdapter(List<PreSeason> preSeasonList) {
        preSeasonListAdapter = new PreSeasonListAdapter(this, preSeasonList, this);

        recyclerView.setHasFixedSize(true);
        // Without this guard, each reload would add another divider decoration and the lines would
        // stack up.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new SimpleDividerItemDecoration(this));
        }
        recyclerView.setAdapter(preSeasonListAdapter);

        // use a linear layout manager
        mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);

        // Close progress progressDialog
        progressDialog.dismiss();

    }


    private void loadLocal(){
        // Read the pre seasons in the background, then show them
        new AsyncTask<String, Void, List<PreSeason>>() {
            @Override
            protected List<PreSeason> doInBackground(String... params) {
                // The DAO query runs on the AsyncTask worker thread, so the database read stays
                // off the UI thread.
                return db.preSeasonDAO().getPreSeason();
            }

            @Override
            protected void onPostExecute(List<PreSeason> preSeason) {
                // onPostExecute runs on the UI thread, where the RecyclerView may be touched.
                updatePreSeasonAdapter(preSeason);
            }
        }.execute();
    }


    /**
     * Required by OnItemSelectedListener; both spinner callbacks do nothing.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * ClickListener callback. It passes "reason" as "preseason" together with the row's id, and it
     * does not finish, so Back returns to this list.
     */
    @Override
    public void launchIntent(PreSeason preSeason) {

        Intent intent = new Intent(this, PreSeasonMemberActivityList.class);
        intent.putExtra("reason", "preseason");
        intent.putExtra("preSeason_id", preSeason.getPreseason_id());
        startActivity(intent);
    }

    // To send the pre seasons online
    private void syncPreSeasonData(){
        // Reads the rows from getPreSeason on the calling UI thread, not through an AsyncTask.
        List<PreSeason> preSeasonArrayList = db.preSeasonDAO().getPreSeason();
        JSONArray preSeasonJSONArray = new JSONArray();
        try{
            // Year and month are sent as strings. A JSONException ends the loop, and the array
            // keeps only the rows added before it.
            for(int i=0; i<preSeasonArrayList.size();i++){
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("name",preSeasonArrayList.get(i).getName());
                jsonObject.put("year", String.valueOf(preSeasonArrayList.get(i).getYear()));
                jsonObject.put("month", String.valueOf(preSeasonArrayList.get(i).getMonth()));
                jsonObject.put("description", preSeasonArrayList.get(i).getRemark());
                jsonObject.put("preseason_reference", preSeasonArrayList.get(i).getPreseason_reference());
                jsonObject.put("created_at",preSeasonArrayList.get(i).getCreate_date());
                jsonObject.put("updated_at",preSeasonArrayList.get(i).getUpdate_date());
                preSeasonJSONArray.put(jsonObject);
            }
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject jsonBodyObj = new JSONObject();
        try{
            // The body has the shape {"preSeason": [...]} with one object per row; with no rows,
            // an empty array is still posted.
            jsonBodyObj.put("preSeason", preSeasonJSONArray);
        }
        catch (JSONException e){
            e.printStackTrace();
        }
        Log.e(TAG, jsonBodyObj.toString());

        // Send pre seasons parsed as JSON to the server
        if (requestQueue == null) {
            // The queue is created on first use and then reused by both sync steps.
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(savePreSeasonOnline(jsonBodyObj));
    }

    /**
     * Called only after the server answers OK to the pre season post, so activities are sent after
     * the pre seasons they name through preseason_reference.
     */
    private void syncPreSeasonActivityData(){
        List<PreSeasonActivity> preSeasonActivityArrayList = db.preSeasonActivityDAO().getPreSeasonActivity();
        JSONArray preSeasonActivityJSONArray = new JSONArray();
        try{
            // Works like the pre season loop: product and other_product go as strings, and a
            // JSONException keeps only the rows added so far.
            for(int i=0; i<preSeasonActivityArrayList.size();i++){
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("member",preSeasonActivityArrayList.get(i).getMember());
                jsonObject.put("product", String.valueOf(preSeasonActivityArrayList.get(i).getProduct()));
                jsonObject.put("other_product", String.valueOf(preSeasonActivityArrayList.get(i).getOther_product()));
                jsonObject.put("acreage", preSeasonActivityArrayList.get(i).getAcreage());
                jsonObject.put("method_of_plough", preSeasonActivityArrayList.get(i).getMethod_of_plough());
                jsonObject.put("remark", preSeasonActivityArrayList.get(i).getRemark());
                jsonObject.put("reference", preSeasonActivityArrayList.get(i).getReference());
                jsonObject.put("preseason_reference", preSeasonActivityArrayList.get(i).getPreseason_reference());
                jsonObject.put("reference", preSeasonActivityArrayList.get(i).getReference());
                jsonObject.put("created_at",preSeasonActivityArrayList.get(i).getCreate_date());
                jsonObject.put("updated_at",preSeasonActivityArrayList.get(i).getUpdate_date());
                preSeasonActivityJSONArray.put(jsonObject);
            }
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject jsonBodyObj = new JSONObject();
        try{
            // The body has the shape {"preSeasonActivity": [...]}, one object per activity row.
            jsonBodyObj.put("preSeasonActivity", preSeasonActivityJSONArray);
        }
        catch (JSONException e){
            e.printStackTrace();
        }
        Log.e(TAG, jsonBodyObj.toString());

        // Send pre season activities parsed as JSON to the server
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(savePreSeasonActivityOnline(jsonBodyObj));
    }

    /**
     * The progress dialog is shown as soon as the request is built, before the queue sends it.
     */
    private JsonObjectRequest savePreSeasonOnline(JSONObject jsonBody){
        // Show Progress Dialog
        progressDialog.setMessage("Please Wait...");
        progressDialog.show();

        // The base URL comes from the wacu.server system property, with a fixed default, and
        // preseason/save/ is appended to it.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, System.getProperty("wacu.server", "https://api.example/endpoint/") + "preseason/save/", jsonBody, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    Log.v(TAG, "Response: " + response.toString());
                    String status;
                    // A reply with a status field is handled in one of three ways. OK shows the
                    // message and starts the activity sync, ERROR shows the message in a dialog,
                    // and any other status shows nothing.
                    if (response.has("status")) {
                        status = response.getString("status");
                        if  (status.equals("OK")) {
                            Toast.makeText(PreSeasonList.this, response.getString("response"),Toast.LENGTH_LONG).show();
                            syncPreSeasonActivityData();

                        }
                        if  (status.equals("ERROR")) {
                            String message = response.getString("response");
                            utils.mDialog("Error",message);
                        }
                    }
                    else{
                        // A reply without a status field is treated as field errors. Each value's
                        // text loses two characters at each end, so ["Name required"] becomes Name
                        // required, and the messages are joined with CRLF into one dialog.
                        Iterator<String> keys = response.keys();
                        StringBuffer mes = new StringBuffer();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            try {
                                // loop to get the dynamic key
                                String message = response.get(key).toString();
                                message = message.substring(2, message.length() - 2);
                                mes.append(message);
                                mes.append("\r\n");
                                Log.v(TAG, "" + message);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        utils.mDialog("Error", mes.toString());
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The dialog is dismissed once the reply is handled, whichever branch ran.
                progressDialog.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Volley calls this listener instead of onResponse when the request fails or the
                // server returns an error status.
                progressDialog.dismiss();
                Log.v(TAG, "" + error);
                Toast.makeText(PreSeasonList.this, "Sorry, there seem to be a problem. Try again later", Toast.LENGTH_SHORT).show();
            }
        }) {
            /**
             * Passing some request headers
             **/
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Every request declares a JSON body and authenticates with the session token in
                // the form "Token <token>".
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json");
                headers.put("Authorization", "Token " + mSession.getStringItem("token"));

                return headers;
            }
        };

        System.out.print(jsonObjectRequest);

        return jsonObjectRequest;
    }

    /**
     * Follows the same flow as savePreSeasonOnline against preseason/activity/save/, except that
     * an OK reply ends the chain with a toast.
     */
    private JsonObjectRequest savePreSeasonActivityOnline(JSONObject jsonBody){
        // Show Progress Dialog
        progressDialog.setMessage("Please Wait...");
        progressDialog.show();

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, System.getProperty("wacu.server", "https://api.example/endpoint/") + "preseason/activity/save/", jsonBody, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    Log.v(TAG, "Response: " + response.toString());
                    String status;
                    if (response.has("status")) {
                        status = response.getString("status");
                        if  (status.equals("OK")) {
                            Toast.makeText(PreSeasonList.this, response.getString("response"),Toast.LENGTH_LONG).show();

                        }
                        if  (status.equals("ERROR")) {
                            String message = response.getString("response");
                            utils.mDialog("Error",message);
                        }
                    }
                    else{
                        Iterator<String> keys = response.keys();
                        StringBuffer mes = new StringBuffer();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            try {
                                // loop to get the dynamic key
                                String message = response.get(key).toString();
                                message = message.substring(2, message.length() - 2);
                                mes.append(message);
                                mes.append("\r\n");
                                Log.v(TAG, "" + message);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        utils.mDialog("Error", mes.toString());
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                progressDialog.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                progressDialog.dismiss();
                Log.v(TAG, "" + error);
                Toast.makeText(PreSeasonList.this, "Sorry, there seem to be a problem. Try again later", Toast.LENGTH_SHORT).show();
            }
        }) {
            /**
             * Passing some request headers
             **/
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json");
                headers.put("Authorization", "Token " + mSession.getStringItem("token"));

                return headers;
            }
        };

        System.out.print(jsonObjectRequest);

        return jsonObjectRequest;
    }

}

/*
 * Collects a pre season's name, remark, month and year, and stores it on the device as a new row
 * or as an update of the row whose id arrives in the "preseason" intent extra. onCreate binds the
 * views, presets the month spinner and fills the year spinner. The save button runs initialize,
 * which validates the input into the name, remark, year and month fields and then calls saveLocal.
 * After saving, the activity opens PreSeasonList and finishes itself.
 */
package com.valtavik.wacu.ui.preseasom;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.valtavik.wacu.R;
import com.valtavik.wacu.models.database.AppDatabase;
import com.valtavik.wacu.models.database.PreSeason;
import com.valtavik.wacu.utils.SessionManager;
import com.valtavik.wacu.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.UUID;

public class PreSeasonForm extends AppCompatActivity {

    // DB
    static AppDatabase db;
    // UTILS
    Utils utils;
    SessionManager sessionManager;

    String name, remark;

    private String android_id;
    String system_id;


    // UI
    Spinner spnMonth, spnYear;
    Integer year, month;
    Button btnSave;
    EditText edtName, edtRemark;

    /**
     * Id of the pre season being edited. It stays 0 for a new entry, and getInt also gives 0 when
     * the extras lack the key; saveLocal updates only when it is above 0.
     */
    Integer preseason = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_season_form);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setHomeButtonEnabled(true);
        setTitle("Pre Seasoning");

        // Session Manager
        sessionManager = new SessionManager(this);

        // Utils
        utils = new Utils(this);

        db = AppDatabase.getAppDatabase(this);

        android_id = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);

        if (getIntent().getExtras()!=null){
            preseason = getIntent().getExtras().getInt("preseason");
        }

        spnMonth = findViewById(R.id.month_spinner);
        spnYear = findViewById(R.id.year_spinner);
        edtRemark = findViewById(R.id.edtRemark);
        edtName = findViewById(R.id.edtName);

        btnSave = findViewById(R.id.btnSave);

        // Calendar.MONTH counts from 0 (January is 0), so the value is used directly as the
        // spinner position; initialize adds 1 back.
        int currentMonth = Calendar.getInstance().get(Calendar.MONTH);
        spnMonth.setSelection(currentMonth);

        ArrayList<String> years = new ArrayList<>();

        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        // Adds every year from 2020 through the current one, thisYear - 2019 entries in all. The
        // first entry, 2020, is the default selection.
        for (int i = 2020; i <= thisYear; i++) {
            years.add(Integer.toString(i));
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,R.layout.spinner_row,  years);
        spnYear = findViewById(R.id.year_spinner);
        spnYear.setAdapter(adapter);


        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initialize();
            }
        });

    }

    private void initialize(){
        name = edtName.getText().toString();
        remark = edtRemark.getText().toString();

        // year and month are fields, so with no spinner selection they keep the values from an
        // earlier tap and stay null only before the first read.
        if (spnYear.getSelectedItem() != null) {
            year = Integer.valueOf(spnYear.getSelectedItem().toString());
        }
        if (spnMonth.getSelectedItem() != null) {
            // Turns the zero-based position into a month number; for example, position 2 gives 3.
            month = spnMonth.getSelectedItemPosition() + 1;
        }

        boolean cancel = false;
        View focusView = null;



        // Reset errors.
        edtName.setError(null);
        edtRemark.setError(null);

        // The row being edited may keep its own name; no other pre season may hold it.
        boolean nameExists = false;
        // For a new entry (preseason 0), any stored row with this name blocks the save.
        for (PreSeason other : db.preSeasonDAO().getPreSeasonByName(name)) {
            nameExists |= !other.getPreseason_id().equals(preseason);
        }

        // The checks run in this order. Each of the first three failures shows a dialog and
        // returns, while an empty name only marks the field and focuses it.
        if (year == null){
            utils.mDialog("Error", "Please Select a Year");
            return;
        }
        else if(month == null){
            utils.mDialog("Error", "Please Select a Month");
            return;
        }
        else if(nameExists){
            utils.mDialog("Error", "Pre Seasoning Name Exists");
            return;
        }

        // Check if required field is empty, if it is, set focus
        else if (TextUtils.isEmpty(name)) {
            edtName.setError(getString(R.string.error_field_required));
            focusView = edtName;
            cancel = true;
        }


        if (cancel) {
            // There was an error; don't change data and focus the first
            // form field with an error.
            focusView.requestFocus();
        } else {
            // Get the SYSTEM ID
            system_id = android_id + sessionManager.getStringItem("token");
            Toast.makeText(this, month + "System Id: " + system_id, Toast.LENGTH_LONG).show();


            // The list is started again here because PreSeasonList finishes itself when it opens
            // this form.
            saveLocal();
            startActivity(new Intent(this, PreSeasonList.class));
            finish();



        }
    }

    private void saveLocal() {
        PreSeason preSeason = new PreSeason();
        // A new row's reference is a random UUID followed by the device id. An update keeps the
        // row's reference and create date: its activities and the server know it by them.
        PreSeason stored = db.preSeasonDAO().getPreSeasonByID(preseason);
        preSeason.setPreseason_reference(stored != null ? stored.getPreseason_reference() : UUID.randomUUID().toString()+android_id);
        preSeason.setName(name);
        preSeason.setRemark(remark);
        preSeason.setMonth(month);
        preSeason.setYear(year);
        // Both inserts and updates reset is_sync to false and stamp update_date with the current
        // time.
        preSeason.setIs_sync(false);
        preSeason.setUpdate_date(utils.getCurrentDateTime());
        preSeason.setCreate_date(stored != null ? stored.getCreate_date() : utils.getCurrentDateTime());

        // The id is set only for an update, so that update can find the row by it; an insert
        // leaves it unset.
        if (preseason > 0){
            preSeason.setPreseason_id(preseason);
            db.preSeasonDAO().update(preSeason);
        }
        else db.preSeasonDAO().insert(preSeason);

    }
}

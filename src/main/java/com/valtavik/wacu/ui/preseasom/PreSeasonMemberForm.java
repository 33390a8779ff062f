/*
 * Edits or creates one pre-season activity row for a member, given the "preseason_id", "member_id"
 * and "psid" extras. onCreate looks up the pre-season and member names on the main thread and
 * fills both product spinners from the JSON array stored in the session under "produce_variation".
 * It then wires the save button to initialize. initialize checks the product, the duplicate rule
 * and the acreage, after which saveLocal inserts a row when psid is 0 and otherwise updates row
 * psid. After saving, a new PreSeasonMemberActivityList is started for the same pre-season and
 * this form finishes.
 */
package com.valtavik.wacu.ui.preseasom;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.valtavik.wacu.R;
import com.valtavik.wacu.models.database.AppDatabase;
import com.valtavik.wacu.models.database.CoopMember;
import com.valtavik.wacu.models.database.PreSeason;
import com.valtavik.wacu.models.database.PreSeasonActivity;
import com.valtavik.wacu.utils.MultiSelectionSpinner;
import com.valtavik.wacu.utils.SessionManager;
import com.valtavik.wacu.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PreSeasonMemberForm extends AppCompatActivity {

    /**
     * Form values captured by initialize and read by saveLocal; they persist between taps of the
     * save button, so products keeps its last value.
     */
    String system_id, other_products, products, method_of_plough, remark, acreage, android_id;
    String member_id;
    /**
     * psid is the id of the row being edited; Bundle.getInt gives 0 when the extra is missing,
     * which marks a new row.
     */
    Integer preseason_id, psid;
    TextView mPreSeason, mMember;

    EditText mAcreage, mMethodOfPlough, mRemark;
    MultiSelectionSpinner mOtherProducts;
    Spinner mProduct;
    Button btnSave;
    Utils utils;
    SessionManager mSession;
   private  static String TAG = "PreSeasonMemberForm";
    static AppDatabase db;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pre_season_member_form);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        setTitle("Pre Seasoning Member");

        utils = new Utils(this);
        mSession = new SessionManager(this);
        db = AppDatabase.getAppDatabase(this);
        android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);


        // Keys here are lower case "preseason_id", matching what PreSeasonMemberActivityList
        // sends.
        preseason_id = getIntent().getExtras().getInt("preseason_id");
        member_id = getIntent().getExtras().getString("member_id");
        psid = getIntent().getExtras().getInt("psid");
        Toast.makeText(this, member_id + " ff " + preseason_id, Toast.LENGTH_LONG).show();

        CoopMember member = db.coopMemberDAO().getCoopMemberByMemberId(member_id);

        PreSeason preseason = db.preSeasonDAO().getPreSeasonByID(preseason_id);

        mProduct = findViewById(R.id.spnProduct);
        mOtherProducts = findViewById(R.id.spnOtherProduct);
        mPreSeason = findViewById(R.id.txtPreseason);
        mMember = findViewById(R.id.txtName);

        mAcreage = findViewById(R.id.edtAcreage);
        mMethodOfPlough = findViewById(R.id.edtPloughMethod);
        mRemark = findViewById(R.id.edtRemark);
        btnSave = findViewById(R.id.btnSave);

        mPreSeason.setText(preseason.getName());
        mMember.setText(member.getFirst_name() + " " + member.getSurname());

        Gson gson = new Gson();

        String strProduce = mSession.getStringItem("produce_variation");
        // This local list shadows the String field products and holds only the names read from the
        // JSON.
        List<String> products = new ArrayList<>();
        try {
            // Each element must be an object with a string "name"; a parse failure stops the loop,
            // leaves the names read so far in the list, and is only printed.
            JSONArray produceArray = new JSONArray(strProduce);
            for (int i = 0; i < produceArray.length(); i++) {
                JSONObject item = produceArray.getJSONObject(i);
                products.add(item.getString("name"));
            }
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(PreSeasonMemberForm.this,
                    android.R.layout.simple_spinner_item, products);
            // Drop down layout style - list view with radio button
            dataAdapter
                    .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            // The multi-select spinner is filled only when the whole array parses, while the
            // single-choice spinner below gets the list either way.
            mOtherProducts.setItems(products);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If parsing failed at the start or the array was empty, this adapter is empty, mProduct
        // has no selection, and a first save stops with "Please Select a Product".
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(PreSeasonMemberForm.this,
                android.R.layout.simple_spinner_item, products);
        // Drop down layout style - list view with radio button
        dataAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        mProduct.setAdapter(dataAdapter);

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initialize();
            }
        });
    }

    private void initialize() {
        acreage = mAcreage.getText().toString();
        remark = mRemark.getText().toString();
        method_of_plough = mMethodOfPlough.getText().toString();
        // getSelectedItem returns null when the spinner has no items; the field then keeps its
        // earlier value.
        if(mProduct.getSelectedItem()!=null){
            products = mProduct.getSelectedItem().toString();
        }
        if(mOtherProducts.getSelectedItem()!=null){
            other_products = mOtherProducts.getSelectedItem().toString();
        }

        // Reset errors.
        mAcreage.setError(null);
        mMethodOfPlough.setError(null);

        boolean cancel = false;
        View focusView = null;
        //validate spinner
        if (products == null) {
            utils.mDialog("Error", "Please Select a Product");
            return;
        }




        // Duplicate rule: one row per member, pre-season and product. It is checked before the
        // acreage; the row being edited (psid > 0) does not count against itself.
        for (PreSeasonActivity other : db.preSeasonActivityDAO().getPreSeasonActivityByMemeberPreseason(member_id,preseason_id,products)) {
            // Worked case: editing row 5 while the query returns only row 5 passes, but a second
            // row 7 with the same member, pre-season and product fails; a new row has psid 0, so
            // any match fails.
            if (!other.getPreseason_activity_id().equals(psid)) {
                utils.mDialog("Error", "Member Exists");
                return;
            }
        }


        // Acreage is required.
        if (TextUtils.isEmpty(acreage)) {
            mAcreage.setError(getString(R.string.error_field_required));
            focusView = mAcreage;
            cancel = true;
        }

        if (cancel) {
            // There was an error; focus the first
            // form field with an error.
            focusView.requestFocus();
        } else {
            // system_id is shown in the toast only; saveLocal does not store it.
            system_id = android_id + mSession.getStringItem("token");

            Toast.makeText(this, "System Id: " + system_id, Toast.LENGTH_LONG).show();
            // Saving before starting the list lets that list's load find the new or changed row.
            saveLocal();
            Intent preseasonMemberList = new Intent(PreSeasonMemberForm.this, PreSeasonMemberActivityList.class);
            preseasonMemberList.putExtra("preSeason_id", preseason_id);
            startActivity(preseasonMemberList);

            finish();
        }


    }

    private void saveLocal(){
        // The row is built from scratch, so every column comes from the form except the reference
        // and create date kept from a stored row; other_products stays null if nothing was ever
        // selected there.
        PreSeasonActivity  preSeasonActivity = new PreSeasonActivity();
        // The pre-season is read again to copy its preseason_reference onto the activity.
        PreSeason preSeason = db.preSeasonDAO().getPreSeasonByID(preseason_id);
        preSeasonActivity.setPreseason(preseason_id);
        preSeasonActivity.setPreseason_reference(preSeason.getPreseason_reference());
        // A new row's reference is a random UUID plus ANDROID_ID. An update keeps the row's
        // reference and create date, by which the server knows the activity.
        PreSeasonActivity stored = db.preSeasonActivityDAO().getPreSeasonActivityByID(psid);
        preSeasonActivity.setReference(stored != null ? stored.getReference() : UUID.randomUUID().toString()+android_id);
        preSeasonActivity.setMember(member_id);
        preSeasonActivity.setProduct(products);
        preSeasonActivity.setOther_product(other_products);
        preSeasonActivity.setAcreage(acreage);
        preSeasonActivity.setMethod_of_plough(method_of_plough);
        preSeasonActivity.setRemark(remark);
        // Each save, update included, marks the row unsynced and sets the update date to now.
        preSeasonActivity.setIs_sync(false);
        preSeasonActivity.setUpdate_date(utils.getCurrentDateTime());
        preSeasonActivity.setCreate_date(stored != null ? stored.getCreate_date() : utils.getCurrentDateTime());
        // Worked case: psid 5 updates the row with id 5 and shows "5Activity Updated", while psid
        // 0 inserts the row without setting an id.
        if(psid>0){
            preSeasonActivity.setPreseason_activity_id(psid);
            db.preSeasonActivityDAO().update(preSeasonActivity);
            Toast.makeText(this, psid+"Activity Updated", Toast.LENGTH_LONG).show();
        }else{
            db.preSeasonActivityDAO().insert(preSeasonActivity);
        }



    }
}

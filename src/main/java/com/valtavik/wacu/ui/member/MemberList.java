/*
 * Shows each row of the member table as "first_name surname" in a ListView built in code, with no
 * layout file. The names list and the members list share positions, so a tapped position picks the
 * member whose member_id goes to PreSeasonMemberForm along with the preseason_id this screen
 * received; the screen then finishes.
 */
package com.valtavik.wacu.ui.member;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.valtavik.wacu.models.database.AppDatabase;
import com.valtavik.wacu.models.database.CoopMember;
import com.valtavik.wacu.ui.preseasom.PreSeasonMemberForm;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the cooperative's members by name. Picking one opens PreSeasonMemberForm for that member
 * and the "preseason_id" extra this screen was started with.
 */
public class MemberList extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Members");

        // Read once and kept in a final local for the click listener; getInt returns 0 when the
        // bundle has no such key.
        final int preseason_id = getIntent().getExtras().getInt("preseason_id");
        final List<CoopMember> members = AppDatabase.getAppDatabase(this).coopMemberDAO().getCoopMembers();
        List<String> names = new ArrayList<>();
        for (CoopMember member : members) {
            // A null first_name or surname shows as the text "null", since string concatenation
            // turns null into "null".
            names.add(member.getFirst_name() + " " + member.getSurname());
        }

        ListView listView = new ListView(this);
        // The names list is built in the same order as members, so position i in the list view is
        // members.get(i).
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MemberList.this, PreSeasonMemberForm.class);
                intent.putExtra("preseason_id", preseason_id);
                intent.putExtra("member_id", members.get(position).getMember_id());
                startActivity(intent);
                // The form comes back by starting a new member activity list.
                finish();
            }
        });
        // The ListView itself becomes the screen's whole content.
        setContentView(listView);
    }
}

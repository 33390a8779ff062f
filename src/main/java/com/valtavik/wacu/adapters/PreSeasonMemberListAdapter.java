/*
 * Lists pre-season activities in a RecyclerView, one row per activity with the member's full name,
 * product and acreage, and narrows them by member name. Each bind and each filter pass looks up
 * the CoopMember for the activity's member id through an AppDatabase held in a static field that
 * the constructor sets. preSeasonActivityList is what rows bind to and clicks resolve against;
 * preSeasonActivityListFilter keeps the constructor's list as the search base. A query runs
 * through CustomFilter, whose publishResults swaps the displayed list and rebinds all rows, and a
 * row tap passes its PreSeasonActivity to the host's ClickListener.
 */
package com.valtavik.wacu.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.valtavik.wacu.R;
import com.valtavik.wacu.models.database.AppDatabase;
import com.valtavik.wacu.models.database.CoopMember;
import com.valtavik.wacu.models.database.PreSeasonActivity;

import java.util.ArrayList;
import java.util.List;

public class PreSeasonMemberListAdapter extends RecyclerView.Adapter<PreSeasonMemberListAdapter.WebAdapterViewHolder> implements Filterable {

    private static final String TAG = "PreSeasonMemberListAdapter";
    Context mContext;
    /**
     * List the rows are bound from; publishResults replaces it with each filter result.
     */
    List<PreSeasonActivity> preSeasonActivityList;
    CustomItemClickListener listener;
    private ClickListener clickListener;
    private List<Integer> myList;
    CustomFilter filter;
    /**
     * Search base for the filter, kept as the constructor's list so an empty query restores every
     * activity.
     */
    private List<PreSeasonActivity> preSeasonActivityListFilter;
    /**
     * Static, so one database handle is shared by every instance of this adapter; each constructor
     * call sets it again from its own context.
     */
    static AppDatabase db;
    ColorGenerator mGenerator = ColorGenerator.MATERIAL;
    private TextDrawable.IBuilder mTextDrawable = TextDrawable.builder()
            .beginConfig()
            .withBorder(2)
            .endConfig()
            .round();


    public interface ClickListener {
        void launchIntent(PreSeasonActivity preSeasonActivity);
    }


    public PreSeasonMemberListAdapter(Context mContext, List<PreSeasonActivity> preSeasonActivityList, ClickListener clickListener) {
        this.mContext = mContext;
        this.preSeasonActivityList = preSeasonActivityList;
        this.listener = listener;
        this.clickListener = clickListener;
        // Both fields start as the same list object, so before any filtering the shown rows and
        // the search base are identical.
        this.preSeasonActivityListFilter = this.preSeasonActivityList;
        this.myList = new ArrayList<>();
        db = AppDatabase.getAppDatabase(mContext);

    }

    @Override
    public WebAdapterViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pre_season_member_row, viewGroup, false);
        return new WebAdapterViewHolder(view);

    }

    @Override
    public void onBindViewHolder(WebAdapterViewHolder holder, final int position) {

        final PreSeasonActivity preSeasonActivity = preSeasonActivityList.get(position);

        // The activity holds only a member id, so the name is fetched from the database each time
        // a row is bound.
        CoopMember coopMember = db.coopMemberDAO().getCoopMemberByMemberId(preSeasonActivity.getMember());
        // The left operand is a String, so the char space is appended as text, giving first name,
        // one space, then surname.
        holder.mMember.setText(coopMember.getFirst_name() + ' ' + coopMember.getSurname());
        holder.mProduct.setText(preSeasonActivity.getProduct());
        holder.mAcreage.setText(preSeasonActivity.getAcreage());


    }

    @Override
    public int getItemCount() {
        return preSeasonActivityList.size();
    }



    public class WebAdapterViewHolder extends RecyclerView.ViewHolder {

        // Declaring all the views
        TextView mMember, mProduct, mAcreage;
        LinearLayout wrap;



        public WebAdapterViewHolder(View itemView) {
            super(itemView);
            mMember = itemView.findViewById(R.id.txtMember);
            mProduct = itemView.findViewById(R.id.txtProduct);
            mAcreage = itemView.findViewById(R.id.txtAcreage);

            wrap = itemView.findViewById(R.id.layoutPreSeason);

            wrap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so after the list is swapped by a filter
                    // the tap resolves to the activity now shown in that row.
                    clickListener.launchIntent(preSeasonActivityList.get(getAdapterPosition()));
                }
            });

        }


    }

        @Override
    public Filter getFilter() {

            // Created lazily and then reused, so repeated getFilter calls share one CustomFilter.
            if (filter == null) {
                filter = new CustomFilter();
            }

        return filter;
    }



    class CustomFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();

            // A null or empty query takes the else branch and restores the whole base list.
            if (constraint != null && constraint.length() > 0) {

                constraint = constraint.toString().toUpperCase();

                List<PreSeasonActivity> filterSuggestions = new ArrayList<>();


                for (int i = 0; i < preSeasonActivityListFilter.size(); i++) {

                    PreSeasonActivity filteredData = preSeasonActivityListFilter.get(i);

                    // Member names are not stored on the activity, so each query costs one
                    // database lookup per activity in the base list.
                    CoopMember coopMember = db.coopMemberDAO().getCoopMemberByMemberId(filteredData.getMember());


                    // Matches when the upper-cased query appears in the first name or in the
                    // surname; a query spanning both, such as a first name, a space and a surname,
                    // is contained in neither field and so matches nothing.
                    if (coopMember.getFirst_name().toUpperCase().contains(constraint) ||
                            coopMember.getSurname().toUpperCase().contains(constraint)
                    ) {

                        filterSuggestions.add(filteredData);
                    }

                }

                results.count = filterSuggestions.size();
                results.values = filterSuggestions;

            } else {

                results.count = preSeasonActivityListFilter.size();
                results.values = preSeasonActivityListFilter;
            }


            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

            // Swapping the reference before notifyDataSetChanged makes every row rebind, and
            // getItemCount report the size of the new list.
            preSeasonActivityList = (List<PreSeasonActivity>) results.values;
            notifyDataSetChanged();

        }
    }

}

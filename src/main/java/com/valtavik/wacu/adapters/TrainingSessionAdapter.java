/*
 * Shows training sessions in a RecyclerView with member count, trainer, thematic area, topic and
 * start and end dates, and narrows them by thematic area or member name. Dates are rendered
 * through a Utils instance built from the context. trainingSessionList is what rows bind to and
 * clicks read from, while trainingSessionListFiltered holds the constructor's list that each query
 * searches. CustomFilter's publishResults replaces the displayed list and rebinds all rows, and a
 * row tap sends only the session's id to the host's ClickListener.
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

import com.valtavik.wacu.R;
import com.valtavik.wacu.models.TrainingSession;
import com.valtavik.wacu.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class TrainingSessionAdapter extends RecyclerView.Adapter<TrainingSessionAdapter.WebAdapterViewHolder> implements Filterable {

    Context mContext;
    /**
     * List the rows are bound from; publishResults reassigns it to each filter result, so
     * positions index into the current result.
     */
    List<TrainingSession> trainingSessionList;
    CustomItemClickListener listener;
    private ClickListener clickListener;
    private List<Integer> myList;
    CustomFilter filter;
    /**
     * publishResults never reassigns this field, so it stays the list passed to the constructor.
     */
    private List<TrainingSession> trainingSessionListFiltered;
    Utils utils;

    /**
     * The host receives only the tapped session's id, not the session object.
     */
    public interface ClickListener {
        void launchIntent(int trainingSessionId);
    }



    public TrainingSessionAdapter(Context mContext, List<TrainingSession> trainingSessionList, ClickListener clickListener) {
        this.mContext = mContext;
        this.trainingSessionList = trainingSessionList;
        // Full list that filtering always starts from
        this.trainingSessionListFiltered = trainingSessionList;
        this.clickListener = clickListener;
        this.utils = new Utils(mContext);
    }

    @Override
    public WebAdapterViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.training_session_row, viewGroup, false);
        return new WebAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WebAdapterViewHolder holder, final int position) {

        final TrainingSession trainingSession = trainingSessionList.get(position);

        // The member value is shown as a number after a label, e.g. a value of 12 gives "Members:
        // 12".
        holder.mMembers.setText("Members: " + String.valueOf( trainingSession.getMember()));
        holder.mTrainer.setText(trainingSession.getTrainer_name());
        holder.mThematicArea.setText(trainingSession.getThematic_area_text());
        holder.mTopic.setText(trainingSession.getTopic());
        // Start and end go through the same Utils conversion, so both dates appear in one format.
        holder.mStartDate.setText(utils.stringToDate(trainingSession.getStart()));
        holder.mEndDate.setText(utils.stringToDate(trainingSession.getEnd()));



    }

    @Override
    public int getItemCount() {
        return trainingSessionList.size();
    }



    public class WebAdapterViewHolder extends RecyclerView.ViewHolder {

        // Declaring all the views
        TextView mTrainer, mMembers, mThematicArea, mTopic, mStartDate, mEndDate;
        LinearLayout wrap;



        public WebAdapterViewHolder(View itemView) {
            super(itemView);
            mTrainer = itemView.findViewById(R.id.txtTrainer);
            mMembers = itemView.findViewById(R.id.txtMembers);
            mThematicArea = itemView.findViewById(R.id.txtThematic);
            mTopic = itemView.findViewById(R.id.txtTopic);
            mStartDate = itemView.findViewById(R.id.txtStartDate);
            mEndDate = itemView.findViewById(R.id.txtEndDate);

            wrap = itemView.findViewById(R.id.llTrainingSession);

            wrap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so after a filter swaps the list the id
                    // comes from the session now shown in that row.
                    clickListener.launchIntent(trainingSessionList.get(getAdapterPosition()).getId());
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

                // Upper-casing both the query and the fields makes the match case-insensitive,
                // e.g. "soil" becomes "SOIL" and matches a thematic area "Soil management".
                constraint = constraint.toString().toUpperCase();

                List<TrainingSession> filterSuggestions = new ArrayList<>();


                for (int i = 0; i < trainingSessionListFiltered.size(); i++) {

                    TrainingSession filteredData = trainingSessionListFiltered.get(i);

                    // A session matches on its thematic area text or its member name; the member
                    // name is searched even though the row shows only the member count.
                    if (filteredData.getThematic_area_text().toUpperCase().contains(constraint) ||
                            filteredData.getMemberName().toUpperCase().contains(constraint)) {

                        filterSuggestions.add(filteredData);
                    }

                }

                results.count = filterSuggestions.size();
                results.values = filterSuggestions;

            } else {

                results.count = trainingSessionListFiltered.size();
                results.values = trainingSessionListFiltered;
            }


            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

            // Swapping the reference before notifyDataSetChanged makes every row rebind, and
            // getItemCount report the size of the new list.
            trainingSessionList = (List<TrainingSession>) results.values;
            notifyDataSetChanged();

        }
    }

}

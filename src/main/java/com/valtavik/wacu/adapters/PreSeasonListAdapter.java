/*
 * Shows pre-season records in a RecyclerView, one row per record with its name, year and month
 * name, and narrows the rows by a text query. Two list references drive it: preSeasonList is what
 * rows bind to and what clicks resolve against, while preSeasonListFilter keeps the constructor's
 * list so each query searches the full set. A query runs through the CustomFilter from getFilter,
 * whose publishResults swaps the displayed list and rebinds every row. Tapping a row hands that
 * row's PreSeason to the ClickListener supplied by the host.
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
import com.valtavik.wacu.models.database.PreSeason;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class PreSeasonListAdapter extends RecyclerView.Adapter<PreSeasonListAdapter.WebAdapterViewHolder> implements Filterable {

    private static final String TAG = "PreSeasonListAdapter";
    Context mContext;
    /**
     * List the rows are bound from; publishResults reassigns it to the latest filter result, so
     * row positions refer to this list rather than the one passed in.
     */
    List<PreSeason> preSeasonList;
    CustomItemClickListener listener;
    private ClickListener clickListener;
    private List<Integer> myList;
    CustomFilter filter;
    /**
     * Search base for the filter; the filter reads it and this class never writes it, so clearing
     * the query brings back every record.
     */
    private List<PreSeason> preSeasonListFilter;
    ColorGenerator mGenerator = ColorGenerator.MATERIAL;
    private TextDrawable.IBuilder mTextDrawable = TextDrawable.builder()
            .beginConfig()
            .withBorder(2)
            .endConfig()
            .round();


    /**
     * Implemented by the host to react to a row tap; it receives the PreSeason shown in that row
     * at the moment of the tap.
     */
    public interface ClickListener {
        void launchIntent(PreSeason preSeason);
    }


    public PreSeasonListAdapter(Context mContext, List<PreSeason> preSeasonList, ClickListener clickListener) {
        this.mContext = mContext;
        this.preSeasonList = preSeasonList;
        this.listener = listener;
        this.clickListener = clickListener;
        // Both fields start as the same list object, so before any filtering the shown rows and
        // the search base are identical.
        this.preSeasonListFilter = this.preSeasonList;
        this.myList = new ArrayList<>();

    }

    @Override
    public WebAdapterViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pre_season_row, viewGroup, false);
        return new WebAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WebAdapterViewHolder holder, final int position) {

        // Reads from the currently displayed list, so position is an index into the filtered
        // result, not into the constructor's list.
        final PreSeason preSeason = preSeasonList.get(position);

        holder.mPreSeasonName.setText(preSeason.getName());
        holder.mYear.setText(String.valueOf(preSeason.getYear()));
        // The month value becomes a string and then a month name, e.g. 3 becomes "3" and then
        // "March" under an English default locale.
        holder.mMonth.setText(formatMonth(String.valueOf(preSeason.getMonth())));

    }

    @Override
    public int getItemCount() {
        return preSeasonList.size();
    }

    /**
     * Parses the string with the "MM" pattern and formats the resulting date with "MMMM", so the
     * name follows the device's default locale. Input that cannot be parsed, such as "abc", is
     * logged and returned unchanged, so the row still shows some text.
     */
    public String formatMonth(String month){


        SimpleDateFormat sdf = new SimpleDateFormat("MM");
        SimpleDateFormat sdf2 = new SimpleDateFormat("MMMM");

        try {
            return sdf2.format(sdf.parse(month));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return month;

    }



    public class WebAdapterViewHolder extends RecyclerView.ViewHolder {

        // Declaring all the views
        TextView mPreSeasonName, mYear, mMonth;
        LinearLayout wrap;



        public WebAdapterViewHolder(View itemView) {
            super(itemView);
            mPreSeasonName = itemView.findViewById(R.id.txtPreSeasonName);
            mYear = itemView.findViewById(R.id.txtYear);
            mMonth = itemView.findViewById(R.id.txtMonth);

            wrap = itemView.findViewById(R.id.layoutPreSeason);

            wrap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is looked up when the click happens, not captured at bind time,
                    // so after a filter swaps the list the tap maps to the item now in that row.
                    clickListener.launchIntent(preSeasonList.get(getAdapterPosition()));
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
                // e.g. "ma" becomes "MA" and matches a name "Maize".
                constraint = constraint.toString().toUpperCase();

                List<PreSeason> filterSuggestions = new ArrayList<>();


                for (int i = 0; i < preSeasonListFilter.size(); i++) {

                    PreSeason filteredData = preSeasonListFilter.get(i);

                    // A record matches when the query occurs anywhere in its name or its remark;
                    // each record is added at most once, in base-list order.
                    if (filteredData.getName().toUpperCase().contains(constraint) ||
                            filteredData.getRemark().toUpperCase().contains(constraint)
                    ) {

                        filterSuggestions.add(filteredData);
                    }

                }

                results.count = filterSuggestions.size();
                results.values = filterSuggestions;

            } else {

                results.count = preSeasonListFilter.size();
                results.values = preSeasonListFilter;
            }


            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

            // Swapping the reference before notifyDataSetChanged makes every row rebind, and
            // getItemCount report the size of the new list.
            preSeasonList = (List<PreSeason>) results.values;
            notifyDataSetChanged();

        }
    }

}

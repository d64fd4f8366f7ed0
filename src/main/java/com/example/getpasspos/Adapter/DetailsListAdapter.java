/*
 * Shows ticket detail summaries in a RecyclerView, one row per list entry, with ticket type,
 * passenger count and total amount. The owning screen passes a starting list to the constructor
 * and later swaps in fetched data with setTicketList, which redraws every row.
 */
package com.example.getpasspos.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.getpasspos.Infrastructure.GetPassPOSApp;
import com.example.getpasspos.Infrastructure.TicketDetailsAllData;
import com.example.getpasspos.R;

import java.util.List;

public class DetailsListAdapter extends RecyclerView.Adapter<DetailsListAdapter.ViewHolder> {

    private Context context;
    List<TicketDetailsAllData> ticketDetailSummary;
    protected GetPassPOSApp application;

    public DetailsListAdapter(Context context , List<TicketDetailsAllData> ticketDetailSummary){
        this.ticketDetailSummary = ticketDetailSummary;
        this.context = context;
    }

    /**
     * Stores the given list itself as the new data and redraws all rows; passing null makes
     * getItemCount report zero rows.
     */
    public void setTicketList(List<TicketDetailsAllData> ticketDetailsAllData)
    {
        this.ticketDetailSummary = ticketDetailsAllData;

        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.activity_detail_data_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemCount()
    {

        if (ticketDetailSummary != null)
            return ticketDetailSummary.size();
        else return 0;
    }

    /**
     * Each getter's value is turned to text with toString, so a pax of 3 shows as "( 3 )" and a
     * total of 1500 shows as "RS. 1500".
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.TicketType.setText(ticketDetailSummary.get(position).getTicketType().toString());
        holder.PAX.setText("( " + ticketDetailSummary.get(position).getPax().toString() + " )");
        holder.Amount.setText("RS. " + ticketDetailSummary.get(position).getTotalAmount().toString());
    }

    /**
     * The three text views are looked up once, when a row view is created, so that binding only
     * has to set their text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder  {

        TextView TicketType;
        TextView PAX ;
        TextView Amount;


        public ViewHolder(View itemView) {
            super(itemView);

            TicketType = itemView.findViewById(R.id.DetailTicketTypeList);
            PAX = itemView.findViewById(R.id.DetailTotalPaxDetail);
            Amount = itemView.findViewById(R.id.DetailTotalAmountDetailList);

        }

    }

}

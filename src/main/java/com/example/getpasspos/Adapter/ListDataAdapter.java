/*
 * Lists tickets in a RecyclerView, one row per ticket, with its number, passenger total and time.
 * Each row's print button passes that row's ticket number to an ItemClickListener. The screen
 * replaces the data with setTicketList. The listener can be attached with setClickListener at any
 * time, because the button handler reads it only when tapped.
 */
package com.example.getpasspos.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.getpasspos.Infrastructure.GetPassPOSApp;
import com.example.getpasspos.Infrastructure.TicketListAllData;
import com.example.getpasspos.R;
import com.example.getpasspos.services.ItemClickListener;

import java.util.List;

public class ListDataAdapter extends RecyclerView.Adapter<ListDataAdapter.ViewHolder> {

    List<TicketListAllData> ticketList;
    private final Context context;
    protected GetPassPOSApp application;
    private ItemClickListener clickListener;
    /**
     * Holds the last tapped ticket number; all rows share it, and each tap overwrites it.
     */
    private String TicketNumberData;

    public ListDataAdapter(Context context , List<TicketListAllData> ticketList){
        this.ticketList= ticketList;
        this.context = context;
    }

    /**
     * Keeps the given list and redraws every row; a null list yields zero rows.
     */
    public void  setTicketList(List<TicketListAllData> ticketListData){

        this.ticketList = ticketListData;

        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.activity_item_data, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        if (ticketList != null)
            return ticketList.size();
        else return 0;
    }


    /**
     * The time is wrapped in parentheses, so 10:30 shows as "( 10:30 )", while the passenger total
     * is shown as it is.
     */
    @Override
    public void onBindViewHolder(ListDataAdapter.ViewHolder holder, int position) {
        holder.TicketNumber.setText(ticketList.get(position).getTicketNo().toString());
        holder.PAX.setText(ticketList.get(position).getTotalPax().toString());
        holder.TIME.setText( "( " + ticketList.get(position).getTime().toString()  + " )");
    }

    /**
     * This is an inner class, so the print handler sees the adapter's current ticketList and
     * clickListener when a button is tapped.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        TextView TicketNumber;
        TextView PAX ;
        TextView TIME;
        Button RePrint;

        public ViewHolder(View itemView) {
            super(itemView);
            TicketNumber = itemView.findViewById(R.id.ticketNumberList);
            PAX = itemView.findViewById(R.id.totalPaxList);
            TIME = itemView.findViewById(R.id.ticketTimeList);

            RePrint = itemView.findViewById(R.id.PrintButton);

            RePrint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // If the row is being removed, getAdapterPosition is -1 and the tap is ignored.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    // The position is resolved at tap time, so a recycled view reports the ticket
                    // it currently displays.
                    TicketNumberData = ticketList.get(getAdapterPosition()).getTicketNo();

                    // If no listener is set, the tap only records the number.
                    if (clickListener != null)
                        clickListener.onClick(view, TicketNumberData);

                }
            });

        }

    }



    public void setClickListener(ItemClickListener itemClickListener){
        this.clickListener = itemClickListener;
    }
}

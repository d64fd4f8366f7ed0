/*
 * Shows party records in a RecyclerView using the party list row layout, with account code,
 * company name and tax number per row. A row's add button hands that row's account code, company,
 * tax number and mobile to a PartyClickListener. New data comes in through setPartyList, which
 * redraws all rows. The listener is read only when a button is tapped, so setClickListener works
 * before or after rows are bound.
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
import com.example.getpasspos.R;
import com.example.getpasspos.models.retroResponse.PartyListAllData;
import com.example.getpasspos.services.PartyClickListener;

import java.util.List;

public class ListPartyAdapter extends RecyclerView.Adapter<ListPartyAdapter.ViewHolder>{

    List<PartyListAllData> partyList;
    private final Context context;
    protected GetPassPOSApp application;
    private PartyClickListener clickListener;
    /**
     * These are copies of the tapped row's values; all rows share them, and each tap overwrites
     * them.
     */
    private String AccountNumber;
    private String CompanyName;
    private String TaxCode;
    private String Mobile;

    public ListPartyAdapter(Context context , List<PartyListAllData> partyList){
        this.partyList= partyList;
        this.context = context;
    }

    /**
     * Stores the given list itself and redraws everything; null shows no rows.
     */
    public void setPartyList(List<PartyListAllData> partyList) {

        this.partyList = partyList;

        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.party_list_data_for_party_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemCount() {

        if (partyList != null)
            return partyList.size();
        else return 0;
    }

    /**
     * Three of the four values reach the row view; mobile is only sent on a tap.
     */
    @Override
    public void onBindViewHolder( ListPartyAdapter.ViewHolder holder, int position) {

        holder.AccountCode.setText(partyList.get(position).getAccode().toString());
        holder.CustomerName.setText(partyList.get(position).getCompny().toString());
        holder.Tax.setText(partyList.get(position).getTaxNo().toString());
    }

    /**
     * This is an inner class, so each click handler uses the adapter's current partyList and
     * clickListener rather than values captured at creation.
     */
    public class ViewHolder extends RecyclerView.ViewHolder  {


        TextView AccountCode;
        TextView CustomerName ;
        TextView Tax;
        Button AddCustomer;



        public ViewHolder(View itemView) {
            super(itemView);
            AccountCode = itemView.findViewById(R.id.CustomerAccountCode);
            CustomerName = itemView.findViewById(R.id.customerName);
            Tax = itemView.findViewById(R.id.customerTaxNo);

            AddCustomer = itemView.findViewById(R.id.addCustomer);

            // The row is looked up at click time with getAdapterPosition; a tap while it is -1,
            // during a pending change, is ignored.
            AddCustomer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    // Each lookup uses the position at tap time, so a recycled view reports the
                    // party it now shows.
                    AccountNumber = partyList.get(getAdapterPosition()).getAccode();
                    CompanyName = partyList.get(getAdapterPosition()).getCompny();
                    TaxCode  = partyList.get(getAdapterPosition()).getTaxNo();
                    Mobile = partyList.get(getAdapterPosition()).getMobile();

                    // If no listener is attached, the tap only updates the four fields.
                    if (clickListener != null)
                        clickListener.onClickParty(view, AccountNumber,CompanyName,TaxCode,Mobile);

                }
            });

        }

    }

    public void setClickListener(PartyClickListener partyClickListener){
        this.clickListener = partyClickListener;
    }
}

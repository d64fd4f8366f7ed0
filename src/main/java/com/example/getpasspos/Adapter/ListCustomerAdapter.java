/*
 * Shows party records in a RecyclerView, one row each with account code, company name and tax
 * number. A tap on a row's add button reports that row to a PartyClickListener. setCustomerList
 * swaps the whole list and redraws it. setClickListener can be called at any time, because the
 * listener is read only when a button is tapped. On a tap, the row's account code, company, tax
 * number and mobile are copied into adapter fields and passed on together.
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

public class ListCustomerAdapter extends RecyclerView.Adapter<ListCustomerAdapter.ViewHolder>{

    List<PartyListAllData> partyList;
    private final Context context;
    protected GetPassPOSApp application;
    private PartyClickListener clickListener;
    /**
     * These hold the values of the most recently tapped row; all rows share them, and every tap
     * overwrites them.
     */
    private String AccountNumber;
    private String CompanyName;
    private String TaxCode;
    private String Mobile;

    public ListCustomerAdapter(Context context , List<PartyListAllData> partyList){
        this.partyList= partyList;
        this.context = context;
    }

    /**
     * Replaces the list reference and redraws every row; a null list is shown as empty.
     */
    public void setCustomerList(List<PartyListAllData> partyList)
    {

        this.partyList = partyList;

        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.activity_customer_data, parent, false);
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
     * Mobile is not shown in the row; it is only read when the add button is tapped.
     */
    @Override
    public void onBindViewHolder( ListCustomerAdapter.ViewHolder holder, int position) {

        holder.AccountCode.setText(partyList.get(position).getAccode().toString());
        holder.CustomerName.setText(partyList.get(position).getCompny().toString());
        holder.Tax.setText(partyList.get(position).getTaxNo().toString());
    }

    /**
     * This is an inner class, so its click handler reads the adapter's current partyList and
     * clickListener, including any set after the row was bound.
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

            AddCustomer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition returns NO_POSITION (-1) if the row was removed or a data
                    // change is still pending; such a tap is ignored.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    // The position is read at tap time, so a recycled view reports the row it now
                    // shows, not the one it was first created for.
                    AccountNumber = partyList.get(getAdapterPosition()).getAccode();
                    CompanyName = partyList.get(getAdapterPosition()).getCompny();
                    TaxCode  = partyList.get(getAdapterPosition()).getTaxNo();
                    Mobile = partyList.get(getAdapterPosition()).getMobile();

                    // If no listener has been set, a tap only updates the fields.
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

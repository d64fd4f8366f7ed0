/*
 * Gson reply holding msg, success and the "ticketList" array as TicketListAllData entries, null
 * when absent.
 */
package com.example.getpasspos.models.retroResponse;

import com.example.getpasspos.Infrastructure.TicketListAllData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetTicketListData extends ResponseData {
    @SerializedName("ticketList")
    public List<TicketListAllData> ticketList = null;
}

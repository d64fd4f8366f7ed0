/*
 * Gson reply holding msg, success and the "ticketDetailSummary" array as TicketDetailsAllData
 * entries, left null when that key is absent.
 */
package com.example.getpasspos.models.retroResponse;

import com.example.getpasspos.Infrastructure.TicketDetailsAllData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetTicketDetailsAllData extends ResponseData {
    @SerializedName("ticketDetailSummary")
    public List<TicketDetailsAllData> ticketDetailSummary = null;
}

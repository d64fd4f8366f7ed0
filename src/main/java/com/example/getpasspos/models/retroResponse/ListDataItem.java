/*
 * Gson reply holding msg, success and a single ListData object read from "ticketSummary".
 */
package com.example.getpasspos.models.retroResponse;

import com.example.getpasspos.Infrastructure.ListData;
import com.google.gson.annotations.SerializedName;

public class ListDataItem extends ResponseData {
    @SerializedName("ticketSummary")
    public ListData ticketSummary;
}

/*
 * Gson save reply: the inherited msg, success and success1 strings plus saved entries read from
 * "ticketDetailSummary".
 */
package com.example.getpasspos.models.retroResponse;

import com.example.getpasspos.Infrastructure.ResponseSaveData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataSaveResponse extends TableResponseData {
    @SerializedName("ticketDetailSummary")
    public List<ResponseSaveData> ticketDetailSummary;

}

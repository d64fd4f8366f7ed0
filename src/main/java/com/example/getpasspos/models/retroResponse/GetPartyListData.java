/*
 * Gson reply holding msg, success and the "partyList" array of PartyListAllData entries.
 */
package com.example.getpasspos.models.retroResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetPartyListData extends ResponseData {
    @SerializedName("partyList")
    public List<PartyListAllData> partyList = null;
}

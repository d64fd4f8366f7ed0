/*
 * Gson model for a ticket summary. totalPax, totalAmount and lastTicketNo each hold the String
 * from the key of the same name, or null if the key is absent.
 */
package com.example.getpasspos.Infrastructure;

import com.google.gson.annotations.SerializedName;

public class TicketSummaryData {
    @SerializedName("totalPax")
    private String totalPax;

    @SerializedName("totalAmount")
    private String totalAmount;

    @SerializedName("lastTicketNo")
    private String lastTicketNo;

    public String getTotalPax() {
        return totalPax;
    }

    public void setTotalPax(String totalPax) {
        this.totalPax = totalPax;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * lastTicketNo is kept as text, so a value with leading zeros or letters passes through
     * unchanged.
     */
    public String getLastTicketNo() {
        return lastTicketNo;
    }

    public void setLastTicketNo(String lastTicketNo) {
        this.lastTicketNo = lastTicketNo;
    }

}

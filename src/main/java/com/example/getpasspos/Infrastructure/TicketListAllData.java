/*
 * Gson model for one ticket in a list: pax, amount, ticketId, time and trandateNep. Each is a
 * String read from its lower-case key.
 */
package com.example.getpasspos.Infrastructure;

import com.google.gson.annotations.SerializedName;

public class TicketListAllData {
    @SerializedName("pax")
    private String pax;

    @SerializedName("amount")
    private String amount;

    @SerializedName("ticketId")
    private String ticketId;




    @SerializedName("time")
    private String time;

    @SerializedName("trandateNep")
    private String trandateNep;




    /**
     * Accessor names differ from the keys: TranDateNep maps trandateNep, TotalPax maps pax,
     * TotalAmount maps amount, and TicketNo maps ticketId.
     */
    public String getTranDateNep() {
        return trandateNep;
    }

    public void setTranDateNep(String tranDate) {
        this.trandateNep = tranDate;
    }



    public String getTotalPax() {
        return pax;
    }

    public void setTotalPax(String totalPax) {
        this.pax = totalPax;
    }

    public String getTotalAmount() {
        return amount;
    }

    public void setTotalAmount(String totalAmount) {
        this.amount = totalAmount;
    }

    public String getTicketNo() {
        return ticketId;
    }



    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }


    public void setTicketNo( String ticketNo) {
        this.ticketId = ticketNo;
    }

}

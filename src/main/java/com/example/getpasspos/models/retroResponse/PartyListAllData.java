/*
 * Gson model for one entry of the "partyList" array: accode, compny, taxNo and mobile, each a
 * plain string with a getter and setter. Parsing depends on the @SerializedName keys, so those
 * must stay as they are when a field is renamed.
 */
package com.example.getpasspos.models.retroResponse;

import com.google.gson.annotations.SerializedName;

public class PartyListAllData {
    @SerializedName("accode")
    private String accode;
    /**
     * The JSON key is spelled "compny"; changing this value would leave the field null after
     * parsing.
     */
    @SerializedName("compny")
    private String compny;
    @SerializedName("taxNo")
    private String taxNo;
    @SerializedName("mobile")
    private String mobile;

    public String getAccode() {
        return accode;
    }

    public void setAccode(String accode) {
        this.accode = accode;
    }

    public String getCompny() {
        return compny;
    }

    public void setCompny(String compny) {
        this.compny = compny;
    }

    public String getTaxNo() {
        return taxNo;
    }

    public void setTaxNo(String taxNo) {
        this.taxNo = taxNo;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}

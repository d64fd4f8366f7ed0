/*
 * Plain holder of one receipt's values, with a getter and setter per field and no logic. Every
 * field is a String, including amounts, quantity, rate and dates, so values keep the server's text
 * exactly and nothing here parses, rounds or checks them. Gson fills the fields by reflection
 * rather than through the setters, and a key missing from the reply leaves its field null.
 * Renaming a field changes the JSON key it is read from.
 */
package com.example.getpasspos.Infrastructure;

/**
 * One printed receipt, as the ticket server sends it in ticketDetailSummary; the JSON keys are the
 * field names.
 */
public class ResponseSaveData {
    private String tradName;
    private String tradeAddress;
    private String tradePan;
    private String tradph;
    private String billNo;
    private String taxCode;
    private String partyName;
    private String paymentMode;
    private String dateBs;
    private String dateAd;
    /**
     * The totals are kept as text, so the number of decimals and any thousands separators are
     * whatever the reply carried; callers must parse them before any arithmetic.
     */
    private String netTotal;
    private String taxAble;
    private String tax;
    private String gTotal;
    private String tender;
    private String changeAmt;
    private String notes;
    private String userName;
    private String productName;
    /**
     * qty, rate and amount are separate strings; nothing here checks that amount equals qty times
     * rate.
     */
    private String qty;
    private String rate;
    private String unit;
    private String amount;
    private String cName;
    private String cAdd;
    private String panNo;
    private String amtInWord;
    private String invoiceCopy;
    private String taxHeader;

    public String getTradName() {
        return tradName;
    }

    /**
     * Setters store the given reference without checks, so null and empty strings pass through
     * unchanged.
     */
    public void setTradName(String tradName) {
        this.tradName = tradName;
    }

    public String getTradeAddress() {
        return tradeAddress;
    }

    public void setTradeAddress(String tradeAddress) {
        this.tradeAddress = tradeAddress;
    }

    public String getTradePan() {
        return tradePan;
    }

    public void setTradePan(String tradePan) {
        this.tradePan = tradePan;
    }

    public String getTradph() {
        return tradph;
    }

    public void setTradph(String tradph) {
        this.tradph = tradph;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    public String getPartyName() {
        return partyName;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public String getDateBs() {
        return dateBs;
    }

    public void setDateBs(String dateBs) {
        this.dateBs = dateBs;
    }

    public String getDateAd() {
        return dateAd;
    }

    public void setDateAd(String dateAd) {
        this.dateAd = dateAd;
    }

    public String getNetTotal() {
        return netTotal;
    }

    public void setNetTotal(String netTotal) {
        this.netTotal = netTotal;
    }

    public String getTaxAble() {
        return taxAble;
    }

    public void setTaxAble(String taxAble) {
        this.taxAble = taxAble;
    }

    public String getTax() {
        return tax;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    /**
     * getgTotal keeps the field's lowercase first letter after "get". That is the JavaBeans form
     * for a name whose second letter is upper case. A getter named getGTotal would be read by bean
     * tools as a property named GTotal.
     */
    public String getgTotal() {
        return gTotal;
    }

    public void setgTotal(String gTotal) {
        this.gTotal = gTotal;
    }

    public String getTender() {
        return tender;
    }

    public void setTender(String tender) {
        this.tender = tender;
    }

    public String getChangeAmt() {
        return changeAmt;
    }

    public void setChangeAmt(String changeAmt) {
        this.changeAmt = changeAmt;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * The same naming rule applies to getcName and getcAdd. Code that calls them must use this
     * exact case.
     */
    public String getcName() {
        return cName;
    }

    public void setcName(String cName) {
        this.cName = cName;
    }

    public String getcAdd() {
        return cAdd;
    }

    public void setcAdd(String cAdd) {
        this.cAdd = cAdd;
    }

    public String getPanNo() {
        return panNo;
    }

    public void setPanNo(String panNo) {
        this.panNo = panNo;
    }

    public String getAmtInWord() {
        return amtInWord;
    }

    public void setAmtInWord(String amtInWord) {
        this.amtInWord = amtInWord;
    }

    public String getInvoiceCopy() {
        return invoiceCopy;
    }

    public void setInvoiceCopy(String invoiceCopy) {
        this.invoiceCopy = invoiceCopy;
    }

    public String getTaxHeader() {
        return taxHeader;
    }

    public void setTaxHeader(String taxHeader) {
        this.taxHeader = taxHeader;
    }
}

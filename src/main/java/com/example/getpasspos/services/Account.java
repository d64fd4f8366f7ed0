/*
 * Groups the plain holder classes that a service layer passes around: request types bundle an
 * Android Context with the string parameters for login, reprint, list, customer search, save and
 * summary calls, and response types extending ServiceResponse carry results back. Every field is
 * public, and every value except the Context is a String, amounts and quantities included, so
 * callers convert numbers themselves. No class checks its input; nulls and empty strings are
 * stored as given.
 */
package com.example.getpasspos.services;

import android.content.Context;

import com.example.getpasspos.Infrastructure.ServiceResponse;

@SuppressWarnings("ALL")
public final class Account {
    /**
     * Login parameters; the constructor takes context, userName, password, deviceCode, which
     * differs from the field declaration order.
     */
    public static class LoginRequest {
        public String deviceCode, userName, password;
        public Context context;

        public LoginRequest(Context context, String userName, String password, String deviceCode) {
            this.context = context;
            this.userName = userName;
            this.password = password;
            this.deviceCode = deviceCode;
        }
    }

    /**
     * Reprint request naming the device and the ticket number to print again.
     */
    public static class RePrintRequest {
        public Context context;
        public String devicecode;
        public String ticketNo;

        public RePrintRequest(Context context, String devicecode, String ticketNo) {
            this.context = context;
            this.devicecode = devicecode;
            this.ticketNo = ticketNo;
        }
    }

    /**
     * List request; unlike the other requests, its constructor takes the context last, after
     * devicecode and qty.
     */
    public static class GetList {
        public Context context;
        public String devicecode, qty;

        public GetList(String devicecode, String qty, Context context) {
            this.context = context;
            this.devicecode = devicecode;
            this.qty = qty;
        }

    }

    /**
     * Customer-list request taking the context, then deviceCode, searchKey and qty in that order.
     */
    public static class GetCustomerList {
        public Context context;
        public String deviceCode, searchKey, qty;

        public GetCustomerList(Context context, String deviceCode, String searchKey, String qty) {
            this.context = context;
            this.deviceCode = deviceCode;
            this.searchKey = searchKey;
            this.qty = qty;
        }

    }

    /**
     * Sale save request. The constructor takes the context plus fourteen strings in an order
     * unlike the field list; tender comes before change, so swapping them at a call site compiles
     * and silently exchanges the two amounts.
     */
    public static class SaveRequest {
        public String cusName, cusPanNo, cusAddress, deviceCode, productCode, userCode, qty, cusVehicleNo, change,
                tender, cusPhoneNo, cusAccode, isParty, paymentMode;
        public Context context;

        public SaveRequest(Context context, String deviceCode, String productCode, String qty, String userCode, String cusName,
                           String cusAddress, String cusPanNo, String cusVehicleNo, String cusPhoneNo, String cusAccode, String isParty, String paymentMode,
                           String tender, String change) {
            this.context = context;
            this.deviceCode = deviceCode;
            this.productCode = productCode;
            this.qty = qty;
            this.userCode = userCode;
            this.cusName = cusName;
            this.cusAddress = cusAddress;
            this.cusPanNo = cusPanNo;
            this.cusVehicleNo = cusVehicleNo;
            this.cusPhoneNo = cusPhoneNo;
            this.cusAccode = cusAccode;
            this.isParty = isParty;
            this.paymentMode = paymentMode;
            this.change = change;
            this.tender = tender;
        }
    }

    /**
     * Summary request needing only the context and the device code.
     */
    public static class TicketSummaryRequest {

        public Context context;
        public String devicecode;

        public TicketSummaryRequest(Context context, String devicecode) {
            this.context = context;
            this.devicecode = devicecode;
        }

    }

    /**
     * Login reply holding the successCode and the user name given to the constructor.
     */
    public static class LoginResponse extends ServiceResponse {
        public String successCode, userName;

        public LoginResponse(String successCode, String UserName) {
            this.successCode = successCode;
            this.userName = UserName;
        }
    }

    /**
     * Reprint reply holding only its status string.
     */
    public static class RePrintResponse extends ServiceResponse {
        public String success;

        public RePrintResponse(String success) {
            this.success = success;
        }
    }

    /**
     * Save reply holding only its status string.
     */
    public static class SaveResponse extends ServiceResponse {
        public String success;

        public SaveResponse(String success) {
            this.success = success;
        }
    }

    /**
     * Save reply that can carry, besides success, every field a printed bill needs: trade header,
     * billNo, taxCode, party, dateBs and dateAd, totals and tax, tender and changeAmt, one item
     * line (productName, qty, rate, unit, amount), customer cName, cAdd and panNo, amtInWord,
     * invoiceCopy and taxHeader.
     */
    public static class SaveResponseData extends ServiceResponse {

        public String success, tradName, tradeAddress, tradePan, tradph, billNo, taxCode, partyName, paymentMode, dateBs, dateAd, netTotal, taxAble, tax, gTotal, tender,
                changeAmt, notes, userName, productName, qty, rate, unit, amount,
                cName, cAdd, panNo,amtInWord, invoiceCopy, taxHeader;

        /**
         * A reply that carries only its status and no receipt.
         */
        public SaveResponseData(String success) {
            // All other fields stay null here, so readers check success before using them.
            this.success = success;
        }

        /**
         * Takes all thirty fields positionally in declaration order, each a String; because the
         * types are identical, a misplaced argument still compiles and lands in the wrong field.
         */
        public SaveResponseData(String success, String tradName, String tradeAddress, String tradePan, String tradph, String billNo,
                                String taxCode, String partyName, String paymentMode, String dateBs, String dateAd, String netTotal, String taxAble,
                                String tax, String gTotal, String tender, String changeAmt, String notes, String userName, String productName,
                                String qty, String rate, String unit, String amount, String cName, String cAdd,
                                String panNo, String amtInWord, String invoiceCopy, String taxHeader) {
            this.success = success;
            this.tradName = tradName;
            this.tradeAddress = tradeAddress;
            this.tradePan = tradePan;
            this.tradph = tradph;
            this.billNo = billNo;
            this.taxCode = taxCode;
            this.partyName = partyName;
            this.paymentMode = paymentMode;
            this.dateBs = dateBs;
            this.dateAd = dateAd;
            this.netTotal = netTotal;
            this.taxAble = taxAble;
            this.tax = tax;
            this.gTotal = gTotal;
            this.tender = tender;
            this.changeAmt = changeAmt;
            this.notes = notes;
            this.userName = userName;
            this.productName = productName;
            this.qty = qty;
            this.rate = rate;
            this.unit = unit;
            this.amount = amount;
            this.cName = cName;
            this.cAdd = cAdd;
            this.panNo = panNo;
            this.amtInWord = amtInWord;
            this.invoiceCopy = invoiceCopy;
            this.taxHeader = taxHeader;
        }
    }

    /**
     * Summary reply with diesel, petrol, limitAmount, totalAmount, totalPetrol and totalDiesel,
     * all strings to be parsed before any sum or any comparison with limitAmount.
     */
    public static class SummaryResponse extends ServiceResponse {

        public String success, diesel, petrol, limitAmount, totalAmount, totalPetrol, totalDiesel;

        public SummaryResponse(String success, String diesel, String petrol, String limitAmount,
                               String totalAmount, String totalPetrol, String totalDiesel) {
            this.success = success;
            this.diesel = diesel;
            this.petrol = petrol;
            this.limitAmount = limitAmount;
            this.totalAmount = totalAmount;
            this.totalPetrol = totalPetrol;
            this.totalDiesel = totalDiesel;
        }
    }
}

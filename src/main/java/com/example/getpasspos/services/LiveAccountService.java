/*
 * Turns request events into asynchronous Retrofit calls on ApiInterface and answers them with
 * Account events sent through the inherited post method. Each @Subscribe handler builds one call
 * from its request and enqueues it. The callback reads the body's status, where "1" means success,
 * and either converts the payload into a response object or posts a bare status. A successful
 * login also updates the app's shared User and starts a second call that stores ticket tables
 * through DataHandler. The ticket summary is written to that same DataHandler before it is posted.
 */
package com.example.getpasspos.services;

import android.util.Log;

import com.example.getpasspos.DataHandler;
import com.example.getpasspos.Infrastructure.GetPassPOSApp;
import com.example.getpasspos.Infrastructure.ListData;
import com.example.getpasspos.Infrastructure.ResponseSaveData;
import com.example.getpasspos.Infrastructure.User;
import com.example.getpasspos.models.retroResponse.DataSaveResponse;
import com.example.getpasspos.models.retroResponse.GetPartyListData;
import com.example.getpasspos.models.retroResponse.ListDataItem;
import com.example.getpasspos.models.retroResponse.TableBarResponse;
import com.example.getpasspos.models.retroResponse.UserResponse;
import com.example.getpasspos.utils.retrofit.ApiClient;
import com.example.getpasspos.utils.retrofit.ApiInterface;
import com.squareup.otto.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveAccountService extends BaseLiveService {

    /**
     * Local database helper built once per service; login ticket tables and ticket summaries are
     * written through it from inside Retrofit callbacks.
     */
    private DataHandler dbHelper;
    private final GetPassPOSApp application;
    /**
     * Retrofit proxy made from the shared ApiClient's Retrofit instance; every handler builds its
     * Call from it.
     */
    private final ApiInterface apiInterface;

    /**
     * The app goes to the superclass first; the helper and the proxy are then set once here and
     * reused by every call this service makes.
     */
    public LiveAccountService (GetPassPOSApp application) {
        super(application);
        this.application = application;
        dbHelper = new DataHandler(application);
        apiInterface = ApiClient.getClient().create(ApiInterface.class);
    }

    @Subscribe
    public void login(final Account.LoginRequest request) {
        Call<UserResponse> call = apiInterface.login(request.userName, request.password, request.deviceCode, request.deviceCode);
        // enqueue returns at once, and the outcome arrives later in one of the two callbacks,
        // which Retrofit runs on Android's main thread.
        call.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                // A response with no body, such as an HTTP error, or with no status is posted as
                // an error, like any code other than "0", "1" or "2".
                final UserResponse rs = response.body();
                if (rs == null || rs.success == null) {
                    // For example, an HTTP 500 reply with no body posts the status "error 500"
                    // with an empty user name.
                    post(new Account.LoginResponse("error " + response.code(), ""));
                } else {
                    String successCode = rs.success;//success or fail or error
                    Log.d("successCode", "" + successCode);
                    // Statuses "0" and "2" both post a failure carrying a readable operation
                    // error. Only "1" goes on to finishLogin, which posts the success event
                    // itself.
                    switch (rs.success) {
                        case "0":
                            Account.LoginResponse responseFail = new Account.LoginResponse(rs.success, "");
                            responseFail.setOperationError("Wrong userName or Password");
                            post(responseFail);
                            break;
                        case "1":
                            finishLogin(rs, request.deviceCode);
                            break;
                        case "2":
                            Account.LoginResponse responseError = new Account.LoginResponse(rs.success, "");
                            responseError.setOperationError("Device Not Authenticated");
                            post(responseError);
                            break;
                        default:
                            // Unknown codes are passed through unchanged, with no operation error
                            // set.
                            post(new Account.LoginResponse(rs.success, ""));
                            break;
                    }
                }
            }
            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                // The status joins "noConnection" and the Throwable's toString. A
                // SocketTimeoutException with message "timeout" gives
                // "noConnectionjava.net.SocketTimeoutException: timeout", so this status can only
                // be recognised by its prefix.
                Account.LoginResponse responseNoConnection = new Account.LoginResponse("noConnection" + t.toString(), "");
                responseNoConnection.setOperationError("Cannot connect " + t.toString());
                post(responseNoConnection);
            }
        });
    }

    @Subscribe
    public void getCustomer(final Account.GetCustomerList request) {
        Call<GetPartyListData> call = apiInterface.getCustomer(request.deviceCode, request.searchKey, request.qty);
        call.enqueue(new Callback<GetPartyListData>() {
            @Override
            public void onResponse(Call<GetPartyListData> call, Response<GetPartyListData> response) {

                final GetPartyListData rs = response.body();
                if (rs != null) {
                    String successCode = rs.success;//success or fail or error
                    Log.d("successCode", "" + successCode);
                    // Every status, including "1", is only logged, and the party list is never
                    // posted. A null body also posts nothing, so only a transport failure produces
                    // an event, and that event is an Account.SaveResponse.
                    switch (rs.success) {
                        case "0"://fail
                            break;
                        case "1":
                            break;
                        case "2"://error
                            break;
                    }

                }
            }
            @Override
            public void onFailure(Call<GetPartyListData> call, Throwable t) {
                Account.SaveResponse responseNoConnection = new Account.SaveResponse("noConnection" + t.toString());
                responseNoConnection.setOperationError("Cannot connect " + t.toString());
                post(responseNoConnection);
            }
        });
    }

    @Subscribe
    public void save(final Account.SaveRequest request) {
        // The fourteen arguments are positional, so their order must match the parameter order of
        // ApiInterface.save.
        Call<DataSaveResponse> call = apiInterface.save(request.deviceCode, request.productCode, request.qty,
                request.userCode, request.cusName, request.cusAddress, request.cusPanNo, request.cusVehicleNo, request.cusPhoneNo, request.cusAccode, request.isParty, request.paymentMode, request.tender,
                request.change);
        call.enqueue(new Callback<DataSaveResponse>() {
            @Override
            public void onResponse(Call<DataSaveResponse> call, Response<DataSaveResponse> response) {

                final DataSaveResponse rs = response.body();
                // A null body, as with an HTTP error, posts nothing, so the caller gets no event
                // at all for that case.
                if (rs != null) {
                    String successCode = rs.success;//success or fail or error
                    Log.d("successCode", "" + successCode);
                    switch (rs.success) {
                        case "1":
                            setSaveResponseData(rs);
                            break;
                        default://"3" saved without printing, else an error: no receipt to read
                            post(new Account.SaveResponseData(rs.success));
                            break;
                    }

                }
            }
            @Override
            public void onFailure(Call<DataSaveResponse> call, Throwable t) {
                // A failure posts Account.SaveResponse, a different type from the SaveResponseData
                // posted on a reply. A listener must subscribe to both types to hear every outcome
                // of a save.
                Account.SaveResponse responseNoConnection = new Account.SaveResponse("noConnection" + t.toString());
                responseNoConnection.setOperationError("Cannot connect " + t.toString());
                post(responseNoConnection);
            }
        });
    }

    /**
     * Uses the same reply handling as save: status "1" rebuilds the receipt through
     * setSaveResponseData, so a reprint and a new sale post the same event type.
     */
    @Subscribe
    public void RePrintTicket(final Account.RePrintRequest request) {
        Call<DataSaveResponse> call = apiInterface.RePrintTicket(request.devicecode, request.ticketNo);
        call.enqueue(new Callback<DataSaveResponse>() {
            @Override
            public void onResponse(Call<DataSaveResponse> call, Response<DataSaveResponse> response) {

                final DataSaveResponse rs = response.body();
                if (rs != null) {
                    String successCode = rs.success;//success or fail or error
                    Log.d("successCode", "" + successCode);
                    switch (rs.success) {
                        case "1":
                            setSaveResponseData(rs);
                            break;
                        default://"3" saved without printing, else an error: no receipt to read
                            post(new Account.SaveResponseData(rs.success));
                            break;
                    }

                }
            }

            @Override
            public void onFailure(Call<DataSaveResponse> call, Throwable t) {
                Account.SaveResponse responseNoConnection = new Account.SaveResponse("noConnection" + t.toString());
                responseNoConnection.setOperationError("Cannot connect " + t.toString());
                post(responseNoConnection);
            }
        });
    }

    /**
     * Changes the User held by the app's auth object in place, so later readers of that User see
     * these values. userResponse.user must not be null.
     */
    public void finishLogin(UserResponse userResponse, String devicecode) {
        User user = application.getAuth().getUser();
        user.setLoggedIn(true);
        Log.d("userName", "" + userResponse.user.getUserName());
        user.setTicketType(userResponse.user.getTicketType());
        user.setTicketTypeName(userResponse.user.getTicketTypeName());
        user.setTicketTypeId(userResponse.user.getTicketTypeId());
        user.setTicketRate(userResponse.user.getTicketRate());
        user.setUserId(userResponse.user.getUserId());
        user.setTicketTypeName(userResponse.user.getTicketTypeName());
        user.setDate(userResponse.user.getDate());
        // enterTableToDb only enqueues its call, so the login event below is posted before the
        // ticket tables reach the database.
        enterTableToDb(userResponse.user.getUserId(), devicecode, userResponse.user.getUserName());
        Account.LoginResponse response = new Account.LoginResponse(userResponse.success, userResponse.user.getUserName());
        post(response);
    }

    /**
     * Stores the user's ticket tables tagged with user id, name and device code. Only status "1"
     * writes anything. A null body, any other status or a transport failure leaves the database
     * unchanged and posts no event.
     */
    private void enterTableToDb(final String userid, final String devicecode, final String UserName) {
        Call<TableBarResponse> call = apiInterface.getDataDetailsList(userid, devicecode);
        call.enqueue(new Callback<TableBarResponse>() {
            @Override
            public void onResponse(Call<TableBarResponse> call, Response<TableBarResponse> response) {
                TableBarResponse rs = response.body();
                if (rs == null) {
                    return;
                }
                // This reply keeps its status in success1, not in success.
                switch (rs.success1) {
                    case "1"://success
                        dbHelper.insertToDbDataTables(rs.ticketDetail, userid, UserName, devicecode);
                        break;
                    case "0"://fail
                        break;
                    case "2"://fail
                        break;
                }
            }
            @Override
            public void onFailure(Call<TableBarResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Only status "1" leads to an event, through setSummaryData. A null body, "0" or "2" posts
     * nothing. A transport failure posts a SummaryResponse whose status starts with "noConnection"
     * and whose six data fields are null.
     */
    @Subscribe
    public void getTicketSummaryData(final Account.TicketSummaryRequest request){
        Call<ListDataItem> call = apiInterface.getTicketSummaryData(request.devicecode);
        call.enqueue(new Callback<ListDataItem>() {
            @Override
            public void onResponse(Call<ListDataItem> call, Response<ListDataItem> response) {
                ListDataItem rs = response.body();
                if (rs == null) {
                    return;
                }
                switch (rs.success) {
                    case "1":
                        setSummaryData(rs);
                        break;
                    case "0":
                        break;
                    case "2":
                        break;
                }
            }
            @Override
            public void onFailure(Call<ListDataItem> call, Throwable t) {
                post(new Account.SummaryResponse("noConnection" + t.toString(), null, null, null, null, null, null));
            }
        });

    }

    /**
     * Only the first entry of ticketDetailSummary is read, so the list must hold at least one
     * item, and any later entries are ignored. Each value is copied into a ResponseSaveData and
     * then read back out for the event constructor.
     */
    public void setSaveResponseData(DataSaveResponse dataSaveResponse) {
        ResponseSaveData responseSaveData = new ResponseSaveData();
        responseSaveData.setTradName(dataSaveResponse.ticketDetailSummary.get(0).getTradName());
        responseSaveData.setTradeAddress(dataSaveResponse.ticketDetailSummary.get(0).getTradeAddress());
        responseSaveData.setTradePan(dataSaveResponse.ticketDetailSummary.get(0).getTradePan());
        responseSaveData.setTradph(dataSaveResponse.ticketDetailSummary.get(0).getTradph());
        responseSaveData.setBillNo(dataSaveResponse.ticketDetailSummary.get(0).getBillNo());
        responseSaveData.setTaxCode(dataSaveResponse.ticketDetailSummary.get(0).getTaxCode());
        responseSaveData.setPartyName(dataSaveResponse.ticketDetailSummary.get(0).getPartyName());
        responseSaveData.setPaymentMode(dataSaveResponse.ticketDetailSummary.get(0).getPaymentMode());
        responseSaveData.setDateBs(dataSaveResponse.ticketDetailSummary.get(0).getDateBs());
        responseSaveData.setDateAd(dataSaveResponse.ticketDetailSummary.get(0).getDateAd());
        responseSaveData.setNetTotal(dataSaveResponse.ticketDetailSummary.get(0).getNetTotal());
        responseSaveData.setTaxAble(dataSaveResponse.ticketDetailSummary.get(0).getTaxAble());
        responseSaveData.setTax(dataSaveResponse.ticketDetailSummary.get(0).getTax());
        responseSaveData.setgTotal(dataSaveResponse.ticketDetailSummary.get(0).getgTotal());
        responseSaveData.setTender(dataSaveResponse.ticketDetailSummary.get(0).getTender());
        responseSaveData.setChangeAmt(dataSaveResponse.ticketDetailSummary.get(0).getChangeAmt());
        responseSaveData.setNotes(dataSaveResponse.ticketDetailSummary.get(0).getNotes());
        responseSaveData.setUserName(dataSaveResponse.ticketDetailSummary.get(0).getUserName());
        responseSaveData.setProductName(dataSaveResponse.ticketDetailSummary.get(0).getProductName());
        responseSaveData.setQty(dataSaveResponse.ticketDetailSummary.get(0).getQty());
        responseSaveData.setRate(dataSaveResponse.ticketDetailSummary.get(0).getRate());
        responseSaveData.setUnit(dataSaveResponse.ticketDetailSummary.get(0).getUnit());
        responseSaveData.setAmount(dataSaveResponse.ticketDetailSummary.get(0).getAmount());
        responseSaveData.setcName(dataSaveResponse.ticketDetailSummary.get(0).getcName());
        responseSaveData.setcAdd(dataSaveResponse.ticketDetailSummary.get(0).getcAdd());
        responseSaveData.setPanNo(dataSaveResponse.ticketDetailSummary.get(0).getPanNo());
        responseSaveData.setAmtInWord(dataSaveResponse.ticketDetailSummary.get(0).getAmtInWord());
        responseSaveData.setInvoiceCopy(dataSaveResponse.ticketDetailSummary.get(0).getInvoiceCopy());
        responseSaveData.setTaxHeader(dataSaveResponse.ticketDetailSummary.get(0).getTaxHeader());
        // There are thirty positional arguments, the status followed by 29 receipt fields. Adding
        // a field or changing their order must be mirrored exactly in the SaveResponseData
        // constructor.
        Account.SaveResponseData response = new Account.SaveResponseData(dataSaveResponse.success, responseSaveData.getTradName(), responseSaveData.getTradeAddress(), responseSaveData.getTradePan(),
                responseSaveData.getTradph(), responseSaveData.getBillNo(), responseSaveData.getTaxCode(),responseSaveData.getPartyName(),
                responseSaveData.getPaymentMode(),responseSaveData.getDateBs(),responseSaveData.getDateAd(),responseSaveData.getNetTotal(),
                responseSaveData.getTaxAble(),responseSaveData.getTax(),responseSaveData.getgTotal(),responseSaveData.getTender(),
                responseSaveData.getChangeAmt(),responseSaveData.getNotes(),responseSaveData.getUserName(),responseSaveData.getProductName(),
                responseSaveData.getQty(),responseSaveData.getRate(),responseSaveData.getUnit(),
                responseSaveData.getAmount(),responseSaveData.getcName(),responseSaveData.getcAdd(),
                responseSaveData.getPanNo(),responseSaveData.getAmtInWord(),responseSaveData.getInvoiceCopy(),responseSaveData.getTaxHeader());
        post(response);
    }

    /**
     * The database write of the whole ListDataItem is requested before the event is posted. Six
     * figures from ticketSummary, which must not be null, are copied into ListData and passed in
     * order to SummaryResponse.
     */
    public void setSummaryData(ListDataItem listDataItem){
        ListData listData = new ListData();
        listData.setDiesel(listDataItem.ticketSummary.getDiesel());
        listData.setPetrol(listDataItem.ticketSummary.getPetrol());
        listData.setLimitAmount(listDataItem.ticketSummary.getLimitAmount());
        listData.setTotalAmount(listDataItem.ticketSummary.getTotalAmount());
        listData.setTotalPetrol(listDataItem.ticketSummary.getTotalPetrol());
        listData.setTotalDiesel(listDataItem.ticketSummary.getTotalDiesel());
        dbHelper.enterSummaryToDb(listDataItem);
        Account.SummaryResponse response = new Account.SummaryResponse(listDataItem.success, listData.getDiesel(), listData.getPetrol(), listData.getLimitAmount(), listData.getTotalAmount(),
                listData.getTotalPetrol(), listData.getTotalDiesel());
        post(response);
    }

}

/*
 * Declares the backend's HTTP endpoints as Retrofit methods. Each method sends its arguments as
 * form-encoded POST fields named by @Field and returns a Call whose body Retrofit parses into the
 * given response model. Nothing is sent until a Retrofit instance builds an implementation and the
 * caller executes or enqueues the returned Call. Every request carries a device code field,
 * spelled deviceCode in save and devicecode in the others.
 */
package com.example.getpasspos.utils.retrofit;

import com.example.getpasspos.models.retroResponse.DataSaveResponse;
import com.example.getpasspos.models.retroResponse.GetPartyListData;
import com.example.getpasspos.models.retroResponse.GetTicketDetailsAllData;
import com.example.getpasspos.models.retroResponse.GetTicketListData;
import com.example.getpasspos.models.retroResponse.ListDataItem;
import com.example.getpasspos.models.retroResponse.ResponseData;
import com.example.getpasspos.models.retroResponse.TableBarResponse;
import com.example.getpasspos.models.retroResponse.UserResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiInterface {
    //login
   @FormUrlEncoded
    @POST("AuthenticateUser.aspx")
    Call<UserResponse>login(@Field("username") String username,
                            @Field("password") String password,
                            @Field("devicename") String devicename,
                            @Field("devicecode") String devicecode);


    /**
     * Field keys are sent exactly as written, so userid and devicecode must match the server's
     * expected spelling and case.
     */
    @FormUrlEncoded
    @POST("GetTicketDefaultValue.aspx")
    Call<TableBarResponse> getDataDetailsList(@Field("userid") String userid,
                                              @Field("devicecode") String devicecode);


     /**
      * Every value, qty included, is sent as a string, so callers format numbers before passing
      * them.
      */
     @FormUrlEncoded
    @POST("GetPartyForTicket.aspx")
    Call<GetPartyListData> getCustomer(@Field("devicecode") String devicecode,
                                       @Field("searchKey") String searchKey,
                                       @Field("qty") String qty);

    /**
     * Fourteen fields are posted, and each value goes to the field of its parameter position.
     * Swapping two String arguments still compiles but posts the values under the wrong keys.
     */
    @FormUrlEncoded
    @POST("SaveTicket.aspx")
    Call<DataSaveResponse> save(@Field("deviceCode") String deviceCode,
                                @Field("productCode") String productCode,
                                @Field("qty") String qty,
                                @Field("userCode") String userCode,
                                @Field("cusName") String cusName,
                                @Field("cusAddress") String cusAddress,
                                @Field("cusPanNo") String cusPanNo,
                                @Field("cusVehicleNo") String cusVehicleNo,
                                @Field("cusPhoneNo") String cusPhoneNo,
                                @Field("cusAccode") String cusAccode,
                                @Field("isParty") String isParty,
                                @Field("paymentMode") String paymentMode,
                                @Field("tender") String tender,
                                @Field("change") String change);

    /**
     * Retrofit resolves this path against the base URL exactly as written, including its lowercase
     * first letter.
     */
    @FormUrlEncoded
    @POST("saveNewParty.aspx")
    Call<ResponseData> saveNewParty(@Field("devicecode") String mDeviceCode,
                                    @Field("cName") String cName,
                                    @Field("cAddress") String cAddress,
                                    @Field("cPAN") String cPan,
                                    @Field("cPhone") String cPhone,
                                    @Field("cRemarks") String cRemarks);

     /**
      * Sends qty as a string form field next to the device code.
      */
     @FormUrlEncoded
    @POST("TicktListForReprint.aspx")
    Call<GetTicketListData> getTicketListData(@Field("devicecode") String mDeviceCode,
                                              @Field("qty") String qty);

     @FormUrlEncoded
    @POST("TicketDetailSummary.aspx")
    Call<GetTicketDetailsAllData>getTicketDetailsListData(@Field("devicecode")String mDeviceCode);

     /**
      * Parses the response into a single ListDataItem rather than a wrapper holding a list.
      */
     @FormUrlEncoded
    @POST("TicketSummary.aspx")
    Call<ListDataItem>getTicketSummaryData(@Field("devicecode")String mDeviceCode);

    /**
     * Sends only the device code and the ticket number, and parses the reply into the same
     * DataSaveResponse type that save returns.
     */
    @FormUrlEncoded
    @POST("SaveTicketReprint.aspx")
    Call<DataSaveResponse>RePrintTicket(@Field("devicecode")String mDeviceCode,
                                       @Field("ticketNo")String mTicketNumber);

}

/*
 * Keeps the point-of-sale device's local state in a SQLite database with three single-purpose
 * tables: login and ticket details, the server base URL with the device code, and the latest fuel
 * ticket summary. Each write method deletes everything in its table before inserting one row. Each
 * read method copies the columns of the last row it visits into a new model object, so a read
 * returns what the most recent write stored. Every method opens the database itself and closes it
 * before returning, so callers hold no connection between calls.
 */
package com.example.getpasspos;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.example.getpasspos.Infrastructure.GetPassPOSApp;
import com.example.getpasspos.Infrastructure.ListData;
import com.example.getpasspos.Infrastructure.TicketData;
import com.example.getpasspos.models.retroResponse.ListDataItem;

/**
 * The schema version is fixed at 1 in the constructor; raising it makes SQLiteOpenHelper call
 * onUpgrade, which drops and recreates all three tables.
 */
public class DataHandler extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "gate_pass_mos.db";
    private final Context context;
    private final GetPassPOSApp application;
    /**
     * Despite the TABLE_ prefix, most of these constants are column names used as ContentValues
     * keys and cursor lookups; only TABLE_POS_DETAILS, TABLE_Detail_Data and TABLE_URL_DETAILS
     * name tables.
     */
    public static final String TABLE_POS_DETAILS = "POSDetailsTable";
    public static final String TABLE_Detail_Data = "SummaryData";
    public static final String TABLE_DISCOUNT_TICKET_RATE = "getDiscountTicketRate";
    public static final String TABLE_TICKET_RATE = "ticketRate";
    public static final String TABLE_TICKET_TYPE = "genGroupOrSingleTicket";
    public static final String TABLE_TICKET_TYPE_ID = "ticketType";
    public static final String TABLE_USER_CODE = "userid";
    public static final String TABLE_DEVICE_CODE = "deviceCode";
    public static final String TABLE_TICKET_TYPE_NAME = "ticketTypeName";
    public static final String TABLE_URL_DETAILS = "POSURLTable";
    public static final String TABLE_BASE_URL = "baseUrl";
    public static final String TABLE_USER_NAME = "userName";
    public static final String PRINTER_NAME = "printerName";
    public static final String TABLE_Diesel_detail = "diesel";
    public static final String TABLE_Petrol_detail = "petrol";
    public static final String TABLE_Limit_Amount = "limitAmount";
    public static final String TABLE_Total_Amount_Data = "totalAmountData";
    public static final String TABLE_Total_Diesel = "totalDiesel";
    public static final String TABLE_Total_Petrol = "totalPetrol";

    /**
     * A null cursor factory selects the default cursors; the database file is opened lazily by the
     * first getWritableDatabase or getReadableDatabase call, not here.
     */
    public DataHandler(GetPassPOSApp application) {
        super(application, DATABASE_NAME, null, 1);
        this.application = application;
        context = application;
    }

    /**
     * Runs only when the database file does not exist yet. Every column is TEXT, so rates, amounts
     * and totals are stored and read back as strings.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        String CREATE_POS_DETAILS_TABLE = "CREATE TABLE " + TABLE_POS_DETAILS
                + "(userid TEXT,deviceCode TEXT,userName TEXT,ticketRate TEXT,ticketType TEXT,genGroupOrSingleTicket TEXT,ticketTypeName TEXT,getDiscountTicketRate TEXT)";

        String CREATE_POS_URL_TABLE = "CREATE TABLE " + TABLE_URL_DETAILS + "(baseUrl TEXT,deviceCode TEXT,printerNameTEXT)";

        String CREATE_POS_Detail_DATA="CREATE TABLE " + TABLE_Detail_Data + "(diesel TEXT,petrol TEXT,limitAmount TEXT,totalAmountData TEXT,totalPetrol TEXT,totalDiesel TEXT)";

        db.execSQL(CREATE_POS_URL_TABLE);
        db.execSQL(CREATE_POS_DETAILS_TABLE);
        db.execSQL(CREATE_POS_Detail_DATA);
    }

    /**
     * Every stored value, including the base URL, is lost on any version change because the tables
     * are dropped before onCreate rebuilds them.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i1) {
        db.execSQL("drop table if exists " + TABLE_POS_DETAILS);
        db.execSQL("drop table if exists " + TABLE_URL_DETAILS);
        db.execSQL("drop table if exists " + TABLE_Detail_Data);
        onCreate(db);
    }

    /**
     * Replaces the POS details table with one row built from the login results and ticketDetail,
     * and returns the new row ID, or -1 if SQLiteDatabase.insert fails.
     */
    public long insertToDbDataTables(TicketData ticketDetail,String UserId,String UserName,String DeviceCode) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Clearing first keeps a single row, which matters because readDetailsData keeps only the
        // last row it reads.
        db.execSQL("DELETE FROM " + TABLE_POS_DETAILS);

        ContentValues contentValues = new ContentValues();

        contentValues.put(TABLE_USER_CODE,UserId);
        contentValues.put(TABLE_DEVICE_CODE, DeviceCode);
        contentValues.put(TABLE_USER_NAME,UserName);
        contentValues.put(TABLE_TICKET_RATE,ticketDetail.getTicketRate());
        contentValues.put(TABLE_TICKET_TYPE_ID,ticketDetail.getTicketTypeId());
        contentValues.put(TABLE_TICKET_TYPE,ticketDetail.getTicketType());
        contentValues.put(TABLE_TICKET_TYPE_NAME,ticketDetail.getTicketTypeName());
        contentValues.put(TABLE_DISCOUNT_TICKET_RATE,ticketDetail.getDiscountRate());
        long rowInserted = db.insert(TABLE_POS_DETAILS, null, contentValues);
        contentValues.clear();

        Log.e("Success", "DataInserted : "+rowInserted);

        // Closing here means the next call reopens the database through the helper.
        db.close();
        return rowInserted;
    }
    /**
     * listDataItem.ticketSummary must be non-null, because it is dereferenced in the log line
     * before the database is even opened; returns the row ID or -1.
     */
    public long enterSummaryToDb(ListDataItem listDataItem)
    {
        Log.e("Success", "dataReceived : "+listDataItem.ticketSummary.getTotalAmount());
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("DELETE FROM " + TABLE_Detail_Data);

        ContentValues contentValues = new ContentValues();

        contentValues.put(TABLE_Diesel_detail,listDataItem.ticketSummary.getDiesel());
        contentValues.put(TABLE_Petrol_detail,listDataItem.ticketSummary.getPetrol());
        contentValues.put(TABLE_Limit_Amount,listDataItem.ticketSummary.getLimitAmount());
        contentValues.put(TABLE_Total_Amount_Data,listDataItem.ticketSummary.getTotalAmount());
        contentValues.put(TABLE_Total_Petrol,listDataItem.ticketSummary.getTotalPetrol());
        contentValues.put(TABLE_Total_Diesel,listDataItem.ticketSummary.getTotalDiesel());
        long rowInserted = db.insert(TABLE_Detail_Data, null, contentValues);
        contentValues.clear();

        Log.e("Success", "SummaryDataInserted : "+rowInserted);

        db.close();
        return rowInserted;
    }

    /**
     * Every row is visited, but each one overwrites the same ListData fields, so the last row
     * wins. With an empty table no setter runs and the ListData is returned just as constructed.
     */
    public ListData readSummaryData(String deviceId)
    {
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT * FROM " + TABLE_Detail_Data;
        Cursor cursor = db.rawQuery(query, null);
        ListData list = new ListData();
        if (cursor.moveToFirst()) {
            do {
                // Columns are looked up by name, so their order in the CREATE statement doesn't
                // affect this mapping.
                list.setDiesel(cursor.getString(cursor.getColumnIndex(TABLE_Diesel_detail)));
                list.setPetrol(cursor.getString(cursor.getColumnIndex(TABLE_Petrol_detail)));
                list.setLimitAmount(cursor.getString(cursor.getColumnIndex(TABLE_Limit_Amount)));
                list.setTotalAmount(cursor.getString(cursor.getColumnIndex(TABLE_Total_Amount_Data)));
                list.setTotalPetrol(cursor.getString(cursor.getColumnIndex(TABLE_Total_Petrol)));
                list.setTotalDiesel(cursor.getString(cursor.getColumnIndex(TABLE_Total_Diesel)));
            } while (cursor.moveToNext());
        }
        Log.e("DataSummaryList", list.getTotalAmount()+"");
        cursor.close();
        db.close();
        return list;
    }
    /**
     * Keeps one base URL and device code pair; the earlier pair is deleted first so readBaseUrl
     * sees only the latest.
     */
    public long enterBaseURLtoDb(String BaseUrl, String DeviceCode)
    {
        SQLiteDatabase db = this.getWritableDatabase();

        db.execSQL("DELETE FROM " + TABLE_URL_DETAILS);

        ContentValues contentValues = new ContentValues();

        contentValues.put(TABLE_BASE_URL,BaseUrl);
        contentValues.put(TABLE_DEVICE_CODE, DeviceCode);

        long rowInserted = db.insert(TABLE_URL_DETAILS, null, contentValues);
        contentValues.clear();

        Log.e("Success", "DataInserted : "+rowInserted);

        db.close();
        return rowInserted;
    }

    /**
     * Rebuilds the details saved by insertToDbDataTables; the device code column is stored there
     * but not copied back here.
     */
    public TicketData readDetailsData(String DeviceId)
    {
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT * FROM " + TABLE_POS_DETAILS;
        Cursor cursor = db.rawQuery(query, null);
        TicketData list = new TicketData();
        if (cursor.moveToFirst()) {
            do {
                list.setTicketType(cursor.getString(cursor.getColumnIndex(TABLE_TICKET_TYPE)));
                list.setTicketTypeName(cursor.getString(cursor.getColumnIndex(TABLE_TICKET_TYPE_NAME)));
                list.setUserId(cursor.getString(cursor.getColumnIndex(TABLE_USER_CODE)));
                list.setTicketRate(cursor.getString(cursor.getColumnIndex(TABLE_TICKET_RATE)));
                list.setTicketTypeId(cursor.getString(cursor.getColumnIndex(TABLE_TICKET_TYPE_ID)));
                list.setDiscountRate(cursor.getString(cursor.getColumnIndex(TABLE_DISCOUNT_TICKET_RATE)));
                list.setUserName(cursor.getString(cursor.getColumnIndex(TABLE_USER_NAME)));
            } while (cursor.moveToNext());
        }
        Log.e("DataList", list.getTicketType()+"");
        cursor.close();
        db.close();
        return list;
    }

    /**
     * The base URL comes back inside a TicketData. The device code goes to setDeviceCode, and the
     * base URL is placed in the ticketTypeName field, so callers read it with getTicketTypeName.
     */
    public TicketData readBaseUrl(String DeviceId)
    {
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT * FROM " + TABLE_URL_DETAILS;
        Cursor cursor = db.rawQuery(query, null);
        TicketData baseUrl = new TicketData();
        if (cursor.moveToFirst()) {
            do {
                baseUrl.setDeviceCode(cursor.getString(cursor.getColumnIndex(TABLE_DEVICE_CODE)));
                baseUrl.setTicketTypeName(cursor.getString(cursor.getColumnIndex(TABLE_BASE_URL)));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return baseUrl;
    }
}

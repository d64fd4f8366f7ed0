/*
 * Shows a bottom sheet form for a customer's name, address, PAN, vehicle number and phone, and
 * reports it to the host activity. The host must implement ItemClickListenerFragment; onAttach
 * enforces this and onDetach drops the reference. The clear button empties the fields and reports
 * empty strings. The two other buttons behave the same way as each other: they read the trimmed
 * text, copy it into an AdvanceFormData, pass both the object and the strings to onItemClick, and
 * then dismiss the sheet.
 */
package com.example.getpasspos.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.getpasspos.Infrastructure.AdvanceFormData;
import com.example.getpasspos.R;
import com.example.getpasspos.services.ItemClickListenerFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BottomSheetFragment extends BottomSheetDialogFragment {

    /**
     * Set in onAttach and cleared in onDetach, so the button handlers rely on the fragment being
     * attached when a click arrives.
     */
    private ItemClickListenerFragment mListener;

    /**
     * Holds the last trimmed values read from the form; a field is set to "" when its view was not
     * found.
     */
    private String CustomerNameModal;
    private String CustomerAddressModal;
    private String CustomerPANModal;
    private String CustomerVehicleNumber;
    private String CustomerPhoneNo;

    EditText Name;
    EditText Address;
    EditText PAN;
    EditText VehicleNo;
    EditText PhoneNo;

    /**
     * The same instance goes to the listener on every click, and later clicks keep overwriting its
     * values.
     */
    AdvanceFormData advanceFormData;

    /**
     * Takes no arguments, so every sheet starts with an empty form.
     */
    public static BottomSheetFragment newInstance() {
        return new BottomSheetFragment();
    }

    Button BtnClear, BtnCancel, BtnOk;

    @Override
    public int getTheme() {
        return R.style.NoBackgroundDialogTheme;
    }


    public BottomSheetFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with no parent and given the rounded drawable as its own
        // background, which the NoBackgroundDialogTheme style leaves visible.
        View view= View.inflate(requireContext(), R.layout.fragment_bottom_sheet_dialog, null);
        view.setBackgroundResource(R.drawable.rounded_background);
        return view;
    }



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Name=view.findViewById(R.id.customerNameDialog);
        Address=view.findViewById(R.id.customerAddressDialog);
        PAN=view.findViewById(R.id.customerPANDialog);
        VehicleNo=view.findViewById(R.id.vehicleNumberDialog);
        PhoneNo=view.findViewById(R.id.customerPhoneDialog);

        // A fresh object is made each time the view is created, so values from an earlier view are
        // not carried over.
        advanceFormData=new AdvanceFormData();

        BtnClear=view.findViewById(R.id.FormResetButton);
        // BtnCancel is bound to the FormClearButton view, and BtnClear to FormResetButton.
        BtnCancel=view.findViewById(R.id.FormClearButton);
        BtnOk=view.findViewById(R.id.FormConfirmButton);

        BtnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing view only resets the cached string, while a present view has its text
                // cleared and its cached string left as it was.
                if(Name==null){
                    CustomerNameModal="";
                }
                else Name.setText("");
                if(Address==null){
                    CustomerAddressModal="";
                }
                else Address.setText("");
                if(PAN==null){
                    CustomerPANModal="";
                }
                else PAN.setText("");
                if(VehicleNo==null){
                    CustomerVehicleNumber="";
                }
                else VehicleNo.setText("");
                if(PhoneNo==null){
                    CustomerPhoneNo="";
                }
                else PhoneNo.setText("");

                // The sheet stays open, and the listener receives advanceFormData unchanged along
                // with five empty strings.
                mListener.onItemClick(advanceFormData, "", "", "", "", "");
            }
        });
        BtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("Data", Name.getText().toString()+"a");
                // Each value is the view's trimmed text, so "  KA01 AB 1234 " becomes "KA01 AB
                // 1234"; a missing view gives "".
                if(Name==null){
                    CustomerNameModal="";
                }
                else CustomerNameModal=Name.getText().toString().trim();
                if(Address==null){
                    CustomerAddressModal="";
                }
                else CustomerAddressModal=Address.getText().toString().trim();
                if(PAN==null){
                    CustomerPANModal="";
                }
                else CustomerPANModal=PAN.getText().toString().trim();
                if(VehicleNo==null){
                    CustomerVehicleNumber="";
                }
                else CustomerVehicleNumber=VehicleNo.getText().toString().trim();
                if(PhoneNo==null){
                    CustomerPhoneNo="";
                }
                else CustomerPhoneNo=PhoneNo.getText().toString().trim();

                // The form object is filled before notifying, so it and the five strings hold the
                // same values.
                advanceFormData.setModalName(CustomerNameModal);
                advanceFormData.setModalAddress(CustomerAddressModal);
                advanceFormData.setModalPAN(CustomerPANModal);
                advanceFormData.setCustomerVehicleNumber(CustomerVehicleNumber);
                advanceFormData.setCustomerPhoneNo(CustomerPhoneNo);

                mListener.onItemClick(advanceFormData, CustomerNameModal, CustomerAddressModal, CustomerPANModal, CustomerVehicleNumber, CustomerPhoneNo);
                // Dismisses only after the listener has run.
                dismiss();
            }
        });
        // Goes through the same read, copy, notify and dismiss steps as BtnCancel.
        BtnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("Data", Name.getText().toString()+"a");
                if(Name==null){
                    CustomerNameModal="";
                }
                else CustomerNameModal=Name.getText().toString().trim();
                if(Address==null){
                    CustomerAddressModal="";
                }
                else CustomerAddressModal=Address.getText().toString().trim();
                if(PAN==null){
                    CustomerPANModal="";
                }
                else CustomerPANModal=PAN.getText().toString().trim();
                if(VehicleNo==null){
                    CustomerVehicleNumber="";
                }
                else CustomerVehicleNumber=VehicleNo.getText().toString().trim();
                if(PhoneNo==null){
                    CustomerPhoneNo="";
                }
                else CustomerPhoneNo=PhoneNo.getText().toString().trim();

                advanceFormData.setModalName(CustomerNameModal);
                advanceFormData.setModalAddress(CustomerAddressModal);
                advanceFormData.setModalPAN(CustomerPANModal);
                advanceFormData.setCustomerVehicleNumber(CustomerVehicleNumber);
                advanceFormData.setCustomerPhoneNo(CustomerPhoneNo);

                mListener.onItemClick(advanceFormData, CustomerNameModal, CustomerAddressModal, CustomerPANModal, CustomerVehicleNumber, CustomerPhoneNo);
                dismiss();
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement the interface fails here, when the fragment is attached,
        // and not later on a button click.
        if (context instanceof ItemClickListenerFragment)
            mListener = (ItemClickListenerFragment) context;
        else
            throw new RuntimeException(context.toString()
                    + " must implement ItemClickListenerFragment");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Releases the host activity so the detached fragment does not keep a reference to it.
        mListener = null;

    }

}

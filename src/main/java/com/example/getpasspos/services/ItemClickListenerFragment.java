/*
 * Callback passing a chosen AdvanceFormData with customer name, address, panNo, vehicle number and
 * phone strings.
 */
package com.example.getpasspos.services;

import com.example.getpasspos.Infrastructure.AdvanceFormData;

public interface ItemClickListenerFragment {
    void onItemClick(AdvanceFormData advanceFormData, String customerName, String address, String panNo, String vehicleNo, String phoneNo);
}

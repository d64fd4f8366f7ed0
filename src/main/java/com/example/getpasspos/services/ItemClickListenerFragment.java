package com.example.getpasspos.services;

import com.example.getpasspos.Infrastructure.AdvanceFormData;

public interface ItemClickListenerFragment {
    /**
     * Flag and add_or_scroll are plain strings whose meaning is up to each implementer.
     */
    void onItemClick(AdvanceFormData form_Data, String position, String server_tag, String customerName, String flag, String add_or_scroll);
}

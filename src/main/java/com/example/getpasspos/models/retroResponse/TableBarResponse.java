/*
 * Table reply whose ticketDetail field maps, by its name, to one TicketData.
 */
package com.example.getpasspos.models.retroResponse;

import com.example.getpasspos.Infrastructure.TicketData;

public class TableBarResponse extends TableResponseData {
    public TicketData ticketDetail;
}

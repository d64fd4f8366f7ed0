/*
 * Reply holding msg, success and one TicketSummaryData under "ticketSummary".
 */
package com.example.getpasspos.models.retroResponse;

import com.example.getpasspos.Infrastructure.TicketSummaryData;

public class TicketSummary extends ResponseData {
    public TicketSummaryData ticketSummary;
}

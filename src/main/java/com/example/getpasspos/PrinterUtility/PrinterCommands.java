package com.example.getpasspos.PrinterUtility;

/**
 * ESC/POS commands sent to the receipt printer.
 */
public class PrinterCommands {
    public static final byte[] ESC_ALIGN_CENTER = new byte[]{0x1b, 'a', 0x01};
    /**
     * ESC 3 n sets the line spacing to n dots, here 30.
     */
    public static final byte[] SET_LINE_SPACING_30 = {0x1B, 0x33, 30};
    public static final byte[] FEED_PAPER_AND_CUT = {0x1D, 0x56, 66, 0x00};
}

package com.example.getpasspos.PrinterUtility;

/**
 * ESC/POS text formats: ESC ! n selects the print mode, ESC a n the alignment.
 */
public class Formatter {
    private byte mode = 0;

    public Formatter bold() {
        // Bits accumulate and repeat calls change nothing: bold().get() gives 1B 21 08, and a
        // fresh Formatter gives 1B 21 00.
        mode |= 0x08;
        return this;
    }

    public byte[] get() {
        return new byte[]{0x1B, 0x21, mode};
    }

    public static byte[] leftAlign() {
        return new byte[]{0x1B, 'a', 0x00};
    }

    public static byte[] centerAlign() {
        return new byte[]{0x1B, 'a', 0x01};
    }

    public static byte[] rightAlign() {
        return new byte[]{0x1B, 'a', 0x02};
    }
}

package com.example.getpasspos.Activity;

/**
 * Hex text of bytes, for logging what is sent to the printer.
 */
public class UnicodeFormatter {
    public static String byteToHex(byte b) {
        char[] hexDigit = "0123456789abcdef".toCharArray();
        // Masking after the shift drops the sign extension: byte -1 gives "ff".
        return new String(new char[]{hexDigit[(b >> 4) & 0x0f], hexDigit[b & 0x0f]});
    }
}

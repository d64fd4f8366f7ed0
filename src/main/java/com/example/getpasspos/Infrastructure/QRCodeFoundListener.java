package com.example.getpasspos.Infrastructure;

/**
 * Called back by the code that scans for a QR code, either with the decoded text or with no
 * argument when nothing was found.
 */
public interface QRCodeFoundListener {
    void onQRCodeFound(String qrCode);
    void qrCodeNotFound();
}

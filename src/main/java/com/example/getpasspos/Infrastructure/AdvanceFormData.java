/*
 * Plain holder for the customer details of one form: name, address, PAN, vehicle number and phone.
 * Each is a String with a getter and a setter, with no validation or defaults, so every field is
 * null until it is set.
 */
package com.example.getpasspos.Infrastructure;

public class AdvanceFormData {

   /**
    * The getters and setters for the three Modal fields drop the Modal suffix; for example,
    * getModalName reads CustomerNameModal.
    */
   private String CustomerNameModal;
   private String CustomerAddressModal;
   private String CustomerPANModal;

   private String CustomerVehicleNumber;
   /**
    * This field is public while the others are private, so it can be written directly as well as
    * through setCustomerPhoneNo.
    */
   public String CustomerPhoneNo;

   public String getModalName() {
      return CustomerNameModal;
   }

   public void setModalName(String CustomerName) {
      this.CustomerNameModal = CustomerName;
   }

   public String getModalAddress() {
      return CustomerAddressModal;
   }

   public void setModalAddress(String CustomerAddress) {
      this.CustomerAddressModal = CustomerAddress;
   }

   public String getModalPAN() {
      return CustomerPANModal;
   }

   public void setModalPAN(String CustomerPAN) {this.CustomerPANModal = CustomerPAN;}

   public String getCustomerVehicleNumber() {
      return CustomerVehicleNumber;
   }

   public void setCustomerVehicleNumber(String CustomerVehicleNumber) {
      this.CustomerVehicleNumber = CustomerVehicleNumber;
   }

   public String getCustomerPhoneNo() {
      return CustomerPhoneNo;
   }

   public void setCustomerPhoneNo(String CustomerPhoneNo) {
      this.CustomerPhoneNo = CustomerPhoneNo;
   }
}

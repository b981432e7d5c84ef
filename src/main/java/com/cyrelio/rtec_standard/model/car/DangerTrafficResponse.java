/*
 * Serializable holder for one waybill record. It covers carrier, driver, escort, loading, shipper
 * and receiver contact strings, route endpoints with codes, several dates, vehicle and trailer
 * plates, tank data, QR code strings, status, and a nested goods summary. That summary,
 * WayBillGoodsVo, holds a total weight and a list of GoodsDetail line items. Because Serializable
 * is implemented, the whole record, nested goods included, can be written with Java serialization,
 * for example as an Intent extra.
 */
package com.cyrelio.rtec_standard.model.car;

import java.io.Serializable;
import java.util.List;

public class DangerTrafficResponse implements Serializable {

    /**
     * Apart from cityDelivery, an int, and wayBillGoodsVo, an object, every field is a String,
     * including dates, volumes and codes, so no parsing or unit handling happens here.
     */
    public String carrierLicenseNumber;
    public String carrierPhoneNo;
    public String carrierUnitName;
    /**
     * cityDelivery is an int that this class does not interpret; it reads as 0 when never set.
     */
    public int cityDelivery;
    public String departure;
    /**
     * departureCode and destinationCode sit beside the names departure and destination, and
     * nothing keeps each name and code pair consistent.
     */
    public String departureCode;
    public String destination;
    public String destinationCode;
    /**
     * dispatchDate, shipmentDate, loadingConfirmationTime and waybillCompletionDate are unparsed
     * strings, and no ordering between them is checked.
     */
    public String dispatchDate;
    public String dispatcher;
    public String driverName;
    public String driverPhoneNo;
    public String driverQualification;
    public String escortName;
    public String escortPhoneNo;
    public String escortQualification;
    public String loadingConfirmationTime;
    public String loadingName;
    public String loadingPhoneNo;
    public String plateNo;
    /**
     * qrCode and qrCodeBase64 are independent strings; nothing here derives one from the other or
     * decodes the Base64 text.
     */
    public String qrCode;
    public String qrCodeBase64;
    public String receiverName;
    public String receiverPhoneNo;
    public String remark;
    public String shipmentDate;
    public String shipperName;
    public String shipperPhoneNo;
    /**
     * tankVolume is a String, so any numeric use must parse it and cope with null or non-numeric
     * text.
     */
    public String tankNumber;
    public String tankVolume;
    /**
     * Trailer fields are null until set, and no method fills them from the main vehicle fields.
     */
    public String trailerPlateNo;
    public String trailerTransportationNo;
    public String transportationNo;
    public String vehicleColor;
    /**
     * The nested goods summary is null until set, so callers must check it before reading its
     * details or weight.
     */
    public WayBillGoodsVo wayBillGoodsVo;
    public String wayBillNo;
    public String waybillCompletionDate;
    /**
     * waybillStatus is free text with no enum or allowed-value check.
     */
    public String waybillStatus;

    /**
     * Getters hand back fields exactly as stored, with null for anything never set.
     */
    public String getCarrierLicenseNumber() {
        return carrierLicenseNumber;
    }

    public String getCarrierPhoneNo() {
        return carrierPhoneNo;
    }

    public String getCarrierUnitName() {
        return carrierUnitName;
    }

    public int getCityDelivery() {
        return cityDelivery;
    }

    public String getDeparture() {
        return departure;
    }

    public String getDepartureCode() {
        return departureCode;
    }

    public String getDestination() {
        return destination;
    }

    public String getDestinationCode() {
        return destinationCode;
    }

    public String getDispatchDate() {
        return dispatchDate;
    }

    public String getDispatcher() {
        return dispatcher;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverPhoneNo() {
        return driverPhoneNo;
    }

    public String getDriverQualification() {
        return driverQualification;
    }

    public String getEscortName() {
        return escortName;
    }

    public String getEscortPhoneNo() {
        return escortPhoneNo;
    }

    public String getEscortQualification() {
        return escortQualification;
    }

    public String getLoadingConfirmationTime() {
        return loadingConfirmationTime;
    }

    public String getLoadingName() {
        return loadingName;
    }

    public String getLoadingPhoneNo() {
        return loadingPhoneNo;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getQrCodeBase64() {
        return qrCodeBase64;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverPhoneNo() {
        return receiverPhoneNo;
    }

    public String getRemark() {
        return remark;
    }

    public String getShipmentDate() {
        return shipmentDate;
    }

    public String getShipperName() {
        return shipperName;
    }

    public String getShipperPhoneNo() {
        return shipperPhoneNo;
    }

    public String getTankNumber() {
        return tankNumber;
    }

    public String getTankVolume() {
        return tankVolume;
    }

    public String getTrailerPlateNo() {
        return trailerPlateNo;
    }

    public String getTrailerTransportationNo() {
        return trailerTransportationNo;
    }

    public String getTransportationNo() {
        return transportationNo;
    }

    public String getVehicleColor() {
        return vehicleColor;
    }

    /**
     * Returns the nested object itself, not a copy, so edits to its list or weight change this
     * record.
     */
    public WayBillGoodsVo getWayBillGoodsVo() {
        return wayBillGoodsVo;
    }

    public String getWayBillNo() {
        return wayBillNo;
    }

    public String getWaybillCompletionDate() {
        return waybillCompletionDate;
    }

    public String getWaybillStatus() {
        return waybillStatus;
    }

    /**
     * Setters assign directly with no validation, so empty, null or malformed values are kept as
     * given.
     */
    public void setCarrierLicenseNumber(String carrierLicenseNumber) {
        this.carrierLicenseNumber = carrierLicenseNumber;
    }

    public void setCarrierPhoneNo(String carrierPhoneNo) {
        this.carrierPhoneNo = carrierPhoneNo;
    }

    public void setCarrierUnitName(String carrierUnitName) {
        this.carrierUnitName = carrierUnitName;
    }

    /**
     * Any int is accepted for cityDelivery, with no range enforced.
     */
    public void setCityDelivery(int cityDelivery) {
        this.cityDelivery = cityDelivery;
    }

    public void setDeparture(String departure) {
        this.departure = departure;
    }

    public void setDepartureCode(String departureCode) {
        this.departureCode = departureCode;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setDestinationCode(String destinationCode) {
        this.destinationCode = destinationCode;
    }

    public void setDispatchDate(String dispatchDate) {
        this.dispatchDate = dispatchDate;
    }

    public void setDispatcher(String dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverPhoneNo(String driverPhoneNo) {
        this.driverPhoneNo = driverPhoneNo;
    }

    public void setDriverQualification(String driverQualification) {
        this.driverQualification = driverQualification;
    }

    public void setEscortName(String escortName) {
        this.escortName = escortName;
    }

    public void setEscortPhoneNo(String escortPhoneNo) {
        this.escortPhoneNo = escortPhoneNo;
    }

    public void setEscortQualification(String escortQualification) {
        this.escortQualification = escortQualification;
    }

    public void setLoadingConfirmationTime(String loadingConfirmationTime) {
        this.loadingConfirmationTime = loadingConfirmationTime;
    }

    public void setLoadingName(String loadingName) {
        this.loadingName = loadingName;
    }

    public void setLoadingPhoneNo(String loadingPhoneNo) {
        this.loadingPhoneNo = loadingPhoneNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setQrCodeBase64(String qrCodeBase64) {
        this.qrCodeBase64 = qrCodeBase64;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverPhoneNo(String receiverPhoneNo) {
        this.receiverPhoneNo = receiverPhoneNo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShipmentDate(String shipmentDate) {
        this.shipmentDate = shipmentDate;
    }

    public void setShipperName(String shipperName) {
        this.shipperName = shipperName;
    }

    public void setShipperPhoneNo(String shipperPhoneNo) {
        this.shipperPhoneNo = shipperPhoneNo;
    }

    public void setTankNumber(String tankNumber) {
        this.tankNumber = tankNumber;
    }

    public void setTankVolume(String tankVolume) {
        this.tankVolume = tankVolume;
    }

    public void setTrailerPlateNo(String trailerPlateNo) {
        this.trailerPlateNo = trailerPlateNo;
    }

    public void setTrailerTransportationNo(String trailerTransportationNo) {
        this.trailerTransportationNo = trailerTransportationNo;
    }

    public void setTransportationNo(String transportationNo) {
        this.transportationNo = transportationNo;
    }

    public void setVehicleColor(String vehicleColor) {
        this.vehicleColor = vehicleColor;
    }

    /**
     * Stores the reference passed in, so later changes to that object stay visible here, and
     * passing null clears the goods summary.
     */
    public void setWayBillGoodsVo(WayBillGoodsVo wayBillGoodsVo) {
        this.wayBillGoodsVo = wayBillGoodsVo;
    }

    public void setWayBillNo(String wayBillNo) {
        this.wayBillNo = wayBillNo;
    }

    public void setWaybillCompletionDate(String waybillCompletionDate) {
        this.waybillCompletionDate = waybillCompletionDate;
    }

    /**
     * No method derives the status from the completion date or any other field; it is only what
     * was last set.
     */
    public void setWaybillStatus(String waybillStatus) {
        this.waybillStatus = waybillStatus;
    }

    /**
     * Inner, non-static class: each instance keeps a hidden reference to an enclosing
     * DangerTrafficResponse, so one must be created as outer.new GoodsDetail(). Java serialization
     * also writes that enclosing record along with the item.
     */
    public class GoodsDetail implements Serializable{
        /**
         * goodsQuantity and goodsUnit are Strings while goodsWeight is a float, and nothing ties
         * quantity to weight or converts units.
         */
        public String goodsQuantity;
        public String goodsShippingName;
        public String goodsType;
        public String goodsUnit;
        /**
         * As a binary float, a decimal weight such as 0.1 is stored only approximately, so sums
         * compared for exact equality can differ.
         */
        public float goodsWeight;
        /**
         * index is stored as given; duplicates or gaps across a details list are not detected.
         */
        public int index;
        public String packingCategory;
        public String packingSpecification;
        /**
         * unNumber is an unchecked String with no format or length rule.
         */
        public String unNumber;


        /**
         * Getters return fields unchanged: unset Strings come back null and unset numbers as 0.
         */
        public String getGoodsQuantity() {
            return goodsQuantity;
        }

        public String getGoodsShippingName() {
            return goodsShippingName;
        }

        public String getGoodsType() {
            return goodsType;
        }

        public String getGoodsUnit() {
            return goodsUnit;
        }

        public float getGoodsWeight() {
            return goodsWeight;
        }

        public int getIndex() {
            return index;
        }

        public String getPackingCategory() {
            return packingCategory;
        }

        public String getPackingSpecification() {
            return packingSpecification;
        }

        public String getUnNumber() {
            return unNumber;
        }

        /**
         * Setters assign without checking any value.
         */
        public void setGoodsQuantity(String goodsQuantity) {
            this.goodsQuantity = goodsQuantity;
        }

        public void setGoodsShippingName(String goodsShippingName) {
            this.goodsShippingName = goodsShippingName;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        public void setGoodsUnit(String goodsUnit) {
            this.goodsUnit = goodsUnit;
        }

        public void setGoodsWeight(float goodsWeight) {
            this.goodsWeight = goodsWeight;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setPackingCategory(String packingCategory) {
            this.packingCategory = packingCategory;
        }

        public void setPackingSpecification(String packingSpecification) {
            this.packingSpecification = packingSpecification;
        }

        public void setUnNumber(String unNumber) {
            this.unNumber = unNumber;
        }
    }

    /**
     * Also an inner class, so the same enclosing-instance rule applies. Its goodsWeight is kept
     * separately from the per-item weights, and no code here sums the items to fill it.
     */
    public class WayBillGoodsVo implements Serializable{
        /**
         * The list of line items is null until set, and an empty list stays empty.
         */
        public List<GoodsDetail> details;
        public float goodsWeight;

        /**
         * Returns the list itself, so adding or removing items through it changes this object.
         */
        public List<GoodsDetail> getDetails() {
            return details;
        }

        public float getGoodsWeight() {
            return goodsWeight;
        }

        /**
         * Keeps the caller's list reference rather than a copy. For the whole record to serialize,
         * the list object must itself be Serializable, as ArrayList is.
         */
        public void setDetails(List<GoodsDetail> details) {
            this.details = details;
        }

        /**
         * Sets the summary weight independently of the details list.
         */
        public void setGoodsWeight(float goodsWeight) {
            this.goodsWeight = goodsWeight;
        }
    }
}

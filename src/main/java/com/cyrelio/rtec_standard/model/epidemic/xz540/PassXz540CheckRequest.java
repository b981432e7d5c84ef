/*
 * Bundles a plate number, a plate color and a driver number into one object. All three are plain
 * strings with getters and setters, and nothing here validates or links them.
 */
package com.cyrelio.rtec_standard.model.epidemic.xz540;

public class PassXz540CheckRequest {
    /**
     * These names match the tourPlateNumber and tourPlateColor of PassXz540ApplyRequest, but
     * nothing here copies from that class, so callers fill them directly.
     */
    public String tourPlateNumber;
    public String tourPlateColor;
    public String driverNumber;

    public PassXz540CheckRequest() {
    }

    public String getTourPlateNumber() {
        return tourPlateNumber;
    }

    public void setTourPlateNumber(String tourPlateNumber) {
        this.tourPlateNumber = tourPlateNumber;
    }

    public String getTourPlateColor() {
        return tourPlateColor;
    }

    public void setTourPlateColor(String tourPlateColor) {
        this.tourPlateColor = tourPlateColor;
    }

    public String getDriverNumber() {
        return driverNumber;
    }

    public void setDriverNumber(String driverNumber) {
        this.driverNumber = driverNumber;
    }

}

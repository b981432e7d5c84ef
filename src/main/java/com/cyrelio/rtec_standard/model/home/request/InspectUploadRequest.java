/*
 * Carries two file paths, a plate number, a plate color and a color string, and can be packed into
 * an Android Parcel so it can pass between components. writeToParcel and the Parcel constructor
 * form a pair that must list the fields in the same order.
 */
package com.cyrelio.rtec_standard.model.home.request;

import android.os.Parcel;
import android.os.Parcelable;

public class InspectUploadRequest implements Parcelable {
    public String color;
    public String filePath;
    public String filePathDriving;
    public String vehiclePlateColor;
    public String vehiclePlateNumber;

    /**
     * Leaves every field null; it must be written out because declaring the Parcel constructor
     * removes the implicit no-argument one.
     */
    public InspectUploadRequest() {
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel; it
     * delegates to the Parcel constructor below.
     */
    public static final Creator<InspectUploadRequest> CREATOR = new Creator<InspectUploadRequest>() {
        @Override
        public InspectUploadRequest createFromParcel(Parcel in) {
            return new InspectUploadRequest(in);
        }

        @Override
        public InspectUploadRequest[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new InspectUploadRequest[size];
        }
    };

    public String getColor() {
        return color;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFilePathDriving() {
        return filePathDriving;
    }

    public String getVehiclePlateColor() {
        return vehiclePlateColor;
    }

    public String getVehiclePlateNumber() {
        return vehiclePlateNumber;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFilePathDriving(String filePathDriving) {
        this.filePathDriving = filePathDriving;
    }

    public void setVehiclePlateColor(String vehiclePlateColor) {
        this.vehiclePlateColor = vehiclePlateColor;
    }

    public void setVehiclePlateNumber(String vehiclePlateNumber) {
        this.vehiclePlateNumber = vehiclePlateNumber;
    }

    @Override
    public int describeContents() {
        // Zero marks that the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel strings carry no names, so this order (filePath, filePathDriving, plate color,
        // plate number, color) is the contract; it differs from the declaration order, and the
        // reading constructor must match it or values land in the wrong fields. Null strings are
        // written and read back as null.
        dest.writeString(this.filePath);
        dest.writeString(this.filePathDriving);
        dest.writeString(this.vehiclePlateColor);
        dest.writeString(this.vehiclePlateNumber);
        dest.writeString(this.color);
    }

    /**
     * Reads the strings in exactly the order writeToParcel wrote them.
     */
    public InspectUploadRequest(Parcel in) {
        this.filePath = in.readString();
        this.filePathDriving = in.readString();
        this.vehiclePlateColor = in.readString();
        this.vehiclePlateNumber = in.readString();
        this.color = in.readString();
    }
}

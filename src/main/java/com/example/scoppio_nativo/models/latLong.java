package com.example.scoppio_nativo.models;

import com.google.gson.annotations.SerializedName;

/**
 * Position of a visit's store. The properties are "lat" and "long"; "long" is a Java keyword, so the
 * field is named lng and mapped back to "long" for Gson.
 */
public class latLong {
    double lat;
    @SerializedName("long")
    double lng;

    public latLong(){}
    public latLong(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLong() {
        return lng;
    }

    public void setLong(double lng) {
        this.lng = lng;
    }
}

// Stand-in for the AMap location SDK (com.amap.api.location), written from the app's calls: a fix and the address
// that comes with it.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    int errorCode;
    String errorInfo = "success", province = "", city = "", district = "", street = "", streetNum = "", aoiName = "", address = "";

    public AMapLocation(String provider) { super(provider); }

    public int getErrorCode() { return errorCode; }
    public String getErrorInfo() { return errorInfo; }
    public String getCity() { return city; }
    public String getDistrict() { return district; }
    public String getStreet() { return street; }
    public String getStreetNum() { return streetNum; }
    public String getAoiName() { return aoiName; }
    public String getAddress() { return address; }
}

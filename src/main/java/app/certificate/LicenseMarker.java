package app.certificate;

/**
 * These values are what LicenseCodes.getLicenseType returns. -1 there means the code is in none of
 * these groups.
 */
public interface LicenseMarker {
    public interface Marker {
        int PRACTITIONER = 1;           // 道路运输从业人员从业资格证, 巡游出租汽车驾驶员证, 网络预约出租汽车驾驶员证
        int BUSINESS_LICENSE = 2;       // 道路运输经营许可证, 放射性物品道路运输许可证
        int TRANSPORT_CERTIFICATE = 3;  // 道路运输证, 网络预约出租汽车运输证
    }
}

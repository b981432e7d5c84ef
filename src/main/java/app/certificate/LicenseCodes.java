/*
 * Groups nine licence code strings into three categories and maps each code to its display name.
 * getLicenseType searches the practitioner, permit and business arrays in that order and returns
 * the matching LicenseMarker.Marker constant.
 */
package app.certificate;

import java.util.HashMap;

public class LicenseCodes {
    // 道路从业人员编码
    public final static String[] practitionerCodes = {
            "11100000000019713D071", // 道路运输从业人员从业资格证
            "11100000000019713D075", // 巡游出租汽车驾驶员证
            "11100000000019713D072", // 网络预约出租汽车驾驶员证
    };
    // 道路运输证编码
    public final static String[] permitCodes = {
            "11100000000019713D013", // 道路运输证
            "11100000000019713D073", // 网络预约出租汽车运输证
    };

    /**
     * Codes that getLicenseType reports as BUSINESS_LICENSE.
     */
    public final static String[] businessCodes = {
            "11100000000019713D008", // 道路运输经营许可证
            "11100000000019713D079", // 放射性物品道路运输许可证
            "11100000000019713D016", // 道路危险货物运输许可证
            "11100000000019713D074", // 网络预约出租汽车经营许可证
    };

    // 证照编码对应的名称
    public final static HashMap<String, String> codeNames = new HashMap<>();

    static {
        // Every code from the three arrays is registered here, nine entries in all.
        codeNames.put("11100000000019713D008", "道路运输经营许可证");
        codeNames.put("11100000000019713D079", "放射性物品道路运输许可证");
        codeNames.put("11100000000019713D016", "道路危险货物运输许可证");
        codeNames.put("11100000000019713D074", "网络预约出租汽车经营许可证");
        codeNames.put("11100000000019713D013", "道路运输证");
        codeNames.put("11100000000019713D073", "网络预约出租汽车运输证");
        codeNames.put("11100000000019713D071", "道路运输从业人员从业资格证");
        codeNames.put("11100000000019713D075", "巡游出租汽车驾驶员证");
        codeNames.put("11100000000019713D072", "网络预约出租汽车驾驶员证");
    }

    /**
     * Returns -1 for a null or unknown code, since equals on a listed code never matches null.
     */
    public static int getLicenseType(String code) {
        for (String item : practitionerCodes) {
            if (item.equals(code)) {
                return LicenseMarker.Marker.PRACTITIONER;
            }
        }
        for (String item : permitCodes) {
            if (item.equals(code)) {
                return LicenseMarker.Marker.TRANSPORT_CERTIFICATE;
            }
        }
        for (String item : businessCodes) {
            if (item.equals(code)) {
                return LicenseMarker.Marker.BUSINESS_LICENSE;
            }
        }
        return -1;
    }
}

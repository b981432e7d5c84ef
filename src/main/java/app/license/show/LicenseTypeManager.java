package app.license.show;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.license.LicenseTypeMode;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Every licence type the app can show, keyed by its code (the "License_type" extra, the certType
 * the server takes and the codes saved on the show-manage page), in display order. Types with no
 * pictures of their own use the job (qualifications), business (permits) or road (vehicles and
 * ships) pictures.
 */
public class LicenseTypeManager {

    public static final Map<String, LicenseTypeMode> typeMap = new LinkedHashMap<>();

    static {
        job("qualification", "从业资格证");
        road("transportation", "道路运输证");
        business("permission", "经营许可证");
        road("charter", "包车客运标志牌");
        road("provinceOverLimit", "超限运输车辆行驶公路许可");
        road("shipBusinessTransport", "水路运输证");
        road("shipNationality", "船舶国籍证书");
        business("shipBusinessTransportCancelRegistration", "水路运输业务注销登记");
        business("waterway", "水路运输许可证");
        business("portDangerGoods", "港口经营许可证（危险货物）");
        business("portOperation", "港口经营许可证");
        business("shipManagement", "船舶管理业务经营许可证");
        job("highwayWaterwaySupervision", "公路水运工程监理单位资质");
        job("highwayMaintenanceUnit", "公路养护作业单位资质");
    }

    public static void job(String code, String title) {
        typeMap.put(code, new LicenseTypeMode(title, R.drawable.ic_license_show_manage_job, R.drawable.license_list_job_icon, R.drawable.license_list_job_gray_icon, R.drawable.home_job_license_bg, code));
    }

    public static void road(String code, String title) {
        typeMap.put(code, new LicenseTypeMode(title, R.drawable.ic_license_show_manage_road, R.drawable.license_list_road_icon, R.drawable.license_list_road_gray_icon, R.drawable.home_road_license_bg, code));
    }

    public static void business(String code, String title) {
        typeMap.put(code, new LicenseTypeMode(title, R.drawable.ic_license_show_manage_business, R.drawable.license_list_business_icon, R.drawable.license_list_business_gray_icon, R.drawable.home_business_license_bg, code));
    }

    /**
     * What a row's businessId holds for the type: a plate for vehicle licences, a ship name for
     * ship certificates, otherwise the holder's name.
     */
    public static String getBusinessIdLabel(String code) {
        switch (code) {
            case "transportation":
            case "charter":
            case "provinceOverLimit":
                return "车牌号";
            case "shipBusinessTransport":
            case "shipNationality":
                return "船舶名称";
            case "qualification":
                return "从业类别";
            default:
                return "业户名称";
        }
    }
}

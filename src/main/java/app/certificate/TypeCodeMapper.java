/*
 * Converts between Chinese display names and uppercase English codes for certificate-related
 * values such as education levels, driver categories, accident responsibility, processing status,
 * business types and delivery methods. Each direction is a single string switch, and the two
 * switches hold the same 49 pairs in opposite directions, so a known name maps to a code and back
 * to itself. Null, empty and unknown input all yield an empty string, so a caller cannot tell them
 * apart from the result. Adding a pair means editing both methods to keep them symmetrical.
 */
package app.certificate;

import android.text.TextUtils;

/**
 * 证书相关类型编码映射工具类
 * 用于中文类型名称与英文 Code 之间的相互转换
 */
public class TypeCodeMapper {

    /**
     * 将中文类型名称转换为英文 Code
     */
    public static String chineseToCode(String type) {
        // TextUtils.isEmpty covers null as well as "", so the switch below never sees null, which
        // would throw NullPointerException when switching on a String.
        if (TextUtils.isEmpty(type)) return "";
        // Matching uses String equals and is exact: surrounding spaces or variant wording fall to
        // default, so "本科" gives "COLLEGE" while " 本科" gives "".
        switch (type) {
            case "小学": return "PRIMARY";
            case "初中": return "JUNIOR";
            case "中专": return "SECONDARY";
            case "高中": return "HIGH";
            case "本科": return "COLLEGE";
            case "研究生": return "GRADUATE";
            case "其他": return "OTHER";
            case "初领": return "FIRST";
            case "增项": return "ADD";
            case "驾校1": return "DRIVING_SCHOOL_1";
            case "驾校2": return "DRIVING_SCHOOL_2";
            case "驾校3": return "DRIVING_SCHOOL_3";
            case "驾校4": return "DRIVING_SCHOOL_4";
            case "驾校5": return "DRIVING_SCHOOL_5";
            case "驾校6": return "DRIVING_SCHOOL_6";
            case "驾校7": return "DRIVING_SCHOOL_7";
            case "驾校8": return "DRIVING_SCHOOL_8";
            case "驾校9": return "DRIVING_SCHOOL_9";
            case "道路旅客运输驾驶员": return "PASSENGER";
            case "道路货物运输驾驶员": return "GOODS";
            case "道路危险货物运输驾驶员": return "DANGER_GOODS";
            case "危险货物运输押运员": return "DANGER_ESCORT";
            case "危险货物运输装卸管理员": return "DANGER_ASSEMBLE";
            case "只考": return "ONLY_TEST";
            case "负同等责任": return "EQUAL";
            case "负次要责任": return "SECOND";
            case "无责任": return "NOTHING";
            case "未发生重大以上交通事故": return "NOT_HAPPEN";
            case "发生重大以上交通事故": return "HAPPEN";
            case "待提交": return "UNDER_SUBMIT";
            case "办理中": return "MANAGING";
            case "待确认": return "UNDER_CONFIRM";
            case "已办结": return "FINISH";
            case "从业资格证新办": return "QUALI_BID";
            case "从业资格证变更": return "QUALI_UPDATE";
            case "从业资格证换发": return "QUALI_CHANGE";
            case "从业资格证补发": return "QUALI_REISSUE";
            case "从业资格证诚信考核": return "QUALI_CREDITTEST";
            case "从业资格证注销": return "QUALI_CANCEL";
            // --- 道路运输证业务代码 ---
            case "道路运输证申办": return "TRANS_BID";
            case "道路运输证换证": return "TRANS_CHANGE";
            case "道路运输证补发": return "TRANS_REISSUE";
            case "道路运输证网上年审": return "TRANS_ANNUAL";
            case "道路运输证注销": return "TRANS_CANCEL";
            // --- 经营许可证业务代码 ---
            case "经营许可证申办": return "PERMISSION_BID";
            // DRIVER and SUPERCARGO sit under the business-licence heading here but among the
            // education codes in codeToChinese; order within a switch has no effect on lookup
            // since each case label is unique.
            case "普货驾驶员": return "DRIVER";
            case "普货押运员": return "SUPERCARGO";
            case "窗口领取": return "OWN";
            case "邮寄": return "MAIL";
            // An unknown name returns "" rather than null, the same result as empty input.
            default: return "";
        }
    }

    /**
     * 将英文 Code 转换为中文类型名称
     */
    public static String codeToChinese(String code) {
        // Same guard as chineseToCode: null or "" returns "" without entering the switch.
        if (TextUtils.isEmpty(code)) return "";
        // Codes are case-sensitive, so "college" returns "" while "COLLEGE" gives "本科".
        switch (code) {
            case "PRIMARY": return "小学";
            case "JUNIOR": return "初中";
            case "SECONDARY": return "中专";
            case "HIGH": return "高中";
            case "COLLEGE": return "本科";
            case "GRADUATE": return "研究生";
            case "OTHER": return "其他";
            case "FIRST": return "初领";
            case "ADD": return "增项";
            case "DRIVER": return "普货驾驶员";
            case "SUPERCARGO": return "普货押运员";
            case "DRIVING_SCHOOL_1": return "驾校1";
            case "DRIVING_SCHOOL_2": return "驾校2";
            case "DRIVING_SCHOOL_3": return "驾校3";
            case "DRIVING_SCHOOL_4": return "驾校4";
            case "DRIVING_SCHOOL_5": return "驾校5";
            case "DRIVING_SCHOOL_6": return "驾校6";
            case "DRIVING_SCHOOL_7": return "驾校7";
            case "DRIVING_SCHOOL_8": return "驾校8";
            case "DRIVING_SCHOOL_9": return "驾校9";
            case "PASSENGER": return "道路旅客运输驾驶员";
            case "GOODS": return "道路货物运输驾驶员";
            case "DANGER_GOODS": return "道路危险货物运输驾驶员";
            case "DANGER_ESCORT": return "危险货物运输押运员";
            case "DANGER_ASSEMBLE": return "危险货物运输装卸管理员";
            case "ONLY_TEST": return "只考";
            case "EQUAL": return "负同等责任";
            case "SECOND": return "负次要责任";
            case "NOTHING": return "无责任";
            case "NOT_HAPPEN": return "未发生重大以上交通事故";
            case "HAPPEN": return "发生重大以上交通事故";
            case "UNDER_SUBMIT": return "待提交";
            case "MANAGING": return "办理中";
            case "UNDER_CONFIRM": return "待确认";
            case "FINISH": return "已办结";
            case "QUALI_BID": return "从业资格证新办";
            case "QUALI_UPDATE": return "从业资格证变更";
            case "QUALI_CHANGE": return "从业资格证换发";
            case "QUALI_REISSUE": return "从业资格证补发";
            case "QUALI_CREDITTEST": return "从业资格证诚信考核";
            case "QUALI_CANCEL": return "从业资格证注销";
            case "OWN": return "窗口领取";
            case "MAIL": return "邮寄";
            // --- 道路运输证业务代码 ---
            case "TRANS_BID": return "道路运输证申办";
            case "TRANS_CHANGE": return "道路运输证换证";
            case "TRANS_REISSUE": return "道路运输证补发";
            case "TRANS_ANNUAL": return "道路运输证网上年审";
            case "TRANS_CANCEL": return "道路运输证注销";
            // --- 经营许可证业务代码 ---
            case "PERMISSION_BID": return "经营许可证申办";
            // An unrecognized code returns "", so a name that chineseToCode did not know comes
            // back as "" after a round trip.
            default: return "";
        }
    }
}

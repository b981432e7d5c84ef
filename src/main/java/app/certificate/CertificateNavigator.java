/*
 * Builds certificate page URLs on the mobile portal and opens them in WebActivity through
 * ActivityNavigator's slide transition, passing the URL and a header-hidden flag in a Bundle.
 * openCertificate turns a numeric category and the grant and manage flags into a category and
 * status segment, then delegates to openCertificateUrl, which gets its address from
 * buildCertificateUrl. Each openAskFor overload assembles its own askfor URL and launches the same
 * way. All members are static and share no state.
 */
package app.certificate;

import android.app.Activity;
import android.os.Bundle;

import app.navigation.ActivityNavigator;
import com.cyrelio.rtec_standard.ui.activity.WebActivity;

public class CertificateNavigator {

    /**
     * 核心 H5 URL 构建逻辑
     * 格式：baseURL/webview/certificate/{m_type}/{type}/{status}/{id}[?grantId={grantId}]
     *
     * @param mType 证书大类 (qualification|business|transport)
     * @param status 状态 (mine|granted|managed)
     * @param type  详细业务类型
     * @param id    资源 ID
     * @param grantId 授权 ID，如果不需要则传 -1
     */
    public static String buildCertificateUrl(String mType, String status, String type, String id, long grantId) {
        // The path puts type before status, the reverse of the parameter order; for example
        // ("business", "granted", "DRIVER", "12", 7) gives
        // .../webview/certificate/business/DRIVER/granted/12?grantId=7.
        StringBuilder sb = new StringBuilder();
        sb.append("https://mobile-portal.example");
        sb.append("/webview/certificate/");
        sb.append(mType);
        sb.append("/").append(type);
        sb.append("/").append(status);
        sb.append("/").append(id);

        // -1 is the only value that leaves out the query; any other number, including 0 or other
        // negatives, is appended as grantId.
        if (grantId != -1) {
            sb.append("?grantId=").append(grantId);
        }

        return sb.toString();
    }

    /**
     * 打开 H5 详情页面
     */
    public static void openCertificateUrl(Activity mActivity, String mType, String status, String type, String id, long grantId) {
        String url = buildCertificateUrl(mType, status, type, id, grantId);
        // The Bundle carries the address under the key URL with HEADER_HIDDEN set to true, the
        // same two keys both openAskFor overloads pass to WebActivity.
        Bundle bundle = new Bundle();
        bundle.putString("URL", url);
        bundle.putBoolean("HEADER_HIDDEN", true);
        ActivityNavigator.startSlideActivity(mActivity, WebActivity.class, bundle, false);
    }

    /**
     * 根据证书大类及授权/管理状态打开对应的证书详情页面
     */
    public static void openCertificate(Activity mActivity, int label, String type, String id, boolean isManage, boolean isGrant, long grantId) {
        String m_type;
        String status;
        // Only labels 1 (qualification), 2 (business) and 3 (transport) open anything; any other
        // label matches no case and nothing is launched. isGrant is checked first, so granted wins
        // over isManage, and isManage only matters for label 2.
        switch (label) {
            case 1:
                m_type = "qualification";
                if (isGrant) {
                    status = "granted";
                    // Only the granted status forwards the caller's grantId; mine and managed pass
                    // -1 so their URL gets no grantId query.
                    openCertificateUrl(mActivity, m_type, status, type, id, grantId);
                } else {
                    status = "mine";
                    openCertificateUrl(mActivity, m_type, status, type, id, -1);
                }
                break;
            case 2:
                m_type = "business";
                if (isGrant) {
                    status = "granted";
                    openCertificateUrl(mActivity, m_type, status, type, id, grantId);
                } else if (isManage) {
                    status = "managed";
                    openCertificateUrl(mActivity, m_type, status, type, id, -1);
                } else {
                    status = "mine";
                    openCertificateUrl(mActivity, m_type, status, type, id, -1);
                }
                break;
            case 3:
                m_type = "transport";
                if (isGrant) {
                    status = "granted";
                    openCertificateUrl(mActivity, m_type, status, type, id, grantId);
                } else {
                    status = "mine";
                    openCertificateUrl(mActivity, m_type, status, type, id, -1);
                }
                break;
        }
    }

    /**
     * 打开指定证书大类的 askfor 页面
     */
    public static void openAskFor(Activity mActivity, int label, int id) {
        StringBuilder sb = new StringBuilder();
        sb.append("https://mobile-portal.example");
        sb.append("/webview/certificate/");
        String type;
        // Only labels 1 to 3 append a category segment, and the id follows as /{id}/askfor; for
        // example label 3 with id 8 ends in .../certificate/transport/8/askfor.
        switch (label) {
            case 1:
                type = "qualification";
                sb.append(type);
                break;
            case 2:
                type = "business";
                sb.append(type);
                break;
            case 3:
                type = "transport";
                sb.append(type);
                break;
        }
        sb.append("/" + id + "/askfor");
        Bundle bundle  = new Bundle();
        bundle.putString("URL", sb.toString());
        bundle.putBoolean("HEADER_HIDDEN", true);
        ActivityNavigator.startSlideActivity(mActivity, WebActivity.class, bundle, false);
    }

    /**
     * 打开其它证照类型的 askfor 页面，type 为证照类型代码
     */
    public static void openAskFor(Activity mActivity, String type, int id) {
        // For type "portOperation" and id 540000 the URL ends in
        // .../webview/certificate/portOperation/540000/askfor.
        Bundle bundle = new Bundle();
        // type goes into the path exactly as passed, with no mapping or encoding, unlike the int
        // overload, which maps a label to a fixed category.
        bundle.putString("URL", "https://mobile-portal.example/webview/certificate/" + type + "/" + id + "/askfor");
        bundle.putBoolean("HEADER_HIDDEN", true);
        ActivityNavigator.startSlideActivity(mActivity, WebActivity.class, bundle, false);
    }
}

/*
 * Holds an authorization request: certId, an overwrite flag, a validity term, matter, a name and
 * an identity number. No setter checks its input.
 */
package com.cyrelio.rtec_standard.model.license.show.request;

/*申请授权 --实体bean*/
public class LicenseAuthRequest {
    /**
     * certId : 唯一标识一个电子证照授权
     * matter  事项名称
     */

    public String certId;
    /**
     * The flag is a primitive boolean, so it defaults to false unless setOverwrite is called.
     */
    public boolean overwrite;
    /**
     * The term is a plain string; no format or range is enforced here.
     */
    public String termOfValidity;
    public String matter;
    public String name;
    public String identityNum;

    public String getCertId() {
        return certId;
    }

    public void setCertId(String certId) {
        this.certId = certId;
    }

    /**
     * Because the getter follows the JavaBeans is-prefix convention for booleans, introspection
     * exposes the property as overwrite.
     */
    public boolean isOverwrite() {
        return overwrite;
    }

    public void setOverwrite(boolean overwrite) {
        this.overwrite = overwrite;
    }

    public String getTermOfValidity() {
        return termOfValidity;
    }

    public void setTermOfValidity(String termOfValidity) {
        this.termOfValidity = termOfValidity;
    }

    public String getMatter() {
        return matter;
    }

    public void setMatter(String matter) {
        this.matter = matter;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdentityNum() {
        return identityNum;
    }

    public void setIdentityNum(String identityNum) {
        this.identityNum = identityNum;
    }
}

package com.cyrelio.rtec_standard.model.login.response;

import java.io.Serializable;

/**
 * 修改密码返回实体类
 *
 */
public class ChangePwdResponse implements Serializable {
}

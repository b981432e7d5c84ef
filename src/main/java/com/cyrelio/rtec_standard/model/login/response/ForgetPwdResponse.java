package com.cyrelio.rtec_standard.model.login.response;

import java.io.Serializable;

/**
 * 忘记密码返回实体类
 *
 */
public class ForgetPwdResponse implements Serializable {
}

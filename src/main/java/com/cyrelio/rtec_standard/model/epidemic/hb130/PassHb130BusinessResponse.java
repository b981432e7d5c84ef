/*
 * Holds a Boolean flag and a message. isFlag reports false when flag is null instead of throwing
 * on unboxing.
 */
package com.cyrelio.rtec_standard.model.epidemic.hb130;

public class PassHb130BusinessResponse {
	
	public Boolean flag;

	public String message;

	public String getMessage() {
		return message;
	}

	public boolean isFlag() {
		return flag != null && flag;
	}

	public void setFlag(boolean flag) {
		this.flag = flag;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}

/*
 * Checked exception carrying only a detail message; callers must catch or declare it.
 */
package com.cyrelio.basemodule.network;

public class ServerException extends Exception{
	
	public ServerException(String s) {
		super(s);
	}

}

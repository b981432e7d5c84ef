/*
 * Declares an empty serializable type with no fields or methods.
 */
package com.cyrelio.rtec_standard.model.mine;

import java.io.Serializable;

public class UpdateRealNameStatus implements Serializable {
}

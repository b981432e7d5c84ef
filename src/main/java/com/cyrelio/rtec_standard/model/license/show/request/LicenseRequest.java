/*
 * An empty class with no fields or methods, so its instances carry no data.
 */
package com.cyrelio.rtec_standard.model.license.show.request;

public class LicenseRequest {
}

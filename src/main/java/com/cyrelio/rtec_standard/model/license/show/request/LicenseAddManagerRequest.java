package com.cyrelio.rtec_standard.model.license.show.request;

/**
 * Body of the request that adds a manager to a certificate (POST ec/admins). No caller fills it
 * yet, so it carries no fields.
 */
public class LicenseAddManagerRequest {
}

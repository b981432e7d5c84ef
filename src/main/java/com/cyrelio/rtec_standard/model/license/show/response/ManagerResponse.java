package com.cyrelio.rtec_standard.model.license.show.response;

/**
 * One manager of a certificate (GET ec/admins). No caller reads it yet, so it carries no fields.
 */
public class ManagerResponse {
}

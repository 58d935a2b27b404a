package com.zalredor.juvenilesays.model;

/**
 * One entrant of a sign-up as sent to the server. Filled by Gson from the local
 * PersonalRegistrationBean or PopleModelBean, so the field names are theirs; the local row id is left out.
 */
public class PeopleSubmitModel {

    private String idcard;
    private String name;
    private String sex;
    private String mobile;
    private String electunit;
    private String idPhotoUrl;
}

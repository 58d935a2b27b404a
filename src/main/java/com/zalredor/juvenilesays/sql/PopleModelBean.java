package com.zalredor.juvenilesays.sql;

/**
 * One member of a sign-up team, kept in the people_group table. Gson turns its fields into the
 * entrant sent with the sign-up, so they carry the server's names.
 */
public class PopleModelBean implements LocalPeopleModel {
    /**
     * Row id in the local table; null until stored.
     */
    private Long id;
    private String idcard;
    private String name;
    private String sex;
    private String mobile;
    private String electunit;
    private String idPhotoUrl;

    public PopleModelBean(Long id, String idcard, String name, String sex, String mobile, String electunit,
            String idPhotoUrl) {
        this.id = id;
        this.idcard = idcard;
        this.name = name;
        this.sex = sex;
        this.mobile = mobile;
        this.electunit = electunit;
        this.idPhotoUrl = idPhotoUrl;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getNamestr() {
        return name;
    }

    @Override
    public String getSexstr() {
        return sex;
    }

    @Override
    public String getIdcardtr() {
        return idcard;
    }

    @Override
    public String getMobilestr() {
        return mobile;
    }

    @Override
    public String getElectunitstr() {
        return electunit;
    }

    @Override
    public String getIdPhotoUrl() {
        return idPhotoUrl;
    }
}

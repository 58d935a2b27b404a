package com.zalredor.juvenilesays.sql;

/**
 * A person entered during sign-up and kept on the device, alone (personal entry) or in a team.
 */
public interface LocalPeopleModel {

    String getNamestr();

    /**
     * "男" or "女".
     */
    String getSexstr();

    /**
     * The ID card number, which tells the people of one store apart.
     */
    String getIdcardtr();

    String getMobilestr();

    /**
     * The unit that sends the person; "无" when none.
     */
    String getElectunitstr();

    String getIdPhotoUrl();
}

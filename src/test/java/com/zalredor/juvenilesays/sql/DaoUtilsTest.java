/*
 * Runs DaoUtils against the database of a Robolectric application. A personal registration is read
 * back by ID card. A group member's update may change that member's ID card. A second group member
 * with the same ID card is refused with SQLException. deleteAll clears tables by a type code.
 */
package com.zalredor.juvenilesays.sql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.app.Application;
import android.database.SQLException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The local store of the people entered during sign-up. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DaoUtilsTest {

    private DaoUtils dao;

    @Before
    public void setUp() {
        // The size checks below expect the store to be empty at the start of each test.
        dao = DaoUtils.getInstance(RuntimeEnvironment.getApplication());
    }

    private static PopleModelBean member(String idCard, String name) {
        // Only the ID card and the name vary between the group members built here, and the first
        // argument is always null.
        return new PopleModelBean(null, idCard, name, "女", "13800000000", "无", "http://file.example/p");
    }

    @Test
    public void insertedPersonIsFoundByIdCard() {
        dao.insertPersonalRegistration(new PersonalRegistrationBean(null, "110101201001010011", "小明", "男",
                "13800000001", "实验小学", "http://file.example/a"));

        // The personal entry comes back as a LocalPeopleModel, so each assert checks that one
        // field is carried over from the inserted bean.
        LocalPeopleModel people = dao.searchByIdCradInPersonal("110101201001010011");
        assertEquals("小明", people.getNamestr());
        assertEquals("男", people.getSexstr());
        assertEquals("13800000001", people.getMobilestr());
        assertEquals("实验小学", people.getElectunitstr());
        assertEquals("http://file.example/a", people.getIdPhotoUrl());
        assertEquals(1, dao.searcPersonalModeAll().size());
    }

    @Test
    public void updateReplacesTheEntryStoredUnderTheOldIdCard() {
        dao.insertGroupRegistration(member("A1", "小红"));

        // The update is keyed by the old ID card "A1" and carries a member with "B2". Afterwards
        // "A1" finds nothing, "B2" finds the new name and the count stays 1, so the entry is
        // replaced, not added.
        dao.updateUserInGroup("A1", member("B2", "小兰"));

        assertNull(dao.searchByIdCradInPopleModelBean("A1"));
        assertEquals("小兰", dao.searchByIdCradInPopleModelBean("B2").getName());
        assertEquals(1, dao.searchGroupModeAll().size());
    }

    @Test
    public void teamRefusesASecondMemberWithTheSameIdCard() {
        dao.insertGroupRegistration(member("A1", "小红"));
        // The duplicate insert must throw SQLException; reaching fail means the second member was
        // stored.
        try {
            dao.insertGroupRegistration(member("A1", "小兰"));
            fail("duplicate ID card stored");
        } catch (SQLException expected) {
        }
        // After the refused insert, the first member is still there with its name unchanged.
        assertEquals(1, dao.searchGroupModeAll().size());
        assertEquals("小红", dao.searchGroupModeAll().get(0).getName());
    }

    @Test
    public void deleteAllClearsTheTableOfItsType() {
        dao.insertPersonalRegistration(new PersonalRegistrationBean(null, "P1", "小明", "男", "1", "无", ""));
        dao.insertGroupRegistration(member("A1", "小红"));

        // Code "0" clears only the personal entries and leaves the one group member. Code "3" then
        // empties both tables.
        dao.deleteAll("0");
        assertEquals(0, dao.searcPersonalModeAll().size());
        assertEquals(1, dao.searchGroupModeAll().size());

        dao.insertPersonalRegistration(new PersonalRegistrationBean(null, "P1", "小明", "男", "1", "无", ""));
        dao.deleteAll("3");
        assertEquals(0, dao.searcPersonalModeAll().size());
        assertEquals(0, dao.searchGroupModeAll().size());
    }
}

package com.zalredor.juvenilesays.sql;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The people entered during sign-up, kept in the app's SQLite database until the sign-up is sent:
 * the personal entry in one table, the team members in another. An ID card number appears at most
 * once in each table. Calls run on the caller's thread; failures of insert and update throw.
 */
public class DaoUtils {
    private static final String DATABASE_NAME = "juvenilesays.db";
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_PERSONAL = "personal_registration";
    private static final String TABLE_GROUP = "people_group";
    private static final String[] COLUMNS = {"_id", "idcard", "name", "sex", "mobile", "electunit", "id_photo_url"};

    private static DaoUtils instance;

    private final Context context;
    private final SQLiteOpenHelper helper;

    private DaoUtils(Context context) {
        this.context = context;
        helper = new SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                createTable(db, TABLE_PERSONAL);
                createTable(db, TABLE_GROUP);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * One instance per application; a new application (a new process) gets its own.
     */
    public static synchronized DaoUtils getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.context != appContext) {
            instance = new DaoUtils(appContext);
        }
        return instance;
    }

    private static void createTable(SQLiteDatabase db, String table) {
        db.execSQL("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, idcard TEXT UNIQUE,"
                + " name TEXT, sex TEXT, mobile TEXT, electunit TEXT, id_photo_url TEXT)");
    }

    public void insertPersonalRegistration(PersonalRegistrationBean people) {
        helper.getWritableDatabase().insertOrThrow(TABLE_PERSONAL, null, values(people));
    }

    /**
     * Throws when a member with the same ID card is already in the team.
     */
    public void insertGroupRegistration(PopleModelBean people) {
        helper.getWritableDatabase().insertOrThrow(TABLE_GROUP, null, values(people));
    }

    public List<PersonalRegistrationBean> searcPersonalModeAll() {
        return personalRows(null, null);
    }

    public List<PopleModelBean> searchGroupModeAll() {
        return groupRows(null, null);
    }

    /**
     * The personal entry with this ID card, or null.
     */
    public PersonalRegistrationBean searchByIdCradInPersonal(String idCard) {
        List<PersonalRegistrationBean> list = personalRows("idcard = ?", new String[]{idCard});
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * The team member with this ID card, or null.
     */
    public PopleModelBean searchByIdCradInPopleModelBean(String idCard) {
        List<PopleModelBean> list = groupRows("idcard = ?", new String[]{idCard});
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * Overwrites every value of the entry stored under oldIdCard, the ID card included.
     */
    public void updateUserInPersonal(String oldIdCard, PersonalRegistrationBean people) {
        update(TABLE_PERSONAL, oldIdCard, people);
    }

    /**
     * Overwrites every value of the member stored under oldIdCard; throws when the new ID card
     * belongs to another member.
     */
    public void updateUserInGroup(String oldIdCard, PopleModelBean people) {
        update(TABLE_GROUP, oldIdCard, people);
    }

    public void deleteUserInPersonal(String idCard) {
        helper.getWritableDatabase().delete(TABLE_PERSONAL, "idcard = ?", new String[]{idCard});
    }

    public void deleteUserInGroup(String idCard) {
        helper.getWritableDatabase().delete(TABLE_GROUP, "idcard = ?", new String[]{idCard});
    }

    /**
     * "0" clears the personal entry, "1" the team; any other type clears both.
     */
    public void deleteAll(String type) {
        SQLiteDatabase db = helper.getWritableDatabase();
        if (!"1".equals(type)) {
            db.delete(TABLE_PERSONAL, null, null);
        }
        if (!"0".equals(type)) {
            db.delete(TABLE_GROUP, null, null);
        }
    }

    private List<PersonalRegistrationBean> personalRows(String selection, String[] selectionArgs) {
        List<PersonalRegistrationBean> list = new ArrayList<>();
        Cursor cursor = query(TABLE_PERSONAL, selection, selectionArgs);
        try {
            while (cursor.moveToNext()) {
                list.add(new PersonalRegistrationBean(cursor.getLong(0), cursor.getString(1), cursor.getString(2),
                        cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getString(6)));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    private List<PopleModelBean> groupRows(String selection, String[] selectionArgs) {
        List<PopleModelBean> list = new ArrayList<>();
        Cursor cursor = query(TABLE_GROUP, selection, selectionArgs);
        try {
            while (cursor.moveToNext()) {
                list.add(new PopleModelBean(cursor.getLong(0), cursor.getString(1), cursor.getString(2),
                        cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getString(6)));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    private Cursor query(String table, String selection, String[] selectionArgs) {
        return helper.getReadableDatabase().query(table, COLUMNS, selection, selectionArgs, null, null, "_id");
    }

    private void update(String table, String oldIdCard, LocalPeopleModel people) {
        int rows = helper.getWritableDatabase().update(table, values(people), "idcard = ?", new String[]{oldIdCard});
        if (rows == 0) {
            throw new SQLException("No entry with ID card " + oldIdCard);
        }
    }

    private static ContentValues values(LocalPeopleModel people) {
        ContentValues values = new ContentValues();
        values.put("idcard", people.getIdcardtr());
        values.put("name", people.getNamestr());
        values.put("sex", people.getSexstr());
        values.put("mobile", people.getMobilestr());
        values.put("electunit", people.getElectunitstr());
        values.put("id_photo_url", people.getIdPhotoUrl());
        return values;
    }
}

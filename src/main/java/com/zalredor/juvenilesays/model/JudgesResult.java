/*
 * Holds one page of expert rows plus a total. Each RowsBean can pass between screens as a
 * Parcelable because it is flattened field by field into a Parcel and rebuilt from it in the same
 * fixed order.
 */
package com.zalredor.juvenilesays.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalredor.juvenilesays.base.BaseModel;

import java.util.List;

/**
 * Reply of 0145 getJudges and 0146 getLeaders: one page of judges or supervisors.
 */
public class JudgesResult extends BaseModel {

    /**
     * No list is assigned by default, so rows stays null until it is set from the reply; check it
     * before iterating.
     */
    private List<RowsBean> rows;
    private int total;

    public List<RowsBean> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Passed to the expert detail screen as a Parcelable.
     */
    public static class RowsBean implements Parcelable {
        private String headimg;
        private String name;
        private String synopsis;
        private String remarks;

        public RowsBean() {
        }

        /**
         * Reads the fields in the order writeToParcel writes them.
         */
        protected RowsBean(Parcel in) {
            // Adding a field means adding a read here and a write in writeToParcel at the same
            // position. Otherwise every later field is shifted into the wrong slot.
            headimg = in.readString();
            name = in.readString();
            synopsis = in.readString();
            remarks = in.readString();
        }

        /**
         * The Parcelable contract looks up this static CREATOR to rebuild instances. newArray only
         * allocates an array of the requested size, filled with nulls.
         */
        public static final Creator<RowsBean> CREATOR = new Creator<RowsBean>() {
            @Override
            public RowsBean createFromParcel(Parcel in) {
                return new RowsBean(in);
            }

            @Override
            public RowsBean[] newArray(int size) {
                return new RowsBean[size];
            }
        };

        @Override
        public int describeContents() {
            // 0 means the parcel carries no file descriptors, which matches a class that only
            // writes strings.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // writeString and readString both accept null, so a missing field round-trips as null.
            parcel.writeString(headimg);
            parcel.writeString(name);
            parcel.writeString(synopsis);
            parcel.writeString(remarks);
        }

        public String getHeadimg() {
            return headimg;
        }

        public String getName() {
            return name;
        }

        public String getSynopsis() {
            return synopsis;
        }

        public String getRemarks() {
            return remarks;
        }
    }
}

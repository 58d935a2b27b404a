/*
 * Data holder for one competition work, filled from JSON and passed between Android components as
 * a Parcelable. Gson maps each field by its own name, except the JSON key "status", which lands in
 * statusX. writeToParcel and the Parcel constructor move the same 27 fields in one fixed order, so
 * the two must change together. Apart from the boolean isNewRecord, every value is held as a
 * string.
 */
package com.zalredor.juvenilesays.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CompettionWorks implements Parcelable {

    private String id;
    /**
     * The only non-string field; the parcel carries it as one byte, 1 for true and 0 for false.
     */
    private boolean isNewRecord;
    /**
     * createDate and createdate are separate fields matching two JSON keys that differ only in
     * case; both are parcelled, createDate first.
     */
    private String createDate;
    private String createdate;
    private String matchId;

    /**
     * Accessors for region sit above the field; region is the last value written to and read from
     * the parcel.
     */
    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    private String userId;

    private String usermatchId;
    private String scheduleId;
    private String worksname;
    private String synopsis;
    private String worksurl;
    /**
     * Counters are strings, so arithmetic needs parsing first.
     */
    private String likenum;
    private String collectnum;
    private String sharenum;
    private String seenum;

    /**
     * Gson reads and writes this field under the JSON key "status"; Java code uses the name
     * statusX.
     */
    @SerializedName("status")
    private String statusX;
    /**
     * Follow, like and collect state are plain strings; this class fixes no values for them.
     */
    private String isfollow;
    private String islike;
    private String iscollect;
    private String schedulename;
    private String rankno;
    private String nickname;
    private String userimg;
    private String userident;
    private String matchgroup;
    private String coverimg;
    private String region;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isNewRecord() {
        return isNewRecord;
    }

    public void setNewRecord(boolean newRecord) {
        isNewRecord = newRecord;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getCreatedate() {
        return createdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUsermatchId() {
        return usermatchId;
    }

    public void setUsermatchId(String usermatchId) {
        this.usermatchId = usermatchId;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public String getWorksname() {
        return worksname;
    }

    public void setWorksname(String worksname) {
        this.worksname = worksname;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public String getWorksurl() {
        return worksurl;
    }

    public void setWorksurl(String worksurl) {
        this.worksurl = worksurl;
    }

    public String getLikenum() {
        return likenum;
    }

    public void setLikenum(String likenum) {
        this.likenum = likenum;
    }

    public String getCollectnum() {
        return collectnum;
    }

    public void setCollectnum(String collectnum) {
        this.collectnum = collectnum;
    }

    public String getSharenum() {
        return sharenum;
    }

    public void setSharenum(String sharenum) {
        this.sharenum = sharenum;
    }

    public String getSeenum() {
        return seenum;
    }

    public void setSeenum(String seenum) {
        this.seenum = seenum;
    }

    public String getMatchgroup() {
        return matchgroup;
    }

    public void setMatchgroup(String matchgroup) {
        this.matchgroup = matchgroup;
    }

    public String getCoverimg() {
        return coverimg;
    }

    public void setCoverimg(String coverimg) {
        this.coverimg = coverimg;
    }

    public String getStatusX() {
        return statusX;
    }

    public void setStatusX(String statusX) {
        this.statusX = statusX;
    }

    public String getIsfollow() {
        return isfollow;
    }

    public void setIsfollow(String isfollow) {
        this.isfollow = isfollow;
    }

    public String getIslike() {
        return islike;
    }

    public void setIslike(String islike) {
        this.islike = islike;
    }

    public String getIscollect() {
        return iscollect;
    }

    public void setIscollect(String iscollect) {
        this.iscollect = iscollect;
    }

    public String getSchedulename() {
        return schedulename;
    }

    public void setSchedulename(String schedulename) {
        this.schedulename = schedulename;
    }

    public String getRankno() {
        return rankno;
    }

    public void setRankno(String rankno) {
        this.rankno = rankno;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUserimg() {
        return userimg;
    }

    public void setUserimg(String userimg) {
        this.userimg = userimg;
    }

    public String getUserident() {
        return userident;
    }

    public void setUserident(String userident) {
        this.userident = userident;
    }

    /**
     * No-arg constructor for building an instance field by field through the setters.
     */
    public CompettionWorks() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: matchgroup and coverimg come
     * right after seenum and before statusX, unlike their declaration order. Any mismatch shifts
     * every later value into the wrong field.
     */
    protected CompettionWorks(Parcel in) {
        id = in.readString();
        // Any non-zero byte counts as true.
        isNewRecord = in.readByte() != 0;
        createDate = in.readString();
        createdate = in.readString();
        matchId = in.readString();
        userId = in.readString();
        usermatchId = in.readString();
        scheduleId = in.readString();
        worksname = in.readString();
        synopsis = in.readString();
        worksurl = in.readString();
        likenum = in.readString();
        collectnum = in.readString();
        sharenum = in.readString();
        seenum = in.readString();
        matchgroup = in.readString();
        coverimg = in.readString();
        statusX = in.readString();
        isfollow = in.readString();
        islike = in.readString();
        iscollect = in.readString();
        schedulename = in.readString();
        rankno = in.readString();
        nickname = in.readString();
        userimg = in.readString();
        userident = in.readString();
        region=in.readString();
    }

    /**
     * Required by the Parcelable contract; Android uses it to rebuild instances and typed arrays
     * from a Parcel.
     */
    public static final Creator<CompettionWorks> CREATOR = new Creator<CompettionWorks>() {
        @Override
        public CompettionWorks createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which consumes the parcel in field order.
            return new CompettionWorks(in);
        }

        @Override
        public CompettionWorks[] newArray(int size) {
            // Array slots start as null; only the array is created.
            return new CompettionWorks[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means no file descriptors are among the contents.
        return 0;
    }

    /**
     * The flags argument is ignored; each field is written the same way whatever it holds.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Write order is the wire format; keep it identical to the Parcel constructor and add any
        // new field at the same position in both.
        parcel.writeString(id);
        parcel.writeByte((byte) (isNewRecord ? 1 : 0));
        parcel.writeString(createDate);
        parcel.writeString(createdate);
        parcel.writeString(matchId);
        parcel.writeString(userId);
        parcel.writeString(usermatchId);
        parcel.writeString(scheduleId);
        parcel.writeString(worksname);
        parcel.writeString(synopsis);
        parcel.writeString(worksurl);
        parcel.writeString(likenum);
        parcel.writeString(collectnum);
        parcel.writeString(sharenum);
        parcel.writeString(seenum);
        parcel.writeString(matchgroup);
        parcel.writeString(coverimg);
        parcel.writeString(statusX);
        parcel.writeString(isfollow);
        parcel.writeString(islike);
        parcel.writeString(iscollect);
        parcel.writeString(schedulename);
        parcel.writeString(rankno);
        parcel.writeString(nickname);
        parcel.writeString(userimg);
        parcel.writeString(userident);
        // Written last, matching the final read in the Parcel constructor.
        parcel.writeString(region);
    }


}

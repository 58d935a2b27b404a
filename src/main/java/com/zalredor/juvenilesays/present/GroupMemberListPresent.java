/*
 * Reads every group member from the local database through BaseApplication's DAO helper and gives
 * the list to the activity.
 */
package com.zalredor.juvenilesays.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.zalredor.juvenilesays.activity.GroupMemberListActivity;
import com.zalredor.juvenilesays.global.BaseApplication;
import com.zalredor.juvenilesays.sql.PopleModelBean;

import java.util.List;

public class GroupMemberListPresent extends XPresent<GroupMemberListActivity> {
     public void loadData(){
         try {
             List<PopleModelBean> list = BaseApplication.getDaoUtils().searchGroupModeAll();
             getV().setData(list);
         }catch (Exception e){
             // Any exception thrown by the query or by setData ends here, so the view gets
             // setError instead of data.
             getV().setError();
         }
     }
}

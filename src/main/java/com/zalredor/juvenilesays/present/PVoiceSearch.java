/*
 * Presenter for the voice search screen: it fetches grouping data from the server and keeps a
 * search history in shared preferences as one JSON string holding a VoiceSearchData. The history
 * methods read that string through SpUtils and parse it with a Gson instance that is created
 * lazily and shared by all methods. They then show, clear or rewrite the history. showHistoryData
 * serves both sources, with mode 0 for the server groups and mode 1 for the stored history.
 * saveHistoryData puts a new keyword first and does not add one that is already in the list.
 */
package com.zalredor.juvenilesays.present;

import android.app.Activity;

import cn.droidlover.xdroidmvp.kit.Kits;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.google.gson.Gson;
import com.zalredor.juvenilesays.activity.VoiceSearchActivity;
import com.zalredor.juvenilesays.model.GroupModelResult;
import com.zalredor.juvenilesays.model.VoiceSearchData;
import com.zalredor.juvenilesays.net.Api;
import com.zalredor.juvenilesays.net.BaseSubmitModel;
import com.zalredor.juvenilesays.net.GlobalDataBean;
import com.zalredor.juvenilesays.utils.CommonUtil;
import com.zalredor.juvenilesays.utils.LoadingUtil;
import com.zalredor.juvenilesays.utils.SpUtils;

import java.util.ArrayList;

public class PVoiceSearch extends XPresent<VoiceSearchActivity> {
    /**
     * Created on first use by whichever method runs first, then reused.
     */
    private Gson gson;

    /**
     * 获取分组数据
     */
    public void getGrouping(Activity activity) {
        LoadingUtil.show(activity);
        // No fields are set on the request model before serializing, unlike the other requests.
        BaseSubmitModel<GlobalDataBean> data = new BaseSubmitModel<>();
        if (gson == null) {
            gson = new Gson();
        }
        String json = gson.toJson(data);
        Api.getGankService().getGrouping(json)
                .compose(XApi.<GroupModelResult>getApiTransformer())
                .compose(XApi.<GroupModelResult>getScheduler())
                .compose(getV().<GroupModelResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<GroupModelResult>() {
                    @Override
                    public void onNext(GroupModelResult result) {
                        LoadingUtil.close();
                        if (result.isSuccess()) {
                            // When rows are present, the view gets an empty keyword list, the rows
                            // and mode 0. Empty rows or a non-success response leave the view
                            // unchanged apart from closing the dialog.
                            if(!Kits.Empty.check(result.getRows())){
                                ArrayList<String> list = new ArrayList<>();
                                getV().showHistoryData(list,result.getRows(), 0);
                            }
                        }

                    }

                    @Override
                    protected void onFail(NetError e) {
                        LoadingUtil.close();
                    }
                });
    }

    /**
     * 获取搜索历史数据
     */
    public void getHistoryData() {
        String searchData = SpUtils.getPoemSearchData();
        if (gson == null) {
            gson = new Gson();
        }
        // An empty stored string hides the history view. A parse exception is printed and the view
        // is left as it was, as is parsed data that has no list.
        if (!CommonUtil.isEmpty(searchData)) {
            try {
                VoiceSearchData data = gson.fromJson(searchData, VoiceSearchData.class);
                if (data != null) {
                    ArrayList<String> searchList = data.getSearchList();
                    if (searchList != null) {
                        getV().showHistoryData(searchList,null, 1);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            getV().hideHistoryView();
        }
    }


    /**
     * 删除搜索历史数据
     */
    public void deleteHistoryData() {
        String searchData = SpUtils.getPoemSearchData();
        if (gson == null) {
            gson = new Gson();
        }
        if (!CommonUtil.isEmpty(searchData)) {
            try {
                VoiceSearchData data = gson.fromJson(searchData, VoiceSearchData.class);
                if (data != null) {
                    ArrayList<String> searchList = data.getSearchList();
                    if (searchList != null) {
                        // Storing an empty string is what removes the history, so later reads take
                        // the empty-string branch and hide the view. This happens only when the
                        // stored JSON holds a list.
                        searchList.clear();
                        SpUtils.putPoemSearchData("");
                        getV().hideHistoryView();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            getV().hideHistoryView();
        }
    }

    /**
     * 保存搜索历史数据
     *
     * @param keyWord 要保存的搜索内容
     */

    public void saveHistoryData(String keyWord) {
        String searchData = SpUtils.getPoemSearchData();
        if (gson == null) {
            gson = new Gson();
        }
        VoiceSearchData data = null;
        if (!CommonUtil.isEmpty(searchData)) {
            try {
                data = gson.fromJson(searchData, VoiceSearchData.class);
                if (data != null) {
                    ArrayList<String> searchList = data.getSearchList();
                    if (searchList != null) {
                        // Case by case: an empty list gets the keyword appended. With 1 to 7
                        // entries a new keyword goes in at index 0, so [b, c] plus a gives [a, b,
                        // c]. With 8 or more, the last entry is removed first, so a list of 8
                        // stays at 8. A keyword already present stays where it is and is not moved
                        // to the front.
                        int size = searchList.size();
                        if (size >= 1) {
                            if (size < 8) {//集合数量大于等于1且少于8个
                                boolean sameResult = deleteSame(searchList, keyWord);
                                if (!sameResult) {
                                    searchList.add(0, keyWord);
                                }
                            } else {//保存的数量大于等于8个
                                boolean sameResult = deleteSame(searchList, keyWord);
                                if (!sameResult) {//没有重复数据
                                    searchList.remove(size - 1);
                                    searchList.add(0, keyWord);
                                }
                            }
                        } else {//保存的数量为0个
                            searchList.add(keyWord);
                        }
                    } else {
                        // Parsed JSON without a list starts a fresh history that holds only this
                        // keyword; the capacity of 10 is only an allocation hint.
                        ArrayList<String> list = new ArrayList<>(10);
                        list.add(keyWord);
                        data = new VoiceSearchData();
                        data.setSearchList(list);
                    }
                }
            } catch (Exception e) {
                // Stored data that fails to parse is replaced by a fresh history holding only this
                // keyword.
                ArrayList<String> list = new ArrayList<>(10);
                list.add(keyWord);
                data = new VoiceSearchData();
                data.setSearchList(list);
            }

        } else {//缓存数据为空
            ArrayList<String> list = new ArrayList<>(10);
            list.add(keyWord);
            data = new VoiceSearchData();
            data.setSearchList(list);
        }
        // data stays null only when the stored JSON parses to null, and in that case nothing is
        // written.
        if (data != null) {
            if (gson == null) {
                gson = new Gson();
            }
            try {
                String json = gson.toJson(data);
                SpUtils.putPoemSearchData(json);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 检查要保存的数据有无重复
     *
     * @param list
     * @param keyWord
     * @return
     */
    private boolean deleteSame(ArrayList<String> list, String keyWord) {
        // Returns true when an entry equals keyWord, stopping at the first match; the list itself
        // is not modified.
        boolean result = false;
        for (String str : list) {
            if (keyWord.equals(str)) {
                result = true;
                break;
            }
        }
        return result;
    }
}

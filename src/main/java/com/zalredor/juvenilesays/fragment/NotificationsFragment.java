/*
 * Shows a paged list of notifications inside an XRecyclerContentLayout, with a placeholder layout
 * shown when the list is empty. initData asks the presenter for page 1 and then sets up the list:
 * adapter, loading and error views, divider, and a refresh/load-more listener that asks the
 * presenter for page 1 or the next page. The public success callback writes a page into the
 * adapter. The failure callback maps error types to a toast, the login screen or a re-login
 * dialog. The adapter and the error view live in fields and are reused if setup runs again.
 */
package com.zalredor.juvenilesays.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.activity.LoginActivity;
import com.zalredor.juvenilesays.adapter.NotificationAdapter;
import com.zalredor.juvenilesays.model.NotificationResult;
import com.zalredor.juvenilesays.present.NotificationsPresent;
import com.zalredor.juvenilesays.utils.CommonUtil;
import com.zalredor.juvenilesays.utils.ToastUtils;
import com.zalredor.juvenilesays.widget.StateView;
import com.zalredor.juvenilesays.widget.commomdialog.AbstractCustomDialogFragment;
import com.zalredor.juvenilesays.widget.commomdialog.DialogCustom;


public class NotificationsFragment extends XFragment<NotificationsPresent> {

  /**
   * Confirmation dialog built by deleteMsgPopwindow; it is a field so the button listeners can
   * dismiss it.
   */
  private Dialog dialog;
  /**
   * Created on the first setup and kept, so later setups reuse it together with its data.
   */
  private NotificationAdapter notificationAdapter;
  /**
   * Null only before the first setup; initRecycle uses that to decide whether to show the loading
   * view.
   */
  private StateView errorView;
  /**
   * Filled by NotificationsFragment_ViewBinding from attention_mine_fragment; relativeLayout is
   * the placeholder shown for an empty list.
   */
  @BindView(R.id.layout_app_x_recycler_content) XRecyclerContentLayout xRecyclerContentLayout;
  @BindView(R.id.relativeLayout) RelativeLayout relativeLayout;

  @Override public int getLayoutId() {
    return R.layout.attention_mine_fragment;
  }

  @Override public NotificationsPresent newP() {
    return new NotificationsPresent();
  }


  /**
   * Page numbers start at 1, and the first request is sent before the list is configured.
   */
  @Override public void initData(Bundle savedInstanceState) {
    getP().getNotificationsList(1);
    initRecycle();
  }

  private void initRecycle() {
    // Adds x36 padding on the left and right, and none at the top or bottom.
    xRecyclerContentLayout.setPadding(CommonUtil.getDimens(R.dimen.x36), 0,
        CommonUtil.getDimens(R.dimen.x36), 0);
    xRecyclerContentLayout.getRecyclerView().verticalLayoutManager(context);
    if (notificationAdapter == null) {
      notificationAdapter = new NotificationAdapter(context);
      notificationAdapter.setRecItemClick(
          new RecyclerItemCallback<NotificationResult.RowsBean, NotificationAdapter.ViewHolder>() {

            @Override public void onItemClick(int position, NotificationResult.RowsBean model,
                int tag, NotificationAdapter.ViewHolder holder) {
              CommonUtil.getString(model.getId());
            }
          });
    }

    xRecyclerContentLayout.getRecyclerView().setAdapter(notificationAdapter);

    // Captured before errorView is created, so the loading view shows only on the first setup and
    // not on later calls where errorView already exists.
    boolean firstInit = errorView == null;
    if (errorView == null) {
      errorView = new StateView(context);
    }
    xRecyclerContentLayout.errorView(errorView);
    xRecyclerContentLayout.loadingView(View.inflate(context, R.layout.view_loading, null));
    if (firstInit)
      xRecyclerContentLayout.showLoading();
    xRecyclerContentLayout.getRecyclerView()
        .horizontalDivider(R.color.color_fafafa, R.dimen.y20);

    // Refresh always reloads page 1, which replaces the adapter data; load-more passes the page
    // the recycler asks for, which getNotificationSucess appends.
    xRecyclerContentLayout.getRecyclerView().useDefLoadMoreView();
    xRecyclerContentLayout.getRecyclerView()
        .setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
          @Override
          public void onRefresh() {
            getP().getNotificationsList(1);
          }

          @Override
          public void onLoadMore(int page) {
            getP().getNotificationsList(page);
          }
        });
  }



  /**
   * setPage gives the recycler the current page and the total, which it uses to decide whether
   * load-more continues. A currentPage above 1 appends rows, and any other value replaces them.
   */
  public void getNotificationSucess(NotificationResult notificationResult, int currentPage,
      int total) {
    xRecyclerContentLayout.getRecyclerView().setPage(currentPage, total);
    xRecyclerContentLayout.showContent();
    // For example, with 10 rows shown, page 2 with 10 more rows gives 20 items and hides the
    // placeholder, while page 1 with no rows clears the list and shows it.
    if (currentPage > 1) {
      notificationAdapter.addData(notificationResult.getRows());
      relativeLayout.setVisibility(View.GONE);
    } else {
      notificationAdapter.setData(notificationResult.getRows());
    }
    // The empty placeholder follows the size of the whole adapter list, not the size of the page
    // just received.
    if (notificationAdapter.getItemCount() < 1){
      relativeLayout.setVisibility(View.VISIBLE);
    }else {
      relativeLayout.setVisibility(View.GONE);
    }
  }

  /**
   * A null error changes nothing. Otherwise the type string picks the reaction: 200 shows the
   * no-network toast, -4 opens login, -5 clears the stored user info and offers re-login, and any
   * other type toasts the error message.
   */
  public void getNotificationFail(NetError error) {
    if (error != null) {
      String errorBody = error.getMessage();
      String type = error.getType();
      switch (type) {
        case "200":
          ToastUtils.showShort(R.string.no_network);
          break;
        case "-4":
          LoginActivity.launch(context);
          break;
        case "-5":
          CommonUtil.clearUserInfo();
          showLoginError(CommonUtil.getString(R.string.no_login_error));
          break;
        default:
          ToastUtils.showShort(errorBody);
          break;
      }
      // Runs for every non-null error, so the list content is shown whatever the type.
      xRecyclerContentLayout.showContent();
    }
  }


  /**
   * Two-button dialog: the right button opens login and dismisses the dialog, and the left
   * button's handler does nothing.
   */
  private void showLoginError(String s) {
    DialogCustom.newInstance().contentString(s).rightString("重新登录")
        .rightTextColor(CommonUtil.getColor(R.color.theme_yellow))
        .setOnRightClickListener(new AbstractCustomDialogFragment.OnRightClickListener() {
          @Override public void onRightClick(DialogFragment fragment) {
            LoginActivity.launch(context);
            fragment.dismiss();
          }
        }).setOnLeftClickListener(new AbstractCustomDialogFragment.OnLeftClickListener() {
      @Override public void onLeftClick() {
      }
    }).show(getFragmentManager(), "showContentDouble");
  }


  /**
   * 删除收藏的弹出框函数
   */
  private void deleteMsgPopwindow(Activity context, String id,
      NotificationResult.RowsBean model, int position, String type) {
    // Builds a plain Dialog from comm_popwindow that touches outside it cannot cancel.
    TextView tv_no, tv_yes, tv_title;
    dialog = new Dialog(context, R.style.popDialog);
    LayoutInflater inflater = LayoutInflater.from(context);
    View view = inflater.inflate(R.layout.comm_popwindow, null);
    dialog.setContentView(view);
    dialog.setCanceledOnTouchOutside(false);
    tv_title = (TextView) view.findViewById(R.id.tv_title);
    tv_no = (TextView) view.findViewById(R.id.tv_no);
    tv_yes = (TextView) view.findViewById(R.id.tv_yes);
    // type "0" shows the cancel-collect title; any other value shows the delete title.
    if (type.equals("0")) {
      tv_title.setText(CommonUtil.getString(R.string.tv_no_yes_cancel_collect));
    } else {
      tv_title.setText(CommonUtil.getString(R.string.tv_no_yes_delete_collect));
    }
    tv_no.setText(CommonUtil.getString(R.string.tv_no));
    tv_yes.setText(CommonUtil.getString(R.string.tv_yes));

    // Both buttons only dismiss the dialog.
    tv_no.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        dialog.dismiss();
      }
    });

    tv_yes.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        dialog.dismiss();
      }
    });

    dialog.show();
  }

}

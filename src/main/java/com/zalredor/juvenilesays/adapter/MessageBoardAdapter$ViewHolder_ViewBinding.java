/*
 * Binds the ten views of a message-board row onto MessageBoardAdapter.ViewHolder: the question and
 * answer icons, labels, texts and dates, plus two RelativeLayouts. The constructor stores each
 * required lookup on the holder, so a layout lacking any of these ids fails when the holder is
 * created. unbind nulls all ten fields and the target.
 */
package com.zalredor.juvenilesays.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalredor.juvenilesays.R;

public class MessageBoardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MessageBoardAdapter.ViewHolder target;

  public MessageBoardAdapter$ViewHolder_ViewBinding(MessageBoardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivQuestion = Utils.findRequiredViewAsType(source, R.id.iv_question, "field 'ivQuestion'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    target.tvDate1 = Utils.findRequiredViewAsType(source, R.id.tv_date1, "field 'tvDate1'", TextView.class);
    // rel2 is the view MessageBoardAdapter hides for unanswered entries and shows for answered
    // ones.
    target.rel1 = Utils.findRequiredViewAsType(source, R.id.rel1, "field 'rel1'", RelativeLayout.class);
    target.ivAnswer = Utils.findRequiredViewAsType(source, R.id.iv_answer, "field 'ivAnswer'", ImageView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.rel2 = Utils.findRequiredViewAsType(source, R.id.rel2, "field 'rel2'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MessageBoardAdapter.ViewHolder target = this.target;
    // unbind is one-shot: once target is nulled, a repeat call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQuestion = null;
    target.tv1 = null;
    target.tvQuestion = null;
    target.tvDate1 = null;
    target.rel1 = null;
    target.ivAnswer = null;
    target.tv2 = null;
    target.tvAnswer = null;
    target.tvDate = null;
    target.rel2 = null;
  }
}

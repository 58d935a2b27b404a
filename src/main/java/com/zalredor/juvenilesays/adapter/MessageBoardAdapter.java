/*
 * Shows message-board entries as a question with its posting time and, once answered, the answer
 * with its time. Dates arrive as numeric strings, are parsed to numbers and formatted as
 * "yyyy-MM-dd  HH:mm" with two spaces between date and time. A status of "0" marks an unanswered
 * entry, whose answer row is hidden; any other status shows it. Rows have no click handling.
 */
package com.zalredor.juvenilesays.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.model.MessageBoardListResult;
import com.zalredor.juvenilesays.utils.CommonUtil;

import java.text.SimpleDateFormat;

public class MessageBoardAdapter extends SimpleRecAdapter<MessageBoardListResult.RowsBean, MessageBoardAdapter.ViewHolder> {


    public MessageBoardAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MessageBoardListResult.RowsBean bean = data.get(position);
        String question = CommonUtil.getString(bean.getQuestion());
        String questionDate = CommonUtil.getString(bean.getQuestiondate());
        String answer = CommonUtil.getString(bean.getAnswer());
        String answerDate = CommonUtil.getString(bean.getAnswerdate());
        // status decides both whether answerdate is parsed and which branch below runs.
        String status = CommonUtil.getString(bean.getStatus());

        // questiondate is always parsed, so it must be a numeric string; an empty or non-numeric
        // value throws NumberFormatException. The Double is passed to DateFormat.format, which
        // treats a Number as milliseconds since the epoch.
        String questionDateTime = new SimpleDateFormat("yyyy-MM-dd  HH:mm").
                format(Double.parseDouble(questionDate));
        // Parsed only when status is not "0", so answerdate must then be numeric. A non-numeric string
        // throws NumberFormatException out of onBindViewHolder.
        String answerTime = status.equals("0") ? "" : new SimpleDateFormat("yyyy-MM-dd  HH:mm").
                format(Double.parseDouble(answerDate));

        // For unanswered entries only the question and its date are written. tvAnswer and tvDate
        // keep whatever a recycled holder held, but stay hidden because rel2 is GONE.
        if (status.equals("0")) {
            holder.rel2.setVisibility(View.GONE);
            holder.tvQuestion.setText(question);
            holder.tvDate1.setText(questionDateTime);
        } else {
            // recycled holders may still have the answer row hidden
            holder.rel2.setVisibility(View.VISIBLE);
            holder.tvQuestion.setText(question);
            holder.tvDate1.setText(questionDateTime);
            holder.tvAnswer.setText(answer);
            holder.tvDate.setText(answerTime);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_message_board;
    }

    /**
     * Only tvQuestion, tvDate1, tvAnswer, tvDate and rel2 are written during binding; the other
     * bound views keep what the layout defines.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_question)
        ImageView ivQuestion;
        @BindView(R.id.tv1)
        TextView tv1;
        @BindView(R.id.tv_question)
        TextView tvQuestion;
        @BindView(R.id.tv_date1)
        TextView tvDate1;
        @BindView(R.id.rel1)
        RelativeLayout rel1;
        @BindView(R.id.iv_answer)
        ImageView ivAnswer;
        @BindView(R.id.tv2)
        TextView tv2;
        @BindView(R.id.tv_answer)
        TextView tvAnswer;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.rel2)
        RelativeLayout rel2;

        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields from view through the generated ViewBinding class.
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Carries one page of question-and-answer rows together with the overall total. Every row field is
 * a raw string, so dates and status must be parsed or compared by the caller.
 */
package com.zalredor.juvenilesays.model;

import com.zalredor.juvenilesays.base.BaseModel;

import java.util.List;

/**
 * Reply of 0137: the user's questions and answers. The dates are epoch milliseconds;
 * status "0" means not answered yet.
 */
public class MessageBoardListResult extends BaseModel {

    private List<RowsBean> rows;
    private int total;

    public List<RowsBean> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }

    public static class RowsBean {
        private String question;
        /**
         * The question date and answer date are epoch milliseconds held as text. Run them through
         * Long.parseLong before formatting, for example "0" gives the epoch start.
         */
        private String questiondate;
        private String answer;
        private String answerdate;
        private String status;

        public String getQuestion() {
            return question;
        }

        public String getQuestiondate() {
            return questiondate;
        }

        public String getAnswer() {
            return answer;
        }

        public String getAnswerdate() {
            return answerdate;
        }

        public String getStatus() {
            return status;
        }
    }
}

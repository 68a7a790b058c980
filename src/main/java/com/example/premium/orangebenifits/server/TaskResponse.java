/*
 * Holds a server reply as nested plain objects: a top-level status flag, numeric code and message
 * wrap a DataBean, whose single list holds CHILDASSIGNAPPLISTBean entries with per-entry counters
 * and amounts. Every member is a plain getter and setter pair with no validation or copying, so
 * callers read back exactly the references and values that were set. Objects start with Java
 * defaults of false, 0, 0.0 and null, so a list that was never set comes back null rather than
 * empty and must be checked before iterating.
 */
package com.example.premium.orangebenifits.server;

import java.util.List;

public class TaskResponse {

    /**
     * status and code are primitives, so an unset value reads as false or 0 and cannot be told
     * apart from a real false or 0.
     */
    private boolean status;
    private int code;
    private String message;
    /**
     * Null until setData is called; getData does not create an empty DataBean.
     */
    private DataBean data;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without a TaskResponse instance; it carries only the
     * list of entries.
     */
    public static class DataBean {
        private List<CHILDASSIGNAPPLISTBean> CHILD_ASSIGN_APP_LIST;

        /**
         * Returns the stored list itself, so changes a caller makes through it are seen by every
         * other holder of this DataBean.
         */
        public List<CHILDASSIGNAPPLISTBean> getCHILD_ASSIGN_APP_LIST() {
            return CHILD_ASSIGN_APP_LIST;
        }

        public void setCHILD_ASSIGN_APP_LIST(List<CHILDASSIGNAPPLISTBean> CHILD_ASSIGN_APP_LIST) {
            this.CHILD_ASSIGN_APP_LIST = CHILD_ASSIGN_APP_LIST;
        }

        /**
         * One entry of the list: a completion flag, an id, integer lists, one list with an open
         * element type and four scalar numbers.
         */
        public static class CHILDASSIGNAPPLISTBean {

            private boolean TODAY_TASK_COMPLETE;
            private String _id;
            /**
             * Each of these integer lists is stored and returned as the same reference; nothing
             * here ties their lengths together or checks element values, so any index alignment
             * between them is up to the code that fills them.
             */
            private List<Integer> MAX_IMPRESSION;
            private List<Integer> LEVEL_AMOUNT;
            private List<Integer> IMPRESSION;
            private List<Integer> DOWNLOAD;
            private List<Integer> TIME_CLICK;
            private List<Integer> CLICK;
            private List<Integer> COMPLETE_MAX_CLICK;
            private List<Integer> COMPLETE_MAX_IMPRESSION;
            private List<Integer> COMPLETE_DOWNLOAD;
            private List<Integer> COMPLETE_CLICK;
            private List<Integer> COMPLETE_IMPRESSION;
            private List<Integer> MAX_CLICK;
            /**
             * The wildcard element type means readers get Object elements and must cast, while the
             * setter accepts a list of any element type.
             */
            private List<?> CURRENT_MESSAGE;
            /**
             * The two amounts are double while DOWNLOAD_AMT and TIME_IMPRESSION are int, so only
             * the first two can hold a fractional value such as 0.5.
             */
            private double IMPRESSION_AMT;
            private double CLICK_AMT;
            private int DOWNLOAD_AMT;
            private int TIME_IMPRESSION;

            public String get_id() {
                return _id;
            }

            public void set_id(String _id) {
                this._id = _id;
            }

            public boolean isTODAY_TASK_COMPLETE() {
                return TODAY_TASK_COMPLETE;
            }

            public void setTODAY_TASK_COMPLETE(boolean TODAY_TASK_COMPLETE) {
                this.TODAY_TASK_COMPLETE = TODAY_TASK_COMPLETE;
            }

            public int getTIME_IMPRESSION() {
                return TIME_IMPRESSION;
            }

            public void setTIME_IMPRESSION(int TIME_IMPRESSION) {
                this.TIME_IMPRESSION = TIME_IMPRESSION;
            }

            public double getIMPRESSION_AMT() {
                return IMPRESSION_AMT;
            }

            public void setIMPRESSION_AMT(double IMPRESSION_AMT) {
                this.IMPRESSION_AMT = IMPRESSION_AMT;
            }

            public double getCLICK_AMT() {
                return CLICK_AMT;
            }

            public void setCLICK_AMT(double CLICK_AMT) {
                this.CLICK_AMT = CLICK_AMT;
            }

            public int getDOWNLOAD_AMT() {
                return DOWNLOAD_AMT;
            }

            public void setDOWNLOAD_AMT(int DOWNLOAD_AMT) {
                this.DOWNLOAD_AMT = DOWNLOAD_AMT;
            }

            public List<?> getCURRENT_MESSAGE() {
                return CURRENT_MESSAGE;
            }

            /**
             * Passing null clears the list; there is no guard.
             */
            public void setCURRENT_MESSAGE(List<?> CURRENT_MESSAGE) {
                this.CURRENT_MESSAGE = CURRENT_MESSAGE;
            }

            /**
             * The COMPLETE_ lists sit beside their unprefixed counterparts CLICK, IMPRESSION,
             * DOWNLOAD, MAX_CLICK and MAX_IMPRESSION; each list is set independently and no code
             * here keeps a pair in step.
             */
            public List<Integer> getCOMPLETE_MAX_CLICK() {
                return COMPLETE_MAX_CLICK;
            }

            public void setCOMPLETE_MAX_CLICK(List<Integer> COMPLETE_MAX_CLICK) {
                this.COMPLETE_MAX_CLICK = COMPLETE_MAX_CLICK;
            }

            public List<Integer> getCOMPLETE_MAX_IMPRESSION() {
                return COMPLETE_MAX_IMPRESSION;
            }

            public void setCOMPLETE_MAX_IMPRESSION(List<Integer> COMPLETE_MAX_IMPRESSION) {
                this.COMPLETE_MAX_IMPRESSION = COMPLETE_MAX_IMPRESSION;
            }

            public List<Integer> getLEVEL_AMOUNT() {
                return LEVEL_AMOUNT;
            }

            public void setLEVEL_AMOUNT(List<Integer> LEVEL_AMOUNT) {
                this.LEVEL_AMOUNT = LEVEL_AMOUNT;
            }

            public List<Integer> getCOMPLETE_IMPRESSION() {
                return COMPLETE_IMPRESSION;
            }

            public void setCOMPLETE_IMPRESSION(List<Integer> COMPLETE_IMPRESSION) {
                this.COMPLETE_IMPRESSION = COMPLETE_IMPRESSION;
            }

            public List<Integer> getCOMPLETE_CLICK() {
                return COMPLETE_CLICK;
            }

            public void setCOMPLETE_CLICK(List<Integer> COMPLETE_CLICK) {
                this.COMPLETE_CLICK = COMPLETE_CLICK;
            }

            public List<Integer> getCOMPLETE_DOWNLOAD() {
                return COMPLETE_DOWNLOAD;
            }

            public void setCOMPLETE_DOWNLOAD(List<Integer> COMPLETE_DOWNLOAD) {
                this.COMPLETE_DOWNLOAD = COMPLETE_DOWNLOAD;
            }

            public List<Integer> getCLICK() {
                return CLICK;
            }

            public void setCLICK(List<Integer> CLICK) {
                this.CLICK = CLICK;
            }

            public List<Integer> getIMPRESSION() {
                return IMPRESSION;
            }

            public void setIMPRESSION(List<Integer> IMPRESSION) {
                this.IMPRESSION = IMPRESSION;
            }

            public List<Integer> getDOWNLOAD() {
                return DOWNLOAD;
            }

            public void setDOWNLOAD(List<Integer> DOWNLOAD) {
                this.DOWNLOAD = DOWNLOAD;
            }

            public List<Integer> getTIME_CLICK() {
                return TIME_CLICK;
            }

            public void setTIME_CLICK(List<Integer> TIME_CLICK) {
                this.TIME_CLICK = TIME_CLICK;
            }

            public List<Integer> getMAX_IMPRESSION() {
                return MAX_IMPRESSION;
            }

            public void setMAX_IMPRESSION(List<Integer> MAX_IMPRESSION) {
                this.MAX_IMPRESSION = MAX_IMPRESSION;
            }

            public List<Integer> getMAX_CLICK() {
                return MAX_CLICK;
            }

            public void setMAX_CLICK(List<Integer> MAX_CLICK) {
                this.MAX_CLICK = MAX_CLICK;
            }
        }
    }
}

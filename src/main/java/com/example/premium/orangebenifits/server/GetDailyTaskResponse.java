/*
 * Models the reply of the job and working calls in AppApi and lets it travel between Android
 * components as a Parcelable. The top-level object carries a status flag, a numeric code, a
 * message and one DataBean. DataBean holds five amounts plus typed lists of CHILDASSIGNAPPLISTBean
 * and KEYWORDBean items. Each of the four classes writes its fields in a fixed order in
 * writeToParcel and reads them back in exactly that order in its Parcel constructor, which its
 * CREATOR calls. Nesting works by delegation: the outer object parcels DataBean, and DataBean
 * parcels its lists by calling each element's own writeToParcel.
 */
package com.example.premium.orangebenifits.server;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class GetDailyTaskResponse implements Parcelable {

    private boolean status;
    /**
     * Nested payload; it may be null, which writeParcelable and readParcelable carry through as
     * null.
     */
    private DataBean data;
    private int code;
    private String message;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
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

    /**
     * Returns 0 because no field holds a file descriptor, the only special content Parcelable
     * reports here; the nested classes do the same.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes status, code, message, then data. The Parcel constructor must read in this same
     * order, because a Parcel holds raw values without field names. For example, status true, code
     * 5 and message "ok" go out as byte 1, int 5 and string "ok", followed by the DataBean.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag is stored as a byte, 1 for true and 0 for false, matching the != 0 test on
        // read.
        dest.writeByte(this.status ? (byte) 1 : (byte) 0);
        dest.writeInt(this.code);
        dest.writeString(this.message);
        // writeParcelable also records the class name of data, or a null marker when data is null,
        // so the reader can rebuild it or get null back; flags are passed through unchanged.
        dest.writeParcelable(this.data, flags);
    }

    /**
     * Leaves every field at its default: false, 0 and null.
     */
    public GetDailyTaskResponse() {
    }

    /**
     * Rebuilds an instance from a parcel made by writeToParcel, reading the four values in the
     * order they were written.
     */
    protected GetDailyTaskResponse(Parcel in) {
        // Any nonzero byte reads as true, so the 1 written for true comes back as true and the 0
        // as false.
        this.status = in.readByte() != 0;
        this.code = in.readInt();
        this.message = in.readString();
        // The DataBean class loader is used to load the class named in the parcel and find its
        // CREATOR.
        this.data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * Android looks up this public static field named CREATOR to unparcel the type; it only
     * forwards to the Parcel constructor.
     */
    public static final Parcelable.Creator<GetDailyTaskResponse> CREATOR = new Parcelable.Creator<GetDailyTaskResponse>() {
        @Override
        public GetDailyTaskResponse createFromParcel(Parcel source) {
            return new GetDailyTaskResponse(source);
        }

        @Override
        public GetDailyTaskResponse[] newArray(int size) {
            return new GetDailyTaskResponse[size];
        }
    };

    /**
     * Payload of the response: five double amounts and two lists, parcelled lists first and
     * amounts after, unlike their declaration order.
     */
    public static class DataBean implements Parcelable {

        private double CURRENT_AMOUNT;
        private double TOTAL_AMOUNT;
        private double SELF_AMOUNT;
        private double REFERENCE_AMOUNT;
        private double BONUS_AMOUNT;
        private List<CHILDASSIGNAPPLISTBean> CHILD_ASSIGN_APP_LIST;
        private List<KEYWORDBean> KEYWORD;

        public double getCURRENT_AMOUNT() {
            return CURRENT_AMOUNT;
        }

        public void setCURRENT_AMOUNT(double CURRENT_AMOUNT) {
            this.CURRENT_AMOUNT = CURRENT_AMOUNT;
        }

        public double getTOTAL_AMOUNT() {
            return TOTAL_AMOUNT;
        }

        public void setTOTAL_AMOUNT(double TOTAL_AMOUNT) {
            this.TOTAL_AMOUNT = TOTAL_AMOUNT;
        }

        public double getSELF_AMOUNT() {
            return SELF_AMOUNT;
        }

        public void setSELF_AMOUNT(double SELF_AMOUNT) {
            this.SELF_AMOUNT = SELF_AMOUNT;
        }

        public double getREFERENCE_AMOUNT() {
            return REFERENCE_AMOUNT;
        }

        public void setREFERENCE_AMOUNT(double REFERENCE_AMOUNT) {
            this.REFERENCE_AMOUNT = REFERENCE_AMOUNT;
        }

        public double getBONUS_AMOUNT() {
            return BONUS_AMOUNT;
        }

        public void setBONUS_AMOUNT(double BONUS_AMOUNT) {
            this.BONUS_AMOUNT = BONUS_AMOUNT;
        }

        public List<CHILDASSIGNAPPLISTBean> getCHILD_ASSIGN_APP_LIST() {
            return CHILD_ASSIGN_APP_LIST;
        }

        public void setCHILD_ASSIGN_APP_LIST(List<CHILDASSIGNAPPLISTBean> CHILD_ASSIGN_APP_LIST) {
            this.CHILD_ASSIGN_APP_LIST = CHILD_ASSIGN_APP_LIST;
        }

        public List<KEYWORDBean> getKEYWORD() {
            return KEYWORD;
        }

        public void setKEYWORD(List<KEYWORDBean> KEYWORD) {
            this.KEYWORD = KEYWORD;
        }

        /**
         * One list item: an id string, a completion flag, one int, three double amounts, a list of
         * strings and twelve lists of Integer, all parcelled field by field.
         */
        public static class CHILDASSIGNAPPLISTBean implements Parcelable {

            private String _id;

            private boolean TODAY_TASK_COMPLETE;
            private int TIME_IMPRESSION;
            private double IMPRESSION_AMT;
            private double CLICK_AMT;
            private double DOWNLOAD_AMT;
            private List<String> CURRENT_MESSAGE;
            private List<Integer> COMPLETE_MAX_CLICK;
            private List<Integer> COMPLETE_MAX_IMPRESSION;
            private List<Integer> LEVEL_AMOUNT;
            private List<Integer> COMPLETE_IMPRESSION;
            private List<Integer> COMPLETE_CLICK;
            private List<Integer> COMPLETE_DOWNLOAD;
            private List<Integer> CLICK;
            private List<Integer> IMPRESSION;
            private List<Integer> DOWNLOAD;
            private List<Integer> TIME_CLICK;
            private List<Integer> MAX_IMPRESSION;
            private List<Integer> MAX_CLICK;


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

            public double getDOWNLOAD_AMT() {
                return DOWNLOAD_AMT;
            }

            public void setDOWNLOAD_AMT(double DOWNLOAD_AMT) {
                this.DOWNLOAD_AMT = DOWNLOAD_AMT;
            }

            public List<String> getCURRENT_MESSAGE() {
                return CURRENT_MESSAGE;
            }

            public void setCURRENT_MESSAGE(List<String> CURRENT_MESSAGE) {
                this.CURRENT_MESSAGE = CURRENT_MESSAGE;
            }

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

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes all nineteen fields in declaration order. The Parcel constructor reads the
             * same nineteen in the same order, so adding, removing or moving a field means
             * changing both methods in step.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this._id);
                // The flag is written as byte 1 or 0 and read back with the same != 0 test as the
                // outer class.
                dest.writeByte(this.TODAY_TASK_COMPLETE ? (byte) 1 : (byte) 0);
                dest.writeInt(this.TIME_IMPRESSION);
                dest.writeDouble(this.IMPRESSION_AMT);
                dest.writeDouble(this.CLICK_AMT);
                dest.writeDouble(this.DOWNLOAD_AMT);
                // The string list has its own writer so that it can be read back with
                // createStringArrayList.
                dest.writeStringList(this.CURRENT_MESSAGE);
                // writeList stores each element with a type tag, so the Integer values come back
                // as Integer when read with readList.
                dest.writeList(this.COMPLETE_MAX_CLICK);
                dest.writeList(this.COMPLETE_MAX_IMPRESSION);
                dest.writeList(this.LEVEL_AMOUNT);
                dest.writeList(this.COMPLETE_IMPRESSION);
                dest.writeList(this.COMPLETE_CLICK);
                dest.writeList(this.COMPLETE_DOWNLOAD);
                dest.writeList(this.CLICK);
                dest.writeList(this.IMPRESSION);
                dest.writeList(this.DOWNLOAD);
                dest.writeList(this.TIME_CLICK);
                dest.writeList(this.MAX_IMPRESSION);
                dest.writeList(this.MAX_CLICK);
            }

            /**
             * Leaves the lists null and the numbers at 0 until setters or a parser fill them.
             */
            public CHILDASSIGNAPPLISTBean() {

            }

            /**
             * Reads back the nineteen values written by writeToParcel, in the same order.
             */
            protected CHILDASSIGNAPPLISTBean(Parcel in) {
                this._id = in.readString();
                this.TODAY_TASK_COMPLETE = in.readByte() != 0;
                this.TIME_IMPRESSION = in.readInt();
                this.IMPRESSION_AMT = in.readDouble();
                this.CLICK_AMT = in.readDouble();
                this.DOWNLOAD_AMT = in.readDouble();
                // createStringArrayList allocates the list itself, unlike the Integer lists below.
                this.CURRENT_MESSAGE = in.createStringArrayList();
                // readList adds into a list it is given, so each field gets a fresh ArrayList
                // first. As a result, these twelve fields hold a list, never null, once the
                // constructor returns.
                this.COMPLETE_MAX_CLICK = new ArrayList<Integer>();
                in.readList(this.COMPLETE_MAX_CLICK, Integer.class.getClassLoader());
                this.COMPLETE_MAX_IMPRESSION = new ArrayList<Integer>();
                in.readList(this.COMPLETE_MAX_IMPRESSION, Integer.class.getClassLoader());
                this.LEVEL_AMOUNT = new ArrayList<Integer>();
                in.readList(this.LEVEL_AMOUNT, Integer.class.getClassLoader());
                this.COMPLETE_IMPRESSION = new ArrayList<Integer>();
                in.readList(this.COMPLETE_IMPRESSION, Integer.class.getClassLoader());
                this.COMPLETE_CLICK = new ArrayList<Integer>();
                in.readList(this.COMPLETE_CLICK, Integer.class.getClassLoader());
                this.COMPLETE_DOWNLOAD = new ArrayList<Integer>();
                in.readList(this.COMPLETE_DOWNLOAD, Integer.class.getClassLoader());
                this.CLICK = new ArrayList<Integer>();
                in.readList(this.CLICK, Integer.class.getClassLoader());
                this.IMPRESSION = new ArrayList<Integer>();
                in.readList(this.IMPRESSION, Integer.class.getClassLoader());
                this.DOWNLOAD = new ArrayList<Integer>();
                in.readList(this.DOWNLOAD, Integer.class.getClassLoader());
                this.TIME_CLICK = new ArrayList<Integer>();
                in.readList(this.TIME_CLICK, Integer.class.getClassLoader());
                this.MAX_IMPRESSION = new ArrayList<Integer>();
                in.readList(this.MAX_IMPRESSION, Integer.class.getClassLoader());
                this.MAX_CLICK = new ArrayList<Integer>();
                in.readList(this.MAX_CLICK, Integer.class.getClassLoader());
            }

            /**
             * DataBean passes this CREATOR to createTypedArrayList to rebuild its list of these
             * items.
             */
            public static final Parcelable.Creator<CHILDASSIGNAPPLISTBean> CREATOR = new Parcelable.Creator<CHILDASSIGNAPPLISTBean>() {
                @Override
                public CHILDASSIGNAPPLISTBean createFromParcel(Parcel source) {
                    return new CHILDASSIGNAPPLISTBean(source);
                }

                @Override
                public CHILDASSIGNAPPLISTBean[] newArray(int size) {
                    return new CHILDASSIGNAPPLISTBean[size];
                }
            };
        }

        /**
         * A pair of strings, VALUE and KEYWORD, parcelled in that order.
         */
        public static class KEYWORDBean implements Parcelable {

            private String VALUE;
            private String KEYWORD;

            public String getVALUE() {
                return VALUE;
            }

            public void setVALUE(String VALUE) {
                this.VALUE = VALUE;
            }

            public String getKEYWORD() {
                return KEYWORD;
            }

            public void setKEYWORD(String KEYWORD) {
                this.KEYWORD = KEYWORD;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.VALUE);
                dest.writeString(this.KEYWORD);
            }

            public KEYWORDBean() {
            }

            /**
             * Reads VALUE then KEYWORD. Swapping these two reads would silently exchange the
             * strings, since both values have the same type.
             */
            protected KEYWORDBean(Parcel in) {
                this.VALUE = in.readString();
                this.KEYWORD = in.readString();
            }

            /**
             * Passed directly by DataBean when it rebuilds its KEYWORD list.
             */
            public static final Parcelable.Creator<KEYWORDBean> CREATOR = new Parcelable.Creator<KEYWORDBean>() {
                @Override
                public KEYWORDBean createFromParcel(Parcel source) {
                    return new KEYWORDBean(source);
                }

                @Override
                public KEYWORDBean[] newArray(int size) {
                    return new KEYWORDBean[size];
                }
            };
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the two lists first and the five amounts after, the same order in which the
         * Parcel constructor reads them.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeTypedList writes the size and then each element through its own writeToParcel,
            // without class names, which is why the reader must be handed the element CREATOR.
            dest.writeTypedList(this.CHILD_ASSIGN_APP_LIST);
            dest.writeTypedList(this.KEYWORD);
            // Doubles are written at full precision, so an amount such as 12.5 round-trips
            // unchanged.
            dest.writeDouble(this.CURRENT_AMOUNT);
            dest.writeDouble(this.TOTAL_AMOUNT);
            dest.writeDouble(this.SELF_AMOUNT);
            dest.writeDouble(this.REFERENCE_AMOUNT);
            dest.writeDouble(this.BONUS_AMOUNT);
        }

        public DataBean() {
        }

        /**
         * Reads the two lists through the element CREATORs, then the five amounts in the order
         * they were written.
         */
        protected DataBean(Parcel in) {
            this.CHILD_ASSIGN_APP_LIST = in.createTypedArrayList(CHILDASSIGNAPPLISTBean.CREATOR);
            this.KEYWORD = in.createTypedArrayList(KEYWORDBean.CREATOR);
            this.CURRENT_AMOUNT = in.readDouble();
            this.TOTAL_AMOUNT = in.readDouble();
            this.SELF_AMOUNT = in.readDouble();
            this.REFERENCE_AMOUNT = in.readDouble();
            this.BONUS_AMOUNT = in.readDouble();
        }

        /**
         * Found by readParcelable in the outer response class, which reads the class name first
         * and then calls this CREATOR.
         */
        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}

/*
 * Holds one question and answer string pair and makes it a Parcelable so it can travel between
 * Android components. writeToParcel and the Parcel constructor move the two strings in the same
 * order, and CREATOR forwards to that constructor.
 */
package com.example.premium.orangebenifits.server;

import android.os.Parcel;
import android.os.Parcelable;

public class QuestionResp implements Parcelable {

    private String QUE;
    private String ANS;

    public String getQUE() {
        return QUE;
    }

    public void setQUE(String QUE) {
        this.QUE = QUE;
    }

    public String getANS() {
        return ANS;
    }

    public void setANS(String ANS) {
        this.ANS = ANS;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * QUE is written before ANS, and the constructor reads them in that order; because both are
     * strings, swapping one side would exchange them silently.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.QUE);
        dest.writeString(this.ANS);
    }

    public QuestionResp() {
    }

    protected QuestionResp(Parcel in) {
        this.QUE = in.readString();
        this.ANS = in.readString();
    }

    public static final Parcelable.Creator<QuestionResp> CREATOR = new Parcelable.Creator<QuestionResp>() {
        @Override
        public QuestionResp createFromParcel(Parcel source) {
            return new QuestionResp(source);
        }

        @Override
        public QuestionResp[] newArray(int size) {
            return new QuestionResp[size];
        }
    };
}

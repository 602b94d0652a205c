/*
 * Moves one bank entry between Android components as a Parcelable. writeToParcel stores id,
 * bankName, iconSmall and the selected mark, in that order. CREATOR rebuilds the entry by reading
 * them back in the same order.
 */
package com.solvivia.server.http.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A bank to pick for a receiving account: {"id", "bankName", "iconSmall"}; selected is the local
 * pick mark.
 */
public class BankData implements Parcelable {

    private int id;
    private String bankName;
    private String iconSmall;
    private boolean isSelected;

    /**
     * Reads fields in exactly the order writeToParcel writes them; moving one line on either side
     * shifts every later field.
     */
    protected BankData(Parcel in) {
        id = in.readInt();
        bankName = in.readString();
        iconSmall = in.readString();
        isSelected = in.readByte() != 0;
    }

    public int getId() {
        return id;
    }

    public String getBankName() {
        return bankName;
    }

    public String getIconSmall() {
        return iconSmall;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(bankName);
        dest.writeString(iconSmall);
        // The flag is stored as one byte, 1 for true and 0 for false; on reading, any nonzero byte
        // becomes true.
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BankData> CREATOR = new Creator<BankData>() {
        @Override
        public BankData createFromParcel(Parcel in) {
            return new BankData(in);
        }

        @Override
        public BankData[] newArray(int size) {
            return new BankData[size];
        }
    };
}
